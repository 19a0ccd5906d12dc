/*
 * Holds only the Callbacks interface that a host implements to receive an item index.
 */
package com.renvovex.com.renvovex.fragment;

/**
 * 注册页（第二版）与宿主 LoginActivity2 的回调：1 隐藏验证码登录入口，2 显示，3 显示并回到第一页
 */
public class RegisterFragment2 {

    public interface Callbacks {
        void onItemSelected(int itemIndex);
    }
}
