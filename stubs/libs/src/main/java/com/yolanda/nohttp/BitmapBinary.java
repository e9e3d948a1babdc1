package com.yolanda.nohttp;

import android.graphics.Bitmap;

import java.io.OutputStream;
import java.util.Locale;

/**
 * Stands in for NoHttp 1.1.0's BitmapBinary: a bitmap sent as a file part, compressed as PNG when the
 * file name ends in .png, else as JPEG.
 */
public class BitmapBinary extends Binary {
    private static final String PNG = "image/png";

    private final Bitmap bitmap;

    public BitmapBinary(Bitmap bitmap, String fileName) {
        super(fileName, fileName.toLowerCase(Locale.ROOT).endsWith(".png") ? PNG : "image/jpeg");
        this.bitmap = bitmap;
    }

    @Override
    public void writeTo(OutputStream out) {
        bitmap.compress(PNG.equals(getMimeType()) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
    }
}
