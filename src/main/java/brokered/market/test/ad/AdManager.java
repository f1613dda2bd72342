package brokered.market.test.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows interstitials for the fragments. When the ad closes, or none is shown, AdClosedEvent is
 * posted (show(false) posts nothing).
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    static boolean adsHidden() {
        return AdConfig.hideAd || AdConfig.adDisabled;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        show(true);
    }

    public void show(boolean notifyClose) {
        if (adsHidden() || activity == null || activity.isFinishing()) {
            closed(notifyClose);
            return;
        }
        final Activity target = activity;
        loadInterstitial(target, ad -> showInterstitial(target, ad, () -> closed(notifyClose)), () -> closed(notifyClose));
    }

    /** Loads an interstitial: onLoad gets it, or onError runs when none is served. */
    static void loadInterstitial(Activity activity, Consumer<TTFullScreenVideoAd> onLoad, Runnable onError) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.interstitialCodeId).build();
        AdManager2.getTTAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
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
        ad.setFullScreenVideoAdInteractionListener(new CloseListener(onClose));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Loads one banner per container; containers left without one are hidden, all of them when
     * ads are hidden or none is served.
     */
    public static void loadBanner(Activity activity, ViewGroup... containers) {
        if (adsHidden()) {
            fillBanners(containers, null);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.bannerCodeId).setAdCount(containers.length).build();
        AdManager2.getTTAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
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
        for (int i = 0; i < containers.length; i++) {
            if (containers[i] == null) {
                continue;
            }
            containers[i].removeAllViews();
            if (ads != null && i < ads.size()) {
                containers[i].addView(ads.get(i).getExpressAdView());
                ads.get(i).render();
            } else {
                containers[i].setVisibility(View.GONE);
            }
        }
    }

    private void closed(boolean notifyClose) {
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
            BaseActivity.lastAdShowTime = System.currentTimeMillis();
        }

        @Override
        public void onAdVideoBarClick() {
            BaseActivity.lastAdClickTime = System.currentTimeMillis();
        }

        @Override
        public void onAdClose() {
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
