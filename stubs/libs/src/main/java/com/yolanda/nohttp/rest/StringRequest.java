package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Stands in for NoHttp 1.1.0's StringRequest: the body decoded with the charset that the reply's
 * Content-Type names, UTF-8 when it names none.
 */
public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parse(byte[] body, String contentType) {
        String charset = "UTF-8";
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    charset = part.substring("charset=".length()).replace("\"", "").trim();
                }
            }
        }
        return new String(body, Charset.forName(charset));
    }
}
