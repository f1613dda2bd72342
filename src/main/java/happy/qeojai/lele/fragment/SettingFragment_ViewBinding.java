/*
 * ButterKnife binding for SettingFragment. It binds the top bar field and gives feedback, policy
 * and layoutPrivacy each its own debouncing listener. All three listeners forward to viewClick,
 * which switches on the view's id.
 */
package happy.qeojai.lele.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        // Throws if the topbar view is missing or is not a QMUITopBarLayout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Empty, so the field and the three listeners set above stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
