package com.renvovex.com.renvovex.azinterface;

/**
 * Only the position is reported; the swipe direction and offset are not passed.
 */
public interface OnCurrentChangedListener {
    /**
     * page滑动页面状态改变
     *
     * @param position 当前page滚动到了哪一页
     */
    void onChanged(int position);
}
