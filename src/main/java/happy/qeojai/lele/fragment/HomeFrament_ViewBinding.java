/*
 * ButterKnife view binding for HomeFrament that looks up the list view and sends clicks on the iv
 * view to onClick.
 */
package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import happy.qeojai.lele.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // findRequiredView throws if the layout lacks iv, and the debouncing listener drops rapid
        // repeat clicks.
        Utils.findRequiredView(source, R.id.iv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Empty, so the field and listener set above stay in place.
     */
    @Override
    public void unbind() {
    }
}
