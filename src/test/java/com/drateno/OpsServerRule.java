package com.drateno;

import com.drateno.android.ops.server.OpsServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the server stand-in and points the JVM's HTTP and HTTPS proxies at it, so that the SDK's
 * own URLs reach it; puts the proxy settings back afterwards.
 */
public class OpsServerRule extends ExternalResource {
    public OpsServer server;

    @Override
    protected void before() throws Exception {
        server = new OpsServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getTunnelPort()));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /**
     * Leaves the proxies pointing at ports where nothing listens.
     */
    public void stopServer() {
        server.stop();
    }
}
