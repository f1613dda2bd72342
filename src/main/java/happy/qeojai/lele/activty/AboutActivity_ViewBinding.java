/*
 * Binds AboutActivity's view fields. The constructor finds the top bar and version views inside
 * the given source view and stores them on the target, and unbind clears both fields along with
 * the stored target reference.
 */
package happy.qeojai.lele.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call finds target already null and returns early, so unbinding twice
        // does nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.version = null;
    }
}
