/*
 * Binds each DateModel to a row that shows its date and inflates one child view per WzbjModel it
 * holds. Each child gets a click handler that passes the note's id to the listener set by
 * setOnItemClickListener.
 */
package brokered.market.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import brokered.market.test.entity.DateModel;
import brokered.market.test.entity.WzbjModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

import java.util.List;

/**
 * One row per day with that day's notes; a tap on a note reports its id.
 */
public class NoteAdapter extends BaseQuickAdapter<DateModel, BaseViewHolder> {
    private ItemClickHelper.OnItemClickListener onItemClickListener;

    public NoteAdapter(List<DateModel> data) {
        super(R.layout.item_note, data);
    }

    public void setOnItemClickListener(ItemClickHelper.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DateModel item) {
        holder.setText(R.id.tvDate, item.getDate());
        LinearLayout container = holder.getView(R.id.notesContainer);
        // Rows are recycled, so old entries are removed first; otherwise a reused row would keep
        // the previous day's notes beneath the new ones.
        container.removeAllViews();
        for (WzbjModel note : item.getWzbjModelList()) {
            // Inflated against the container for its layout params but not attached; addView below
            // attaches it.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_note_entry, container, false);
            ((TextView) row.findViewById(R.id.tvNoteTitle)).setText(note.getTitle());
            ((TextView) row.findViewById(R.id.tvNoteContent)).setText(note.getContent());
            ((TextView) row.findViewById(R.id.tvNoteTime)).setText(note.getDateX());
            row.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after binding still gets taps; with
                // none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, note.getId());
                }
            });
            container.addView(row);
        }
    }
}
