/*
 * Topbar screen whose right-hand text button opens the media picker for images with request code
 * 1. The launcher field is assigned in initView after the button's listener is attached. The
 * listener reads the field only when clicked, so it sees the launcher that was registered. The
 * result callback calls isSuccess on the result, and onAdFinished has an empty body.
 */
package brokered.market.test.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.ad.AdFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.MediaPickResult;

import happy.qeojai.lele.R;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<MediaPickRequest> pickLauncher;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than when the listener is created, because
                // pickLauncher is assigned only further down in initView.
                ActivityResultLauncher<MediaPickRequest> pickLauncher = Tab4Fragment.this.pickLauncher;
                MediaPickRequest pickMediaConfig = new MediaPickRequest();
                pickMediaConfig.images();
                // The request code is carried into the MediaPickResult and can be read there with
                // getRequestCode.
                pickMediaConfig.requestCode(1);
                pickLauncher.launch(pickMediaConfig);
            }
        });

        // The launcher comes from the fragment's registerForActivityResult with the picker
        // library's contract, so results arrive as MediaPickResult.
        pickLauncher = registerForActivityResult(new MediaPickContract(), new ActivityResultCallback<MediaPickResult>() {
            @Override
            public void onActivityResult(MediaPickResult result) {
                result.isSuccess();
            }});
    }

    @Override
    protected void onAdFinished(){

    }
}
