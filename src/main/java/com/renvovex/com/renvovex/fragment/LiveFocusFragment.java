/*
 * Header tab for the focus-image section, with a clickable container and an arrow icon. A tap
 * posts an AZLiveCallBack carrying 1 on the default EventBus. Callers turn the arrow
 * counterclockwise to -90 degrees and back, the mirror of the category tab's turn.
 */
package com.renvovex.com.renvovex.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.AZEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 聚焦图
 */


public class LiveFocusFragment  extends AZhuBaseFragment {


    private RelativeLayout rl_classify;
    private ImageView iv_kk;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_livefocus;
    }

    @Override
    public void initView() {
        rl_classify = (RelativeLayout) view.findViewById(R.id.rl_classify);
        iv_kk = (ImageView)  view.findViewById(R.id.iv_kk);

    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {
        // Only the container is clickable here, and initView must already have set this field.
        rl_classify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_classify:
                // 1 lets subscribers tell this tab apart from the category tab, which posts 0.
                AZEvent.AZLiveCallBack liveCallBack = new AZEvent.AZLiveCallBack(1);
                EventBus.getDefault().post(liveCallBack);
                break;
        }
    }

    /**
     * 逆时针旋转
     */
    public void setRotateDown() {

        // The negative angle turns the arrow counterclockwise, and 200 ms matches the return
        // animation.
        ObjectAnimator animation = ObjectAnimator.ofFloat(iv_kk, "rotation", 0f, -90f);
        animation.setDuration(200);
        animation.start();
    }

    /**
     * 顺时针旋转回原位
     */
    public void setRotateLeft() {

        ObjectAnimator animation = ObjectAnimator.ofFloat(iv_kk, "rotation", -90f, 0f);
        animation.setDuration(200);
        animation.start();

    }


}
