// Stand-in for the release build's RxHttp cookie store (h.f.e.a): an OkHttp CookieJar whose
// cookies are kept in a file, one "url<TAB>Set-Cookie" line each.
package h.f.e;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies received from any server, read back from the file when created and rewritten after
 * every response that sets one.
 */
public class a implements CookieJar {

    private final File file;
    private final List<HttpUrl> urls = new ArrayList<>();
    private final List<Cookie> cookies = new ArrayList<>();

    public a(File file) {
        this.file = file;
        if (file.isFile()) {
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] parts = line.split("\t", 2);
                    HttpUrl url = HttpUrl.parse(parts[0]);
                    Cookie cookie = url == null || parts.length < 2 ? null : Cookie.parse(url, parts[1]);
                    if (cookie != null) {
                        urls.add(url);
                        cookies.add(cookie);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    urls.remove(i);
                    cookies.remove(i);
                }
            }
            urls.add(url);
            cookies.add(cookie);
        }
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < cookies.size(); i++) {
            if (cookies.get(i).expiresAt() > System.currentTimeMillis()) {
                lines.add(urls.get(i) + "\t" + cookies.get(i));
            }
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
