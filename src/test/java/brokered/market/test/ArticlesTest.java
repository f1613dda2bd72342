/*
 * Checks the third page of the main screen, where one list (rv1) picks a category and a second
 * list (rv2) shows its articles. Each test opens a fresh main screen through HomeTest, switches
 * the pager and reads row texts by adapter position. One test follows an article into
 * ArticleDetailActivity and inspects the HTML handed to the WebView.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.await;
import static happy.qeojai.lele.Screens.idle;
import static happy.qeojai.lele.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import brokered.market.test.activty.ArticleDetailActivity;
import brokered.market.test.entity.YouxiModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    MainActivity main;
    RecyclerView rv1, rv2;

    @Before
    public void openTab() throws Exception {
        main = HomeTest.main();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        rv1 = main.findViewById(R.id.rv1);
        rv2 = main.findViewById(R.id.rv2);
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * visible positions may be read.
     */
    static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void articleOpensCleanedAssetPage() throws Exception {
        assertEquals(3, rv1.getAdapter().getItemCount());
        assertEquals("考试资讯", text(rv1, 0, R.id.tvCategory));
        // Before any tap, the article list shows getlist, the first category's list.
        assertEquals(YouxiModel.getlist().get(0).getTitle(), text(rv2, 0, R.id.tvArticleTitle));
        // Category 1 switches the articles to getlist1.
        rv1.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        YouxiModel article = YouxiModel.getlist1().get(1);
        assertEquals(article.getTitle(), text(rv2, 1, R.id.tvArticleTitle));
        Intent intent = tap(main, rv2.findViewHolderForAdapterPosition(1).itemView);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(article.getTitle(), ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText());
        ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView));
        // Waits until the WebView has received its data, rather than reading it right after setup.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(article.getTitle()));
        // The page is expected to arrive rewritten, with images sized to full width and no links
        // or inline styles left.
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        assertFalse(html.contains("href") || html.contains("style"));
        detail.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachCategoryShowsItsListAndIsMarked() {
        // Picking 2 and then 0 checks that the mark moves back to the first category, not only
        // away from it.
        for (int pos : new int[]{2, 0}) {
            rv1.findViewHolderForAdapterPosition(pos).itemView.performClick();
            idle();
            YouxiModel first = (pos == 2 ? YouxiModel.getlist2() : YouxiModel.getlist()).get(0);
            assertEquals(first.getTitle(), text(rv2, 0, R.id.tvArticleTitle));
            for (int i = 0; i < 3; i++) {
                TextView label = rv1.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCategory);
                // Only the chosen label is white; all the others stay #212121.
                assertEquals(i == pos ? Color.WHITE : Color.parseColor("#212121"), label.getCurrentTextColor());
            }
        }
    }
}
