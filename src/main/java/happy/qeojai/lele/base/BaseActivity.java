/*
 * Serves as the base for activities on QMUIActivity: a subclass supplies the layout id and
 * initView, and onCreate runs the shared setup. It provides a loading dialog and short-lived tip
 * dialogs, which are held in two fields. It routes request code 1025 to onSystemPermissionReturned
 * and plays slide transitions on entry and on finish. On destroy it unregisters from EventBus and
 * cancels any dialogs it still holds.
 */
package happy.qeojai.lele.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import happy.qeojai.lele.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity: status bar mode, enter animation, content view, view binding, then initView, in
 * this order.
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both activity and context are set to this in onCreate and are null before then.
     */
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;
    /**
     * Holds the most recent success, error or warning tip.
     */
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();
    protected abstract void initView();
    /**
     * Returning true makes the status bar translucent. Overriding to return false uses light
     * status bar mode instead.
     */
    protected boolean isTransparentStatusBar(){
        //true--表示将状态栏融入界面(透明状态栏);false--不融入
        return true;
    }

    protected void beforeSetContentView(){
        //note:有些layout是要在setContentView()之前preSet的，所以开个方法以方便子类重写
    }

    private void dismissTipDialog() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Unlike dismissTipDialog, this does not check isShowing and does not clear the field.
     */
    protected void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Success, error and warning tips share tipDialog and close after 1000 ms by a post on v. A
     * newer tip closes the one before it, and each timer dismisses only its own tip.
     */
    protected void showSuccessTip(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(3);
        builder.setTipWord(msg);
        // The previous tip is dismissed before the field is overwritten, because afterwards
        // nothing here could reach it to close it.
        dismissTipDialog();
        QMUITipDialog dialog = tipDialog = builder.create();
        tipDialog.show();

        v.postDelayed(() -> { if (tipDialog == dialog) dismissTipDialog(); }, 1000);
    }

    protected void showLoadingDialog(String message) {
        // Any current loading dialog is closed before a new one replaces it, so only one stays on
        // screen.
        dismissLoadingDialog();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(1);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showErrorTip(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(4);
        builder.setTipWord(msg);
        dismissTipDialog();
        QMUITipDialog dialog = tipDialog = builder.create();
        tipDialog.show();

        v.postDelayed(() -> { if (tipDialog == dialog) dismissTipDialog(); }, 1000);
    }

    protected void showWarningTip(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(2);
        builder.setTipWord(msg);
        dismissTipDialog();
        QMUITipDialog dialog = tipDialog = builder.create();
        tipDialog.show();

        v.postDelayed(() -> { if (tipDialog == dialog) dismissTipDialog(); }, 1000);
    }

    /**
     * 从系统权限页面返回时回调
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // The back animations run after super.finish.
        overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1025 runs the hook, whatever the resultCode.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isTransparentStatusBar())
            QMUIStatusBarHelper.translucent(this);
        else
            QMUIStatusBarHelper.setStatusBarLightMode(this);

        context = this;
        activity = this;
        // The enter animation is set here, before the content view is built.
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        // Subclass pre-setup must run before setContentView. Binding needs the content view, and
        // initView runs last so bound views exist.
        beforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens only when registered, so subclasses that register with EventBus do
        // not need to unregister themselves.
        if(EventBus.getDefault().isRegistered(this)){
            //取消注册
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled after super.onDestroy, and their fields are cleared so the
        // activity no longer refers to them.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
