// Stand-in for the release build's RxHttp typed request (h.f.i.r): b(Class) turns the request into
// a com.rxjava.rxlife.f_2 whose value is the response body parsed with Gson.
package h.f.i;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rxjava.rxlife.f_2;

/**
 * The request made by p.n.
 */
public class r extends p {

    private static final Gson GSON = new Gson();

    r(String url) {
        super(url);
    }

    /**
     * Reads the response body as JSON into the given class; an empty body is an error too.
     */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> {
            T value = GSON.fromJson(body(), type);
            if (value == null) {
                throw new JsonParseException("empty body");
            }
            return value;
        });
    }
}
