package happy.qeojai.lele.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

/**
 * All three ids route to viewClick, which tells them apart by view id; an id bound here without a
 * matching case there does nothing when tapped.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        c.b(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        c.b(source, R.id.policy, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        c.b(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
    }
}
