package com.shopping.mall.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The shop backend stand-in's route table: each path under /appi/ (matched without regard to case)
 * to its handler. Replies: code "0" on success ("200" for the calls whose callers test 200), any
 * other code with a msg on failure, always HTTP 200; every scalar goes out as a JSON string. A handler
 * that answers a String answers a web page (HTML).
 *
 * <p>Paths of the apps' NoHttp constants ({@code app.NetWorkAddress}: base URL + path):
 * <pre>
 * DO_LOGIN               user/do_login            ADD_CART             cart/add_cart
 * SEND_SMS               user/send_sms            GET_CART_LIST        cart/get_cart_list
 * DO_REG                 user/do_reg              DEL_CART             cart/del_cart
 * FORGET_PWD             user/forget_pwd          GET_CART_NUM         cart/get_cart_num
 * GET_USER_INFO          user/get_userinfo        RIGHTBUY2            cart/rightbuy2
 * EDIT_USER_INFO         user/edit_userinfo       COMFIRM_CART         cart/comfirm_cart
 * ADD_ACCOUNT            user/add_account         RIGHT_COMFIRM_CART   cart/right_comfirm_cart
 * WITH_DRAW              user/withdraw            ADD_ORDER            cart/add_order
 * USER_COLLECT_LIST      user/collect_list        GET_INDEX_AD         index/get_index_ad
 * GET_NEAR_SUPPLIERS     user/get_near_suppliers  GET_GOODS_LIST       goods/get_goods_list
 * ADD_SUPPLIER           user/add_supplier        GET_ICREATE_LIST     goods/get_cate_list
 * COLLECT_GOODS          goods/collect_goods      GET_GOODS_INFO_ANDROID goods/get_goodsinfo_android
 * GET_INDEX_CATE         index/get_index_cate     GET_INDEX_FOUR_AD    index/get_index_four_ad   (never called: not served)
 * ADD_ADDRESS            user/add_address         SET_DEFAULT_ADDRESS  user/set_default_address  (babaoyun's address book)
 * </pre>
 */
final class Dispatcher {

    interface Handler {
        Object run(Req r);
    }

    /** A refused call: its msg goes to the app; code null means the family's usual failure code. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> family200 = new HashSet<>();

    Dispatcher() {
        Accounts.routes(this);
        Catalog.routes(this);
        Shopping.routes(this);
        Wallet.routes(this);
    }

    /** A call whose callers read code 0 (or "0") as success. */
    void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** A call whose callers read code 200 as success. */
    void on200(String path, Handler h) {
        on(path, h);
        family200.add(path.toLowerCase(Locale.ROOT));
    }

    /**
     * The reply to path, or null when no such call exists. A path longer than controller/action carries
     * key/value pairs after it (user/zhuanpan/user_id/5/token/ab): they join the call's fields.
     */
    Object handle(String path, Req r) {
        String key = path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        String[] seg = path.split("/");
        if (h == null && seg.length > 2 && seg.length % 2 == 0) {
            key = (seg[0] + "/" + seg[1]).toLowerCase(Locale.ROOT);
            h = routes.get(key);
            for (int i = 2; i < seg.length; i += 2) r.p.put(seg[i], seg[i + 1]);
        }
        if (h == null) return null;
        try {
            return h.run(r);
        } catch (Fail f) {
            return obj("code", f.code != null ? f.code : family200.contains(key) ? "400" : "1", "msg", f.getMessage());
        }
    }

    static Fail fail(String msg) {
        return new Fail(null, msg);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {code 0, msg, more...}. */
    static Map<String, Object> ok(String msg, Object... more) {
        Map<String, Object> m = obj("code", 0, "msg", msg);
        m.putAll(obj(more));
        return m;
    }

    static Map<String, Object> ok200(String msg, Object... more) {
        Map<String, Object> m = ok(msg, more);
        m.put("code", 200);
        return m;
    }

    static String m(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static final int PAGE = 10;

    /** Page n (1-based) of list, PAGE items a page. */
    static <T> List<T> page(List<T> list, int n) {
        int from = Math.min(list.size(), (n - 1) * PAGE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    static int pages(int total) {
        return (total + PAGE - 1) / PAGE;
    }
}
