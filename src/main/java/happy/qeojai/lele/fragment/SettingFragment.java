/*
 * Settings screen that titles its top bar and routes taps on three rows to the privacy, policy and
 * feedback screens.
 */
package happy.qeojai.lele.fragment;

import android.content.Intent;
import android.view.View;

import brokered.market.test.activty.FeedbackActivity;
import brokered.market.test.activty.PrivacyActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;
import happy.qeojai.lele.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
    }

    @OnClick({
            R.id.feedback,
            R.id.policy,
            R.id.layoutPrivacy
    })
    public void viewClick(View view) {
        // Only the three bound ids reach here; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                // Both privacy rows open PrivacyActivity. The second argument, 0 here and 1 for
                // policy, is all that separates them.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
