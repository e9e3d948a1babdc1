/*
 * Builds HTTP requests over a b client. The constructor registers plain http on port 80 and then
 * picks the https socket factory. When the stored debug environment is QA, RD or PRELINE it uses
 * the test factory a on port 8443; otherwise it uses the library default on 443. a(URI,
 * HttpMethod, pairs, charset) puts the pairs passed as headers into a GET query string or a POST
 * form body, turns off Expect: 100-continue, and wraps the client and request in an f without
 * sending anything.
 */
package com.baidu.wallet.core.restframework.a;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.restframework.http.HttpMethod;
import com.baidu.wallet.core.utils.Assert;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpProtocolParams;

public class e {
    private com.baidu.wallet.core.restframework.http.b httpClient;

    public e(URI url, Context context, String userAgent) {
        this.httpClient = new b(context, userAgent);
        // This is the client's own connection manager registry, so these registrations choose the
        // socket factory for every request the client makes.
        SchemeRegistry schemeRegistry = this.httpClient.getConnectionManager().getSchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        try {
            String enviroment = null;
            String runenviroment = DebugConfig.getInstance(context).getEnvironment();
            // A null or any other stored value leaves enviroment null and selects the default
            // factory. Under the test factory, an https URL with no explicit port connects to
            // 8443, the scheme's default port.
            if ("QA".equals(runenviroment) || "RD".equals(runenviroment) || "PRELINE".equals(runenviroment)) {
                enviroment = "1";
            }
            if (enviroment != null) {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) initialises an empty keystore; the keystore must be loaded
                // before the Apache SSLSocketFactory constructor can use it.
                trustStore.load(null, null);
                schemeRegistry.register(new Scheme("https", new a(trustStore), 8443));
            } else {
                schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            }
            a(60000);
        } catch (KeyStoreException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (NoSuchAlgorithmException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (CertificateException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (KeyManagementException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (UnrecoverableKeyException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private String appendQueryParams(String url, List<NameValuePair> queryParams, String paramsCharset) {
        if (queryParams == null || queryParams.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        if (!url.contains("?")) {
            NameValuePair first = queryParams.remove(0);
            try {
                sb.append('?').append(URLEncoder.encode(first.getName(), paramsCharset)).append('=').append(URLEncoder.encode(first.getValue(), paramsCharset));
            } catch (UnsupportedEncodingException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        for (NameValuePair nvp : queryParams) {
            String name = nvp.getName();
            String value = nvp.getValue();
            if (!TextUtils.isEmpty(name)) {
                if (value == null) {
                    value = "null";
                }
                try {
                    sb.append('&').append(URLEncoder.encode(name, paramsCharset)).append('=').append(URLEncoder.encode(value, paramsCharset));
                } catch (UnsupportedEncodingException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return sb.toString();
    }

    private void disableExpectContinue(HttpUriRequest request) {
        HttpProtocolParams.setUseExpectContinue(request.getParams(), false);
    }

    public com.baidu.wallet.core.restframework.c.d a(URI requestUri, HttpMethod httpMethod, List<NameValuePair> headers, String paramsCharset) throws IOException {
        HttpUriRequest httpRequest = a(httpMethod, requestUri, headers, paramsCharset);
        disableExpectContinue(httpRequest);
        // The charset is passed on to f with the client and request; nothing is sent here.
        return new f(a(), httpRequest, paramsCharset);
    }

    public com.baidu.wallet.core.restframework.http.b a() {
        return this.httpClient;
    }

    /**
     * Returns null for a null or empty list or an unsupported charset, so the POST then goes out
     * with no body.
     */
    protected HttpEntity a(List<NameValuePair> formParams, String charset) {
        if (formParams == null || formParams.isEmpty()) {
            return null;
        }
        try {
            return new UrlEncodedFormEntity(formParams, charset);
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    /**
     * GET carries the pairs in the URL and POST carries them as a form body; any other method
     * throws IllegalArgumentException.
     */
    protected HttpUriRequest a(HttpMethod httpMethod, URI uri, List<NameValuePair> headers, String paramsCharset) {
        switch (httpMethod) {
            case GET:
                return new HttpGet(appendQueryParams(uri.toString(), headers, paramsCharset));
            case POST:
                HttpPost httpPost = new HttpPost(uri);
                httpPost.setEntity(a(headers, paramsCharset));
                return httpPost;
            default:
                throw new IllegalArgumentException("Invalid HTTP method: " + httpMethod);
        }
    }

    /**
     * The timeout is in milliseconds and sets the same "http.socket.timeout" parameter as
     * setSoTimeout; 0 means no read timeout in HttpClient, and Assert.isTrue rejects negative
     * values.
     */
    public void a(int timeout) {
        Assert.isTrue(timeout >= 0, "Timeout must be a non-negative value");
        a().getParams().setIntParameter("http.socket.timeout", timeout);
    }
}
