/*
 * Implements XUpdate's IUpdateHttpService on top of calls to e.k.a.a.a. Every outcome is relayed
 * through anonymous subclasses of c_2 or b_2, whose overrides forward to the XUpdate Callback or
 * DownloadCallback. GET parameters and form-style POST parameters pass through sortedStringMap
 * first, while a JSON POST serializes the caller's original map with Gson. useJsonBody is read on
 * each asyncPost call, so changing it after construction affects later posts.
 */
package app.util;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import com.google.gson.Gson;
import e.k.a.a.c.c_2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class UpdateHttpServiceImpl implements IUpdateHttpService {
    // When true, POST sends the params as a JSON body instead of a form.
    public boolean useJsonBody;
    public UpdateHttpServiceImpl() {
        // Defaults to the form body for POST.
        this(false);
    }

    public UpdateHttpServiceImpl(boolean useJsonBody) {
        this.useJsonBody = useJsonBody;
    }

    /**
     * Copies params into a TreeMap, so keys come out in natural string order with values turned
     * into strings; {b=2, a=x} becomes {a=x, b=2}, and a null value or null key throws
     * NullPointerException.
     */
    public final Map<String, String> sortedStringMap(Map<String, Object> params) {
        Map<String, String> sort = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sort.put(entry.getKey(), entry.getValue().toString());
        }
        return sort;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack) {
        e.k.a.a.a.c()
                .b(url)
                .e(sortedStringMap(params))
                .d()
                .b(new c_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void e(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    /**
     * The JSON branch sends Gson output of params as given, so values keep their JSON types and
     * key order follows the caller's map, unlike the sorted string map used for forms.
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack) {
        (useJsonBody
                ? e.k.a.a.a.i()
                        .b(url)
                        .d(new Gson().toJson(params))
                        .e(MediaType.parse("application/json; charset=utf-8"))
                        .c()
                : e.k.a.a.a.h()
                        .b(url)
                        .d(sortedStringMap(params))
                        .c())
                .b(new c_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void e(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Passes the url itself, the same string that download also hands to a(url).
        e.k.a.a.a.e().a(url);
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, final @NonNull DownloadCallback callBack) {
        e.k.a.a.a.c()
                .b(url)
                .a(url)
                .d()
                .b(new e.k.a.a.c.b_2(path, fileName) {
                    @Override
                    public void a(float progress, long total, int id) {
                        callBack.onProgress(progress, total);
                    }

                    @Override
                    public void c(Request request, int id) {
                        // Calls super.c first, keeping the inherited behaviour, before telling
                        // XUpdate that the download started.
                        super.c(request, id);
                        callBack.onStart();
                    }

                    @Override
                    public void d(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void e(File response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }
}
