/*
 * Shows an article in a web view after trimming its HTML on a background thread. Each static
 * starter puts either a MoreModel with a type or a DataModel into the intent. initView reads both
 * extras back, picks the article text and calls loadArticle. loadArticle parses the text with
 * Jsoup off the main thread, strips image styles, link targets and reply blocks, and posts the
 * result back to the UI thread for the web view. A banner ad is placed in bannerView.
 */
package happy.qeojai.lele.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;
import happy.qeojai.lele.entity.DataModel;
import happy.qeojai.lele.entity.MoreModel;
import happy.lele.lesson.LessonCatalog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private MoreModel moreModel;
    private DataModel dataModel;

    /**
     * When a DataModel was passed, content goes to LessonCatalog.readAssetText and the returned
     * text is parsed. When a MoreModel was passed, content itself is parsed as HTML. If both
     * fields are set, the second parse replaces the first.
     */
    private void loadArticle(String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element doc = null;
                if (ArticleDetailActivity.this.dataModel != null) {
                    String text = LessonCatalog.readAssetText(content);
                    doc = Jsoup.parse(text);
                }
                if (ArticleDetailActivity.this.moreModel != null) {
                    doc = Jsoup.parse(content);
                }
                doc.getElementsByClass("single-content");

                // Each image loses its inline style and is set to full width with automatic
                // height, so it scales to the web view's width.
                for (Element img : doc.getElementsByTag("img")) {
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }

                // Removing href keeps the link text visible but makes taps on it go nowhere, so
                // the page stays on the article.
                for (Element a : doc.getElementsByTag("a")) {
                    a.removeAttr("href");
                }

                Elements replyRead = doc.getElementsByClass("reply-read");
                if (replyRead != null) {
                    replyRead.remove();
                }

                String html = doc.html();
                if (html.contains("举报/反馈")) {
                    html = html.replace("举报/反馈", "");
                }
                final String cleanedHtml = html;

                // Posting through topBar moves the dialog dismissal and the WebView load back to
                // the UI thread, because views must not be touched from this worker thread.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        webView.loadDataWithBaseURL(null, cleanedHtml, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    public static void startWithMoreModel(Context context, MoreModel moreModel, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("moreModel", moreModel);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithDataModel(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("dataModel", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        moreModel = (MoreModel) getIntent().getSerializableExtra("moreModel");
        dataModel = (DataModel) getIntent().getSerializableExtra("dataModel");

        if (moreModel != null) {
            int intExtra = getIntent().getIntExtra("type", 0);
            topBar.setTitle(moreModel.getTitle());
            String content;
            // Type 1 shows only the content. Type 2 appends the getZhushi() text directly after
            // the content. Any other type, including the default 0 when no type extra was sent,
            // loads nothing.
            switch (intExtra) {
                case 1:
                    content = moreModel.getContent();
                    loadArticle(content);
                    break;
                case 2:
                    StringBuffer buffer = new StringBuffer();
                    content = buffer.append(moreModel.getContent()).append(moreModel.getZhushi()).toString();
                    loadArticle(content);
                    break;
            }
        }

        // If both extras were sent, this block runs after the MoreModel one, so its title replaces
        // the earlier one and a second load starts.
        if (dataModel != null) {
            topBar.setTitle(dataModel.title);
            loadArticle(dataModel.content);
        }

        showBannerAd(bannerView);
    }
}
