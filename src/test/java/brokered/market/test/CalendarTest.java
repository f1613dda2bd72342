/*
 * Tests the RlActivity date screen and the addActivity editor against LitePal. It covers picking a
 * date and adding a record, which rows the list shows and in what order, and editing a stored row.
 * The helpers tap a view and return the Intent it started, so each following screen is built from
 * that Intent.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.idle;
import static happy.qeojai.lele.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.activty.RlActivity;
import brokered.market.test.activty.addActivity;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.entity.BwlModel;
import brokered.market.test.util.AppUtils;
import happy.qeojai.lele.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    @Before
    public void reset() {
        // The field is static, so it is reset before every test.
        BaseActivity.adTimeoutMs = 0;
    }

    private static Intent click(RlActivity rl, int id) {
        return tap(rl, rl.findViewById(id));
    }

    private static addActivity open(Intent intent) {
        return Robolectric.buildActivity(addActivity.class, intent).setup().get();
    }

    /**
     * Content is fixed to "C", and the same activity is returned so callers can check that saving
     * finished it.
     */
    private static addActivity save(addActivity a, String title) {
        ((EditText) a.findViewById(R.id.etTitle)).setText(title);
        ((EditText) a.findViewById(R.id.etContent)).setText("C");
        a.findViewById(R.id.tvSave).performClick();
        return a;
    }

    @Test
    public void pickDayAddRecordAndOpenIt() {
        ActivityController<RlActivity> c = Robolectric.buildActivity(RlActivity.class).setup();
        RlActivity rl = c.get();
        TextView date = rl.findViewById(R.id.time);
        assertEquals(AppUtils.formatNow("yyyy/MM/dd"), date.getText().toString());
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The callback is called directly; months are zero-based, so 2099, 0, 5 is shown as
        // 2099/01/05.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 2099, 0, 5);
        assertEquals("2099/01/05", date.getText().toString());
        Intent add = click(rl, R.id.qibadd);
        assertEquals("2099/01/05", add.getStringExtra("time"));
        assertTrue(save(open(add), "T").isFinishing());
        // Pausing and resuming the screen brings the new record into its list before the list is
        // read.
        c.pause().resume();
        ViewGroup list = rl.findViewById(R.id.recycler);
        idle();
        assertEquals("T", ((TextView) list.getChildAt(0).findViewById(R.id.tvRecordTitle)).getText().toString());
        // The tapped row must send the stored id, and the default 0 would fail the match.
        assertEquals(LitePal.findFirst(BwlModel.class).id, tap(rl, list.getChildAt(0)).getLongExtra("id", 0));
        click(rl, R.id.qibback);
        assertTrue(rl.isFinishing());
    }

    private static void record(String title, long timestamp) {
        BwlModel r = new BwlModel();
        r.title = title;
        r.timestamp = timestamp;
        // time is the same for every row, so only timestamp decides which rows the list shows.
        r.time = "2020/01/01";
        r.save();
    }

    @Test
    public void listsRecordsFromTodayInTimeOrder() {
        long today = AppUtils.toTimestamp(AppUtils.formatNow("yyyy/MM/dd"));
        // The rows are saved out of order with timestamps today+1, today-1 and today. The list
        // must hold 2 rows with "today" first, so rows before today are left out and the rest come
        // in rising time.
        record("later", today + 1);
        record("past", today - 1);
        record("today", today);
        RlActivity rl = Robolectric.buildActivity(RlActivity.class).setup().get();
        idle();
        RecyclerView list = rl.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("today", ((TextView) list.getChildAt(0).findViewById(R.id.tvRecordTitle)).getText().toString());
    }

    @Test
    public void editUpdatesStoredRecord() {
        record("old", 1);
        long id = LitePal.findFirst(BwlModel.class).id;
        // An id extra opens the editor on that row, prefilled from it.
        addActivity a = open(new Intent().putExtra("id", id));
        assertEquals("old", ((EditText) a.findViewById(R.id.etTitle)).getText().toString());
        assertTrue(save(a, "new").isFinishing());
        // There is still one row, so saving updated it rather than adding a new one.
        assertEquals(1, LitePal.count(BwlModel.class));
        assertEquals("new", LitePal.find(BwlModel.class, id).title);
    }
}
