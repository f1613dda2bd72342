/*
 * Renders SubModel items as item_acount cells. The background reflects isRight and the text
 * reflects type and checkPos.
 */
package happy.qeojai.lele.b;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;
import happy.qeojai.lele.entity.SubModel;

import java.util.List;

public class SubModelAdapter extends BaseQuickAdapter<SubModel, BaseViewHolder> {

    public SubModelAdapter(List<SubModel> data) {
        super(R.layout.item_acount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubModel item) {
        TextView tv = helper.getView(R.id.tv);
        // isRight 0 selects nor_digital_bg, and any other value selects sel_digital_bg.
        tv.setBackgroundResource(item.getIsRight() == 0 ? R.mipmap.nor_digital_bg : R.mipmap.sel_digital_bg);
        // Type 2 shows blank text. Any other type shows checkPos as a number, so checkPos 7 shows
        // "7".
        tv.setText(item.getType() == 2 ? "" : String.valueOf(item.getCheckPos()));
    }
}
