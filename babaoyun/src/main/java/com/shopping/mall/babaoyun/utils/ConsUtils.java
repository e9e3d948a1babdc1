/*
 * Groups static helpers for phone-number checking, connectivity, decimal arithmetic, reading asset
 * files and locating a pictures folder; none of them shares state with another.
 */
package com.shopping.mall.babaoyun.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.regex.Pattern;

public class ConsUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 验证手机号：11 digits starting with 1 and a second digit from 3 to 9
     */
    public static boolean isMobileNO(String mobile) {
        // A null number gives false rather than an exception.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 减法 v1 - v2, exact in decimal
     */
    public static double sub(Double v1, Double v2) {
        // BigDecimal.valueOf goes through the double's shortest text, so 0.3 - 0.1 gives 0.2, not
        // 0.19999999999999998; a null argument throws on unboxing.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 金额加法 v1 + v2 of two amounts given as text, keeping their decimals (e.g. "80.00" + "20.00"
     * gives "100.00")
     */
    public static String addMath(String v1, String v2) {
        // The scale is the larger of the two, e.g. "1.5" + "2.25" gives "3.75"; text that is not a
        // number throws NumberFormatException.
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /**
     * 读取assets目录下的文件
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are collected keeps multi-byte characters intact
            // across buffer boundaries.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Failure returns "", the same result as an empty file.
            return "";
        }
    }

    /**
     * 相册目录：the named folder in the public pictures directory, created if missing
     */
    public static File getAlbumStorageDir(String albumName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        dir.mkdirs();
        return dir;
    }
}
