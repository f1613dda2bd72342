/*
 * Abstract fragment that runs an optional ad step and then calls the onAdFinished hook, which
 * subclasses override. showAd either calls onAdFinished at once or records this class name in
 * BaseActivity.lastAdFragment and asks AdManager to show. The AdClosedEvent that arrives later on
 * the main thread, through the EventBus registration made in onCreate, calls onAdFinished only in
 * a fragment whose class name matches the recorded one.
 */
package brokered.market.test.ad;

import android.os.Bundle;

import brokered.market.test.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    /**
     * 广告结束回调
     */
    protected void onAdFinished() {

    }

    /**
     * 显示广告
     */
    protected void showAd() {
        if (AdConfig.skipAd) {
            onAdFinished();
            return;
        }
        // The name is stored before showing so that the close event can be matched back to this
        // fragment's class.
        BaseActivity.lastAdFragment = getClass().getName();//记录当前FM类名
        // Only adType 2 shows an ad; any other value finishes at once, as skipAd does.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.show();
        } else {
            onAdFinished();
        }
    }

    /**
     * 广告对话框关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;

        }
    }

    /**
     * 广告关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent event) {
        String clsName = getClass().getName();
        // The match is by class, not by instance. The first matching subscriber clears the name,
        // so any later one compares against null and does nothing.
        if (clsName.equals(BaseActivity.lastAdFragment)) {
            BaseActivity.lastAdFragment = null;
            onAdFinished();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
