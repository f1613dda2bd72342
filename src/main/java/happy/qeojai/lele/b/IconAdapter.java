/*
 * Shows a list of drawable resource ids. Each Integer is set as the image of the img view in an
 * item_tab3 row.
 */
package happy.qeojai.lele.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

import java.util.List;

/**
 * #图标
 */
public class IconAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    public IconAdapter( List<Integer> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer is unboxed here, so a null element throws.
        helper.setImageResource(R.id.img,item);
    }
}
