/*
 * Base fragment on QMUIFragment. Each time a view is built, it inflates getLayoutId, binds
 * ButterKnife to the view and calls initView; initData runs once per instance, after the first
 * view is created. It also routes request code 1025 in onActivityResult to onSystemPermissionBack
 * and shows short-lived tip dialogs. On destroy it unregisters from EventBus when registered and
 * cancels any dialogs it still holds.
 */
package brokered.market.test.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    private boolean initPending = true;

    @Override
    protected View onCreateView() {
        // activity is reassigned on every view creation and is what the inflater uses, so it stays
        // null until onCreateView has run.
        activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(getLayoutId(),null);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // initPending stays false after the first pass. If the view is rebuilt, initView runs
        // again but initData does not, so initView must tolerate being repeated.
        if (initPending) {
            initData();
            initPending = false;
        }
    }

    protected abstract int getLayoutId();

    protected  void initView(){

    }

    protected void initData(){

    }
    /**
     * Shows msg in a tip dialog and dismisses it 1000 ms later through a post on view. A newer tip
     * closes the one before it, and each timer dismisses only its own tip.
     */
    protected void showTipDialog (View view ,String msg){
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(4);
        builder.setTipWord(msg);
        dismissLoadingDialog();
        QMUITipDialog dialog = loadingDialog = builder.create();
        loadingDialog.show();
        view.postDelayed(() -> { if (loadingDialog == dialog) dismissLoadingDialog(); },1000);

    }
    private void dismissLoadingDialog() {
        // Dismissing leaves the field set; only onDestroy cancels it and clears it to null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 系统权限回调
     */
    protected void onSystemPermissionBack(){
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限请求码
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // Checked first so that subclasses that never registered pass through without an
        // unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
