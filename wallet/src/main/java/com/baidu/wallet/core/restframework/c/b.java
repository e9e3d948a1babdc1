package com.baidu.wallet.core.restframework.c;

import com.baidu.wallet.core.restframework.http.HttpStatus;
import com.baidu.wallet.core.restframework.http.i;

import java.io.IOException;
import java.io.InputStream;

/** A response: headers, body, reason phrase, status; f() closes it. */
public interface b {
    i a();

    InputStream b() throws IOException;

    String d() throws IOException;

    HttpStatus e() throws IOException;

    void f();
}
