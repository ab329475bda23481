/*
 * Base for tests that talk to OrderServer. Before each test a new server starts on a free port,
 * the app's "base_url" setting points at it and a token is saved; after each test the server
 * stops. putOrder seeds orders, and waitFor runs the main looper until an async result shows.
 */
package com.example.beautifulphoto.ui.activity;

import android.os.Looper;

import com.example.beautifulphoto.utils.SPUtils;
import com.example.server.OrderServer;

import org.junit.After;
import org.junit.Before;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the order server stand-in for each test, with the app pointed at it and a user signed in.
 */
public abstract class ServerTest {
    OrderServer server;

    @Before
    public void startServer() throws Exception {
        server = new OrderServer();
        SPUtils.put("base_url", server.url());
        SPUtils.put("token", "token-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Puts an order in as the app would post it; returns its order_sn. */
    String putOrder(String goods_id, int is_offline, String photoBase64) {
        // Calls the server's preorder method directly rather than over HTTP; with no download_url
        // the server keeps the Base64 photo and serves it for both download fields.
        Map<String, String> fields = new HashMap<>(Map.of("token", "token-1", "goods_id", goods_id,
                "is_offline", String.valueOf(is_offline), "prev_url", photoBase64));
        Map<?, ?> order = (Map<?, ?>) server.preorder(fields).get("data");
        return (String) order.get("order_sn");
    }

    /** Runs the main thread until done holds or millis pass; tells whether it holds. */
    static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // Each pass runs queued main-thread tasks, such as results posted by observeOn, then
        // sleeps 10 ms so io threads can progress. The final check is returned, so a condition
        // that turns true after the last pass still counts.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
