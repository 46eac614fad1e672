// Stand-in for okhttputils' GetBuilder (obfuscated e.k.a.a.b.a).
package e.k.a.a.b;

import e.k.a.a.d.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds a GET from url, tag and query parameters only; okhttputils' GetBuilder also takes headers
 * and an id.
 */
public class a {
    private String url;
    private Object tag;
    private Map<String, String> params;

    public a b(String url) {
        this.url = url;
        return this;
    }

    public a a(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Added to the URL's query. */
    public a e(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /** An invalid url throws IllegalArgumentException here. */
    public RequestCall d() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new RequestCall(new Request.Builder().url(builder.build()).tag(tag).get().build());
    }
}
