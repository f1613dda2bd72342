/*
 * Wraps the ad SDK behind static helpers and one shared instance. The static side initialises the
 * SDK with a config built from the stored personalisation flag and loads interstitials and
 * banners; BaseActivity and the instance's show path both reuse loadInterstitial and
 * showInterstitial. The instance holds an activity that attach or setActivity must set before
 * show; show then plays an interstitial and reports its close, or reports at once when it cannot
 * show. Banner loading fills the given containers in order and hides those that get nothing.
 */
package brokered.market.test.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import happy.qeojai.lele.App;
import happy.qeojai.lele.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows interstitials for the fragments. When the ad closes, or none is shown, AdClosedEvent is
 * posted (show(false) posts nothing). Also the ad SDK set-up, and the personalised-recommendation
 * switch kept in SharedPreferences and handed to the SDK's configuration.
 */
public class AdManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";
    /**
     * Built eagerly; the activity it holds is shared by every caller of getInstance.
     */
    private static final AdManager instance = new AdManager();
    /**
     * Set by attach or setActivity and kept until replaced; with none set, show only reports the
     * close.
     */
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public static void initTTAdSdk(TTAdSdk.InitCallback callback) {
        // The config is built at call time, so the personalisation setting stored now is the one
        // the SDK starts with.
        TTAdSdk.init(App.getContext(), buildConfig(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        // Defaults to true when never written, so personalised ads are on until the user turns
        // them off.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
        // The preference is written first and the config rebuilt from it; apply writes to disk
        // later, but the in-memory value that buildConfig reads is already updated.
        TTAdSdk.updateAdConfig(buildConfig());
    }

    private static TTAdConfig buildConfig() {
        // The flag enters the SDK's data JSON as personal_ads_type, "1" when enabled and "0" when
        // off; disabled gives [{"name":"personal_ads_type","value":"0"}].
        String personal = isPersonalizedEnabled() ? "1" : "0";
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName(App.getContext().getString(R.string.app_name))
                .debug(false)
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + personal + "\"}]")
                .build();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static boolean adsHidden() {
        // Either remote switch alone suppresses both interstitials and banners; BaseActivity uses
        // this check too.
        return AdConfig.hideAd || AdConfig.adDisabled;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        // Same effect as attach.
        this.activity = activity;
    }

    public void show() {
        show(true);
    }

    public void show(boolean notifyClose) {
        // Each of the three cases skips loading and goes straight to closed, so a waiting listener
        // still gets AdClosedEvent when notifyClose is true.
        if (adsHidden() || activity == null || activity.isFinishing()) {
            closed(notifyClose);
            return;
        }
        // Captured so the callbacks use the activity current at this call, even if setActivity
        // changes the field before the ad loads.
        final Activity target = activity;
        // Both outcomes end in closed: a served ad calls it when the user closes the ad, a load
        // error calls it at once.
        loadInterstitial(target, ad -> showInterstitial(target, ad, () -> closed(notifyClose)), () -> closed(notifyClose));
    }

    /** Loads an interstitial: onLoad gets it, or onError runs when none is served. */
    static void loadInterstitial(Activity activity, Consumer<TTFullScreenVideoAd> onLoad, Runnable onError) {
        // Each call builds a fresh slot and ad-native object; nothing is cached here, so a caller
        // that wants an ad ready ahead of time keeps it itself, as BaseActivity does.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.interstitialCodeId).build();
        getTTAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped; callers only learn that no ad came.
                onError.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                onLoad.accept(ad);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /** Shows a loaded interstitial; onClose runs when it closes. */
    static void showInterstitial(Activity activity, TTFullScreenVideoAd ad, Runnable onClose) {
        // The listener is attached before showing so the show and close callbacks reach it.
        ad.setFullScreenVideoAdInteractionListener(new CloseListener(onClose));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Loads one banner per container; containers left without one are hidden, all of them when
     * ads are hidden or none is served.
     */
    public static void loadBanner(Activity activity, ViewGroup... containers) {
        if (adsHidden()) {
            // With a null list every non-null container is cleared and hidden.
            fillBanners(containers, null);
            return;
        }
        // Asks for as many ads as containers, so showBanner's two containers request 2; null
        // entries still count.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.bannerCodeId).setAdCount(containers.length).build();
        getTTAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                fillBanners(containers, null);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                fillBanners(containers, ads);
            }
        });
    }

    private static void fillBanners(ViewGroup[] containers, List<TTNativeExpressAd> ads) {
        // Index i pairs container i with ad i: with 2 containers and 1 ad served, the first gets
        // the ad and the second is hidden. Null containers are skipped but keep their index.
        for (int i = 0; i < containers.length; i++) {
            if (containers[i] == null) {
                continue;
            }
            // Cleared first so a repeat load replaces banners rather than stacking them; only GONE
            // is ever set here, visibility is not restored when a later load fills the container.
            containers[i].removeAllViews();
            if (ads != null && i < ads.size()) {
                containers[i].addView(ads.get(i).getExpressAdView());
                // render runs after the ad's view is added to its container.
                ads.get(i).render();
            } else {
                containers[i].setVisibility(View.GONE);
            }
        }
    }

    private void closed(boolean notifyClose) {
        // show(false) skips posting, so that caller gets no event whether or not an ad showed.
        if (notifyClose) {
            EventBus.getDefault().post(new AdClosedEvent());
        }
    }

    /**
     * Records show and click times, and runs onClose when the ad closes.
     */
    private static class CloseListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        private final Runnable onClose;

        CloseListener(Runnable onClose) {
            this.onClose = onClose;
        }

        @Override
        public void onAdShow() {
            // These static times feed BaseActivity's spacing check: showInterstitialAd skips a new
            // ad while less than adTimeoutMs has passed since lastAdShowTime.
            BaseActivity.lastAdShowTime = System.currentTimeMillis();
        }

        @Override
        public void onAdVideoBarClick() {
            // Recorded only; nothing in this class reads it.
            BaseActivity.lastAdClickTime = System.currentTimeMillis();
        }

        @Override
        public void onAdClose() {
            // Only closing runs the callback; completion and skipping do nothing, so a skipped
            // video is reported only when the ad is closed.
            onClose.run();
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }
    }
}
