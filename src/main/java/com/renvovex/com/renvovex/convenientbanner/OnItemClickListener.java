/*
 * Callback for a tap on a list item or banner page, passing its index.
 */
package com.renvovex.com.renvovex.convenientbanner;

/**
 * 广告页（或列表项）点击，回传位置
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
