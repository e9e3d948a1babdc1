package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's URLError: the request's URL is malformed.
 */
public class URLError extends Exception {

    public URLError(Throwable cause) {
        super(cause);
    }
}
