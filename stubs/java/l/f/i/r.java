// Stand-in for RxHttp (l.f.i.r = the abstract base of requests): b(type) turns the request into an
// Observable that sends it with OkHttp and parses the JSON body with Gson into the given class.
package l.f.i;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class r {

    /** Builds the OkHttp request; called once per subscription. */
    protected abstract Request buildRequest();

    /** The client that sends the request. */
    protected abstract OkHttpClient client();

    /** Logs request and response when true. */
    protected abstract boolean isDebug();

    public <T> ObservableCall<T> b(Class<T> type) {
        return new ObservableCall<>(this, type);
    }
}
