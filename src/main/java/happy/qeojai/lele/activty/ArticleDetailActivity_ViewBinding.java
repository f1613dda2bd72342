/*
 * Binds ArticleDetailActivity's view fields. The constructor looks up the top bar, the
 * ProgressWebView and the banner container in the source view and assigns them to the target.
 * unbind nulls all three fields and the stored target, so the binding no longer holds references
 * to the activity's views.
 */
package happy.qeojai.lele.activty;

import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.view.ProgressWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
                ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        // After the first unbind, target is null, so any later call returns here without touching
        // the fields again.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
    }
}
