/*
 * Shows one web article. start() puts the title and path into the intent extras. init sets the
 * title and calls loadArticle. loadArticle downloads the page on a worker thread and rewrites it
 * with Jsoup: images are sized to full width, links lose their href, and "reply-read" blocks are
 * removed. The finished HTML is then handed to the web view on the main thread.
 */
package brokered.market.test.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.ad.BaseActivity;
import brokered.market.test.util.AppUtils;
import brokered.market.test.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Shows a loading indicator that is dismissed only after the parsed page is ready.
     */
    private void loadArticle(final String path){

        showLoading("加载中...");
        // Fetching and parsing run off the main thread. The result is posted to topBar so
        // dismissLoading and the web view run on the main thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                String result = AppUtils.getHtml(path);
                Document doc = Jsoup.parse(result);
                Elements newsContentElements = doc.getElementsByClass("single-content");
                for (Element jpgElement : doc.getElementsByTag("img")){
                    // The inline style is removed first so it cannot override the width of 100%
                    // and automatic height set on the next line.
                    jpgElement.removeAttr("style");
                    jpgElement.attr("width","100%")
                            .attr("height","auto");
                }
                for (Element a : doc.getElementsByTag("a")){
                    // Removing href makes links plain text, so taps cannot navigate away from the
                    // rewritten page.
                    a.removeAttr("href");
                }
                Elements reply = doc.getElementsByClass("reply-read");
                if (reply != null){
                    reply.remove();
                }
                // Turns the modified document tree back into an HTML string.
                final String html = doc.html();
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // With a null base URL the page loads as about:blank, so only absolute
                        // resource URLs will load.
                        webView.loadDataWithBaseURL(null,html,"text/html","utf-8",null);

                    }
                });
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("path");
        topBar.setTitle(title);
        loadArticle(path);
    }

    /**
     * Entry point for callers: both extras are read back in init under the same keys.
     */
    public static void start(Context context,String title,String path){
        Intent intent = new Intent(context,ArticleDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("path",path);
        context.startActivity(intent);
    }
}
