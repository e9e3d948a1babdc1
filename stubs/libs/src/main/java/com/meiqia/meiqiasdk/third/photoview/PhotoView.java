package com.meiqia.meiqiasdk.third.photoview;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the Meiqia SDK's copy of PhotoView, not served: a plain ImageView, without zoom. */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
