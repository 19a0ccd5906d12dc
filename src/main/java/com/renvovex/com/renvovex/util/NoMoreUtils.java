/*
 * Shows a no-more footer on lists backed by BaseQuickAdapter. All public overloads end in one
 * scroll listener. It adds the given footer view when the user scrolls down to the bottom of a
 * non-empty list, and removes all footers once the list can scroll in neither direction. Each call
 * adds another listener to the RecyclerView.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;

import bradelor.com.renvovex.R;

/**
 * 列表滑到底部时显示"没有更多了"
 */
public class NoMoreUtils {

    public static void isShowNoMore(Context context, RecyclerView recyclerView) {
        // Inflated with no parent, so the root's layout params are ignored; the same view instance
        // is reused for every add.
        isShowNoMore(recyclerView, LayoutInflater.from(context).inflate(R.layout.no_more_layout, null));
    }

    /**
     * RefreshRecyclerView 的适配器自带"没有更多了"状态行，这里只处理 BaseQuickAdapter
     */
    public static void isShowNoMore(RefreshRecyclerView refreshRecyclerView) {
        // Attaches to the inner RecyclerView of the RefreshRecyclerView.
        isShowNoMore(refreshRecyclerView.getContext(), refreshRecyclerView.getRecyclerView());
    }

    /**
     * 向下滑到底部时加上 noMoreView 作为 footer；列表不能滚动（数据不满一屏）时去掉
     */
    public static void isShowNoMore(RecyclerView recyclerView, final View noMoreView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Checked on every scroll, so the adapter may be set after the listener is
                // attached.
                if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
                    return;
                }
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                boolean hasFooter = adapter.getFooterLayoutCount() > 0;
                // dy > 0 limits adding to downward scrolls. The footer check stops the same view
                // from being added twice, and empty lists get no footer.
                if (dy > 0 && !rv.canScrollVertically(1) && !hasFooter && !adapter.getData().isEmpty()) {
                    adapter.addFooterView(noMoreView);
                } else if (hasFooter && !rv.canScrollVertically(1) && !rv.canScrollVertically(-1)) {
                    adapter.removeAllFooterView();
                }
            }
        });
    }
}
