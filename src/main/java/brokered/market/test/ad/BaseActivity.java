package brokered.market.test.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Base of the screens that show ads: banners, and an interstitial whose closing (or absence)
 * runs onInterstitialAdClosed.
 */
public abstract class BaseActivity extends brokered.market.test.base.BaseActivity {
    /** Least time between two interstitials, from the remote config. */
    public static int adTimeoutMs = 0;
    public static long lastAdShowTime = 0L;
    public static long lastAdClickTime = 0L;
    public static boolean skipSplashCheck = false;
    /** Class name of the AdFragment whose ad is showing. */
    public static String lastAdFragment;

    private TTFullScreenVideoAd interstitialAd;

    protected void showBanner(ViewGroup container, ViewGroup container2) {
        AdManager.loadBanner(this, container, container2);
    }

    protected void loadInterstitialAd() {
        loadInterstitialAd(false);
    }

    private void loadInterstitialAd(boolean showWhenLoaded) {
        AdManager.loadInterstitial(this, ad -> {
            interstitialAd = ad;
            if (showWhenLoaded) {
                showInterstitialAd();
            }
        }, () -> {
            if (showWhenLoaded) {
                onInterstitialAdClosed();
            }
        });
    }

    /**
     * Shows the loaded interstitial, loading one first when none is ready. With ads hidden, or
     * within adTimeoutMs of the last one shown, the screen goes straight on.
     */
    protected void showInterstitialAd() {
        if (AdManager.adsHidden() || System.currentTimeMillis() - lastAdShowTime < adTimeoutMs) {
            onInterstitialAdClosed();
            return;
        }
        if (interstitialAd == null) {
            loadInterstitialAd(true);
            return;
        }
        TTFullScreenVideoAd ad = interstitialAd;
        interstitialAd = null;
        AdManager.showInterstitial(this, ad, this::onInterstitialAdClosed);
    }

    protected void onInterstitialAdClosed() {
    }
}
