/*
 * Runs one level of a number-tapping game on a shuffled grid. deal builds the cells and then
 * either arms taps at once (digits) or waits for the start button (memory). startTaps sets each
 * cell's display mode and the expected number, and onCellClick checks every tap against next. A
 * wrong tap calls deal again, so the level restarts with a fresh shuffle, and the last right tap
 * saves the following level through LitePal.
 */
package happy.qeojai.lele.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;
import happy.qeojai.lele.b.SubModelAdapter;
import happy.qeojai.lele.entity.DigitalModel;
import happy.qeojai.lele.entity.LevelModel;
import happy.qeojai.lele.entity.MemoryModel;
import happy.qeojai.lele.entity.SubModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * A training level (type 1 digits, type 2 memory; pos is the level): tap the numbers in rising
 * order; in memory mode they show until 开始 and are then blanked. A wrong tap restarts the level;
 * clearing it unlocks the next one.
 */
public class DigitalActivity extends AdActivity {
    /**
     * Board in shuffled order; the copy handed to the adapter shares these SubModel objects, so
     * changes made to them show after a notify.
     */
    private final List<SubModel> cells = new ArrayList<>();
    private SubModelAdapter adapter;
    private TextView hint;
    private View start;
    private int type;
    private int pos;
    /**
     * Number the player must tap next; 0 blocks every tap until startTaps sets it to 1.
     */
    private int next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        pos = getIntent().getIntExtra("pos", 0);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        // pos is zero-based, so pos 0 is titled as level 1.
        topbar.setTitle((type == 1 ? "数字训练" : "记忆训练") + " 第" + (pos + 1) + "关");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        hint = findViewById(R.id.tvHint);
        adapter = new SubModelAdapter(null);
        RecyclerView board = findViewById(R.id.board);
        board.setLayoutManager(new GridLayoutManager(this, type == 1 ? 3 : 4));
        board.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCellClick(position));
        start = findViewById(R.id.btnStart);
        start.setOnClickListener(v -> startTaps());
        deal();
        showBannerAd((ViewGroup) findViewById(R.id.bannerView));
    }

    /** Lays out numbers 1..n at random, the count growing with the level. */
    private void deal() {
        cells.clear();
        // Cell count is pos + 3 for digits and pos + 4 for memory, so level pos 2 in memory mode
        // deals the numbers 1 to 6.
        for (int i = 1; i <= pos + (type == 1 ? 3 : 4); i++) {
            cells.add(new SubModel(i, 1));
        }
        Collections.shuffle(cells);
        adapter.setList(new ArrayList<>(cells));
        if (type == 2) {
            next = 0;
            start.setVisibility(View.VISIBLE);
            hint.setText("记住数字的位置，然后点“开始”");
        } else {
            // Digits mode skips the memorise step, so the numbers stay shown and taps count at
            // once.
            startTaps();
        }
    }

    /** Starts the taps; in memory mode the numbers are blanked first. */
    private void startTaps() {
        for (SubModel cell : cells) {
            // Type 1 keeps a number visible and type 2 hides it, which is what blanks the board in
            // memory mode.
            cell.setType(type);
        }
        next = 1;
        start.setVisibility(View.GONE);
        hint.setText("按从小到大的顺序点出数字");
        adapter.notifyDataSetChanged();
    }

    private void onCellClick(int position) {
        SubModel cell = adapter.getItem(position);
        // Taps before the start and repeat taps on a solved cell are ignored.
        if (next == 0 || cell.getIsRight() == 1) {
            return;
        }
        if (cell.getCheckPos() != next) {
            Toast.makeText(this, "挑战失败，再来一次", Toast.LENGTH_SHORT).show();
            deal();
            return;
        }
        cell.setIsRight(1);
        cell.setType(1);
        adapter.notifyItemChanged(position);
        // The comparison is made before the increment: with 3 cells, tapping 3 while next is 3
        // wins and next becomes 4, and since every cell is then marked right, later taps do
        // nothing.
        if (next++ == cells.size()) {
            hint.setText("挑战成功");
            unlockNextLevel();
        }
    }

    private void unlockNextLevel() {
        List<? extends LevelModel> levels = type == 1 ? LitePal.findAll(DigitalModel.class) : LitePal.findAll(MemoryModel.class);
        // List index pos + 1 is taken as the next level, so on the last level nothing is saved.
        if (pos + 1 < levels.size()) {
            LevelModel level = levels.get(pos + 1);
            level.setIsLock(1);
            level.save();
        }
    }
}
