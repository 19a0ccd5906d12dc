/*
 * Two notifications: onAdded carries no data, and onDeleted carries the position that was removed.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 添加图片的通知
 */
public interface OnPhotosAddedListener {
    void onAdded();

    void onDeleted(int position);
}
