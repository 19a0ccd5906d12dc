package com.renvovex.com.renvovex.refreshrecyclerview;

/**
 * 刷新/加载更多的回调，与 ui.Action 是同一个接口
 */
public interface Action extends com.renvovex.com.renvovex.ui.Action {
}
