// Stand-in for okhttputils' RequestCall (obfuscated in e.k.a.a.d): runs a built request asynchronously.
package e.k.a.a.d;

import e.k.a.a.c.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * onBefore, then onResponse or onError, all posted to the main thread. Non-2xx responses and
     * parse failures go to onError.
     */
    public <T> void b(final Callback<T> callback) {
        final e.k.a.a.a utils = e.k.a.a.a.e();
        final int id = 0;
        utils.handler.post(() -> callback.c(request, id));
        utils.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException ex) {
                utils.handler.post(() -> callback.d(call, ex, id));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final T result = callback.parse(response, id);
                    utils.handler.post(() -> callback.e(result, id));
                } catch (final Exception ex) {
                    utils.handler.post(() -> callback.d(call, ex, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
