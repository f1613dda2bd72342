/*
 * Checks MainActivity's tab bar against its pager, and the banner and Numcount setup that depends
 * on AdConfig. setUp fixes the AdConfig statics because start() reads them while building the
 * activity. start() builds the activity and drains the main looper. drag() sends a synthetic touch
 * sequence so that taps and swipes go through real touch dispatch.
 */
package brokered.market.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import brokered.market.test.ad.AdConfig;
import brokered.market.test.entity.Numcount;
import brokered.market.test.fragment.Tab3Frament;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import happy.qeojai.lele.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        AdConfig.hideAd = false;
        AdConfig.adDisabled = false;
        AdConfig.adType = 2;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Touches view at the given x positions in turn: down, moves, up. */
    private static void drag(View view, int... xs) {
        // All events share one down time, and each event is 20 ms after the previous one at y =
        // 20. Two x values give only down then up, which acts as a tap.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, xs[i], 20, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabTapShowsItsPageAndSwipingDoesNot() {
        MainActivity activity = start();
        QMUIViewPager pager = activity.findViewById(R.id.pager);
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        // The tab segment's first child holds the tab views, so child 2 is the third tab. Dragging
        // from 20 to 20 taps it.
        drag(((ViewGroup) tabs.getChildAt(0)).getChildAt(2), 20, 20);
        assertEquals(2, pager.getCurrentItem());
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Tab3Frament).findFirst().get();
        // A visible rect shows the Tab3Frament page is really on screen, not just selected in the
        // pager.
        assertTrue(page.getView().getGlobalVisibleRect(new Rect()));
        // A leftward swipe from x 300 to 0 leaves the pager on item 2, so swiping does not change
        // the page.
        drag(pager, 300, 250, 200, 150, 100, 50, 0);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void bannerAndCounterRowOnlyWithAdsEnabled() {
        // With adDisabled true, the banner stays visible and no Numcount row is written.
        AdConfig.adDisabled = true;
        MainActivity disabled = start();
        assertEquals(View.VISIBLE, disabled.findViewById(R.id.bannerView).getVisibility());
        assertEquals(0, LitePal.count(Numcount.class));

        AdConfig.adDisabled = false;
        MainActivity main = start();
        // With ads enabled, both banner views are GONE and one Numcount row exists. A further
        // start still leaves exactly one row, so the row is created only once.
        assertEquals(View.GONE, main.findViewById(R.id.bannerView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bannerView2).getVisibility());
        assertEquals(1, LitePal.count(Numcount.class));
        start();
        assertEquals(1, LitePal.count(Numcount.class));
    }
}
