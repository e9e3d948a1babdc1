/*
 * Implements the b interface on top of an Apache HttpClient response. Headers are copied once into
 * a cached header object, and the body stream is wrapped in a GZIPInputStream when the header
 * check matches. Status code, reason phrase and HttpStatus are read from the status line on each
 * call. Callers read the body through b() and call f() afterwards, which closes any gzip wrapper
 * and then consumes the entity.
 */
package com.baidu.wallet.core.restframework.a;

import com.baidu.wallet.core.restframework.http.HttpStatus;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

final class g implements com.baidu.wallet.core.restframework.c.b {
    private InputStream gzipStream;
    private final HttpResponse httpResponse;
    private com.baidu.wallet.core.restframework.http.i headers;

    g(HttpResponse httpResponse) {
        this.httpResponse = httpResponse;
    }

    /**
     * The first wrapper is cached, so later calls return it and ignore the stream passed in; f()
     * closes this cached stream.
     */
    private InputStream gunzip(InputStream inputStream) throws IOException {
        if (this.gzipStream == null) {
            this.gzipStream = new GZIPInputStream(inputStream);
        }
        return this.gzipStream;
    }

    /**
     * Returns null when the response has no entity.
     */
    private InputStream entityContent() throws IOException {
        HttpEntity entity = this.httpResponse.getEntity();
        return entity != null ? entity.getContent() : null;
    }

    private void consumeContent() {
        HttpEntity entity = this.httpResponse.getEntity();
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * True when any element from the header object's a() equals the constant c.c; b() uses this to
     * decide whether to wrap the body.
     */
    private boolean isGzipEncoded() {
        for (com.baidu.wallet.core.restframework.http.c c : a().a()) {
            if (c.equals(com.baidu.wallet.core.restframework.http.c.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public com.baidu.wallet.core.restframework.http.i a() {
        // Built lazily on the first call and reused after that; each name/value pair is added in
        // response order, so repeated header names are all passed on.
        if (this.headers == null) {
            this.headers = new com.baidu.wallet.core.restframework.http.i();
            for (Header httpHeader : this.httpResponse.getAllHeaders()) {
                this.headers.a(httpHeader.getName(), httpHeader.getValue());
            }
        }
        return this.headers;
    }

    @Override
    public InputStream b() throws IOException {
        InputStream content = entityContent();
        // The header check runs on every call, and the first call also builds the header object
        // through a().
        return isGzipEncoded() ? gunzip(content) : content;
    }

    public int c() throws IOException {
        return this.httpResponse.getStatusLine().getStatusCode();
    }

    @Override
    public String d() throws IOException {
        return this.httpResponse.getStatusLine().getReasonPhrase();
    }

    @Override
    public HttpStatus e() throws IOException {
        // The numeric code from c(), for example 404, is converted through HttpStatus.valueOf.
        return HttpStatus.valueOf(c());
    }

    @Override
    public void f() {
        // A close error is only printed, and the entity is still consumed afterwards; when no gzip
        // wrapper was made, only consumeContent runs.
        if (this.gzipStream != null) {
            try {
                this.gzipStream.close();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        consumeContent();
    }
}
