/*
 * Feedback screen with two text fields and a submit button. A submit is accepted when at least one
 * field has text that is not blank. It shows a confirmation toast and closes the screen.
 */
package brokered.market.test.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import brokered.market.test.ad.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon,R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        showBanner(bannerView,(ViewGroup) findViewById(R.id.bannerView2));
    }

    /**
     * No ids are listed here. The binding class wires btnSubmit to this method.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String content1 = etContent1.getText().toString();
                String content = etContent.getText().toString();
                // Both fields must be blank after trimming to be rejected. For example, "  " and
                // "a" is accepted.
                if (content1.trim().isEmpty() && content.trim().isEmpty()) {
                    Toast.makeText(mContext, "未输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;


        }
    }

    private void onBackClick(View v){
        finish();
    }
}
