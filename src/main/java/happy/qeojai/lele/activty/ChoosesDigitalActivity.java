/*
 * Lists digital-training levels from the LitePal database in a three-column grid and opens the
 * chosen one. A tap stores the item and its position, then calls showAd. The openSelectedLevel
 * override reads that stored selection and either shows a tip that the level is locked or starts
 * DigitalActivity with type 1 and the position. onResume reloads every DigitalModel row, so the
 * grid shows lock states saved while another screen was in front.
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
import happy.qeojai.lele.b.DigitalAdapter;
import happy.qeojai.lele.c.GridSpacingDecoration;
import happy.qeojai.lele.entity.DigitalModel;

import java.util.List;

import org.litepal.LitePal;

public class ChoosesDigitalActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private DigitalAdapter adapter;
    private DigitalModel selectedDigital;
    private int selectedPos;

    private void initAdapter() {
        // The adapter starts with no data; onResume fills it with the rows from the database.
        adapter = new DigitalAdapter(null);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        // Both spacing values are 10 dp, converted to pixels for the current screen density.
        list.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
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
        selectedDigital = this.adapter.getItem(position);
        selectedPos = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void initView() {
        initAdapter();

        topbar.setTitle("数字训练");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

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
                if (selectedDigital != null) {
                    // An isLock value of 0 blocks entry with a tip asking the user to clear the
                    // previous level first. Any other value opens the level.
                    if (selectedDigital.getIsLock() == 0) {
                        showSuccessTip(list, "请先通关上一关卡");
                    } else {
                        Intent intent = new Intent(activity, DigitalActivity.class);
                        // Type 1 marks a digital level, while the memory level list sends 2. pos
                        // is the grid index, which matches the row's place in findAll's result.
                        intent.putExtra("type", 1);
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

        List<DigitalModel> digitalModels = LitePal.findAll(DigitalModel.class);
        adapter.setList(digitalModels);
    }
}
