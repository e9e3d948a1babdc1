package com.yolanda.nohttp;

/**
 * Stands in for NoHttp 1.1.0's response Headers: the HTTP status code of the reply, 0 when none came.
 */
public class Headers {
    private final int responseCode;

    public Headers(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
