package com.shopping.mall.babaoyun.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored session: USER_ID (empty means not logged in), TOKEN and USER_MOBILE, and the shop
 * application flags.
 */
public class SharePreferencesUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or "" when there is none
     */
    public static String getStr(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveStr(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Marks that the user applied for a shop: the shop flag and the wholesaler flag ("2" = applied,
     * under review).
     */
    public static void setshopExit(Context context, String shopExit, String wholesalers) {
        prefs(context).edit().putString("SHOP_EXIT", shopExit).putString("WHOLESALERS", wholesalers).apply();
    }

    /**
     * @return the wholesaler flag set by setshopExit, or ""
     */
    public static String isWholesalers(Context context) {
        return getStr(context, "WHOLESALERS");
    }
}
