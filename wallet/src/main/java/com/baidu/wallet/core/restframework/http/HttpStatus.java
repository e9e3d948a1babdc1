package com.baidu.wallet.core.restframework.http;

public final class HttpStatus {
    private final int a;

    private HttpStatus(int statusCode) {
        this.a = statusCode;
    }

    public static HttpStatus valueOf(int statusCode) {
        return new HttpStatus(statusCode);
    }

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
