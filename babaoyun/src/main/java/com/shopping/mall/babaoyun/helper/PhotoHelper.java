package com.shopping.mall.babaoyun.helper;

import android.content.Intent;

import com.shopping.mall.babaoyun.application.MyApplication;
import com.shopping.mall.babaoyun.utils.TakePhotoUtils;

public class PhotoHelper {

    /**
     * @return the file path of the image picked in the gallery (see TakePhotoUtils.getPhotoPath)
     */
    public String getImagepath(Intent data) {
        return new TakePhotoUtils().getPhotoPath(data, MyApplication.getContext());
    }
}
