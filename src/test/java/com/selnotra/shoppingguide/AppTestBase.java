package com.selnotra.shoppingguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import server.ShopServer;

/**
 * Runs each test with the replacement server from stubs/ on the port of the app's setting, and
 * waits for the app's requests by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        startServer(Paths.get(ShopServer.DEFAULT_DATA));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Lets the app's requests that are still on their way end and hand on their answers, so that
     * none reaches the main looper of the next test before its application is set up.
     */
    @After
    public void finishRequests() throws Exception {
        Field field = ApiClient.class.getDeclaredField("REQUESTS");
        field.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(null);
        waitUntil(() -> requests.getCompletedTaskCount() == requests.getTaskCount()
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected void startServer(Path data) throws Exception {
        stopServer();
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
        server = new ShopServer(port, data);
        server.start();
    }

    /** Restarts the server with its data file changed: each pair of arguments replaces a text. */
    protected void restartServerWith(String... replacements) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get(ShopServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            data = data.replace(replacements[i], replacements[i + 1]);
        }
        Path changed = Files.createTempFile("shop-data", ".tsv");
        Files.write(changed, data.getBytes(StandardCharsets.UTF_8));
        startServer(changed);
    }

    /**
     * Pulls the list down until the spinner shows, then does what the end of the spinner's
     * animation does, which Robolectric doesn't run: calls the layout's refresh listener.
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long start = SystemClock.uptimeMillis();
        float[] ys = {20, 60, 200, 400, 600, 800};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, action, 100, ys[i], 0));
        }
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Runs the main looper, 20 ms at a time, until the condition holds; ten seconds at most. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
