/*
 * Configures the RxHttp library once. It builds an OkHttp client that keeps cookies in files under
 * the external cache directory and uses 10-second connect, read and write timeouts. It installs
 * that client, turns on debug logging and sets up a disk response cache.
 */
package happy.lele.lesson;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {
    private static final OkHttpClient mOkHttpClient = new OkHttpClient.Builder().build();

    public static void initHttp(Application application){
        File httpCacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(httpCacheDirectory))//设置支持Cookie
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)//读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS)//写入超时时间
                .build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);

        File cacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        // The cache limit is 100 * 1000 = 100,000 bytes. In this mode a request goes to the
        // network first and reads the cache only when the network call fails.
        RxHttpPlugins.setCache(cacheDirectory, 100 * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // The time parameter is left out of cache keys, so requests that differ only in time share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
