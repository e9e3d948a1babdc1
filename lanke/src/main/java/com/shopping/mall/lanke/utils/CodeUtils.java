/*
 * Draws a 200x70 captcha bitmap: a light grey background, four random characters from CHARS in
 * random dark colours, then four random lines over them. Each createBitmap call builds a new
 * bitmap using the Random of the one lazily created instance.
 */
package com.shopping.mall.lanke.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：draws a new random code of four characters over noise lines.
 */
public class CodeUtils {

    private static final char[] CHARS = "0123456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;

    private static CodeUtils instance;
    private final Random random = new Random();

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size 0.6 * 70 = 42 px.
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            // x starts at 10 and steps by (200 - 20) / 4 = 45, giving 10, 55, 100 and 145; the
            // baseline is 0.7 * 70 = 49, shifted by -5 to 4.
            canvas.drawText(String.valueOf(CHARS[random.nextInt(CHARS.length)]),
                    10 + i * (WIDTH - 20) / 4f, HEIGHT * 0.7f + random.nextInt(10) - 5, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Each channel is below 160, so the ink stays darker than the 238 grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
