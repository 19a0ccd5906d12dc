/*
 * Binds feed entries into three layouts (message, single picture, picture group), chosen by each
 * entry's item type. For each row, convert fills the shared text fields and resets visibility
 * defaults. It then adjusts those by source type, with a nested task-status branch for type 5, and
 * finally fills the media area for the item type. Holders are reused, so each branch sets or
 * clears every view it touches. Any exception is caught and printed, which leaves the row partly
 * bound.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.NewFocusMainBean1;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.StringUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3d;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewFocusMainAdapter extends BaseMultiItemQuickAdapter<NewFocusMainBean1, BaseViewHolder> {
    Context mContext;

    public NewFocusMainAdapter(Context context, List<NewFocusMainBean1> data) {
        super(data);
        mContext = context;
        // The first argument is the value an entry's getItemType must return to get that layout.
        // Types 1 to 3 also select the branches of the media switch at the end of convert.
        this.addItemType(1, R.layout.focus_main_item1); //消息
        this.addItemType(2, R.layout.focus_main_item2);  //图片
        this.addItemType(3, R.layout.focus_main_item3);  //组图
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewFocusMainBean1 item) {
        try {
            // Content becomes the body and title becomes a status line. Both are trimmed and then
            // stripped of every ASCII space, so " Pour slab A " becomes "PourslabA", and empty or
            // null input becomes "".
            String title = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent().trim().replace(" ", "");
            String status = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle().trim().replace(" ", "");
            helper.setText(R.id.title, title);
            helper.setText(R.id.source_name, item.getSource_name());
            helper.setText(R.id.tv_publisher_name, item.getUserName());
            helper.setText(R.id.tv_commont_count, StringUtil.isEmptyOrNull(item.getComment_count()) ? "0" : item.getComment_count());
            helper.setText(R.id.tv_parse_count, StringUtil.isEmptyOrNull(item.getLike_count()) ? "0" : item.getLike_count());
            helper.setText(R.id.tv_projectName, item.getProjectName());
            helper.setText(R.id.time, item.getDate_str());

            //外协来源的消息添加图标
            TextView newsType = helper.getView(R.id.source_name);
            if(item.isB_waixie()){
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size. The else branch clears the icon so a reused row keeps
                // no stale one.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_wx_scx);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                newsType.setCompoundDrawables(drawable, null, null, null);
            }else{
                newsType.setCompoundDrawables(null,null,null,null);
            }

            // In BaseViewHolder.setGone, true means VISIBLE and false means GONE. These defaults
            // undo whatever the previous entry left in this holder.
            helper.setGone(R.id.t_task_status, false);//默认
            helper.setGone(R.id.t_task_status_desc, false);//默认
            helper.setGone(R.id.time, true);//默认
            helper.setGone(R.id.read, false);//默认
            helper.setGone(R.id.linearLayout, false);//默认
            helper.setGone(R.id.rl_bottom_bar, true);//默认

            ImageView ivHeader = helper.getView(R.id.iv_header_image);
            Glide.with(mContext).asBitmap().load(AppContext.prefix + item.getHeadImageUrl())
                    .apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(ivHeader);

            // The share button shows only for a non-zero team project id.
            if (item.getTeamProjId()!=0) {
                helper.setGone(R.id.share, true);
            }else {
                helper.setGone(R.id.share, false);
            }

            // Source types outside 1 to 5 keep the defaults, with the body alone and no status
            // line.
            switch (item.getSource_type()) {
                case 1:
                    // Status and body are joined by a newline: status "Done" and body "Checkwall"
                    // give "Done\nCheckwall".
                    helper.setText(R.id.title, status + "\n" + title);
                    helper.setGone(R.id.time, true);
                    helper.setText(R.id.time, item.getDate_str());
                    break;
                case 2:
                    helper.setGone(R.id.time, true);
                    helper.setText(R.id.time, item.getDate_str());

                    // Unread entries show the read marker and pass the joined text as the single
                    // argument of the content_format string resource.
                    if(!item.isRead()){
                        helper.setGone(R.id.read, true);
                        String message = mContext.getResources().getString(R.string.content_format);
                        String messageAll = String.format(message, status + "\n" + title);
                        helper.setText(R.id.title, messageAll);
                    }else{
                        helper.setText(R.id.title, status + "\n" + title);
                    }

                    break;
                case 3:
                    helper.setGone(R.id.time, true);
                    helper.setText(R.id.time, item.getDate_str());
                    break;
                case 4:
                    helper.setGone(R.id.time, true);
                    helper.setText(R.id.time, item.getDate_str());
                    break;
                case 5:
                    helper.setGone(R.id.t_task_status, false);
                    helper.setGone(R.id.rl_bottom_bar, false);//不显示底部栏目

                    helper.setText(R.id.title, status + "\n" + title);
                    Log.i("test", "\"已验收\"");

                    // Statuses 1, 2 and 3 show the description in green, red and blue. Status 4
                    // shows stars instead, and any other status leaves both hidden.
                    switch (item.getT_task_status()) {
                        case 1:
                            helper.setGone(R.id.t_task_status_desc, true);
                            helper.setText(R.id.t_task_status_desc, item.getT_task_status_desc());
                            helper.setTextColor(R.id.t_task_status_desc, Color.parseColor("#37CC37"));
                            break;
                        case 2:
                            helper.setGone(R.id.t_task_status_desc, true);
                            helper.setText(R.id.t_task_status_desc, item.getT_task_status_desc());
                            helper.setTextColor(R.id.t_task_status_desc, Color.parseColor("#FF6060"));
                            break;
                        case 3:
                            helper.setGone(R.id.t_task_status_desc, true);
                            helper.setText(R.id.t_task_status_desc, item.getT_task_status_desc());
                            helper.setTextColor(R.id.t_task_status_desc, Color.parseColor("#0EAFFF"));
                            break;
                        case 4: //评价
                            helper.setGone(R.id.linearLayout, true);
                            LinearLayout ll = helper.getView(R.id.linearLayout);
                            // The container is emptied first; otherwise a reused row would gain
                            // five more stars on each bind.
                            ll.removeAllViews();
                            int fs = item.getT_evaluate();  //获取到的评分
                            // Star i uses ic_pingjia while i is at most the score and ic_pingjia1
                            // after that. A score of 3 gives three ic_pingjia then two
                            // ic_pingjia1, 0 or less gives five ic_pingjia1, and 5 or more gives
                            // five ic_pingjia.
                            for (int i = 1; i < 6; i++) {
                                ImageView im = new ImageView(mContext);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.rightMargin = DeviceUtils.dip2Px(mContext, 4);
                                im.setLayoutParams(layoutParams);
                                if (i > fs) {
                                    im.setImageResource(R.mipmap.ic_pingjia1);
                                } else {
                                    im.setImageResource(R.mipmap.ic_pingjia);
                                }
                                ((LinearLayout) helper.getView(R.id.linearLayout)).addView(im);
                            }
                            break;
                    }
                    break;
            }
            List<UploadAttach.Upload> uploads = item.getAttaches();
            switch (item.getItemType()) {
                case 1:
                    break;
                case 2:
                    // For picture rows this overrides the earlier time setting: task entries
                    // (source type 5) hide the time, and all others show it.
                    if (item.getSource_type() == 5) {
                        helper.setGone(R.id.time, false);
                    } else {
                        helper.setGone(R.id.time, true);
                    }
                    ImageView imageView = helper.getView(R.id.image);
                    // Only the first attachment is shown. An empty or null list throws here, and
                    // the outer catch stops binding this row.
                    Glide.with(mContext).asBitmap().load(AppContext.prefix + item.getAttaches().get(0).attachUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                            .into(imageView);
                    break;
                case 3:
                    // Each cell gets a third of the screen width after subtracting the 30 passed
                    // through dip2Px. On a 1080 px screen where that returns 90, cells are (1080 -
                    // 90) / 3 = 330 px.
                    int itemWidth = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 30)) / 3;
                    final TaskImageAdapter imageAdapter = new TaskImageAdapter(itemWidth,
                            item.getAttach_count() > 3 ? true : false, item.getAttach_count());
                    // At most three uploads are handed over: five give subList(0, 3), two give
                    // subList(0, 2). The adapter is still told whether more than three exist and
                    // the total count.
                    int count = uploads.size() > 3 ? 3 : uploads.size();
                    RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                    recyclerView.setLayoutManager(new GridLinearLayoutManager(mContext, 3));
                    SpaceGridItemDecoration3d itemDecoration = new SpaceGridItemDecoration3d(DeviceUtils.dip2Px(mContext, 2));
                    // Decorations stack on a RecyclerView, so one is added only when the reused
                    // grid has none. The layout manager and adapter are replaced on every bind.
                    if (recyclerView.getItemDecorationCount() == 0)
                        recyclerView.addItemDecoration(itemDecoration);
                    recyclerView.setAdapter(imageAdapter);
                    imageAdapter.setNewData(uploads.subList(0, count));
                    //解决外层嵌套RecyclerView touch事件冲突
                    recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return helper.itemView.onTouchEvent(event);
                        }
                    });

                    break;
            }
        } catch (Exception e) {
            // Failures, such as missing attachments, are only printed; the views bound before the
            // failure keep their values.
            e.printStackTrace();
        }
    }
}
