/*
 * Builds the settings tab. It sets the top bar title, shows the personalized-recommendation switch
 * icon to match AdManager's stored flag, and routes taps to feedback, the two PrivacyActivity
 * pages, or the flag toggle. The switch is shown for only one channel value from the string
 * resources and hidden for every other value.
 */
package brokered.market.test.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import brokered.market.test.activty.FeedbackActivity;
import brokered.market.test.activty.PrivacyActivity;
import brokered.market.test.ad.AdManager;
import brokered.market.test.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        if (AdManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel is read from string resources, and equals is called on the literal. A null
        // value therefore hides the switch rather than throwing.
        String channel = getString(R.string.channel);
        if ("vivo".equals(channel) ) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }


    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // PrivacyActivity.start takes 1 for the policy row and 0 for layoutPrivacy; what each
            // number shows is decided in PrivacyActivity.
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:
                // The flag is read before it is changed, so one tap moves the icon, the stored
                // value and the toast together to the opposite state.
                if (AdManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
