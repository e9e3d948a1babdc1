/*
 * Runs the request factory e against WalletExample's local server: GET params are expected in the
 * query and POST params in the form body, a gzip reply must read as plain text, and the https
 * scheme must keep port 443 under ONLINE but use 8443 and socket factory a under QA.
 */
package com.baidu.wallet.core.restframework.a;

import static com.baidu.wallet.WalletExample.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.baidu.wallet.WalletExample;
import com.baidu.wallet.core.restframework.http.HttpMethod;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.apache.http.conn.scheme.Scheme;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    private HttpServer server;
    private String base;
    private e factory;

    /**
     * Each test gets its own server on a free port, since the port is 0, and its own factory
     * pointed at it.
     */
    @Before
    public void setUp() throws Exception {
        server = WalletExample.startServer();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        factory = new e(URI.create(base), RuntimeEnvironment.getApplication(), "wallet-test");
    }

    /**
     * The client is released before the server stops, so that no connection stays held by the
     * factory after the test.
     */
    @After
    public void tearDown() {
        factory.a().a();
        server.stop(0);
    }

    @Test
    public void getParamsGoInTheQueryAndPostParamsInTheFormBody() throws Exception {
        // The space in "phone case" is form-encoded as "+", and the server echoes the raw query
        // back.
        assertEquals("200 OK: GET q=phone+case&page=2", send(factory, base + "/goods", HttpMethod.GET, "q", "phone case", "page", "2"));
        // POST params arrive in the request body with the same encoding, which the server echoes
        // after the method name.
        assertEquals("200 OK: POST name=Li+Lei&amount=12.50", send(factory, base + "/goods", HttpMethod.POST, "name", "Li Lei", "amount", "12.50"));
    }

    @Test
    public void gzipEncodedBodyIsReadPlain() throws Exception {
        // Under /gzip the server compresses its reply and sets Content-Encoding: gzip, so a plain
        // result shows that the body is decoded on the way back.
        assertEquals("200 OK: GET q=1", send(factory, base + "/gzip", HttpMethod.GET, "q", "1"));
    }

    @Test
    public void onlyTestEnvironmentsMoveHttpsTo8443() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes the setting at once, so it is in place before the factory is built on
        // the next line.
        app.getSharedPreferences("wallet_debug_config", Context.MODE_PRIVATE).edit().putString("environment", "ONLINE").commit();
        // A new factory is built after the preference change, and the test reads its https scheme
        // from the client's scheme registry.
        Scheme https = new e(URI.create(base), app, null).a().getConnectionManager().getSchemeRegistry().getScheme("https");
        assertEquals(443, https.getDefaultPort());
        assertFalse(https.getSocketFactory() instanceof a);

        // Switching the setting to QA and building a fresh factory should give the test port and
        // socket factory a.
        app.getSharedPreferences("wallet_debug_config", Context.MODE_PRIVATE).edit().putString("environment", "QA").commit();
        https = new e(URI.create(base), app, null).a().getConnectionManager().getSchemeRegistry().getScheme("https");
        assertEquals(8443, https.getDefaultPort());
        assertTrue(https.getSocketFactory() instanceof a);
    }
}
