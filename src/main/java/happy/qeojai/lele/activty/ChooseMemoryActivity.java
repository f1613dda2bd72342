/*
 * Lists memory-training levels from the LitePal database in a two-column grid and opens the chosen
 * one. A tap stores the item and its position, then calls showAd. The openSelectedLevel override
 * reads that stored selection and either shows a tip that the level is locked or starts
 * DigitalActivity with type 2 and the position. onResume reloads every MemoryModel row, so the
 * grid reflects changes saved while another screen was in front.
 */
package happy.qeojai.lele.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;
import happy.qeojai.lele.b.MemoryAdapter;
import happy.qeojai.lele.c.GridSpacingDecoration;
import happy.qeojai.lele.entity.MemoryModel;

import java.util.List;

import org.litepal.LitePal;

/**
 * 记忆训练选关卡
 */
public class ChooseMemoryActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private MemoryAdapter adapter;
    private MemoryModel selectedMemory;
    private int selectedPos;

    private void initAdapter() {
        // The adapter starts with no data; onResume fills it with the rows from the database.
        adapter = new MemoryAdapter(null);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 6)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The selection is kept in fields because openSelectedLevel takes no parameters and runs
     * later.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedMemory = this.adapter.getItem(position);
        selectedPos = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory;
    }

    @Override
    protected void initView() {
        topbar.setTitle("记忆训练");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        initAdapter();

        showBannerAd((ViewGroup) findViewById(R.id.bannerView));
    }

    @Override
    protected void openSelectedLevel() {
        super.openSelectedLevel();
        // Posting to topbar makes the check run on the UI thread, whichever thread calls
        // openSelectedLevel.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedMemory != null) {
                    // An isLock value of 0 blocks entry with a tip asking the user to clear the
                    // previous level first. Any other value opens the level.
                    if (selectedMemory.getIsLock() == 0) {
                        showSuccessTip(list, "请先通关上一关卡");
                    } else {
                        Intent intent = new Intent(activity, DigitalActivity.class);
                        // Type 2 marks a memory level, while the digital level list sends 1. pos
                        // is the grid index, which matches the row's place in findAll's result.
                        intent.putExtra("type", 2);
                        intent.putExtra("pos", selectedPos);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        List<MemoryModel> memoryModels = LitePal.findAll(MemoryModel.class);
        adapter.setList(memoryModels);
    }
}
