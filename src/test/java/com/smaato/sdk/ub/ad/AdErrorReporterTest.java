/*
 * Tests the error-reporting service taken from an SDK initialised with a report URL. A JDK
 * HttpServer on a free loopback port puts each request URI into a blocking queue, and the tests
 * poll that queue with timeouts. One test checks which errors are sent and with which query
 * parameters. The other stops the server first and waits for a log line showing the failed
 * delivery was logged rather than thrown.
 */
package com.smaato.sdk.ub.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.smaato.sdk.core.ErrorReporting;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.ub.config.UbConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdErrorReporterTest {

    /**
     * A thread-safe queue because the server's handler thread adds entries while the test thread
     * polls.
     */
    private final BlockingQueue<Uri> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, read back later through getAddress. A backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            received.add(Uri.parse(exchange.getRequestURI().toString()));
            // A length of -1 sends 204 with no body, and closing the exchange ends the response.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ErrorReporting errorReporting(String url) {
        // Each call initialises the SDK again with a config built from the URL and fetches
        // ErrorReporting from it.
        return SmaatoSdk.init(RuntimeEnvironment.getApplication(), false, new UbConfig(url))
                .get(ErrorReporting.class);
    }

    @Test
    public void mappedErrorsReachTheServerOnceAndOthersAreDropped() throws Exception {
        final ErrorReporting reporting = errorReporting(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/report");
        final SomaApiContext context = new SomaApiContext("publisher-1", "space-7");

        reporting.report(context, AdLoader.Error.NO_AD, 1111L);
        reporting.report(context, AdLoader.Error.CONFIGURATION_ERROR, 2222L);
        // Three errors go in but only two reports are expected: NETWORK is dropped, and
        // CONFIGURATION_ERROR is sent under the category BAD_REQUEST.
        reporting.report(context, AdLoader.Error.NETWORK, 3333L);

        // A set because the two reports may arrive in either order; each is keyed as
        // category@requestTime, for example NO_AD@1111.
        final Set<String> reports = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            final Uri report = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(report);
            assertEquals("space-7", report.getQueryParameter("adspace"));
            assertEquals("publisher-1", report.getQueryParameter("publisher"));
            reports.add(report.getQueryParameter("category") + "@" + report.getQueryParameter("requestTime"));
        }
        assertEquals(Set.of("NO_AD@1111", "BAD_REQUEST@2222"), reports);
        // One more second of silence shows the dropped NETWORK error is not sent late.
        assertNull(received.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void failedDeliveryIsLoggedNotThrown() throws Exception {
        // The port is still readable after stop but no longer accepts connections, so delivery
        // fails.
        server.stop(0);
        errorReporting("http://127.0.0.1:" + server.getAddress().getPort() + "/report")
                .report(new SomaApiContext("publisher-1", "space-7"), AdLoader.Error.TTL_EXPIRED, 1L);

        // Checks the log every 50 ms for up to 10 seconds. report returning normally above already
        // shows the failure was not thrown.
        final long deadline = System.currentTimeMillis() + 10_000;
        while (ShadowLog.getLogsForTag("AdSdk").stream().noneMatch(log -> log.msg.contains("not delivered"))) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
