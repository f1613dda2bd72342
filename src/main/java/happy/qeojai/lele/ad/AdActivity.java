package happy.qeojai.lele.ad;

import android.view.ViewGroup;

import brokered.market.test.ad.AdClosedEvent;
import brokered.market.test.ad.AdManager;

import happy.qeojai.lele.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the lesson screens that show ads; both kinds are handed on to brokered's AdManager.
 * showAd shows an interstitial, and openSelectedLevel runs once it closes or none is shown.
 */
public abstract class AdActivity extends BaseActivity {
    private boolean waitingForAd = false;

    protected void showAd() {
        waitingForAd = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AdManager.getInstance().setActivity(this);
        AdManager.getInstance().show();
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
