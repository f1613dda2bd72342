/*
 * Renders MemoryModel items as item_main3 cells. Each cell shows its level and either a locked
 * look or an unlocked look with its title.
 */
package happy.qeojai.lele.b;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;
import happy.qeojai.lele.entity.MemoryModel;

import java.util.List;

public class MemoryAdapter extends BaseQuickAdapter<MemoryModel,BaseViewHolder> {

    public MemoryAdapter(List<MemoryModel> data) {
        super(R.layout.item_main3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemoryModel item) {

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.level,item.getLevel());
        ImageView iv1 = helper.getView(R.id.iv1);
        TextView title = helper.getView(R.id.title);
        ImageView lock = helper.getView(R.id.lock);
        // Only isLock 0 gives the locked look. Both branches set the background, the lock icon and
        // the title, because a recycled cell would otherwise keep the previous item's state.
        if(item.getIsLock() == 0){
            iv1.setImageResource(R.mipmap.lock_bg);
            lock.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        }else{
            iv1.setImageResource(R.mipmap.unlock_bg);
            lock.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }

    }
}
