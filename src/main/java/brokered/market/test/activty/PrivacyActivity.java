/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra.
 * Type 0 fetches policy text from api/getPolicy and falls back to a bundled asset page on an error
 * or an empty reply. Any other type loads the bundled agreement page. After every page load, the
 * WebViewClient calls page functions with the company and app names and, on vivo builds, a notice
 * text.
 */
package brokered.market.test.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brokered.market.test.base.BaseActivity;
import brokered.market.test.entity.PolicyModel;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import happy.qeojai.lele.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    
    
    /**
     * The request is bound to this activity through RxLife.toMain, so its callbacks run on the
     * main thread.
     */
    private void loadPolicy(){
        showLoading("加载中...");
        RxHttpFormParam postRequest = RxHttp.postForm("api/getPolicy");
        postRequest.add("umengid", "happy.qeojai.lele");
        postRequest.asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel policyModel) {
                        // dismissLoading also runs in onComplete, so a successful reply dismisses
                        // the loading view twice.
                        dismissLoading();
                        // 只有当接口返回 code=200 且 obj.privContent 不为空时，才加载接口内容
                        if (policyModel.code == 200
                                && policyModel.obj != null
                                && !TextUtils.isEmpty(policyModel.obj.privContent)) {
                            // Html.fromHtml(...).toString() strips the markup, so the WebView
                            // receives the policy as plain text with no base URL.
                            String privContent = Html.fromHtml(policyModel.obj.privContent).toString();
                            webView.loadDataWithBaseURL(null, privContent, "text/html", "UTF-8", null);
                        } else {
                            // 否则加载默认隐私政策页面
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // 请求失败时加载默认隐私政策页面
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                    
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void init() {
        // A missing extra defaults to 0, which shows the privacy policy.
        int type = getIntent().getIntExtra("type",0);

        WebSettings webSettings = webView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        // onPageFinished fires for the asset pages and for the loaded policy text alike. The calls
        // need JavaScript enabled and depend on the page defining setCompany, textModify and
        // setNotice, and the result callbacks ignore the returned values.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')",new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')",new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                // The notice is pushed only when the build's channel string is "vivo".
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')",new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            }
        });
        // Only type 0 goes through the network request; any other value loads the local agreement
        // page directly.
        if (type == 0){
            topBar.setTitle("隐私政策");
            loadPolicy();
        }else{
            topBar.setTitle("用户协议");
            // 加载指定的 URL
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * Pass 0 for the privacy policy and any other value for the user agreement.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }
}
