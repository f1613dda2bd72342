/*
 * Tests the notes list BjActivity and the editor AddBwlActivity over two LitePal tables: WzbjModel
 * notes and DateModel day rows, whose wz value marks a day that holds notes. reset() zeroes the ad
 * timeout before each test. note() stores a note right away, and editor() builds the editor from
 * an intent and drains the looper. Saving or deleting in the editor updates both tables, and the
 * list, which stays open underneath, shows the new state.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.idle;
import static happy.qeojai.lele.Screens.tap;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import brokered.market.test.activty.AddBwlActivity;
import brokered.market.test.activty.BjActivity;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.entity.DateModel;
import brokered.market.test.entity.WzbjModel;
import brokered.market.test.util.AppUtils;
import happy.qeojai.lele.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @Before
    public void reset() {
        BaseActivity.adTimeoutMs = 0;
    }

    /**
     * The note is saved at once so that it has an id that can be passed as the "id" extra.
     */
    private static WzbjModel note(String date, String title) {
        WzbjModel n = new WzbjModel();
        n.setDate(date);
        n.setTitle(title);
        n.save();
        return n;
    }

    private static AddBwlActivity editor(Intent intent) {
        AddBwlActivity a = Robolectric.buildActivity(AddBwlActivity.class, intent).setup().get();
        idle();
        return a;
    }

    @Test
    public void addNoteShowsNewestDayFirstAndOpensTappedNote() {
        ActivityController<BjActivity> c = Robolectric.buildActivity(BjActivity.class).setup();
        BjActivity bj = c.get();
        idle();
        ViewGroup list = bj.findViewById(R.id.recyclerView);
        // An empty list shows a single placeholder row, and that row's first child holds the
        // "暂无内容" text.
        assertEquals("暂无内容", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        // An older day with one note is added, so the new note's day has to sort above it.
        new DateModel("2020/01/01", 1, 0, 0).save();
        note("2020/01/01", "old");
        Intent open = tap(bj, bj.findViewById(R.id.topbar_right_btn));
        // The add button opens the editor without an "id" extra, which means a new note.
        assertFalse(open.hasExtra("id"));
        AddBwlActivity add = editor(open);
        ((EditText) add.findViewById(R.id.etTitle)).setText("T");
        ((EditText) add.findViewById(R.id.etContent)).setText("C");
        add.findViewById(R.id.tvSave).performClick();
        idle();
        assertTrue(add.isFinishing());
        // Saving creates today's day row with wz = 1. The list's first row shows today, so the
        // newest day comes first and the list refreshed while the editor was on top.
        String today = AppUtils.formatNow("yyyy/MM/dd");
        assertEquals(1, LitePal.where("date = ? and wz = 1", today).count(DateModel.class));
        assertEquals(today, ((TextView) list.getChildAt(0).findViewById(R.id.tvDate)).getText().toString());
        // Tapping the first note in today's row opens the editor with that note's stored id.
        Intent edit = tap(bj, ((ViewGroup) list.getChildAt(0).findViewById(R.id.notesContainer)).getChildAt(0));
        assertEquals(LitePal.where("title = ?", "T").findFirst(WzbjModel.class).getId(), edit.getLongExtra("id", 0));
        c.destroy();
    }

    @Test
    public void saveNeedsTitleAndContent() {
        AddBwlActivity add = editor(new Intent());
        // Saving an empty form shows the title toast. With only a title it shows the content
        // toast. Nothing is stored and the editor stays open.
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etTitle)).setText("T");
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, LitePal.count(WzbjModel.class));
    }

    @Test
    public void editUpdatesStoredNote() {
        // Opening with an id loads the stored title. Saving updates that row instead of inserting
        // a new one, so the count stays at 1.
        long id = note("2020/01/01", "old").getId();
        AddBwlActivity add = editor(new Intent().putExtra("id", id));
        EditText title = add.findViewById(R.id.etTitle);
        assertEquals("old", title.getText().toString());
        title.setText("new");
        ((EditText) add.findViewById(R.id.etContent)).setText("C");
        add.findViewById(R.id.tvSave).performClick();
        assertEquals(1, LitePal.count(WzbjModel.class));
        assertEquals("new", LitePal.find(WzbjModel.class, id).getTitle());
    }

    private static void delete(WzbjModel n) {
        // Deleting goes through the top bar's right button and the positive button of the
        // confirmation alert, and afterwards the editor finishes.
        AddBwlActivity add = editor(new Intent().putExtra("id", n.getId()));
        add.findViewById(R.id.topbar_right_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(add.isFinishing());
    }

    @Test
    public void deleteLastNoteKeepsOrDropsDay() {
        // The two day rows differ only in their third constructor value. When a's only note is
        // deleted, a's row stays and its wz drops to 0. For b, deleting one of two notes keeps wz
        // = 1, and deleting the last note removes the row.
        new DateModel("a", 1, 1, 0).save();
        new DateModel("b", 1, 0, 0).save();
        delete(note("a", "1"));
        WzbjModel b1 = note("b", "1");
        delete(note("b", "2"));
        assertEquals(1, LitePal.where("date = ? and wz = 1", "b").count(DateModel.class));
        delete(b1);
        assertEquals(0, LitePal.count(WzbjModel.class));
        assertEquals(0, LitePal.where("date = ?", "b").count(DateModel.class));
        assertEquals(0, LitePal.where("date = ?", "a").findFirst(DateModel.class).getWz());
    }
}
