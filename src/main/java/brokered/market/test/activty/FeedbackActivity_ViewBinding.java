/*
 * Assigns FeedbackActivity's four bound views and connects the submit button to onViewClick. A
 * missing view or a view of the wrong type raises an error naming the quoted field or method.
 */
package brokered.market.test.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
		target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);

		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

		target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

		target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);

		View view;
		view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
		// ButterKnife's debouncing listener ignores further taps until its reset runs on the main
		// thread, so a quick double tap calls onViewClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClick(clickedView);
			}
		});
	}

    @Override
    public void unbind() {
    }
}
