// Stand-in for RxHttp (RxHttp, the base of requests): postForm(path) starts a POST form request,
// init/setDebug/setBaseUrl set the shared client, debug flags and base URL, and asClass(type)
// turns a request into an Observable that sends it with OkHttp and parses the JSON body with Gson.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class RxHttp {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;
    static String baseUrl;

    /** A POST form request to path (relative to the base URL, or an absolute http(s) URL). */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    /** Sets the OkHttpClient that sends every request. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Keeps the debug flags; when debug is on, requests and responses are logged. */
    public static void setDebug(boolean debugOn, boolean segmentPrintOn) {
        debug = debugOn;
        segmentPrint = segmentPrintOn;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** Builds the OkHttp request; called once per subscription. */
    protected abstract Request buildRequest();

    /** The client that sends the request. */
    protected OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Logs request and response when true. */
    protected boolean isDebug() {
        return debug;
    }

    public <T> ObservableCall<T> asClass(Class<T> type) {
        return new ObservableCall<>(this, type);
    }
}
