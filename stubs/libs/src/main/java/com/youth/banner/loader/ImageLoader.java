package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for banner 1.4's ImageLoader: fills the ImageView of a page from the item given to Banner.setImages. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
