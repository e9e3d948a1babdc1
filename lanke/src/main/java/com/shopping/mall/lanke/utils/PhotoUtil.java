package com.shopping.mall.lanke.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.shopping.mall.lanke.application.MyApplication;

import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    /**
     * 压缩图片: writes the image at srcPath, scaled down (see BitmapUtil.getimage), as a JPEG of
     * the given quality (0-100) to targetPath, replacing that file.
     */
    public static void compressImage(String srcPath, String targetPath, int quality) {
        Bitmap bitmap = srcPath == null ? null : BitmapUtil.getimage(srcPath);
        if (bitmap == null) {
            Log.e("PhotoUtil", "not an image: " + srcPath);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Log.e("PhotoUtil", "cannot write " + targetPath, e);
        }
    }

    /**
     * 裁剪失败
     */
    public static void handleCropError(Throwable error) {
        Log.e("PhotoUtil", "crop failed", error);
        ToastUtil.makeText(MyApplication.getContext(), "图片裁剪失败");
    }
}
