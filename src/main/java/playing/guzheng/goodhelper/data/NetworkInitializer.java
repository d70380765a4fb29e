/*
 * init builds an OkHttpClient that keeps cookies in a file and times out connect, read and write
 * after 10 seconds each, then passes it to p.m. It then calls p.p and passes a cache directory, a
 * size of 100 * 1000 and a cache mode to e_2.h. Last it calls e_2.j.
 */
package playing.guzheng.goodhelper.data;

import android.app.Application;

import h.e_2;
import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络框架初始化数据
 */

public class NetworkInitializer {

    private static OkHttpClient client = new OkHttpClient.Builder()
        .build();

    public static void init(Application application) {
        // getExternalCacheDir can return null when shared storage is unavailable, and File then
        // treats the name as a relative path.
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okClient = new OkHttpClient.Builder()
            .cookieJar(new h.f.e.a(cookieFile))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
        p.m(okClient);

        p.p(true, true);

        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000,
            h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        e_2.j("time");
    }

}
