/*
 * Binds Tab2Frament's annotated fields to views in its inflated layout and wires its click
 * handler. Each field is looked up by resource id in source; Butter Knife's Utils throws with a
 * message naming the field when a view is missing or has the wrong type. The five clickable views
 * (qib1, bg2, bg3, bg4, bg5) each get a DebouncingOnClickListener that forwards the clicked view
 * to target.onClick. unbind is empty, so fields and listeners remain set after it is called.
 */
package brokered.market.test.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    // Plain fields are resolved and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are found first and cast separately, because the same View object also has
    // to receive a listener.
    View viewl1 = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(viewl1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled and reset, so a fast double tap calls onClick once.
    viewl1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so Tab2Frament can read its id into clickedId.
        target.onClick(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.bfb = Utils.findRequiredViewAsType(source, R.id.bfb, "field 'bfb'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // bg2 follows the same find, cast and listener pattern as qib1; bg3, bg4 and bg5 repeat it
    // below.
    View viewl2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2' and method 'onClick'");
    target.bg2 = Utils.castView(viewl2, R.id.bg2, "field 'bg2'", ImageView.class);
    viewl2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivsc, ivbj, ivct and ivjc are bound as fields only and get no click listener.
    target.ivsc = Utils.findRequiredViewAsType(source, R.id.ivsc, "field 'ivsc'", ImageView.class);
    View viewl3 = Utils.findRequiredView(source, R.id.bg3, "field 'bg3' and method 'onClick'");
    target.bg3 = Utils.castView(viewl3, R.id.bg3, "field 'bg3'", ImageView.class);
    viewl3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivbj = Utils.findRequiredViewAsType(source, R.id.ivbj, "field 'ivbj'", ImageView.class);
    View viewl4 = Utils.findRequiredView(source, R.id.bg4, "field 'bg4' and method 'onClick'");
    target.bg4 = Utils.castView(viewl4, R.id.bg4, "field 'bg4'", ImageView.class);
    viewl4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivct = Utils.findRequiredViewAsType(source, R.id.ivct, "field 'ivct'", ImageView.class);
    View viewl5 = Utils.findRequiredView(source, R.id.bg5, "field 'bg5' and method 'onClick'");
    target.bg5 = Utils.castView(viewl5, R.id.bg5, "field 'bg5'", ImageView.class);
    viewl5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivjc = Utils.findRequiredViewAsType(source, R.id.ivjc, "field 'ivjc'", ImageView.class);
    target.tvsc = Utils.findRequiredViewAsType(source, R.id.tvsc, "field 'tvsc'", TextView.class);
    target.tvbj = Utils.findRequiredViewAsType(source, R.id.tvbj, "field 'tvbj'", TextView.class);
    target.tvct = Utils.findRequiredViewAsType(source, R.id.tvct, "field 'tvct'", TextView.class);
    // dk is the check-in counter label that Tab2Frament rewrites after each saved check-in and in
    // onResume.
    target.dk = Utils.findRequiredViewAsType(source, R.id.dk, "field 'dk'", TextView.class);
  }

  /**
   * No field is set back to null and no listener is removed here.
   */
  @Override
  public void unbind() {
  }
}
