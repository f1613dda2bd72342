/*
 * Holds only the callback NoteAdapter uses to report a tapped note's view and id.
 */
package brokered.market.test.adapter;

import android.view.View;

public class ItemClickHelper {
    public interface OnItemClickListener {
        void onItemClick(View view, Long id);
    }
}
