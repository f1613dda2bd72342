package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import happy.qeojai.lele.R;

/**
 * Binds the list and routes both memory and digital clicks to onClick, which stores the view and
 * calls showAd.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    c.b(source, R.id.memory, "method 'onClick'").setOnClickListener(new b() {
      public void a(View v) {
        target.onClick(v);
      }
    });
    c.b(source, R.id.digital, "method 'onClick'").setOnClickListener(new b() {
      public void a(View v) {
        target.onClick(v);
      }
    });
  }
}
