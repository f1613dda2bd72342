/*
 * Checks the memory and digit training levels. Level lists open the first level and refuse a
 * locked one. A memory level blanks its numbers after start. Tapping 1, 2, 3 in order clears a
 * digit level and unlocks only the next one. Levels are opened by the type and pos extras, with
 * type 2 for memory and type 1 for digits, and lock states are read from the LitePal database.
 */
package happy.qeojai.lele;

import static happy.qeojai.lele.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import happy.qeojai.lele.activty.ChooseMemoryActivity;
import happy.qeojai.lele.activty.ChoosesDigitalActivity;
import happy.qeojai.lele.activty.DigitalActivity;
import happy.qeojai.lele.b.SubModelAdapter;
import happy.qeojai.lele.entity.DigitalModel;
import happy.qeojai.lele.entity.MemoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    /**
     * Resets ad and event state, then opens DigitalActivity for that level type and position.
     */
    static DigitalActivity level(int type, int pos) throws Exception {
        reset();
        Intent intent = new Intent().putExtra("type", type).putExtra("pos", pos);
        return Robolectric.buildActivity(DigitalActivity.class, intent).setup().get();
    }

    /**
     * The board's texts joined by "|", one part per cell.
     */
    static String board(Activity level) {
        return texts(level.findViewById(R.id.board));
    }

    /** Taps the cell that holds this number. */
    static void tapNumber(Activity level, int number) {
        RecyclerView board = level.findViewById(R.id.board);
        SubModelAdapter cells = (SubModelAdapter) board.getAdapter();
        for (int i = 0; i < cells.getItemCount(); i++) {
            // Cells are found by getCheckPos rather than by adapter position, so the test does not
            // depend on where each number sits.
            if (cells.getItem(i).getCheckPos() == number) {
                board.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        // Reached only when no cell holds the number, so a bad number fails the test instead of
        // passing silently.
        fail("no cell holds " + number);
    }

    @Test
    public void levelListsOpenTheFirstLevelAndRefuseALockedOne() throws Exception {
        reset();
        ChooseMemoryActivity memory = Robolectric.buildActivity(ChooseMemoryActivity.class).setup().get();
        idle();
        View root = memory.findViewById(android.R.id.content);
        assertTrue(texts(row(root, R.id.list, 0)).contains("记忆第1关"));
        Intent first = tap(memory, row(root, R.id.list, 0));
        assertEquals(DigitalActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(2, first.getIntExtra("type", 0));
        // Level 2 starts locked: tapping it starts nothing and shows the tip dialog.
        assertNull(tap(memory, row(root, R.id.list, 1)));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请先通关上一关卡"));
        Dialog tip = dialog();
        tap(memory, row(root, R.id.list, 1));
        // After a second tap on the locked row, the first tip is no longer showing.
        assertFalse(tip.isShowing());
        ChoosesDigitalActivity digital = Robolectric.buildActivity(ChoosesDigitalActivity.class).setup().get();
        idle();
        Intent digits = tap(digital, row(digital.findViewById(android.R.id.content), R.id.list, 0));
        assertEquals(1, digits.getIntExtra("type", 0));
        assertEquals(0, digits.getIntExtra("pos", -1));
    }

    @Test
    public void memoryLevelBlanksTheNumbersAndAWrongTapStartsAgain() throws Exception {
        DigitalActivity level = level(2, 1);
        // The memory level at pos 1 has 5 cells, and its numbers are visible before start.
        assertEquals(5, level.<RecyclerView>findViewById(R.id.board).getAdapter().getItemCount());
        assertTrue(board(level).contains("5|"));
        tapNumber(level, 1);
        // A tap before start is ignored, so no failure toast appears.
        assertNull(ShadowToast.getLatestToast());
        level.findViewById(R.id.btnStart).performClick();
        idle();
        // After start every cell is blank, so the board reads as five empty parts.
        assertEquals("|||||", board(level));
        tapNumber(level, 1);
        assertTrue(board(level).contains("1|"));
        // Tapping 3 after 1 skips 2, so the level fails, shows its numbers again and offers start
        // again.
        tapNumber(level, 3);
        assertEquals("挑战失败，再来一次", ShadowToast.getTextOfLatestToast());
        assertTrue(board(level).contains("5|"));
        assertEquals(View.VISIBLE, level.findViewById(R.id.btnStart).getVisibility());
    }

    @Test
    public void clearingADigitLevelUnlocksTheNextOneOnly() throws Exception {
        DigitalActivity level = level(1, 0);
        assertEquals(View.GONE, level.findViewById(R.id.btnStart).getVisibility());
        for (int number = 1; number <= 3; number++) {
            // Digit level 1 reads 0 (locked) before each tap; it becomes 1 only once 3 has been
            // tapped.
            assertEquals(0, LitePal.findAll(DigitalModel.class).get(1).getIsLock());
            tapNumber(level, number);
        }
        assertEquals("挑战成功", level.<TextView>findViewById(R.id.tvHint).getText().toString());
        assertEquals(1, LitePal.findAll(DigitalModel.class).get(1).getIsLock());
        assertEquals(0, LitePal.findAll(DigitalModel.class).get(2).getIsLock());
        // Clearing a digit level leaves memory level 1 locked.
        assertEquals(0, LitePal.findAll(MemoryModel.class).get(1).getIsLock());
    }
}
