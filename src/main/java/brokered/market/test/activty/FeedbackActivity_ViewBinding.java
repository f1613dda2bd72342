package brokered.market.test.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

/**
 * Binds the four fields by id and sends btnSubmit clicks to onViewClick. That method switches on
 * the view id, so the button must keep the id btnSubmit.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
		target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);

		target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

		target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

		target.etContent1 = c.c(source, R.id.etContent1, "field 'etContent1'", EditText.class);

		View view;
		view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View clickedView) {
				target.onViewClick(clickedView);
			}
		});
	}
}
