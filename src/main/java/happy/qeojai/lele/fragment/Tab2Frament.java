/*
 * Lists thinking courses in one column and defers every tap until an ad ends. A tap on memory or
 * digital stores the view, a list tap stores the DataModel, and each then calls showAd.
 * onAdFinished reads the stored choice and opens ChooseMemoryActivity, ChoosesDigitalActivity or
 * ArticleDetailActivity. It then clears both fields.
 */
package happy.qeojai.lele.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import happy.qeojai.lele.R;
import happy.qeojai.lele.activty.ArticleDetailActivity;
import happy.qeojai.lele.activty.ChooseMemoryActivity;
import happy.qeojai.lele.activty.ChoosesDigitalActivity;
import happy.qeojai.lele.b.TabAdapter;
import happy.qeojai.lele.c.GridSpacingDecoration;
import happy.lele.lesson.LessonCatalog;
import happy.qeojai.lele.entity.DataModel;

/**
 * Thinking-course tab; taps record a button or list item, call showAd, and the choice is acted on
 * in onAdFinished.
 */
public class Tab2Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private TabAdapter adapter;
    /**
     * Set only by onClick, so it can hold just the memory or digital view.
     */
    private View clickedView;
    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        setupList();
    }

    private void setupList() {
        adapter = new TabAdapter(LessonCatalog.loadThinkingCourses());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 12),
                QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected void onAdFinished() {
        list.post(new Runnable() {
            @Override
            public void run() {
                // A button tap takes precedence over a list choice when both are set, the reverse
                // of HomeFrament.
                if (clickedView != null) {
                    // An id other than memory or digital starts nothing, yet both fields are still
                    // cleared below.
                    switch (clickedView.getId()) {
                        case R.id.memory:
                            startActivity(new Intent(getContext(), ChooseMemoryActivity.class));
                            break;
                        case R.id.digital:
                            startActivity(new Intent(getContext(), ChoosesDigitalActivity.class));
                            break;
                    }
                } else if (selectedItem != null) {
                    // Passes the whole DataModel, rather than only its title and content as
                    // HomeFrament does.
                    ArticleDetailActivity.startWithDataModel(getContext(), selectedItem);
                }

                // Resetting stops a later ad finish from reopening the same screen.
                selectedItem = null;
                clickedView = null;
            }
        });
    }

    @OnClick({
            R.id.memory,
            R.id.digital,
    })
    public void onClick(View view) {
        clickedView = view;
        showAd();
    }
}
