package com.shopping.mall.lanke.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored session: USER_ID (empty means not logged in), TOKEN and USER_MOBILE, and the shop
 * application flags. The phone number of the last SMS login (OTHER_MOBILE) is kept apart, so it
 * outlives a log-out.
 */
public class SharePreferencesUtil {

    private static final String USER = "user";
    private static final String LOGIN = "login";

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or "" when there is none
     */
    public static String getStr(Context context, String key) {
        return prefs(context, USER).getString(key, "");
    }

    public static void saveStr(Context context, String key, String value) {
        prefs(context, USER).edit().putString(key, value).apply();
    }

    public static String getIs_login(Context context, String key) {
        return prefs(context, LOGIN).getString(key, "");
    }

    public static void saveIs_login(Context context, String key, String value) {
        prefs(context, LOGIN).edit().putString(key, value).apply();
    }

    /**
     * Marks that the user applied for a shop: the shop flag and the wholesaler flag ("2" = applied,
     * under review).
     */
    public static void setshopExit(Context context, String shopExit, String wholesalers) {
        prefs(context, USER).edit().putString("SHOP_EXIT", shopExit).putString("WHOLESALERS", wholesalers).apply();
    }

    /**
     * @return the wholesaler flag set by setshopExit, or ""
     */
    public static String isWholesalers(Context context) {
        return getStr(context, "WHOLESALERS");
    }
}
