/*
 * Header tab for live-stream categories, made of a label and an arrow icon inside a clickable
 * container. A tap on the container or the label posts an AZLiveCallBack carrying 0 on the default
 * EventBus, so a subscriber elsewhere reacts to it. Callers set the label's text and colour and
 * turn the arrow between 0 and 90 degrees.
 */
package com.renvovex.com.renvovex.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.AZEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播分类
 */


public class LiveClaFragment extends AZhuBaseFragment {
    private RelativeLayout rl_classify;
    private TextView tv_classify;
    private ImageView iv_kk;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_livecla;
    }

    @Override
    public void initView() {
        rl_classify = (RelativeLayout) view.findViewById(R.id.rl_classify);
        tv_classify = (TextView) view.findViewById(R.id.tv_classify);
        iv_kk = (ImageView)  view.findViewById(R.id.iv_kk);
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {
        // Both views get the same listener, so a tap that lands on the label still counts;
        // initView must have filled these fields first.
        rl_classify.setOnClickListener(this);
        tv_classify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_classify:
            case R.id.tv_classify:
                // 0 marks this category tab; LiveFocusFragment posts 1 with the same event type.
                AZEvent.AZLiveCallBack liveCallBack = new AZEvent.AZLiveCallBack(0);
                EventBus.getDefault().post(liveCallBack);
                break;
        }
    }

    /**
     * 设置直播分类
     * @param str
     */
    public void setText(String str){
        // The label exists only after initView, so calls made before then are ignored instead of
        // failing.
        if(tv_classify != null){
            tv_classify.setText(str);
        }


    }

    /**
     * 设置分类文字颜色
     * @param color
     */
    public void setTextColor(int color){
        if(tv_classify != null){
            tv_classify.setTextColor(color);
        }


    }

    /**
     * 向下旋转
     */
    public void setRotateDown() {

        // The start angle is fixed, so the arrow jumps to 0 before turning if it was elsewhere.
        ObjectAnimator animation = ObjectAnimator.ofFloat(iv_kk, "rotation", 0f, 90f);
        animation.setDuration(200);
        animation.start();
    }

    /**
     * 旋转回原位（向右）
     */
    public void setRotateRight() {

        ObjectAnimator animation = ObjectAnimator.ofFloat(iv_kk, "rotation", 90f, 0f);
        animation.setDuration(200);
        animation.start();

    }


}
