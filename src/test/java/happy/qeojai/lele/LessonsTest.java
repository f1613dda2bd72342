/*
 * Hosts the course, thinking and settings fragments one at a time in a plain activity and checks
 * where their taps lead. Screens.tap clicks, runs the main looper and returns the next started
 * Intent, so the assertions read the target screen and the extras of what was started. Expected
 * titles and contents come from LessonCatalog rather than being written out, so the tests follow
 * the catalog data.
 */
package happy.qeojai.lele;

import static happy.qeojai.lele.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import brokered.market.test.activty.FeedbackActivity;
import brokered.market.test.activty.PrivacyActivity;
import brokered.market.test.activty.SimplePlayer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.lele.lesson.LessonCatalog;
import happy.qeojai.lele.activty.ArticleDetailActivity;
import happy.qeojai.lele.activty.ChooseMemoryActivity;
import happy.qeojai.lele.activty.ChoosesDigitalActivity;
import happy.qeojai.lele.entity.DataModel;
import happy.qeojai.lele.fragment.HomeFrament;
import happy.qeojai.lele.fragment.SettingFragment;
import happy.qeojai.lele.fragment.Tab2Frament;
import happy.qeojai.lele.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    @Test
    public void courseTapPlaysThatCourseAndHeaderPlaysTheSixLevelCourse() throws Exception {
        HomeFrament home = new HomeFrament();
        Host host = host(home);
        // Row 1 of the list must show item 1 of loadCourses, so the adapter keeps the catalog's
        // order.
        DataModel course = LessonCatalog.loadCourses().get(1);
        assertTrue(texts(row(home.getView(), R.id.list, 1)).contains(course.describe));
        Intent play = tap(host, row(home.getView(), R.id.list, 1));
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(course.title, play.getStringExtra("title"));
        // The course's content is expected under the rawId extra.
        assertEquals(course.content, play.getStringExtra("rawId"));
        // The header image R.id.iv starts the first six-level course, not a course of the home
        // list.
        play = tap(host, home.getView().findViewById(R.id.iv));
        assertEquals(LessonCatalog.loadSixLevelCourses().get(0).content, play.getStringExtra("rawId"));
    }

    @Test
    public void thinkingCourseOpensItsAssetTextAndButtonsOpenTheTrainings() throws Exception {
        Tab2Frament tab = new Tab2Frament();
        Host host = host(tab);
        Intent open = tap(host, row(tab.getView(), R.id.list, 2));
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        String title = LessonCatalog.loadThinkingCourses().get(2).title;
        assertEquals(title, ((QMUITopBarLayout) article.findViewById(R.id.topbar)).getTitleView().getText().toString());
        ShadowWebView web = Shadows.shadowOf((WebView) article.findViewById(R.id.webView));
        // The article text arrives after work off the main thread, so await polls until the
        // WebView has been given data.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        // The title must appear as an h2 heading inside the loaded HTML.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h2>" + title + "</h2>"));
        assertEquals(ChooseMemoryActivity.class.getName(), tap(host, tab.getView().findViewById(R.id.memory)).getComponent().getClassName());
        assertEquals(ChoosesDigitalActivity.class.getName(), tap(host, tab.getView().findViewById(R.id.digital)).getComponent().getClassName());
    }

    @Test
    public void settingsOpenFeedbackAndBothPoliciesAndQuotesTabIsTitled() throws Exception {
        SettingFragment settings = new SettingFragment();
        Host host = host(settings);
        View root = settings.getView();
        assertEquals(FeedbackActivity.class.getName(), tap(host, root.findViewById(R.id.feedback)).getComponent().getClassName());
        Intent policy = tap(host, root.findViewById(R.id.policy));
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy row opens PrivacyActivity with type 1 and the privacy row with type 0. The
        // default of -1 makes a missing extra fail both checks.
        assertEquals(1, policy.getIntExtra("type", -1));
        assertEquals(0, tap(host, root.findViewById(R.id.layoutPrivacy)).getIntExtra("type", -1));
        Tab4Fragment quotes = new Tab4Fragment();
        // The quotes tab is hosted only to build its views, so the returned host is not kept.
        host(quotes);
        assertEquals("语录", ((QMUITopBarLayout) quotes.getView().findViewById(R.id.topbar)).getTitleView().getText().toString());
    }
}
