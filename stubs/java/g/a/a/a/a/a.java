// Stand-in for BaseRecyclerViewAdapterHelper 3 (g.a.a.a.a.a = BaseQuickAdapter): a RecyclerView
// adapter over a list, one layout per row, bound by h (convert); x/v = getItem, O/I = set list,
// S/M = setOnItemClickListener, L = empty view, J = removeAt, K = setData(at), f = addData,
// w = position of an item.
package g.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.c.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /** View type of the single row shown in place of empty data. */
    private static final int EMPTY_VIEW_TYPE = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    /** Layout shown when data is empty; 0 means none. */
    private int emptyLayoutResId;
    private d_2 onItemClickListener;
    private Context context;

    public a(int layoutResId) {
        this(layoutResId, null);
    }

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /** convert: fills one row's views from its item. */
    protected abstract void h(VH holder, T item);

    /** The context of the RecyclerView this adapter is attached to. */
    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** getItem. */
    public T x(int position) {
        return data.get(position);
    }

    /** getItem (the other version's name). */
    public T v(int position) {
        return x(position);
    }

    /** Replaces the data with the list (null means empty). */
    public void O(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Replaces the data (the other version's name). */
    public void I(List<T> list) {
        O(list);
    }

    /** setOnItemClickListener. */
    public void S(d_2 listener) {
        onItemClickListener = listener;
    }

    /** setOnItemClickListener (the other version's name). */
    public void M(d_2 listener) {
        S(listener);
    }

    /** Sets the layout shown as the only row while the data is empty. */
    public void L(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    /** removeAt. */
    public void J(int position) {
        data.remove(position);
        if (isShowingEmptyView()) {
            // The last row gave way to the empty view: the count stays 1.
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    /** Sets the item at position. */
    public void K(int position, T item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    /** addData: appends the items at the end. */
    public void f(Collection<? extends T> items) {
        boolean wasShowingEmptyView = isShowingEmptyView();
        int start = data.size();
        data.addAll(items);
        if (wasShowingEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, items.size());
        }
    }

    /** Position of the item in the data, -1 when absent. */
    public int w(T item) {
        return data.indexOf(item);
    }

    private boolean isShowingEmptyView() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmptyView() ? EMPTY_VIEW_TYPE : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTY_VIEW_TYPE) {
            return (VH) new BaseViewHolder(inflater.inflate(emptyLayoutResId, parent, false));
        }
        View view = inflater.inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.c(this, clicked, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW_TYPE) {
            return;
        }
        h(holder, data.get(position));
    }
}
