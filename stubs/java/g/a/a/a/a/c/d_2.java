// Stand-in for BaseRecyclerViewAdapterHelper 3 (g.a.a.a.a.c.d_2 = OnItemClickListener):
// told when a data row of the adapter is clicked.
package g.a.a.a.a.c;

import android.view.View;

@FunctionalInterface
public interface d_2 {
    void c(g.a.a.a.a.a<?, ?> adapter, View view, int position);
}
