/*
 * Binds YouxiModel items to rows, loading each image through Glide with the launcher icon as
 * placeholder. The rows start from YouxiModel.getlist, the first category's list.
 */
package brokered.market.test.adapter;

import android.widget.ImageView;

import brokered.market.test.entity.YouxiModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

/**
 * Article rows: picture and title. It starts with the first category's list.
 */
public class YouxiAdapter extends BaseQuickAdapter<YouxiModel, BaseViewHolder> {
    public YouxiAdapter() {
        super(R.layout.item_youxi, YouxiModel.getlist());
    }

    @Override
    protected void convert(BaseViewHolder holder, YouxiModel item) {
        holder.setText(R.id.tvArticleTitle, item.getTitle());
        // Glide replaces any earlier request on the same ImageView, so a recycled row shows the
        // placeholder rather than a previous row's image while loading.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.getView(R.id.ivCover));
    }
}
