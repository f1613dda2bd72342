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

/**
 * Feedback form. Submitting only checks the two fields, shows a toast and closes.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView
    EditText etContent;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    EditText etContent1;
    @BindView
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.w("问题反馈");
        topBar.r(R.mipmap.back_icon,R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        showBanner(bannerView,(ViewGroup) findViewById(R.id.bannerView2));
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String content1 = etContent1.getText().toString();
                String content = etContent.getText().toString();
                // Rejected only when both fields are blank after trimming. One filled field is
                // enough.
                if (content1.trim().isEmpty() && content.trim().isEmpty()) {
                    Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;


        }
    }

    /**
     * The back icon sits in the top bar's right button slot and just closes the screen.
     */
    private void onBackClick(View v){
        finish();
    }
}
