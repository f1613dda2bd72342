// Stand-in for RxHttp's CacheMode (l.f.b.b).
package l.f.b;

public enum b {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
