// Stand-in for okhttputils' Callback base (obfuscated in e.k.a.a.c).
package e.k.a.a.c;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** onBefore, on the main thread before the call is sent. */
    public void c(Request request, int id) {
    }

    /** inProgress, on the main thread. */
    public void a(float progress, long total, int id) {
    }

    /** onError, on the main thread. */
    public abstract void d(Call call, Exception e, int id);

    /** onResponse, on the main thread. */
    public abstract void e(T response, int id);

    /** Turns a successful response into T, on the OkHttp worker thread. */
    public abstract T parse(Response response, int id) throws Exception;
}
