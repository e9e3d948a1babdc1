package com.shopping.mall.babaoyun.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * @return the file of that name in the app's internal cache directory (not created)
     */
    public static File getInternalCacheDirectory(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }
}
