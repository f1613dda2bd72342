/*
 * Binds Tab3Frament's title, qib1 and both RecyclerViews to the inflated layout by resource id.
 * Only qib1 gets a debounced click listener. unbind is empty.
 */
package brokered.market.test.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View viewl1 = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(viewl1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    viewl1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Tab3Frament.onClick takes no parameter, so the clicked view is not passed along.
        target.onClick();
      }
    });
    // The RecyclerViews are only bound here; their adapters and listeners are set in
    // Tab3Frament.initView.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
