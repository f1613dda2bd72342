package brokered.market.test.activty;

import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.view.ProgressWebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

/**
 * Fills topBar, webView and bannerView from the ids topbar, webView and bannerView. The web view
 * must be a ProgressWebView.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
	public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
		target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

		target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);

		target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
	}
}
