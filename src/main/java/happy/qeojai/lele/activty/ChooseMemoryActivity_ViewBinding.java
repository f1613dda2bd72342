/*
 * Binds ChooseMemoryActivity's top bar and RecyclerView fields from the source view in the
 * constructor, and unbind clears both fields and the stored target.
 */
package happy.qeojai.lele.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class ChooseMemoryActivity_ViewBinding implements Unbinder {
    private ChooseMemoryActivity target;

    public ChooseMemoryActivity_ViewBinding(ChooseMemoryActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseMemoryActivity target = this.target;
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
