// Stand-in for okhttputils' PostFormBuilder (obfuscated e.k.a.a.b.c_2).
package e.k.a.a.b;

import e.k.a.a.d.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Posts url-encoded fields only; okhttputils' PostFormBuilder also accepts files, headers and a
 * tag.
 */
public class c_2 {
    private String url;
    private Map<String, String> params;

    public c_2 b(String url) {
        this.url = url;
        return this;
    }

    /** Form fields. */
    public c_2 d(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestCall c() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
