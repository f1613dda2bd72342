package happy.qeojai.lele.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdFragment;

/**
 * Titled tab with a bound list and no tap handling.
 */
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
    protected void initViews() {
        topbar.setTitle("语录");
    }

    /**
     * This tab records no taps, so there is nothing pending to run.
     */
    @Override
    protected void dispatchPendingAction() {
    }
}
