/*
 * Binds one express news item to the item_express row and opens ExpressDetailActivity when the row
 * is tapped. setData picks a cover from the first attachment, then shows the title, the content
 * with line breaks removed, the publisher and the time. onInitializeView looks up the child views
 * that setData later fills. onItemViewClick copies the item's fields into the launch Intent, and
 * the Activity kept at construction serves both Glide and startActivityForResult.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.ui.ExpressDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExpressHolder extends BaseViewHolder<ExpressBean.ExpressBeanResult> {

    private View space_line;
    private TextView tv_title, tv_show_pro, tv_proj, tv_name_time;
    private RoundedImageView iv_icon;
    private View iv_play;

    /**
     * Kept as an Activity rather than a plain Context because onItemViewClick needs
     * startActivityForResult.
     */
    private Activity context;

    public ExpressHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_express);
        this.context = context;
    }

    @Override
    public void setData(ExpressBean.ExpressBeanResult data) {
        super.setData(data);
        // Reset first because holders are reused; only a video attachment turns the play marker
        // back on, so a recycled row never keeps an old marker.
        iv_play.setVisibility(View.GONE);
        // Only the first attachment decides the cover; with none, the no-picture image is loaded
        // directly, so a reused row's old cover is replaced.
        if(data.attaches!=null && data.attaches.size()>=1){

            Log.i("test",CommonUtil.getThumbnailUrl(data.attaches.get(0).attachUrl)+"");
            String url =data.attaches.get(0).attachUrl;
            // Videos get a frame from CommonUtil.getVideoPicture and their own placeholder; other
            // files go through getThumbnailUrl, with the no-picture image as both placeholder and
            // error image.
            if(CommonUtil.isVideo(url)){
                iv_play.setVisibility(View.VISIBLE);
                Glide.with(context).load(CommonUtil.getVideoPicture(url)).apply(new RequestOptions()
                        .error(R.mipmap.icon_express_no_pic)
                        .placeholder(R.mipmap.iv_expressicbg)).into(iv_icon);
            }else {

                Glide.with(context).load(CommonUtil.getThumbnailUrl(url)).apply(new RequestOptions()
                        .error(R.mipmap.icon_express_no_pic)
                        .placeholder(R.mipmap.icon_express_no_pic)).into(iv_icon);
            }
        }else{
            Glide.with(context).load(R.mipmap.icon_express_no_pic).into(iv_icon);
        }

        tv_title.setText(data.newsTitle);
        String content = data.newsContent;
        // Line breaks are removed so the preview reads as one run of text; the contains check only
        // skips the regex replace when there is nothing to remove.
        if (content.contains("\n")) {
            content = content.replaceAll("\n", "");
        }
        tv_proj.setText(content);
        // Publisher label and name, two spaces, then publishTime in year/month/day hour:minute
        // form.
        tv_name_time.setText("发稿人:" + data.userName + "  " + DateUtils.formatTimeToString(data.publishTime, "yyyy/MM/dd HH:mm"));
        tv_show_pro.setText(data.newsTypeName);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_proj = (TextView) findViewById(R.id.tv_proj);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_show_pro = (TextView) findViewById(R.id.tv_show_pro);
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        iv_play=findViewById(R.id.iv_play);
    }

    @Override
    public void onItemViewClick(ExpressBean.ExpressBeanResult data) {
        super.onItemViewClick(data);
        Intent i = new Intent(context, ExpressDetailActivity.class);
        i.putExtra("buildNewsId", data.id);
        i.putExtra("title", data.newsTitle);
        i.putExtra("projDeptName", data.projDeptName);
        i.putExtra("userName", data.userName);
        i.putExtra("publishTime", data.publishTime);
        i.putExtra("commentCount", data.commentCount);
        i.putExtra("newsContent", data.newsContent);
        i.putExtra("attaches", data.attaches);
        i.putExtra("isDelete", data.isDelete);
        i.putExtra("isHomePageShow",data.isHomePageShow);
        // Request code 4 is what the hosting Activity receives in onActivityResult when the detail
        // screen closes.
        context.startActivityForResult(i, 4);
    }
}
