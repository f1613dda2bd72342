/*
 * Robolectric tests for the home page of MainActivity. The static helpers build the activity,
 * fetch a pager page's view, tap a tile and read a TextView, and ProgressTest reuses them. The
 * test first marks questions as done in LitePal, then launches and checks the counts. It switches
 * banks with qibup and qibdown and checks the Type extra carried by the intent each tile starts.
 */
package brokered.market.test;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import brokered.market.test.activty.BjActivity;
import brokered.market.test.entity.Jingjirentiku;

import happy.qeojai.lele.R;
import happy.qeojai.lele.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Every launch in these tests, including main() and ProgressTest's, comes through here, so
     * Screens.reset always runs before the activity is built.
     */
    static ActivityController<MainActivity> app() throws Exception {
        Screens.reset();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity main() throws Exception {
        return app().get();
    }

    /**
     * Index 0 is the home page and index 1 is the progress tab, as these tests use them. The view
     * is read from the fragment the adapter returns for that position.
     */
    static View page(MainActivity main, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(i).getView();
    }

    /** Taps a tile; the ad step answers "no fill" and the tile's action runs. */
    static Intent tap(MainActivity main, View page, int id) {
        return Screens.tap(main, page.findViewById(id));
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothBanksTogglesAndTilesOpenTheirModes() throws Exception {
        ContentValues done = new ContentValues();
        done.put("yz", 1);
        // Rows with id up to 8 get yz = 1 before the activity starts, so the first bank shows 8
        // done out of 70. 8/70 is 11.4%, and the page shows 12%.
        LitePal.updateAll(Jingjirentiku.class, done, "id <= ?", "8");
        ActivityController<MainActivity> app = app();
        MainActivity main = app.get();
        View home = page(main, 0);
        assertEquals("总共:70题", text(home, R.id.tmsum));
        assertEquals("已做：:8题", text(home, R.id.tv_yznum));
        assertEquals("12%", text(home, R.id.bfb));
        assertEquals("0%", text(home, R.id.bfb1));
        // qibup moves to the second bank, which shows its own name and a done count of 0. None of
        // the rows marked above count towards it.
        tap(main, home, R.id.qibup);
        assertEquals("政策法规及经纪实务", text(home, R.id.tv_name));
        assertEquals("已做：:0题", text(home, R.id.tv_yznum));
        // The chosen bank has to survive a pause and resume rather than falling back to the first
        // bank.
        app.pause().resume();
        assertEquals("政策法规及经纪实务", text(home, R.id.tv_name));
        // Each pair is a tile id and the Type extra that tile's intent must carry while the second
        // bank is shown. Both qibkss and qibks give 5 here.
        int[][] tiles = {{R.id.qib1, 1}, {R.id.qib2, 2}, {R.id.qib3, 3}, {R.id.qib4, 7}, {R.id.qib5, 8},
                {R.id.qibxl, 4}, {R.id.qibkss, 5}, {R.id.qibks, 5}};
        for (int[] tile : tiles) {
            assertEquals(tile[1], tap(main, home, tile[0]).getIntExtra("Type", 0));
        }
        // Back on the first bank the done count is 8 again and qibks gives Type 4 instead of 5, so
        // that tile's mode depends on the current bank.
        tap(main, home, R.id.qibdown);
        assertEquals("已做：:8题", text(home, R.id.tv_yznum));
        assertEquals(4, tap(main, home, R.id.qibks).getIntExtra("Type", 0));
        assertEquals(BjActivity.class.getName(), tap(main, home, R.id.qib6).getComponent().getClassName());
    }
}
