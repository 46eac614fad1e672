// Stand-in for okhttputils' StringCallback (obfuscated e.k.a.a.c.c_2).
package e.k.a.a.c;

import okhttp3.Response;

public abstract class c_2 extends Callback<String> {

    @Override
    public String parse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
