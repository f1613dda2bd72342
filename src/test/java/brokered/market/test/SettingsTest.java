/*
 * Tests the settings page, pager item 3, and the screens it opens: the feedback form, the
 * agreement and privacy pages in a WebView, and the personalised-ad switch. settings() clears the
 * SDK's ad config and builds MainActivity on that page. open() taps a view, checks which activity
 * its intent names and builds that activity. submit() fills the form and checks the toast and
 * whether the form closed. The switch tests read the result back from the ad SDK's config and from
 * the "ad_settings" preferences.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.await;
import static happy.qeojai.lele.Screens.idle;
import static happy.qeojai.lele.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import brokered.market.test.activty.FeedbackActivity;
import brokered.market.test.activty.PrivacyActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.lele.lesson.LessonCatalog;
import happy.qeojai.lele.App;
import happy.qeojai.lele.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity main;

    void settings() {
        // The SDK ad config is set to null before each build. flip later reads it back through
        // getAdConfig to see what the switch wrote.
        TTAdSdk.updateAdConfig(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        idle();
    }

    <T extends Activity> T open(int id, Class<T> cls) {
        Intent intent = tap(main, main.findViewById(id));
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    void submit(FeedbackActivity a, String contact, String content, String toast) {
        ((EditText) a.findViewById(R.id.etContent1)).setText(contact);
        ((EditText) a.findViewById(R.id.etContent)).setText(content);
        a.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Only "提交成功" closes the form. Any other toast leaves it open, so the same activity can be
        // submitted again.
        assertEquals(toast.equals("提交成功"), a.isFinishing());
    }

    @Test
    public void feedbackWithContentCloses() {
        settings();
        FeedbackActivity a = open(R.id.feedback, FeedbackActivity.class);
        submit(a, "", "", "未输入内容");
        submit(a, "", "建议", "提交成功");
    }

    @Test
    public void feedbackBlankRefusedContactAloneAccepted() {
        FeedbackActivity a = Robolectric.setupActivity(FeedbackActivity.class);
        // Whitespace-only fields count as empty. A contact on its own, with no content, is
        // accepted.
        submit(a, "  ", " \n", "未输入内容");
        submit(a, "13800000000", "", "提交成功");
    }

    @Test
    public void agreementFromAssetThenNamesAndNoticeFilled() throws Exception {
        settings();
        PrivacyActivity a = open(R.id.policy, PrivacyActivity.class);
        assertEquals("用户协议", ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText());
        WebView web = a.findViewById(R.id.webView);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).getLastLoadedUrl());
        List<String> js = new ArrayList<>();
        // The private webView field is swapped for a subclass that records every
        // evaluateJavascript script. The page-finished handler reaches the view through this
        // field, so the scripts it runs land in js.
        Field field = PrivacyActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        field.set(a, new WebView(a) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                js.add(script);
            }
        });
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // Three calls run in order: the company name, the app name, then the notice text.
        assertEquals("setCompany('示例科技有限公司')", js.get(0));
        assertEquals("textModify('演出经纪人考试题库')", js.get(1));
        assertTrue(js.get(2).startsWith("setNotice('为向您提供"));
        // Each called function name, taken up to and including '(', must be defined in both asset
        // pages. For example, "setCompany('…')" needs "function setCompany(".
        for (String page : new String[]{"user_agreement.html", "privacy_policy.html"}) {
            for (String call : js) {
                assertTrue(LessonCatalog.readAssetText(page).contains("function " + call.substring(0, call.indexOf('(') + 1)));
            }
        }
    }

    @Test
    public void policyFromServerElseAsset() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three openings get three answers: privacy content, a 200 reply without obj, and an HTTP
        // 500. Only the first shows server HTML. The other two fall back to the bundled asset.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"privContent\":\"<p>服务器政策</p>\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        RxHttp.setBaseUrl(server.url("/m/").toString());
        settings();
        for (int i = 0; i < 3; i++) {
            PrivacyActivity a = open(R.id.layoutPrivacy, PrivacyActivity.class);
            assertEquals("隐私政策", ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText());
            ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webView));
            // The policy request is asynchronous, so the test waits until either kind of load has
            // happened.
            await(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
            if (i == 0) {
                assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("服务器政策"));
            } else {
                assertEquals("file:///android_asset/privacy_policy.html", web.getLastLoadedUrl());
            }
        }
        // The first request goes to /m/api/getPolicy, and its body carries the package name as
        // umengid.
        assertEquals("/m/api/getPolicy", server.takeRequest().getPath());
        assertEquals("umengid=happy.qeojai.lele", server.takeRequest().getBody().readUtf8());
        server.shutdown();
    }

    /**
     * Each flip checks the toast, the icon the switch now shows, and the "value" the SDK config
     * records: "1" when on and "0" when off.
     */
    void flip(ImageView sw, String toast, int icon, String value) {
        sw.performClick();
        idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(icon, shadowOf(sw.getDrawable()).getCreatedFromResId());
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"" + value + "\""));
    }

    @Test
    public void switchTurnsPersonalisedAdsOff() {
        settings();
        ImageView sw = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, sw.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(sw.getDrawable()).getCreatedFromResId());
        flip(sw, "个性化推荐已关闭", R.mipmap.icon_set_notice_close, "0");
    }

    @Test
    public void switchShowsStoredStateAndFlipsTwice() {
        // commit() writes the stored preference synchronously before the activity reads it, so the
        // switch starts in the closed state.
        App.getContext().getSharedPreferences("ad_settings", 0).edit().putBoolean("personalized", false).commit();
        settings();
        ImageView sw = main.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(sw.getDrawable()).getCreatedFromResId());
        flip(sw, "个性化推荐已开启", R.mipmap.icon_set_notice_open, "1");
        flip(sw, "个性化推荐已关闭", R.mipmap.icon_set_notice_close, "0");
    }
}
