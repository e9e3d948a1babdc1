package com.shopping.mall.server;

import java.util.Map;

/**
 * Part of the stand-in for the shop backend: one API call as the handlers see it, its form or multipart
 * fields, its files, and the store.
 */
final class Req {
    final Store store;
    final Map<String, String> p;
    final Map<String, byte[]> files;
    /** The API base as the caller reached it; image paths go out as absolute URLs under it. */
    final String base;

    Req(Store store, Map<String, String> p, Map<String, byte[]> files, String base) {
        this.store = store;
        this.p = p;
        this.files = files;
        this.base = base;
    }

    String s(String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    /** Numbers are read leniently: ids may come as "12.0" after the apps' Gson round trip. */
    int i(String k) {
        return (int) d(k);
    }

    double d(String k) {
        try {
            return Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int page(String k) {
        return Math.max(1, i(k));
    }

    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /**
     * The caller: by its token when one is sent (it must be the latest token of user_id), else by
     * user_id alone, as many of the apps' calls send only that. Anything else is an expired session.
     */
    Store.User user() {
        Store.User u = store.user(i("user_id"));
        if (p.containsKey("token")) {
            String t = s("token");
            Store.User byToken = null;
            for (Store.User x : store.users) if (!t.isEmpty() && t.equals(x.token)) byToken = x;
            if (byToken == null || u != null && u != byToken) throw Dispatcher.fail("参数错误！");
            return byToken;
        }
        if (u == null) throw Dispatcher.fail("参数错误！");
        return u;
    }

    /** Keeps an uploaded file part and gives its path under the API base, or null if none was sent. */
    String save(String part) {
        byte[] data = files.get(part);
        if (data == null || data.length == 0) return null;
        String path = "upload/" + (store.files.size() + 1) + (data.length > 3 && data[1] == 'P' ? ".png" : ".jpg");
        store.files.put(path, data);
        return path;
    }
}
