/*
 * Scroll callbacks for the up and down directions, the first visible item index and a dy value.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 解决BottomSheetDialog中RecycleView与下拉刷新冲突
 */
public interface ReOnScrollListener {
    void onScrollUp();

    void onScrollDown();

    void onScroll(int firstVisibleItem);

    void onScrollY(int dy);
}
