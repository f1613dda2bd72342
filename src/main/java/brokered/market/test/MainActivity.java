/*
 * Shows the app's main screen: four pages in a pager that cannot be swiped, a bottom tab bar that
 * switches between them, and an optional banner and ad. init runs three steps in order: initTabs,
 * initPages, then initBanner. initTabs must run before initPages, because initPages links the tab
 * bar to the pager without rebuilding its tabs. The tabs are matched to the fragments by position,
 * so the tab order and the page order must stay the same.
 */
package brokered.market.test;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import brokered.market.test.ad.AdConfig;
import brokered.market.test.ad.AdManager;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.base.BaseFragment;
import brokered.market.test.entity.Numcount;
import brokered.market.test.fragment.HomeFrament;
import brokered.market.test.fragment.SettingFragment;
import brokered.market.test.fragment.Tab2Frament;
import brokered.market.test.fragment.Tab3Frament;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import happy.qeojai.lele.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Page fragments in the same order as the tabs; the pager adapter reads this list by position.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        initBanner();
    }
    /**
     * Serves the fragments that initPages created up front. getItem hands back the existing
     * instance at that index and does not create a new one.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
    private void initPages() {


        fragments = new ArrayList<>();

        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        // viewPager.setSwipeable(false) below means a page changes only when its tab is tapped.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs that initTabs built instead of replacing them with adapter
        // titles.
        tabSegment.setupWithViewPager(viewPager,false);

    }

    private void initTabs() {
        // One builder is reused for all four tabs and keeps its settings between builds. Each
        // build(this) takes the current state, so only the icons and text are changed per tab.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1 keeps the selected icon the same size as the unselected one; the text is
        // 13sp in both states.
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab2_sel));
        tabBuilder.setText("学习进度");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab3_sel));
        tabBuilder.setText("学习资讯");
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        // Tabs are added in page order, and notifyDataChanged() runs once after all four are added.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // Returning here also skips the counter-record setup at the end of this method.
        if (AdConfig.adDisabled){
            return;
        }
        // Only ad type 2 attaches the AdManager singleton to this activity before the banner is
        // shown.
        if (AdConfig.adType == 2){
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.show(false);
        }
        showBanner(bannerView,(ViewGroup) findViewById(R.id.bannerView2));
        // Create the counter record on first launch
        Numcount numcount = LitePal.findFirst(Numcount.class);
        if (numcount == null) {
            numcount = new Numcount();
            numcount.setCwnum(0);
            numcount.setZqnum(0);
            numcount.setYznum(0);
            numcount.save();
        }

    }

}
