package happy.qeojai.lele.ad;

import android.view.ViewGroup;

import brokered.market.test.ad.AdClosedEvent;
import brokered.market.test.ad.AdConfig;
import brokered.market.test.ad.AdManager;

import happy.qeojai.lele.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the lesson screens that show ads: showAd shows an interstitial through AdManager and
 * openSelectedLevel runs once it closes, or at once when no ad applies.
 */
public abstract class AdActivity extends BaseActivity {
    private boolean waitingForAd = false;

    protected void showAd() {
        if (AdConfig.skipAd || AdConfig.adType != 2) {
            openSelectedLevel();
            return;
        }
        waitingForAd = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent event) {
        if (waitingForAd) {
            waitingForAd = false;
            openSelectedLevel();
        }
    }

    protected void openSelectedLevel() {
    }

    protected void showBannerAd(ViewGroup container) {
        AdManager.loadBanner(this, container);
    }
}
