package app.base.network.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps server cookies in the "session_cookies" SharedPreferences file, one entry per
 * domain;path;name, so a newer cookie replaces an older one.
 */
public class SessionCookieJar implements CookieJar {

    private final SharedPreferences prefs;

    public SessionCookieJar(Context context) {
        prefs = context.getSharedPreferences("session_cookies", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String key = cookie.domain() + ";" + cookie.path() + ";" + cookie.name();
            // An already expired cookie is how a server deletes one.
            if (cookie.expiresAt() > now) {
                editor.putString(key, cookie.toString());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        boolean changed = false;
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            // Parse against the cookie's own domain, so host-only cookies keep their host.
            HttpUrl origin = new HttpUrl.Builder().scheme("http")
                    .host(key.substring(0, key.indexOf(';'))).build();
            Cookie cookie = Cookie.parse(origin, String.valueOf(entry.getValue()));
            if (cookie == null || cookie.expiresAt() <= now) {
                editor.remove(key);
                changed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (changed) {
            editor.apply();
        }
        return result;
    }
}
