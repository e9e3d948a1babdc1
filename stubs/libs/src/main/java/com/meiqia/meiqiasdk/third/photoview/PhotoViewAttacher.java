package com.meiqia.meiqiasdk.third.photoview;

import android.widget.ImageView;

/**
 * Stand-in for the Meiqia SDK's copy of PhotoViewAttacher, not served: the image is fitted to its view
 * and not zoomed, so there is nothing to update when the picture changes.
 */
public class PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void update() {
    }
}
