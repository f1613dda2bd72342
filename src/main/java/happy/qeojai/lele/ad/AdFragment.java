package happy.qeojai.lele.ad;

import android.os.Bundle;

import brokered.market.test.ad.AdClosedEvent;
import brokered.market.test.ad.AdConfig;
import brokered.market.test.ad.AdManager;

import happy.qeojai.lele.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the lesson tabs that show ads: showAd shows an interstitial through AdManager and
 * dispatchPendingAction runs once it closes, or at once when no ad applies.
 */
public abstract class AdFragment extends BaseFragment {
    private boolean waitingForAd = false;

    protected void showAd() {
        if (AdConfig.skipAd || AdConfig.adType != 2) {
            dispatchPendingAction();
            return;
        }
        waitingForAd = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent event) {
        if (waitingForAd) {
            waitingForAd = false;
            dispatchPendingAction();
        }
    }

    protected void dispatchPendingAction() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
}
