// Stand-in for the Pangle ad SDK's TTAdNative (ad loader): every load answers
// onError(20001, "no fill") posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    private static final int NO_FILL_CODE = 20001;
    private static final String NO_FILL_MESSAGE = "no fill";

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * adSlot and timeoutMs are ignored and no request is made, so onTimeout and onSplashAdLoad
     * never fire. The SDK, by contrast, loads over the network.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMs) {
        main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
