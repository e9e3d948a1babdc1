/*
 * Draws the source bitmap through a shader as one rounded rectangle of the same size, so the
 * pixels outside the corner arcs end up transparent. The radius is fixed at construction and is
 * part of the cache id.
 */
package com.shopping.mall.lanke.model.entity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of an image, by 4dp unless a radius in dp is given.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Converts dp to pixels with the system display density; at density 3 the default 4 dp
        // becomes a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled ARGB bitmap of the source size when one is available; the requested
        // output size is not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        new Canvas(result).drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide caches results by this id, so including the radius keeps 4 dp and 8 dp results
        // apart.
        return getClass().getName() + radius;
    }
}
