package server;

// Part of the stand-in for the shop's backend (see ShopServer): the in-memory store, named collections
// of JSON rows plus single documents ("docs", keyed by endpoint path), seeded from one data file.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Store {
    private JSONObject db;
    private long next;
    /** userId of the last sign-in; encrypted order payloads are booked to this user. */
    String current;

    Store() {
        reset();
    }

    synchronized void reset() {
        try {
            String path = System.getProperty("shop.seed", "stubs/server/seed.json");
            db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        next = 10000;
        current = rows("users").get(0).getString("id");
    }

    JSONArray all(String c) {
        JSONArray a = db.getJSONArray(c);
        if (a == null) {
            db.put(c, a = new JSONArray());
        }
        return a;
    }

    List<JSONObject> rows(String c) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : all(c)) {
            l.add((JSONObject) o);
        }
        return l;
    }

    JSONObject find(String c, String field, Object v) {
        for (JSONObject r : rows(c)) {
            if (String.valueOf(v).equals(r.getString(field))) {
                return r;
            }
        }
        return null;
    }

    Object doc(String path) {
        JSONObject d = db.getJSONObject("docs");
        return d == null ? null : d.get(path);
    }

    long id() {
        return next++;
    }

    JSONObject insert(String c, JSONObject o) {
        if (o.getString("id") == null || o.getString("id").isEmpty()) {
            o.put("id", id());
        }
        all(c).add(o);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
