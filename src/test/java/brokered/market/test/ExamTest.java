/*
 * Tests ExamActivity over the bundled question bank for each Type value. It checks titles,
 * progress and list sizes, navigation and the answer sheet, and how answers are stored and tallied
 * on leaving. It also covers the wrong and favourite lists and loading more near the end of a
 * short set. Each test starts a fresh controller through start and reads stored rows back from
 * LitePal.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.await;
import static happy.qeojai.lele.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.activty.ExamActivity;
import brokered.market.test.entity.Jingjirentiku;
import brokered.market.test.entity.Numcount;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Kept so start can replace it and tests can drive the lifecycle, such as the pause, stop and
     * destroy that trigger the tally.
     */
    ActivityController<ExamActivity> exam;

    void start(int type) throws Exception {
        // The extra key is "Type", with a capital T.
        exam = Robolectric.buildActivity(ExamActivity.class, new Intent().putExtra("Type", type)).setup();
        // modes 7 and 8 load on a thread
        await(() -> count() > 0 || view(R.id.emptyText).getVisibility() == View.VISIBLE);
    }

    View view(int id) {
        return exam.get().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    int count() {
        return ((RecyclerView) view(R.id.questionList)).getAdapter().getItemCount();
    }

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition returns null.
     */
    TextView option(int position, int id) {
        return ((RecyclerView) view(R.id.questionList)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    void answer(int position, int id) {
        option(position, id).performClick();
        idle();
    }

    static Jingjirentiku row(long id) {
        return LitePal.find(Jingjirentiku.class, id);
    }

    @Test
    public void modesShowProgressNavigationSheetAndStar() throws Exception {
        // Each row holds the Type, the title, the first progress text and the question count; the
        // loop ends with Type 4 open, which the navigation checks below use.
        Object[][] modes = {{1, "专题训练", "1/20", 20}, {2, "每日一练", "1/20", 20}, {6, "每日一练", "1/20", 20},
                {3, "模拟考试练", "1/30", 30}, {5, "章节2", "1/70", 70}, {4, "章节1", "1/70", 70}};
        for (Object[] mode : modes) {
            start((Integer) mode[0]);
            assertEquals(mode[1], ((QMUITopBarLayout) view(R.id.topbar)).getTitleView().getText().toString());
            assertEquals(mode[2], text(R.id.progressText));
            assertEquals(mode[3], count());
        }
        click(R.id.nextButton);
        assertEquals("2/70", text(R.id.progressText));
        click(R.id.prevButton);
        // Two prev taps from 2/70 land on 1/70, so prev stops at the first question.
        click(R.id.prevButton);
        assertEquals("1/70", text(R.id.progressText));
        click(R.id.answerSheetButton);
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.answerSheetList);
        assertEquals(70, sheet.getAdapter().getItemCount());
        // Sheet position 4 jumps to question 5 and closes the sheet.
        sheet.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertEquals("5/70", text(R.id.progressText));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.topbar_right_btn);
        // Starring question 5 marks row 5, so in Type 4 the questions follow row ids.
        assertEquals(1, row(5).getFavorite());
    }

    @Test
    public void answersAreStoredOnceAndAddedUpOnLeaving() throws Exception {
        Numcount stored = new Numcount();
        stored.setYznum(10);
        stored.setZqnum(7);
        stored.setCwnum(3);
        stored.save();
        start(4);
        answer(0, R.id.tvB);
        // The second tap on question 1 is ignored: the stored answer stays B, and the result names
        // A as correct.
        answer(0, R.id.tvA);
        Jingjirentiku q = row(1);
        assertEquals("B", q.getMyanswer());
        assertTrue(q.isDone());
        assertFalse(q.isCorrect());
        assertEquals(1, q.getYz());
        assertEquals(1, q.getWrong());
        assertEquals("回答错误，正确答案：A", text(R.id.tvResult));
        click(R.id.nextButton);
        answer(1, R.id.tvB);
        q = row(2);
        assertTrue(q.isCorrect());
        assertEquals(0, q.getWrong());
        assertEquals(1, q.getYz());
        exam.pause().stop().destroy();
        Numcount sum = LitePal.findFirst(Numcount.class);
        // The stored totals plus this session give 10 + 2 answered, 7 + 1 right and 3 + 1 wrong.
        assertEquals(12, sum.getYznum());
        assertEquals(8, sum.getZqnum());
        assertEquals(4, sum.getCwnum());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("Exam", 0).getInt("ExamLevel1Done", 0));
        start(4);
        // Reopening shows the saved result at once, and the stored answer can no longer change.
        assertEquals(View.VISIBLE, view(R.id.tvResult).getVisibility());
        answer(0, R.id.tvA);
        assertEquals("B", row(1).getMyanswer());
    }

    @Test
    public void wrongAndFavouriteListsDownToEmpty() throws Exception {
        start(7);
        assertEquals(View.VISIBLE, view(R.id.emptyText).getVisibility());
        assertEquals("暂无错题", text(R.id.emptyText));
        ContentValues v = new ContentValues();
        v.put("myanswer", "B");
        v.put("wrong", 1);
        // Row 1 is made a wrong answer directly in the table, so Type 7 then lists one question.
        LitePal.updateAll(Jingjirentiku.class, v, "id = ?", "1");
        start(7);
        assertEquals("1/1", text(R.id.progressText));
        // The wrong list shows the question without its earlier result.
        assertEquals(View.GONE, view(R.id.tvResult).getVisibility());
        v.clear();
        v.put("favorite", 1);
        LitePal.updateAll(Jingjirentiku.class, v, "id <= ?", "2");
        start(8);
        assertEquals("1/2", text(R.id.progressText));
        // In Type 8 the star button removes the current question from the list and clears its
        // favorite, so two taps empty the list.
        click(R.id.topbar_right_btn);
        assertEquals("1/1", text(R.id.progressText));
        assertEquals(0, row(1).getFavorite());
        click(R.id.topbar_right_btn);
        assertEquals(0, count());
        assertEquals("0/0", text(R.id.progressText));
        assertEquals(View.VISIBLE, view(R.id.emptyText).getVisibility());
        assertEquals("暂无收藏", text(R.id.emptyText));
    }

    @Test
    public void nearTheEndOfAShortSetMoreAreLoaded() throws Exception {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("data.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            // Opens the app's bank file directly and leaves at most 100 rows in it.
            db.execSQL("DELETE FROM jingjirentiku WHERE id > 100");
        }
        int loaded = 20;
        // a random offset above 80 leaves fewer than 20 rows
        for (int i = 0; i < 500 && (loaded < 3 || loaded >= 20); i++) {
            start(1);
            loaded = count();
        }
        // From question 1, loaded - 2 taps reach question loaded - 1: with 10 rows, 8 taps give
        // 9/20, whose total stays at the set size of 20.
        for (int i = 2; i < loaded; i++) {
            click(R.id.nextButton);
        }
        assertEquals((loaded - 1) + "/20", text(R.id.progressText));
        // Reaching the second-last question must have added more rows to the list.
        assertTrue(count() > loaded);
    }
}
