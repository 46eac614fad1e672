// Stand-in for okhttputils' PostStringBuilder (reached through e.k.a.a.a.i()).
package e.k.a.a.b;

import e.k.a.a.d.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private String url;
    private String content;
    private MediaType mediaType;

    public PostStringBuilder b(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder d(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder e(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * A media type that was never set reaches RequestBody.create as null, while okhttputils falls
     * back to plain UTF-8 text.
     */
    public RequestCall c() {
        return new RequestCall(new Request.Builder().url(url).post(RequestBody.create(mediaType, content)).build());
    }
}
