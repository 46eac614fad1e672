/*
 * Drives the real ApiClient against a MockWebServer bound to the host and port its base URL
 * resource names. Each test clears shared state with TestSupport.reset and nulls
 * ApiClient.instance, so getInstance builds a fresh client. The tests check JSON request and
 * response bodies, a plain String reply, cookies kept across client instances, and that request
 * logging follows the debuggable flag.
 */
package app.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ApplicationInfo;
import app.base.util.AppHolder;
import cn.belvetro.demo.TestSupport;
import io.reactivex.Single;
import java.net.InetAddress;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** How other code calls a server through ApiClient; base URL api_base_url = http://127.0.0.1:8080/. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientExampleTest {

    /**
     * Gson fills and writes these fields by name, in declaration order, which gives the JSON text
     * asserted below.
     */
    static class Puzzle {
        String name;
        int pieces;

        Puzzle(String name, int pieces) {
            this.name = name;
            this.pieces = pieces;
        }
    }

    /**
     * add returns an RxJava Single, so the client's Retrofit must be able to adapt calls to
     * Single. hello uses a plain Call read as a String.
     */
    interface PuzzleApi {
        @POST("puzzles")
        Single<Puzzle> add(@Body Puzzle puzzle);

        @GET("hello")
        Call<String> hello();
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Nulling the instance forces getInstance to build a new client, so no client from an
        // earlier test carries over.
        ApiClient.instance = null;
        // The port is fixed at 8080 because the client's base URL comes from a resource and cannot
        // follow a random port.
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private PuzzleApi api() {
        return ApiClient.getInstance().retrofit.create(PuzzleApi.class);
    }

    private MockResponse reply(String body, String cookie) {
        MockResponse r = new MockResponse().setBody(body);
        // A Set-Cookie header is added only when cookie is not null.
        return cookie == null ? r : r.addHeader("Set-Cookie", cookie);
    }

    @Test
    public void postsJsonReadsJsonAndStringAndSendsTheCookieBack() throws Exception {
        // Replies are served in the order they are queued: the JSON reply goes to the POST and
        // "hi" goes to the GET.
        server.enqueue(reply("{\"name\":\"Sky\",\"pieces\":1000}", "sid=abc"));
        server.enqueue(reply("hi", null));

        Puzzle saved = api().add(new Puzzle("Sky", 1000)).blockingGet();
        assertEquals("Sky", saved.name);
        assertEquals(1000, saved.pieces);
        assertEquals("hi", api().hello().execute().body());

        RecordedRequest post = server.takeRequest();
        assertEquals("POST /puzzles HTTP/1.1", post.getRequestLine());
        assertEquals("application/json; charset=UTF-8", post.getHeader("Content-Type"));
        assertEquals("{\"name\":\"Sky\",\"pieces\":1000}", post.getBody().readUtf8());
        // The first request has no stored cookie. The second carries sid=abc from the first reply,
        // which shows the jar saved it and sent it back.
        assertNull(post.getHeader("Cookie"));
        assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void keptCookiesOutliveTheClientAreReplacedAndDeleted() throws Exception {
        // sid=abc is stored first. sid=def then replaces it, because it has the same domain, path
        // and name. Max-Age=0 arrives already expired, so the jar deletes the entry, and the
        // fourth request sends no cookie.
        server.enqueue(reply("a", "sid=abc; Max-Age=3600"));
        server.enqueue(reply("b", "sid=def; Max-Age=3600"));
        server.enqueue(reply("c", "sid=gone; Max-Age=0"));
        server.enqueue(reply("d", null));
        for (int i = 0; i < 4; i++) {
            ApiClient.instance = null; // a new client reads the stored cookies
            api().hello().execute();
        }
        // The first request went out before any cookie was stored.
        server.takeRequest();
        assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));
        assertEquals("sid=def", server.takeRequest().getHeader("Cookie"));
        assertNull(server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void onlyADebuggableBuildLogsCookiesAndBodies() throws Exception {
        StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord r) { log.append(r.getMessage()).append('\n'); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Collects every message logged under this logger into log for the checks below.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        okhttp.addHandler(handler);
        ApplicationInfo info = AppHolder.getApplication().getApplicationInfo();
        try {
            for (boolean debuggable : new boolean[]{false, true}) {
                // The flag is changed on the application's shared ApplicationInfo. The next line
                // then nulls instance, so the client is rebuilt under the new flag.
                info.flags = debuggable ? info.flags | ApplicationInfo.FLAG_DEBUGGABLE
                        : info.flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
                ApiClient.instance = null;
                server.enqueue(reply("secret body", "sid=abc"));
                api().hello().execute();
                // log is never cleared. Because the non-debuggable pass runs first and must log
                // nothing, any match on the second pass comes from the debuggable client.
                assertEquals(debuggable, log.toString().contains("sid=abc"));
                assertEquals(debuggable, log.toString().contains("secret body"));
            }
        } finally {
            // The handler is removed even on failure so that later tests do not write into this
            // log.
            okhttp.removeHandler(handler);
        }
    }
}
