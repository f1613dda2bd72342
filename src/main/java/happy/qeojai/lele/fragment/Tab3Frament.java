/*
 * Shows four tool icons in a two-column grid and runs the tool for a tapped icon only after an ad
 * finishes. onItemClick stores the grid position in selectedIndex and calls showAd. onAdFinished
 * maps that position to a screen or to the dictionary dialog, then resets it. The dictionary
 * dialog accepts exactly one character and passes it to DictionaryActivity under the word extra.
 * Other input keeps the dialog open and shows a tip.
 */
package happy.qeojai.lele.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.ad.AdFragment;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import happy.qeojai.lele.R;
import happy.qeojai.lele.activty.DictionaryActivity;
import happy.qeojai.lele.activty.HanToPinyinActivity;
import happy.qeojai.lele.activty.MoreActivity;
import happy.qeojai.lele.b.IconAdapter;
import happy.qeojai.lele.c.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool grid tab; a tap stores the position and calls showAd, and onAdFinished opens the
 * matching tool.
 */
public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private IconAdapter adapter;
    /**
     * -1 means no pending tap; any other value is a grid position from 0 to 3.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        adapter = new IconAdapter(buildIconList());
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Gaps are 20 and 16 sp converted to pixels for the two-column layout.
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.sp2px(getContext(), 20),
                QMUIDisplayHelper.sp2px(getContext(), 16)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    /**
     * Order is significant: positions 0 to 3 here must match the cases in onAdFinished.
     */
    private List<Integer> buildIconList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.pinyin_icon);
        list.add(R.mipmap.shici_icon);
        list.add(R.mipmap.zidian_icon);
        list.add(R.mipmap.idom_icon);
        return list;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        showAd();
    }

    @Override
    protected void onAdFinished() {
        list.post(new Runnable() {
            @Override
            public void run() {
                // The guard keeps an ad finish with no pending tap from running anything.
                if (selectedIndex != -1) {
                    // For example, tapping the third icon, zidian_icon, gives position 2 and opens
                    // the dictionary dialog.
                    switch (selectedIndex) {
                        case 0:
                            startActivity(new Intent(getContext(), HanToPinyinActivity.class));
                            break;
                        case 1:
                            MoreActivity.start(getContext(), 2);
                            break;
                        case 2:
                            showDictionaryDialog();
                            break;
                        case 3:
                            MoreActivity.start(getContext(), 1);
                            break;
                    }
                    // Reset only inside the guard, after the chosen tool has been started.
                    selectedIndex = -1;
                }
            }
        });
    }
    
    private void showDictionaryDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("新华字典：");
        builder.setPlaceholder("在此输入一个汉字");
        // 1 is InputType.TYPE_CLASS_TEXT, a plain text keyboard.
        builder.setInputType(1);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence input = builder.getEditText().getText();
                // length counts UTF-16 units, so empty input fails this check. So do two
                // characters such as ab, and a character stored as a surrogate pair.
                if (input.length() == 1) {
                    Intent intent = new Intent(getContext(), DictionaryActivity.class);
                    // DictionaryActivity reads the character under the key word.
                    intent.putExtra("word", input.toString());
                    startActivity(intent);
                    // Dismissed only on success; on failure the dialog stays open for another try.
                    dialog.dismiss();
                } else {
                    // The tip is posted to the list so it runs after this click handler returns.
                    list.post(new Runnable() {
                        @Override
                        public void run() {
                            showTipDialog(list, "请输入一个汉字");
                        }
                    });
                }
            }
        });
        builder.show();
    }
}
