/*
 * Binds ChoosesDigitalActivity's top bar and RecyclerView fields from the source view in the
 * constructor, and unbind clears both fields and the stored target.
 */
package happy.qeojai.lele.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class ChoosesDigitalActivity_ViewBinding implements Unbinder {
    private ChoosesDigitalActivity target;

    public ChoosesDigitalActivity_ViewBinding(ChoosesDigitalActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChoosesDigitalActivity target = this.target;
        // Once unbound, target is null and later calls return here, so a repeated unbind is
        // harmless.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topbar = null;
        target.list = null;
    }
}
