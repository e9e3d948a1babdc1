package com.shopping.mall.lanke.utils;

import android.content.Context;

import java.io.File;

/**
 * The same as FileUtils, under the name UserCenterActivity also uses.
 */
public class FileUtil {

    public static File getInternalCacheDirectory(Context context, String fileName) {
        return FileUtils.getInternalCacheDirectory(context, fileName);
    }
}
