/*
 * Wraps one list row's view: child views are found by id once and cached, and chainable setters
 * write text, colours, visibility, tags, click listeners, images and progress values into them.
 * Adapters get one instance per row and call these setters from their bind step. Image URLs are
 * loaded with Glide, which shows a placeholder while loading and on failure. The child-list
 * methods turn a nested MyRecyclerView into a vertical list with nested scrolling off, backed by a
 * new child adapter on every call.
 */
package com.renvovex.com.renvovex.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.bean.AttenceMonthRecordBean;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.DocumentNodeBean;
import com.renvovex.com.renvovex.bean.LaborTeamBean;
import com.renvovex.com.renvovex.bean.MainScheduleAdBean;
import com.renvovex.com.renvovex.bean.ProDocTreeBean;
import com.renvovex.com.renvovex.bean.UserListsBean;
import com.renvovex.com.renvovex.widgets.CBProgressBar;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表项的通用助手：缓存子控件，提供常用的设值方法
 */
public class AZhuRecyclerViewHolder {
    /**
     * Cache of child views keyed by view id, filled lazily by get, so each id is searched in the
     * row only once while the view is found.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    /**
     * Instances come only from getHolder; the context is used to resolve colour resources.
     */
    private AZhuRecyclerViewHolder(Context context, View itemView) {
        mContext = context;
        mConvertView = itemView;
    }

    public static AZhuRecyclerViewHolder getHolder(Context context, View itemView) {
        return new AZhuRecyclerViewHolder(context, itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Looks the id up in the cache and falls back to findViewById, storing the result. A null
     * result is stored too, but null is not a hit, so the search runs again on the next call. The
     * cast is unchecked, so asking for the wrong view type fails with a ClassCastException where
     * the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The typed getters only fix the return type and add no checks of their own.
     */
    public TextView getTextView(int viewId) {
        return get(viewId);
    }

    public EditText getEditText(int viewId) {
        return get(viewId);
    }

    public ImageView getImageView(int viewId) {
        return get(viewId);
    }

    public RelativeLayout getRelativeLayout(int viewId) {
        return get(viewId);
    }

    public MyRecyclerView getRecyclerView(int viewId) {
        return get(viewId);
    }

    /**
     * Setters return this so a bind method can chain several calls on one row.
     */
    public AZhuRecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView tv = get(viewId);
        tv.setText(text);
        return this;
    }

    public AZhuRecyclerViewHolder setHtmlText(int viewId, String html) {
        TextView tv = get(viewId);
        // Parses the string as HTML, so tags such as bold become styled text.
        tv.setText(Html.fromHtml(html));
        return this;
    }

    public AZhuRecyclerViewHolder setTextColor(int viewId, int color) {
        TextView tv = get(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * colorRes is a resource id resolved to a colour int through the context, while setTextColor
     * above takes the colour int directly.
     */
    public AZhuRecyclerViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView tv = get(viewId);
        tv.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /**
     * 设置文字的 Paint 标志，如下划线
     */
    public AZhuRecyclerViewHolder setTextFlag(int viewId, int flag) {
        TextView tv = get(viewId);
        // setFlags replaces every paint flag with the given value, which drops anti-aliasing, so
        // anti-aliasing is switched back on right after.
        tv.getPaint().setFlags(flag);
        tv.getPaint().setAntiAlias(true);
        return this;
    }

    public AZhuRecyclerViewHolder setTextViewMaxWidth(int viewId, int maxWidth) {
        TextView tv = get(viewId);
        tv.setMaxWidth(maxWidth);
        return this;
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    public AZhuRecyclerViewHolder setVisible(int viewId, boolean visible) {
        get(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * true 显示，false 不可见但占位（INVISIBLE）
     */
    public AZhuRecyclerViewHolder setInVisible(int viewId, boolean visible) {
        get(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public AZhuRecyclerViewHolder setEnabled(int viewId, boolean enabled) {
        get(viewId).setEnabled(enabled);
        return this;
    }

    public AZhuRecyclerViewHolder setBackgroundRes(int viewId, int resId) {
        get(viewId).setBackgroundResource(resId);
        return this;
    }

    public AZhuRecyclerViewHolder setBackgroundColor(int viewId, int color) {
        get(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * Stores the tag under key on the child view, so a shared click listener can read the row's
     * data back later.
     */
    public AZhuRecyclerViewHolder setTag(int viewId, int key, Object tag) {
        get(viewId).setTag(key, tag);
        return this;
    }

    public AZhuRecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        get(viewId).setOnClickListener(listener);
        return this;
    }

    public AZhuRecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = get(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public AZhuRecyclerViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView iv = get(viewId);
        iv.setImageDrawable(drawable);
        return this;
    }

    /**
     * Passes the drawable to setImageDrawable as it is.
     */
    public AZhuRecyclerViewHolder setRoundImageDrawable(int viewId, Drawable drawable) {
        return setImageDrawable(viewId, drawable);
    }

    public AZhuRecyclerViewHolder setRoundImageBitmap(int viewId, Bitmap bitmap) {
        ImageView iv = get(viewId);
        iv.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Works on the given ImageView directly, bypassing the id cache, and returns nothing for
     * chaining.
     */
    public void setImageBitmapV(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 网络图片，加载中与失败时显示 placeholder
     */
    public AZhuRecyclerViewHolder setImageGDrawable(Context context, int viewId, String url, int placeholder) {
        ImageView iv = get(viewId);
        // The same resource is shown while loading and when loading fails. Glide clears an earlier
        // request on the same ImageView, so rebinding a recycled row replaces the old image.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(iv);
        return this;
    }

    public AZhuRecyclerViewHolder setImageSrc(Context context, int viewId, String url) {
        // Uses ic_placeholder. setRoundImageSrc and setImageRoundSrc both call this unchanged.
        return setImageGDrawable(context, viewId, url, R.mipmap.ic_placeholder);
    }

    public AZhuRecyclerViewHolder setRoundImageSrc(Context context, int viewId, String url) {
        return setImageSrc(context, viewId, url);
    }

    public AZhuRecyclerViewHolder setImageRoundSrc(Context context, int viewId, String url) {
        return setImageSrc(context, viewId, url);
    }

    /**
     * The context is not used; the placeholder image is set directly.
     */
    public AZhuRecyclerViewHolder setImageRoundSrcFailed(Context context, int viewId) {
        return setImageResource(viewId, R.mipmap.ic_placeholder);
    }

    /**
     * 头像，圆形裁剪，无头像时显示默认头像
     */
    public AZhuRecyclerViewHolder setImageIcon(Context context, int viewId, String url) {
        ImageView iv = get(viewId);
        // Crops the loaded image to a circle and shows ic_no_head while loading and when loading
        // fails.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.ic_no_head).error(R.mipmap.ic_no_head)).into(iv);
        return this;
    }

    public AZhuRecyclerViewHolder setProgressColor(int viewId, int color) {
        // The view must be a CBProgressBar. The max, progress and colour setters write straight to
        // it.
        CBProgressBar bar = get(viewId);
        bar.setProgressColor(color);
        return this;
    }

    public AZhuRecyclerViewHolder setProgressMax(int viewId, int max) {
        CBProgressBar bar = get(viewId);
        bar.setMax(max);
        return this;
    }

    public AZhuRecyclerViewHolder setCBProgress(int viewId, int progress) {
        CBProgressBar bar = get(viewId);
        bar.setProgress(progress);
        return this;
    }

    public AZhuRecyclerViewHolder setCircleProgressFgColor(int viewId, int color) {
        // These three setters need a CircleProgressbar. The animated one takes the target progress
        // and a duration.
        CircleProgressbar bar = get(viewId);
        bar.setForegroundProgressColor(color);
        return this;
    }

    public AZhuRecyclerViewHolder setCircleProgress(int viewId, int progress) {
        CircleProgressbar bar = get(viewId);
        bar.setProgress(progress);
        return this;
    }

    public AZhuRecyclerViewHolder setCircleProWithAnimation(int viewId, int progress, int duration) {
        CircleProgressbar bar = get(viewId);
        bar.setProgressWithAnimation(progress, duration);
        return this;
    }

    /**
     * 控件转一圈
     */
    public void initRotateAnimator(int viewId) {
        // Creates and starts a new animator on every call: one full turn from 0 to 360 degrees in
        // 500 ms at constant speed, not repeated. The view ends at 360 degrees, which looks the
        // same as 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(get(viewId), "rotation", 0f, 360f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private MyRecyclerView initChildList(Context context, int viewId) {
        // Every call installs a new vertical LinearLayoutManager and turns off nested scrolling,
        // so the child list does not take part in nested scrolling with the outer list.
        MyRecyclerView rv = get(viewId);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);
        return rv;
    }

    public void setReceiveRecyclerView1(Activity context, int viewId, ArrayList<DepartBean.Depart.DepartPeople> list, int position, ChoReceiveListener1 listener) {
        // Each of these methods builds a new child adapter over the given list on every bind. The
        // row position values and the listener are handed to the child adapter.
        initChildList(context, viewId).setAdapter(new ReceiveChildRecyclerViewAdapter1(context, list, R.layout.item_receive_child, position, listener));
    }

    public void setSpaceShareRecyclerView(Activity context, int viewId, ArrayList<UserListsBean> list, int position, ChoReceiveListener1 listener) {
        initChildList(context, viewId).setAdapter(new SpaceChildRecyclerViewAdapter(context, list, R.layout.item_receive_child, position, listener));
    }

    public void setDocuRecyclerView2(Activity context, int viewId, ArrayList<DocumentNodeBean.DocumentNode.DocumentNode2> list, OnDocMove2Listener listener, int position1) {
        initChildList(context, viewId).setAdapter(new DocuRecyclerViewItem2Adapter(context, list, listener, R.layout.item_docu_child, position1));
    }

    public void setDocuRecyclerView3(Activity context, int viewId, ArrayList<DocumentNodeBean.DocumentNode.DocumentNode2.DocumentNode3> list, OnDocMove2Listener listener, int position1, int position2) {
        initChildList(context, viewId).setAdapter(new DocuRecyclerViewItem3Adapter(context, list, listener, R.layout.item_docu_child, position1, position2));
    }

    public void setProDocuRecyclerView2(Activity context, int viewId, ProDocTreeBean.ProDocTree data, OnDocMove2Listener listener, int position1) {
        // The child list is data.fileTypeVOS, so data must not be null.
        initChildList(context, viewId).setAdapter(new ProDocuRecyclerViewItem2Adapter(context, data.fileTypeVOS, listener, R.layout.item_docu_child, position1));
    }

    public void setLaborRecyclerView(Activity context, int viewId, ArrayList<LaborStatisticsBean.LaborStatistics.WorkerList.AttendRecords> list) {
        initChildList(context, viewId).setAdapter(new LaborRecyclerViewAdapter(context, list, R.layout.item_labor_time));
    }

    public void setLaborRecyclerView2(Activity context, int viewId, ArrayList<LaborTeamBean.LaborTeam.UserList.LaborTime> list) {
        initChildList(context, viewId).setAdapter(new LaborRecyclerViewAdapter2(context, list, R.layout.item_labor_time));
    }

    public void setMainScheRecyclerView(Activity context, int viewId, List<MainScheduleAdBean.MainScheduleAd.MainScheduleAd2.MainScheduleAd3> list, int projId) {
        initChildList(context, viewId).setAdapter(new MainScheduleAdItem2Adapter(context, list, R.layout.item_mainsche_step, projId));
    }

    public void setAttenceRecyclerView2(Activity context, int viewId, AttenceMonthRecordBean.AttenceMonthRecord record) {
        // The child list is record.attendTimeListVOS, so record must not be null.
        initChildList(context, viewId).setAdapter(new AttenceRecyclerView2Adapter(context, record.attendTimeListVOS, R.layout.item_attence_date));
    }
}
