package happy.qeojai.lele.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: onCreateView inflates getLayoutId() and binds views, and initData runs once per
 * instance.
 */
public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected void initViews() {

    }

    protected void initData() {

    }

    private void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The tip is kept in loadingDialog and dismissed 1000 ms later by a post on v. A newer tip
     * closes the one before it, and each timer dismisses only its own tip.
     */
    protected void showSuccessTip(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(3);
        builder.setTipWord(msg);
        dismissLoadingDialog();
        QMUITipDialog dialog = loadingDialog = builder.create();
        loadingDialog.show();
        v.postDelayed(() -> { if (loadingDialog == dialog) dismissLoadingDialog(); }, 1000);
    }


    protected void showErrorTip(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(4);
        builder.setTipWord(msg);
        dismissLoadingDialog();
        QMUITipDialog dialog = loadingDialog = builder.create();
        loadingDialog.show();
        v.postDelayed(() -> { if (loadingDialog == dialog) dismissLoadingDialog(); }, 1000);
    }

    /**
     * 从系统权限页面返回时回调
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025 marks a return from the system permission page; other codes only reach super.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    protected FragmentActivity activity;
    private boolean initPending = true;

    @Override
    protected View onCreateView(){
        activity = getActivity();
        // With a null parent, the layout root's params are not resolved against a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(),null);
        ButterKnife.bind(this,view);
        // initViews runs on every onCreateView call, after binding, so bound fields are already
        // set.
        initViews();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // initData runs only on the first onViewCreated call for this instance, even if the view is
        // built again.
        if (initPending) {
            initData();
            initPending = false;
        }
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            //取消注册
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and their references dropped so the destroyed fragment holds none.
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
