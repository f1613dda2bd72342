/*
 * Quotes tab that sets its top bar title and, as an AdFragment, supplies an onAdFinished.
 */
package happy.qeojai.lele.fragment;

import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.ad.AdFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    /**
     * Nothing on this tab waits for an ad, so there is nothing to run.
     */
    @Override
    protected void onAdFinished() {
    }
}
