/*
 * ButterKnife binding for Tab2Frament. It looks up the required list view and sends clicks on
 * memory and digital to onClick, which tells them apart by id.
 */
package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import happy.qeojai.lele.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Each button gets its own debouncing listener, and both call the same onClick.
    Utils.findRequiredView(source, R.id.memory, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.digital, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Empty, so the field and both listeners stay set.
   */
  @Override
  public void unbind() {
  }
}
