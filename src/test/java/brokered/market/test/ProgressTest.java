/*
 * Tests the progress tab, pager page 1, using HomeTest's launch, page, tap and text helpers. The
 * first test fills LitePal with done, wrong and favourite questions, a note, a check-in and a
 * Numcount row, then checks the tab's counts and the intents its tiles start. The second test goes
 * through the check-in dialog: confirming saves today's date, and later taps only show an
 * already-done tip.
 */
package brokered.market.test;

import static brokered.market.test.HomeTest.tap;
import static brokered.market.test.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;

import brokered.market.test.activty.BjActivity;
import brokered.market.test.entity.DkModel;
import brokered.market.test.entity.Jingjirentiku;
import brokered.market.test.entity.Numcount;
import brokered.market.test.entity.WzbjModel;
import brokered.market.test.util.AppUtils;

import happy.qeojai.lele.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    @Test
    public void progressTabShowsCountsAndOpensLists() throws Exception {
        ContentValues v = new ContentValues();
        v.put("yz", 1);
        LitePal.updateAll(Jingjirentiku.class, v, "id <= ?", "5");
        // v still holds yz = 1, so ids up to 3 become both done and wrong, while ids up to 5 stay
        // done.
        v.put("wrong", 1);
        LitePal.updateAll(Jingjirentiku.class, v, "id <= ?", "3");
        v.clear();
        v.put("favorite", 1);
        // With 140 questions, ids 139 and 140 become favourites, which gives the "2道" below.
        LitePal.updateAll(Jingjirentiku.class, v, "id >= ?", "139");
        new WzbjModel().save();
        new DkModel().save();
        Numcount count = new Numcount();
        count.setYznum(9);
        count.setZqnum(7);
        count.save();
        MainActivity main = HomeTest.main();
        View tab = HomeTest.page(main, 1);
        assertEquals("2道\n收藏", text(tab, R.id.tvsc));
        assertEquals("1条\n笔记", text(tab, R.id.tvbj));
        assertEquals("3道\n错题", text(tab, R.id.tvct));
        assertEquals("已坚持\n1天", text(tab, R.id.dk));
        // 5 of 140 are done. 5/140 is 3.57%, and the tab shows 4.0%.
        assertEquals("5/140", text(tab, R.id.tvnum) + text(tab, R.id.tv3));
        assertEquals("4.0%", text(tab, R.id.bfb));
        // The Numcount row gives the accuracy: 7 correct of 9 is 77.8%, shown as 78.0.
        assertEquals("78.0", text(tab, R.id.tv5));
        // bg2 and bg4 start the same modes as the home page's qib5 (Type 8) and qib4 (Type 7).
        assertEquals(8, tap(main, tab, R.id.bg2).getIntExtra("Type", 0));
        assertEquals(7, tap(main, tab, R.id.bg4).getIntExtra("Type", 0));
        assertEquals(BjActivity.class.getName(), tap(main, tab, R.id.bg3).getComponent().getClassName());
    }

    @Test
    public void checkInSavesTheDayOnceADay() throws Exception {
        MainActivity main = HomeTest.main();
        View tab = HomeTest.page(main, 1);
        tap(main, tab, R.id.bg5);
        // The prompt text itself contains "确定", so the search for "确定" also matches the prompt.
        // The last match is the button.
        assertEquals(1, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否确定今天打卡").size());
        ArrayList<View> ok = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ok.get(ok.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores today's date, in the yyyy/MM/dd format, in the check-in row, and the
        // tab then reads one day.
        assertEquals(AppUtils.formatNow("yyyy/MM/dd"), LitePal.findFirst(DkModel.class).time);
        assertEquals("已坚持\n1天", text(tab, R.id.dk));
        tap(main, tab, R.id.qib1);
        // After check-in, qib1 on this tab shows the already-done tip instead of a new
        // confirmation.
        assertEquals(1, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您今天已经打完卡了").size());
        Dialog tip = ShadowDialog.getLatestDialog();
        tap(main, tab, R.id.qib1);
        // A second tap closes the earlier tip rather than stacking another, and no second check-in
        // row is added.
        assertFalse(tip.isShowing());
        assertEquals(1, LitePal.count(DkModel.class));
    }

    static ArrayList<View> find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
