package com.yolanda.nohttp.rest;

/**
 * Stands in for NoHttp 1.1.0's OnResponseListener. All four run on the main thread, in this order:
 * onStart, then onSucceed (any HTTP status) or onFailed (no reply, or an undecodable one), then onFinish.
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
