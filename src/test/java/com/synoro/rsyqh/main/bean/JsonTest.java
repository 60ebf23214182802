/*
 * Checks the shape of the three JSON documents held by Json. Each test parses one document through
 * list, which asserts the entry count and that every entry has exactly the named fields. Each test
 * then checks one property the data must keep: article times use a full-width colon, product
 * values are all strings with four hot ids, and one bank name appears twice, once padded with
 * whitespace.
 */
package com.synoro.rsyqh.main.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JsonTest {
    private static JSONArray list(String doc, int count, String... fields) {
        JSONArray list = new JSONObject(doc).getJSONArray("list");
        assertEquals(count, list.length());
        for (int i = 0; i < count; i++) {
            JSONObject entry = list.getJSONObject(i);
            // Equal key count plus a has check for each name means no extra keys are allowed; a
            // name repeated in fields would make this fail.
            assertEquals(fields.length, entry.length());
            for (String field : fields) {
                assertTrue("entry " + i + " lacks " + field, entry.has(field));
            }
        }
        return list;
    }

    @Test
    public void articlesHaveFullWidthColonInTime() {
        JSONArray list = list(Json.jsons, 8, "title", "subtitle", "time", "image");
        for (int i = 0; i < list.length(); i++) {
            String time = list.getJSONObject(i).getString("time");
            // Expects four, two and two digits, a space, then two digits, a full-width colon and
            // two digits; an ASCII colon fails.
            assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}\uFF1A\\d{2}"));
        }
    }

    @Test
    public void productsAreAllStringsAndFourAreHot() {
        JSONArray list = list(Json.testJson, 35, "id", "name", "logo", "tag", "repay_type",
                "money_str", "deadline", "rate", "rate_type", "lending_time", "app_amount",
                "is_hot");
        List<String> hot = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            for (String key : entry.keySet()) {
                // A number written without quotes, such as 1 instead of "1", fails here.
                assertTrue(key, entry.get(key) instanceof String);
            }
            String isHot = entry.getString("is_hot");
            assertTrue(isHot, isHot.equals("0") || isHot.equals("1"));
            if (isHot.equals("1")) {
                hot.add(entry.getString("id"));
            }
        }
        // Ids are collected in list order, so the expected order is the order in the document.
        assertEquals(Arrays.asList("20", "18", "13", "1"), hot);
    }

    @Test
    public void ningboBankStandsTwiceOnceWithLeadingSpace() {
        JSONArray list = list(Json.BankTelJson, 31, "name", "tel");
        List<String> exact = new ArrayList<>();
        List<String> trimmed = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            if (entry.getString("name").equals("宁波银行")) {
                exact.add(entry.getString("tel"));
            }
            // Trimming also catches the padded entry, so this list gets both hotlines while the
            // exact match above gets only one.
            if (entry.getString("name").trim().equals("宁波银行")) {
                trimmed.add(entry.getString("tel"));
            }
        }
        assertEquals(1, exact.size());
        assertEquals(Arrays.asList("96528", "96528"), trimmed);
    }
}
