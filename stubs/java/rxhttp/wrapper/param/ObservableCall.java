// Stand-in for RxHttp's observable call (returned by RxHttp.asClass): on subscribe it sends the
// request on Schedulers.io(), parses the JSON body with Gson, emits it and completes; failures go
// to onError.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the request with OkHttp on Schedulers.io() and parses the body with Gson. The cache
 * settings kept by RxHttpPlugins are never read, so even with REQUEST_NETWORK_FAILED_READ_CACHE a
 * failed request goes to onError instead of being answered from the cache as in RxHttp.
 */
public class ObservableCall<T> extends Observable<T> {

    private static final String TAG = "RxHttp";
    private static final Gson GSON = new Gson();

    private final RxHttp request;
    private final Class<T> type;

    ObservableCall(RxHttp request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>create(emitter -> {
            Call call = request.client().newCall(request.buildRequest());
            emitter.setCancellable(call::cancel);
            T result = execute(call);
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    private T execute(Call call) throws IOException {
        Request httpRequest = call.request();
        boolean debug = request.isDebug();
        if (debug) {
            Log.d(TAG, "--> " + httpRequest.method() + " " + httpRequest.url() + " " + formText(httpRequest));
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (debug) {
                Log.d(TAG, "<-- " + response.code() + " " + httpRequest.url() + " " + text);
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + httpRequest.url());
            }
            T result = GSON.fromJson(text, type);
            if (result == null) {
                throw new IOException("empty response body from " + httpRequest.url());
            }
            return result;
        }
    }

    private static String formText(Request httpRequest) {
        if (!(httpRequest.body() instanceof FormBody)) {
            return "";
        }
        FormBody form = (FormBody) httpRequest.body();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            if (i > 0) text.append('&');
            text.append(form.name(i)).append('=').append(form.value(i));
        }
        return text.toString();
    }
}
