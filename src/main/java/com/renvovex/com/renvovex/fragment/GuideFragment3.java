/*
 * Third onboarding page, the same as the others except that it shows the guide3 image on the
 * shared guide_fragment1 layout. Glide loads asynchronously, so the image can appear after
 * initView has returned.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.bumptech.glide.Glide;

public class GuideFragment3 extends AZhuBaseFragment {

    private ImageView iv_content;

    @Override
    public int getLayoutId() {
        return R.layout.guide_fragment1;
    }

    @Override
    public void initView() {
        iv_content=view.findViewById(R.id.iv_content);
        Glide.with(context).load(R.mipmap.guide3).into(iv_content);
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
       v.getId();
    }
}
