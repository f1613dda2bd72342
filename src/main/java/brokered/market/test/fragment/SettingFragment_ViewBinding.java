/*
 * Binds SettingFragment's topBar and qib_user_notice fields and sends taps on qib_user_notice,
 * feedback, policy and layoutPrivacy to viewClick, matching its @OnClick list. Each lookup is
 * required, so a missing id fails during binding instead of later on first use.
 */
package brokered.market.test.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar, "field 'topBar'",QMUITopBarLayout.class);
        View view;
        // qib_user_notice is both a field and a click target, so it is looked up once, cast to
        // ImageView for the field, and then given its listener.
        view = Utils.findRequiredView(source,R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view,R.id.qib_user_notice, "field 'qib_user_notice'",ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The remaining three ids are click-only, and SettingFragment holds no field for them;
        // their taps are told apart inside viewClick by view id.
        view = Utils.findRequiredView(source,R.id.feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
