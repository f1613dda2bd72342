package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import happy.qeojai.lele.R;

/**
 * Assigns the list field and sends clicks on R.id.iv to onClick; list item taps are wired in
 * setupList instead.
 */
public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        c.b(source, R.id.iv, "method 'onClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
