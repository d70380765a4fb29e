// Stand-in for the release build's RxHttp request class (h.f.i.p): a GET built from a URL and
// query parameters, sent with OkHttp, with the cache of h.e_2 as fallback.
package h.f.i;

import android.util.Log;

import h.e_2;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET request. A relative path is resolved against https://advert.example/; when the system
 * property api.base is set, its scheme, host and port replace those of every request.
 */
public abstract class p {

    private static final HttpUrl DEFAULT_BASE = HttpUrl.get("https://advert.example/");

    private static OkHttpClient client = new OkHttpClient();
    private static boolean log;
    private static boolean logBody;

    private final HttpUrl.Builder url;

    p(String url) {
        this.url = DEFAULT_BASE.resolve(url).newBuilder();
    }

    /**
     * Starts a GET request for the given path or full URL.
     */
    public static r n(String url) {
        return new r(url);
    }

    /**
     * Sets the client every later request is sent with.
     */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Turns logging of each request and its status on; the second flag also logs the body.
     */
    public static void p(boolean debug, boolean showBody) {
        log = debug;
        logBody = showBody;
    }

    /**
     * Adds a query parameter.
     */
    public p d(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    /**
     * Sends the request and returns the body of a 2xx answer. A failure (I/O error or another
     * status) is answered from the cache when it holds this request, and thrown otherwise.
     */
    String body() throws IOException {
        HttpUrl cacheKey = url.build();
        HttpUrl target = cacheKey;
        // RxHttp reads no such property; this stub does, so that tests can point requests at
        // ApiServer, while the cache key keeps the original host.
        String base = System.getProperty("api.base");
        if (base != null) {
            HttpUrl baseUrl = HttpUrl.get(base);
            target = cacheKey.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host())
                    .port(baseUrl.port()).build();
        }
        String text;
        try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
            text = response.body().string();
            if (log) {
                Log.d("RxHttp", "GET " + target + " -> " + response.code() + (logBody ? " " + text : ""));
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + target);
            }
        } catch (IOException e) {
            String cached = e_2.read(cacheKey);
            if (cached == null) {
                throw e;
            }
            if (log) {
                Log.d("RxHttp", "GET " + target + " failed (" + e.getMessage() + "), answered from cache");
            }
            return cached;
        }
        e_2.write(cacheKey, text);
        return text;
    }
}
