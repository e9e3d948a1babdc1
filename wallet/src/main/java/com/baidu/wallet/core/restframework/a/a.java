/*
 * Builds TLS sockets from its own SSLContext rather than from the truststore passed to the Apache
 * SSLSocketFactory constructor: the context gets no key managers, a trust manager whose checks
 * return without throwing and the default random source, and the host name verifier is set to
 * allow all. Both createSocket overloads delegate to that context's socket factory, the second
 * layering TLS over an already connected socket.
 */
package com.baidu.wallet.core.restframework.a;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/** The https socket factory of the test environments (QA, RD, PRELINE): accepts any certificate and any host name, with no check. */
class a extends SSLSocketFactory {
    private final SSLContext sslContext = SSLContext.getInstance("TLS");

    a(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        this.sslContext.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        // Set after super(truststore) so it replaces the verifier the library installs for sockets
        // from this factory.
        setHostnameVerifier(ALLOW_ALL_HOSTNAME_VERIFIER);
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
