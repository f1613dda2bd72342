/*
 * Assigns ArticleDetailActivity's three bound views from the layout. Each findRequiredViewAsType
 * call raises an error naming the quoted field if the view is missing or is not of the given
 * class.
 */
package brokered.market.test.activty;

import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.view.ProgressWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
	public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);

		target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
	}

    @Override
    public void unbind() {
    }
}
