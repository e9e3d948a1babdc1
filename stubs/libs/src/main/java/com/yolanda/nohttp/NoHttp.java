package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.StringRequest;

/**
 * Stands in for NoHttp 1.1.0 (com.yolanda.nohttp), which no registry serves: the entry point the apps
 * use to make request queues and string requests.
 */
public final class NoHttp {

    private NoHttp() {
    }

    /**
     * Nothing to set up: requests go over HttpURLConnection with its own defaults, and the callbacks
     * need only the main Looper.
     */
    public static void initialize(Context context) {
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }
}
