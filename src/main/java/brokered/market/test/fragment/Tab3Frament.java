/*
 * Two-list browsing screen. rv1 is a horizontal category strip, and choosing a category replaces
 * itemAdapter's data with one of three YouxiModel lists. Tapping an item in rv2 stores its
 * position in selectedPos and calls showAd. onAdFinished then opens ArticleDetailActivity with
 * that item's title and path. qib1 opens RlActivity at once, without an ad.
 */
package brokered.market.test.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.activty.ArticleDetailActivity;
import brokered.market.test.activty.RlActivity;
import brokered.market.test.ad.AdFragment;
import brokered.market.test.adapter.CategoryAdapter;
import brokered.market.test.adapter.YouxiAdapter;
import brokered.market.test.entity.YouxiModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * A field, so both item listeners and onAdFinished work on the same adapter and its current
     * list.
     */
    YouxiAdapter itemAdapter = new YouxiAdapter();

    @Override
    protected void initView() {
        rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        rv1.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The highlight moves before the list is swapped.
                categoryAdapter.setSelectedPosition(position);
                // Only positions 0 to 2 have a list; any other position moves the highlight but
                // leaves rv2's data as it was.
                switch (position) {
                    case 0:
                        itemAdapter.setList(YouxiModel.getlist());
                        break;
                    case 1:
                        itemAdapter.setList(YouxiModel.getlist1());
                        break;
                    case 2:
                        itemAdapter.setList(YouxiModel.getlist2());
                        break;
                }
            }
        });
        rv2.setLayoutManager(new LinearLayoutManager(activity));
        rv2.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The stored position indexes whatever list itemAdapter holds when onAdFinished
                // later reads it.
                selectedPos = position;
                showAd();
            }
        });

    }

    @OnClick(R.id.qib1)
    public void onClick() {
        startActivity(new Intent(activity, RlActivity.class));
    }

    /**
     * Stays -1 until an item in rv2 has been tapped.
     */
    int selectedPos = -1;

    @Override
    protected void onAdFinished(){
        // Posting to rv1 runs the launch on the main thread.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                // Both arguments come from the same item, read twice with getItem(selectedPos).
                ArticleDetailActivity.start(activity, itemAdapter.getItem(selectedPos).getTitle(), itemAdapter.getItem(selectedPos).getPath());
            }
        });
    }
}
