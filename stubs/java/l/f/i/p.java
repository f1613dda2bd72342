// Stand-in for RxHttp (l.f.i.p = the POST form request): n(path) starts a request, d(key, value)
// adds form fields; the static m/p/setBaseUrl set the shared client, debug flags and base URL.
package l.f.i;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class p extends r {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;
    private static String baseUrl;

    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private p(String path) {
        this.path = path;
    }

    /** A POST form request to path (relative to the base URL, or an absolute http(s) URL). */
    public static p n(String path) {
        return new p(path);
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /** Sets the OkHttpClient that sends every request. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Keeps the debug flags; when debug is on, requests and responses are logged. */
    public static void p(boolean debugOn, boolean segmentPrintOn) {
        debug = debugOn;
        segmentPrint = segmentPrintOn;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(fullUrl()).post(form.build()).build();
    }

    @Override
    protected OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    @Override
    protected boolean isDebug() {
        return debug;
    }

    /** An absolute http(s) path is used as is; otherwise it is joined to the base URL with one "/". */
    private String fullUrl() {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (baseUrl == null) {
            throw new IllegalStateException("no base URL set for relative path " + path);
        }
        boolean baseSlash = baseUrl.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return baseUrl + path.substring(1);
        }
        if (!baseSlash && !pathSlash) {
            return baseUrl + "/" + path;
        }
        return baseUrl + path;
    }
}
