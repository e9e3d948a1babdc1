package com.shopping.mall.lanke.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册: starts the camera (result code 1) or the gallery (result code 2) for the calling
 * screen, and finds the picked image's file.
 */
public class TakePhotoUtils {

    private static final int CAMERA = 1;
    private static final int ALBUM = 2;

    /**
     * Starts the camera; the photo is written to the cache file fileName (see FileUtils).
     */
    public void startCamera(Context context, String fileName) {
        File file = FileUtils.getInternalCacheDirectory(context, fileName);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider2", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, CAMERA);
    }

    public void openAlbum(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, ALBUM);
    }

    /**
     * @return the path of the image the gallery returned: its file, or a copy in the cache when the
     * gallery gives no file
     */
    public String getPhotoPath(Intent data, Context context) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        File copy = FileUtils.getInternalCacheDirectory(context, "album_pick");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the image file at path (camera photos and gallery picks alike are compressed files by
     * then).
     */
    public void display(boolean isCamera, ImageView imageView, String path, Context context) {
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
