/*
 * Shows the courses from LessonCatalog.loadCourses in a one-column list and defers each tap until
 * an ad ends. A list tap stores the chosen DataModel, and a tap on the iv view stores that view.
 * Both then call showAd. When onAdFinished runs, the stored choice decides what SimplePlayer
 * plays, and both fields are reset.
 */
package happy.qeojai.lele.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.activty.SimplePlayer;
import brokered.market.test.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import happy.qeojai.lele.R;
import happy.qeojai.lele.b.CardAdapter;
import happy.qeojai.lele.c.GridSpacingDecoration;
import happy.lele.lesson.LessonCatalog;
import happy.qeojai.lele.entity.DataModel;

/**
 * Course list screen; a tap only records the choice and calls showAd, and onAdFinished opens the
 * player.
 */
public class HomeFrament extends AdFragment {
    private CardAdapter adapter;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Pending list choice, written by onItemClick and read and cleared in onAdFinished.
     */
    private DataModel selectedItem;
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        setupList();
    }

    private void setupList() {
        adapter = new CardAdapter(LessonCatalog.loadCourses());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1,
                QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected void onAdFinished() {
        // Posting to the list runs the launch from the view's message queue instead of inside the
        // ad callback.
        list.post(new Runnable() {
            @Override
            public void run() {
                // A list choice wins over an iv tap if both happen to be set.
                if (selectedItem != null) {
                    SimplePlayer.start(getContext(), selectedItem.title, selectedItem.content);
                } else if (clickedView != null) {
                    // Plays the first six-level course, so that list must hold at least one item
                    // or get(0) throws.
                    SimplePlayer.start(getContext(), LessonCatalog.loadSixLevelCourses().get(0).title, LessonCatalog.loadSixLevelCourses().get(0).content);
                }
                // Cleared after every run, so a later ad finish with no new tap launches nothing.
                selectedItem = null;
                clickedView = null;
            }
        });
    }

    @OnClick({
            R.id.iv,
    })
    public void onClick(View view) {
        clickedView = view;
        showAd();
    }
}
