// Stand-in for the release build's RxHttp settings (h.e_2): the response cache, one file per
// request under a directory, read back when a request fails.
package h;

import h.f.b.b;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.HttpUrl;
import okio.ByteString;

/**
 * Keeps each successful response body under a directory, keyed by the request URL without the
 * ignored query keys, and drops the oldest files when the total exceeds the size limit.
 */
public class e_2 {

    private static File dir;
    private static long maxSize;
    private static b mode;
    private static String[] ignoredKeys = new String[0];

    /**
     * Turns the cache on: bodies are kept under dir, within maxSize bytes in all.
     */
    public static void h(File cacheDir, long cacheMaxSize, b cacheMode) {
        dir = cacheDir;
        maxSize = cacheMaxSize;
        mode = cacheMode;
    }

    /**
     * Leaves these query keys out of the cache key.
     */
    public static void j(String... keys) {
        ignoredKeys = keys;
    }

    /**
     * Stores the body of a successful request.
     */
    public static synchronized void write(HttpUrl url, String body) throws IOException {
        // Only this mode writes or reads the cache here; RxHttp also has modes that use the cache
        // first or alone.
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return;
        }
        File written = file(url);
        dir.mkdirs();
        Files.write(written.toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // The oldest go first; the body just written stays.
        for (int i = 0; total > maxSize && i < files.length; i++) {
            if (!files[i].equals(written)) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }

    /**
     * The stored body for this request, or null when there is none.
     */
    public static synchronized String read(HttpUrl url) throws IOException {
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE || !file(url).isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file(url).toPath()), StandardCharsets.UTF_8);
    }

    private static File file(HttpUrl url) {
        HttpUrl.Builder key = url.newBuilder();
        for (String name : ignoredKeys) {
            key.removeAllQueryParameters(name);
        }
        return new File(dir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }
}
