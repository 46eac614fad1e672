// Stand-in for okhttputils' OkHttpUtils (obfuscated e.k.a.a.a): builders, one client, main-thread delivery.
package e.k.a.a;

import android.os.Handler;
import android.os.Looper;

import e.k.a.a.b.PostStringBuilder;
import e.k.a.a.b.c_2;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class a {
    private static a instance;

    public final OkHttpClient client = new OkHttpClient();
    /** Every callback is delivered through this main-thread handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized a e() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** GET builder. */
    public static e.k.a.a.b.a c() {
        return new e.k.a.a.b.a();
    }

    /** POST form builder. */
    public static c_2 h() {
        return new c_2();
    }

    /** POST string builder. */
    public static PostStringBuilder i() {
        return new PostStringBuilder();
    }

    /** Cancels every queued or running call whose request carries this tag. */
    public void a(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
