// Stand-in for RxHttp plugins (l.e_2): only keeps the cache settings and excluded cache keys.
package l;

import java.io.File;

public class e_2 {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static l.f.b.b cacheMode;
    private static String[] excludedCacheKeys = new String[0];

    /** Keeps the cache directory, its maximum size and the cache mode. */
    public static void h(File dir, long maxSize, l.f.b.b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Keeps the request keys left out of the cache key. */
    public static void j(String... keys) {
        excludedCacheKeys = keys.clone();
    }
}
