package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's NetworkError: the request failed on the network
 * (a refused or broken connection).
 */
public class NetworkError extends Exception {

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
