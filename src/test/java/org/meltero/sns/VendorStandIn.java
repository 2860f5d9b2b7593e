package org.meltero.sns;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Plays the vendors' hosts in tests: a MockWebServer on 127.0.0.1, started anew for each test,
 * and, once per JVM, an https handler that opens http://127.0.0.1:port with the same path and
 * query instead, so the providers' fixed hosts reach it unchanged.
 */
public class VendorStandIn implements BeforeEachCallback, AfterEachCallback {

    private static volatile int port;

    static {
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }

    private MockWebServer server;

    @Override
    public void beforeEach(ExtensionContext context) throws IOException {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        port = server.getPort();
    }

    @Override
    public void afterEach(ExtensionContext context) throws IOException {
        server.shutdown();
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Queues a JSON reply. */
    public void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    public void reply(MockResponse response) {
        server.enqueue(response);
    }

    /** The body of a request, as JSON. */
    public static JsonNode json(RecordedRequest request) throws IOException {
        return new ObjectMapper().readTree(request.getBody().readUtf8());
    }

    /** The next request the stand-in took. */
    public RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }
}
