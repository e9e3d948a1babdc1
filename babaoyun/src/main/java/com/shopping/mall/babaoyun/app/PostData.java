/*
 * Only holds String constants, each static final and initialized with a literal, so each is a
 * compile-time constant. The compiler copies the value into every class that uses it, and a
 * changed value takes effect there only after those classes are rebuilt. The fields after key are
 * in alphabetical order, and a new name belongs in its place there.
 */
package com.shopping.mall.babaoyun.app;

/**
 * Names of the request parameters: each constant's value is its own name. sales, price, cdate,
 * sort, asc, desc and sort_asc are also sent as values (the sort orders of the goods list).
 * key is the secret appended to the text whose MD5 is sent as sign.
 */
public class PostData {

    /**
     * Unlike the fields below, its value is not its own name. Any change to it changes every sign
     * computed from it.
     */
    public static final String key = "mall-sign-key";

    public static final String address = "address";
    public static final String address_id = "address_id";
    public static final String alipay_account = "alipay_account";
    public static final String alipay_name = "alipay_name";
    /**
     * asc and desc are used as values as well as names, so renaming either changes what the server
     * receives as a sort direction.
     */
    public static final String asc = "asc";
    public static final String bank_account = "bank_account";
    public static final String bank_address = "bank_address";
    public static final String bank_name = "bank_name";
    public static final String cart_id = "cart_id";
    public static final String cart_select = "cart_select";
    public static final String cate_id = "cate_id";
    public static final String cdate = "cdate";
    public static final String desc = "desc";
    public static final String device_type = "device_type";
    public static final String goods_id = "goods_id";
    public static final String goods_num = "goods_num";
    public static final String goods_spec = "goods_spec";
    public static final String head_pic = "head_pic";
    public static final String is_pay_points = "is_pay_points";
    /**
     * Two spellings of the coordinates are kept, lat/lng and latitude/longitude. Each constant
     * sends exactly its own spelling, so swapping the pairs sends different parameter names.
     */
    public static final String lat = "lat";
    public static final String latitude = "latitude";
    public static final String lng = "lng";
    public static final String longitude = "longitude";
    public static final String mobile = "mobile";
    public static final String mobile_code = "mobile_code";
    public static final String money = "money";
    public static final String name = "name";
    public static final String p = "p";
    public static final String p_description = "p_description";
    public static final String password = "password";
    public static final String password2 = "password2";
    public static final String price = "price";
    public static final String re_code = "re_code";
    public static final String s_type = "s_type";
    public static final String sales = "sales";
    public static final String sign = "sign";
    public static final String sort = "sort";
    public static final String sort_asc = "sort_asc";
    public static final String token = "token";
    public static final String user_id = "user_id";
    public static final String user_name = "user_name";
    public static final String user_note = "user_note";
    public static final String w_type = "w_type";
    public static final String weixin_account = "weixin_account";
}
