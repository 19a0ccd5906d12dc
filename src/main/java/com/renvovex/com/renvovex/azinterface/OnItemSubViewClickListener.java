/*
 * Callback that gives an index together with an untyped Object payload, which the implementer must
 * cast.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：具体子空间事件点击监听实现
 */
public interface OnItemSubViewClickListener {
    void onViewClick(int index,Object object);
}
