/*
 * Binds schedule records by setting three text views straight from the record's public fields with
 * no formatting, showing time as the stored day string. The constructor passes no data, so the
 * list is supplied later.
 */
package brokered.market.test.adapter;

import brokered.market.test.entity.BwlModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

/**
 * Schedule records: title, content and day.
 */
public class RecordAdapter extends BaseQuickAdapter<BwlModel, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, BwlModel item) {
        holder.setText(R.id.tvRecordTitle, item.title);
        holder.setText(R.id.tvRecordContent, item.content);
        holder.setText(R.id.tvRecordTime, item.time);
    }
}
