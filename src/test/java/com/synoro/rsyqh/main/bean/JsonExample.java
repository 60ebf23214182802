package com.synoro.rsyqh.main.bean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the three documents of {@link Json} the way a caller does: "list", then the fields of each
 * entry, and prints every entry. It only prints the logo URLs and never fetches them.
 */
public class JsonExample {
    public static void main(String[] args) {
        print("Articles", Json.jsons, "title", "subtitle", "time", "image");
        print("Loan products", Json.testJson, "id", "name", "tag", "repay_type", "money_str",
                "deadline", "rate", "rate_type", "lending_time", "app_amount", "is_hot", "logo");
        print("Bank hotlines", Json.BankTelJson, "name", "tel");
    }

    private static void print(String heading, String doc, String... fields) {
        JSONArray list = new JSONObject(doc).getJSONArray("list");
        System.out.println(heading + " (" + list.length() + "):");
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            StringBuilder line = new StringBuilder();
            for (String field : fields) {
                line.append(line.length() == 0 ? "  " : " | ")
                        .append(field).append('=').append(entry.get(field));
            }
            System.out.println(line);
        }
    }
}
