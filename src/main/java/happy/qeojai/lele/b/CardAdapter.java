/*
 * Binds each DataModel to an item_home row. Glide loads item.img into the img view, and the title
 * and describe texts are set from the item.
 */
package happy.qeojai.lele.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;
import happy.qeojai.lele.entity.DataModel;

import java.util.List;

/**
 * 主页面
 */
public class CardAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public CardAdapter(List<DataModel>data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        RequestBuilder request = Glide.with(getContext())
                .load(item.img).placeholder(R.mipmap.ic_launcher);
        // Glide's into replaces any earlier request on a recycled ImageView, so a stale image does
        // not land in a reused row.
        request.into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.describe, item.describe);
    }
}
