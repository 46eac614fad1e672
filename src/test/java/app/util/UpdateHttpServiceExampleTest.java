/*
 * Calls UpdateHttpServiceImpl the way an update checker would: a GET, a form POST, a JSON POST
 * when the service is built with true, and a file download, all against a MockWebServer on a free
 * local port. Results arrive on the main looper, so each call gets an Events object and the test
 * waits until it holds a success or an error. The second test cancels an unanswered download and
 * then makes every call type fail with the server gone.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.belvetro.demo.TestSupport;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How an update checker calls UpdateHttpServiceImpl; replies come back on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class UpdateHttpServiceExampleTest {

    /** Records what a call reports, in order. */
    static class Events implements IUpdateHttpService.Callback, IUpdateHttpService.DownloadCallback {
        /**
         * seen keeps start and progress reports in order. body, file and error hold the final
         * result.
         */
        final List<String> seen = new ArrayList<>();
        String body;
        File file;
        Throwable error;

        public void onSuccess(String result) { body = result; }
        public void onStart() { seen.add("start"); }
        public void onProgress(float p, long total) { seen.add(p + "/" + total); }
        public void onSuccess(File f) { file = f; }
        public void onError(Throwable e) { error = e; }

        /**
         * Waits for whichever final result comes first, then returns this so that an assertion can
         * chain on it.
         */
        Events await() throws InterruptedException {
            TestSupport.waitFor(() -> body != null || file != null || error != null);
            return this;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String url;
    private String dir;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Port 0 picks a free port. Each call receives the full URL, so no fixed port is needed.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        url = server.url("/update").toString();
        dir = RuntimeEnvironment.getApplication().getCacheDir() + "/updates";
        // The map is a LinkedHashMap, so v comes before app, and this order is kept wherever the
        // service preserves it.
        params.put("v", 2);
        params.put("app", "puzzle");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getsPostsAndDownloads() throws Exception {
        // Three identical JSON replies cover the GET, the form POST and the JSON POST, and the
        // file reply comes last.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"Code\":0}"));
        }
        // The array is 20000 bytes with a 7 in the last slot, so a truncated or zero-filled file
        // fails the array compare.
        byte[] apk = new byte[20000];
        apk[19999] = 7;
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));

        Events get = new Events();
        new UpdateHttpServiceImpl().asyncGet(url, params, get);
        assertEquals("{\"Code\":0}", get.await().body);
        // The query string is not in insertion order: v was put first, yet app leads here and in
        // the form body below.
        assertEquals("/update?app=puzzle&v=2", server.takeRequest().getPath());

        Events form = new Events();
        new UpdateHttpServiceImpl().asyncPost(url, params, form);
        assertEquals("{\"Code\":0}", form.await().body);
        RecordedRequest sent = server.takeRequest();
        assertEquals("application/x-www-form-urlencoded", sent.getHeader("Content-Type"));
        assertEquals("app=puzzle&v=2", sent.getBody().readUtf8());

        Events json = new Events();
        // With true, the post sends a JSON body, which keeps the map's insertion order, v then
        // app.
        new UpdateHttpServiceImpl(true).asyncPost(url, params, json);
        json.await();
        sent = server.takeRequest();
        assertEquals("application/json; charset=utf-8", sent.getHeader("Content-Type"));
        assertEquals("{\"v\":2,\"app\":\"puzzle\"}", sent.getBody().readUtf8());

        Events download = new Events();
        new UpdateHttpServiceImpl().download(url, dir, "app.apk", download);
        assertEquals(new File(dir, "app.apk"), download.await().file);
        assertArrayEquals(apk, Files.readAllBytes(download.file.toPath()));
        assertEquals("start", download.seen.get(0));
        // Progress is reported as fraction/total. The final report is 1.0 of the whole 20000
        // bytes.
        assertEquals("1.0/20000", download.seen.get(download.seen.size() - 1));
    }

    @Test
    public void cancelAndRefusedConnectionsReachOnError() throws Exception {
        // NO_RESPONSE accepts the request but never replies, so the download can end only through
        // the cancel.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        Events cancelled = new Events();
        new UpdateHttpServiceImpl().download(url, dir, "app.apk", cancelled);
        new UpdateHttpServiceImpl().cancelDownload(url);
        // The error must come from the cancel on the next line's result, not from a read timeout.
        assertFalse(cancelled.await().error instanceof SocketTimeoutException);
        assertNull(cancelled.file);

        // Once the server is shut down, connections are refused, so each of the four call types
        // must report an IOException through onError.
        server.shutdown();
        Events[] calls = {new Events(), new Events(), new Events(), new Events()};
        new UpdateHttpServiceImpl().asyncGet(url, params, calls[0]);
        new UpdateHttpServiceImpl().asyncPost(url, params, calls[1]);
        new UpdateHttpServiceImpl(true).asyncPost(url, params, calls[2]);
        new UpdateHttpServiceImpl().download(url, dir, "app.apk", calls[3]);
        for (Events call : calls) {
            assertTrue(call.await().error instanceof IOException);
        }
    }
}
