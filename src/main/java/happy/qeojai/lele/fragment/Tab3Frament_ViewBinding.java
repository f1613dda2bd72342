package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import happy.qeojai.lele.R;

/**
 * Only the list is bound; item taps are wired in initViews instead.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
  }
}
