/*
 * Popup that loads the given URL into its image view with Glide and closes from the close button.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.bumptech.glide.Glide;

/**
 * 首页宣传图展示
 */
public class PublicityDisplayDialog extends BaseDialog {

    private String url;

    /**
     * Call this before the dialog builds its view. initView reads url once and does not reload if
     * it changes later.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publicity_display_dialog;
    }

    @Override
    protected void initView() {
        Glide.with(this).load(url).into((ImageView) view.findViewById(R.id.image));
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
