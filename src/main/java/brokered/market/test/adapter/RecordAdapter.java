package brokered.market.test.adapter;

import brokered.market.test.entity.BwlModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

import happy.qeojai.lele.R;

/**
 * Schedule records: title, content and day.
 */
public class RecordAdapter extends a<BwlModel, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void h(BaseViewHolder holder, BwlModel item) {
        holder.setText(R.id.tvRecordTitle, item.title);
        holder.setText(R.id.tvRecordContent, item.content);
        holder.setText(R.id.tvRecordTime, item.time);
    }
}
