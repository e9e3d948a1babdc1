/*
 * The two request methods that callers can choose from.
 */
package com.baidu.wallet.core.restframework.http;

public enum HttpMethod {
    GET,
    POST
}
