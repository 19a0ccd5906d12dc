/*
 * Shows one space member in a list row: onInitializeView looks up the avatar, name, post, creator
 * label and delete button, and setData fills them from the bound user. The avatar is loaded by
 * Glide from AppContext.prefix joined to the user's head image path. The creator's row shows the
 * creator label and hides the delete button; every other row does the reverse, so the creator
 * never gets a delete button here. A tap on delete goes to the sub-view listener with the button's
 * id, and a tap on the row goes to the item listener. Either listener may be null.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.UserListsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpaceMemberHolder extends BaseViewHolder<UserListsBean> {

    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener onItemSubViewClickListener;

    private RoundedImageView headImage;
    private TextView btn_delete;
    private TextView tv_name, tv_creater, tv_post_name;

    public SpaceMemberHolder(Activity context, ViewGroup parent, int layoutId, OnItemClickListener onItemClick, OnItemSubViewClickListener onItemSubViewClickListener) {
        super(parent, layoutId);
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemSubViewClickListener = onItemSubViewClickListener;
    }

    @Override
    public void setData(UserListsBean object) {
        super.setData(object);

        // The same default avatar shows while loading and when loading fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx);
        Glide.with(context).asBitmap().load(AppContext.prefix + object.getHeadImageUrl()).apply(options).into(headImage);

        tv_name.setText(object.getUser_name());
        tv_post_name.setText(object.getPostName());

        // INVISIBLE rather than GONE keeps the view's space, so rows with and without the label
        // line up alike.
        tv_creater.setVisibility(object.isCreateUser() ? View.VISIBLE : View.INVISIBLE);

        btn_delete.setVisibility(object.isCreateUser() ? View.INVISIBLE : View.VISIBLE);
        // The listener is replaced on each bind, so a recycled row deletes the user it now shows.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSubViewClickListener != null) onItemSubViewClickListener.onViewClick(R.id.btn_delete, object);
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        headImage = (RoundedImageView) findViewById(R.id.headImage);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_creater = (TextView) findViewById(R.id.tv_creater);
        tv_post_name = (TextView) findViewById(R.id.tv_post_name);
    }

    @Override
    public void onItemViewClick(UserListsBean o) {
        super.onItemViewClick(o);
        if (onItemClick != null) {
            onItemClick.onItemClick(o);
        }
    }
}
