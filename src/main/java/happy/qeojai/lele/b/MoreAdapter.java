/*
 * Lists MoreModel items, such as those loaded by DatabaseHelper, as item_more rows. Each row shows
 * only the title.
 */
package happy.qeojai.lele.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;
import happy.qeojai.lele.entity.MoreModel;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<MoreModel,BaseViewHolder> {
    public MoreAdapter(List<MoreModel> data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreModel item) {
        helper.setText(R.id.title,item.getTitle());
    }
}
