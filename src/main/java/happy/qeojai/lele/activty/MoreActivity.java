/*
 * Lists idioms or poems by type and opens the tapped entry only after the interstitial step. The
 * click stores the item in selected and calls showAd, and AdActivity later calls
 * openSelectedLevel, which reads selected.
 */
package happy.qeojai.lele.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.lele.lesson.DatabaseHelper;
import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;
import happy.qeojai.lele.b.MoreAdapter;
import happy.qeojai.lele.entity.MoreModel;

/**
 * Idioms (type 1) or poems (type 2) from the bundled database; a tap opens the entry after the ad
 * step.
 */
public class MoreActivity extends AdActivity {
    private MoreAdapter adapter;
    /**
     * Item last tapped; it is null until the first tap, and a later tap replaces it before the ad
     * closes.
     */
    private MoreModel selected;
    private int type;

    /**
     * The type extra picks the list: 1 gives idioms, and any other value gives poems.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(type == 1 ? "成语大全" : "古诗词");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        adapter = new MoreAdapter(type == 1 ? DatabaseHelper.loadDataModels() : DatabaseHelper.loadGushiModels());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            selected = adapter.getItem(position);
            showAd();
        });
        showBannerAd((ViewGroup) findViewById(R.id.bannerView));
    }

    @Override
    protected void openSelectedLevel() {
        if (selected != null) {
            // Runs on the main thread, because the EventBus handler that calls it uses
            // ThreadMode.MAIN.
            ArticleDetailActivity.startWithMoreModel(this, selected, type);
        }
    }
}
