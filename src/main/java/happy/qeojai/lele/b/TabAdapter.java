package happy.qeojai.lele.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;
import happy.qeojai.lele.entity.DataModel;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {
    public TabAdapter(List<DataModel> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.describe,item.describe);
        // Rows alternate images by the parity of getItemPosition(item): even values get tab2_type1,
        // odd values get tab2_type2.
        helper.setImageResource(R.id.iv,getItemPosition(item)%2==0 ? R.mipmap.tab2_type1 : R.mipmap.tab2_type2);
    }
}
