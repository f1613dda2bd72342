/*
 * Shows a fixed list of three category labels, one of which is highlighted white on the primary
 * colour while the rest are dark on transparent.
 */
package brokered.market.test.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

import java.util.Arrays;

/**
 * The three article categories, in the order of YouxiModel.getlist, getlist1 and getlist2; the
 * selected one is marked.
 */
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any selection; a value outside 0 to
     * 2 highlights nothing.
     */
    private int selectedPosition = 0;

    public CategoryAdapter() {
        super(R.layout.item_category, Arrays.asList("考试资讯", "行业动态", "职业知识"));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Full refresh, because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Uses the row's current adapter position, so highlighting follows the row's place in the
        // list.
        boolean selected = holder.getBindingAdapterPosition() == selectedPosition;
        holder.setText(R.id.tvCategory, item);
        holder.setTextColor(R.id.tvCategory, selected ? Color.WHITE : Color.parseColor("#212121"));
        holder.setBackgroundResource(R.id.tvCategory, selected ? R.color.app_primary : android.R.color.transparent);
    }
}
