/*
 * Gives subclasses a fixed start-up order and one loading dialog. onCreate sets the layout, binds
 * views with ButterKnife and only then calls init, so init can use bound views. showLoading and
 * dismissLoading share one dialog field, and onDestroy unregisters the activity from EventBus when
 * registered and dismisses the dialog.
 */
package brokered.market.test.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity: sets the content view from getLayoutId(), binds it, then runs init().
 */
public abstract class BaseActivity extends QMUIActivity {
    /**
     * Both refer to this activity, set in onCreate before init runs.
     */
    protected BaseActivity mActivity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Binding must follow setContentView, since ButterKnife looks views up in the inflated
        // layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected void showLoading(String message) {
        // Dismissing first keeps one dialog on screen: a second showLoading replaces the first
        // dialog rather than stacking on it.
        dismissLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    /**
     * Safe to call when nothing shows or after the dialog was already dismissed.
     */
    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Subclasses register with EventBus on their own; the check keeps unregister from running
        // for one that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoading();
        // Dropping the reference after dismissal lets the dialog and its context be released with
        // the activity.
        loadingDialog = null;
        super.onDestroy();
    }
}
