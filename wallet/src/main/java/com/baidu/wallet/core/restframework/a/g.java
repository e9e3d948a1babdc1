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
    private InputStream c_3;
    private final HttpResponse a;
    private com.baidu.wallet.core.restframework.http.i b;

    g(HttpResponse httpResponse) {
        this.a = httpResponse;
    }

    private InputStream a(InputStream inputStream) throws IOException {
        if (this.c_3 == null) {
            this.c_3 = new GZIPInputStream(inputStream);
        }
        return this.c_3;
    }

    private InputStream g() throws IOException {
        HttpEntity entity = this.a.getEntity();
        return entity != null ? entity.getContent() : null;
    }

    private void h() {
        HttpEntity entity = this.a.getEntity();
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    private boolean i() {
        for (com.baidu.wallet.core.restframework.http.c c : (List<com.baidu.wallet.core.restframework.http.c>) a().a()) {
            if (c.equals(com.baidu.wallet.core.restframework.http.c.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public com.baidu.wallet.core.restframework.http.i a() {
        if (this.b == null) {
            this.b = new com.baidu.wallet.core.restframework.http.i();
            for (Header httpHeader : this.a.getAllHeaders()) {
                this.b.a(httpHeader.getName(), httpHeader.getValue());
            }
        }
        return this.b;
    }

    @Override
    public InputStream b() throws IOException {
        InputStream content = g();
        return i() ? a(content) : content;
    }

    public int c() throws IOException {
        return this.a.getStatusLine().getStatusCode();
    }

    @Override
    public String d() throws IOException {
        return this.a.getStatusLine().getReasonPhrase();
    }

    @Override
    public HttpStatus e() throws IOException {
        return HttpStatus.valueOf(c());
    }

    @Override
    public void f() {
        if (this.c_3 != null) {
            try {
                this.c_3.close();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        h();
    }
}
