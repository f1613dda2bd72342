// Stand-in for BaseRecyclerViewAdapterHelper 3 (OnItemClickListener): told when a data row of the
// adapter is clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

@FunctionalInterface
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
