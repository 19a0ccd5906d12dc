/*
 * Binds one entry of a mixed feed and opens its detail screen when tapped. moduleType picks one of
 * three blocks inside item_mainnt, and setData shows that block and hides the other two.
 * onInitializeView looks up all the views into fields that setData then fills. onItemViewClick
 * copies the item's fields as extras into the matching detail activity and starts it for a result
 * with request code 2.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MainNTBean;
import com.renvovex.com.renvovex.ui.ExpressDetailActivity;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.ui.NoticeDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

/**
 * The 1, 2 and 3 suffixes on the fields match the moduleType whose block they fill. iv_icon,
 * tv_comment and tv_state2a belong to block 2, and tv_state3a belongs to block 3.
 */
public class MainNTHolder extends BaseViewHolder<MainNTBean.MainNT> {
    private View space_line;
    private ImageView iv_logo1;
    private ImageView iv_icon;
    private TextView tv_title1;
    private TextView tv_content1;
    private TextView tv_user_time_comment1;
    private TextView tv_state1;
    private ImageView iv_logo2;
    private TextView tv_title2;
    private TextView tv_content2;
    private TextView tv_comment;
    private TextView tv_name_time2;
    private TextView tv_state2;
    private ImageView iv_logo3;
    private TextView tv_title3;
    private TextView tv_content3;
    private TextView tv_user_time_comment3;
    private TextView tv_state3;
    private LinearLayout ll_mainnt1;
    private LinearLayout ll_mainnt2;
    private LinearLayout ll_mainnt3;

    /**
     * Kept as an Activity rather than a plain Context because the detail screens are started for a
     * result.
     */
    private Activity context;

    private TextView tv_state2a;
    private TextView tv_state3a;


    public MainNTHolder(Activity context, ViewGroup parent) {
        // Passes item_mainnt to the base holder; the views inside it are looked up in
        // onInitializeView.
        super(parent, R.layout.item_mainnt);
        this.context = context;
    }
    @Override
    public void setData(MainNTBean.MainNT data) {
        super.setData(data);
        // The divider is hidden for the first two positions and shown for the rest. Both branches
        // set it because holders are reused.
        if (getLayoutPosition()!=0&&getLayoutPosition()!=1) {
            space_line.setVisibility(View.VISIBLE);
        }else {
            space_line.setVisibility(View.GONE);
        }
        // Each case shows its own block and hides the other two, so a reused holder does not keep
        // the block of its previous item.
        switch (data.moduleType){
            case 1:
                ll_mainnt1.setVisibility(View.VISIBLE);
                ll_mainnt2.setVisibility(View.GONE);
                ll_mainnt3.setVisibility(View.GONE);

                iv_logo1.setImageResource(R.drawable.notice);
                tv_title1.setText(data.titleName);
                tv_content1.setText(data.content);
                // The operator name and happendTime, formatted as yyyy/MM/dd  HH:mm, share one
                // label.
                tv_user_time_comment1.setText("操作人:" + data.pushUserName + "  "+DateUtils.formatTimeToString(data.happendTime,"yyyy/MM/dd  HH:mm"));
                tv_state1.setText(data.typeOrProjectName);
                break;
            case 2:
                ll_mainnt1.setVisibility(View.GONE);
                ll_mainnt2.setVisibility(View.VISIBLE);
                ll_mainnt3.setVisibility(View.GONE);

                iv_logo2.setImageResource(R.drawable.express);
                // With no attachments a fixed placeholder is loaded. Otherwise the first
                // attachment's thumbnail URL, prefixed with AppContext.prefix, is loaded, with the
                // same placeholder shown on error. Loading in both branches also replaces any
                // image left from a reused row.
                if (data.attachVOS==null||data.attachVOS.size()<1) {
                    Glide.with(context).load(R.mipmap.iv_expressicbg).into(iv_icon);
                }else {
                    Glide.with(context).load(AppContext.prefix + data.attachVOS.get(0).thumbnailUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg))
                            .into(iv_icon);
                }
                tv_title2.setText(data.titleName);
                tv_content2.setText(data.content);
                // commentTimes is a number, so it is turned into a string first; setText would
                // otherwise take an int as a resource id.
                tv_comment.setText(String.valueOf(data.commentTimes));
                tv_name_time2.setText("发布人:" + data.pushUserName + "  "+DateUtils.formatTimeToString(data.happendTime,"yyyy/MM/dd  HH:mm"));
                tv_state2.setText(data.typeOrProjectName);
                tv_state2a.setText(data.statusName);
                break;
            case 3:
                ll_mainnt1.setVisibility(View.GONE);
                ll_mainnt2.setVisibility(View.GONE);
                ll_mainnt3.setVisibility(View.VISIBLE);

                iv_logo3.setImageResource(R.mipmap.iv_shenqing);

                tv_title3.setText(data.titleName);
                tv_content3.setText(data.content);
                // Type 3 rows show only the time, labelled as the application time, with no user
                // name.
                tv_user_time_comment3.setText("申请时间:" + DateUtils.formatTimeToString(data.happendTime,"yyyy/MM/dd  HH:mm"));
                tv_state3.setText(data.typeOrProjectName);
                tv_state3a.setText(data.statusName);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Every field setData uses must be bound here before setData runs.
        space_line= findViewById(R.id.space_line);
        iv_logo1= (ImageView) findViewById(R.id.iv_logo1);
        iv_logo2= (ImageView) findViewById(R.id.iv_logo2);
        iv_logo3= (ImageView) findViewById(R.id.iv_logo3);
        iv_icon= (ImageView) findViewById(R.id.iv_icon);
        tv_title1= (TextView) findViewById(R.id.tv_title1);
        tv_content1= (TextView) findViewById(R.id.tv_content1);
        tv_user_time_comment1= (TextView) findViewById(R.id.tv_user_time_comment1);
        tv_state1= (TextView) findViewById(R.id.tv_state1);
        tv_title2= (TextView) findViewById(R.id.tv_title2);
        tv_content2= (TextView) findViewById(R.id.tv_content2);
        tv_comment= (TextView) findViewById(R.id.tv_comment);
        tv_name_time2= (TextView) findViewById(R.id.tv_name_time2);
        tv_state2= (TextView) findViewById(R.id.tv_state2);
        tv_state2a= (TextView) findViewById(R.id.tv_state2a);
        tv_title3= (TextView) findViewById(R.id.tv_title3);
        tv_content3= (TextView) findViewById(R.id.tv_content3);
        tv_user_time_comment3= (TextView) findViewById(R.id.tv_user_time_comment3);
        tv_state3= (TextView) findViewById(R.id.tv_state3);
        tv_state3a= (TextView) findViewById(R.id.tv_state3a);

        ll_mainnt1= (LinearLayout) findViewById(R.id.ll_mainnt1);
        ll_mainnt2= (LinearLayout) findViewById(R.id.ll_mainnt2);
        ll_mainnt3= (LinearLayout) findViewById(R.id.ll_mainnt3);
    }

    @Override
    public void onItemViewClick(MainNTBean.MainNT data) {
        super.onItemViewClick(data);
        // Each type starts a different detail activity. All of them use request code 2, so their
        // results return to the hosting Activity.
        switch (data.moduleType){
            case 1:
                Intent intent1 = new Intent(context, NoticeDetailActivity.class);
                intent1.putExtra("noticeId",data.objectId);
                intent1.putExtra("title",data.titleName);
                intent1.putExtra("username",data.pushUserName);
                intent1.putExtra("pblshTime",data.happendTime);
                intent1.putExtra("content",data.content);
                intent1.putExtra("commcount",data.commentTimes);
                // The list is cast to Serializable to select that putExtra overload, so its
                // runtime class must implement Serializable or the cast throws.
                intent1.putExtra("attaches",(Serializable)data.attachVOS);
                intent1.putExtra("isDelete",data.isDelete);
                context.startActivityForResult(intent1,2);
                break;
            case 2:
                Intent intent2 = new Intent(context, ExpressDetailActivity.class);
                intent2.putExtra("buildNewsId",data.objectId);
                intent2.putExtra("title",data.titleName);
                intent2.putExtra("projDeptName",data.typeOrProjectName);
                intent2.putExtra("userName",data.pushUserName);
                intent2.putExtra("publishTime",data.happendTime);
                intent2.putExtra("commentCount",data.commentTimes);
                intent2.putExtra("newsContent",data.content);
                intent2.putExtra("attaches",(Serializable)data.attachVOS);
                intent2.putExtra("isDelete",data.isDelete);
                context.startActivityForResult(intent2,2);
                break;
            case 3:
                Intent intent3 = new Intent(context, MyApplicationDetActivity.class);
                // apprType is read from AppContext rather than from the item, and it also decides
                // below which keys carry the applicant's details.
                intent3.putExtra("apprType",AppContext.apprType);
                intent3.putExtra("apprStatus",data.apprStatus);
                intent3.putExtra("applyTime",data.happendTime);
                intent3.putExtra("applyContent",data.applyContent);
                intent3.putExtra("attaches",(Serializable)data.attachVOS);
                Bundle bundle3 = new Bundle();
                // templetNodes is a String array, so it goes in through a Bundle that is merged
                // into the extras.
                bundle3.putStringArray("templetNodes",data.templetNodes);
                intent3.putExtras(bundle3);
                intent3.putExtra("remark",data.remark);
                intent3.putExtra("approveHistories",(Serializable)data.approveHistories);
                intent3.putExtra("isApprave",data.isApprave);
                // For apprType 1 the applicant's name, post and head image go under the curAppr
                // keys. For 2 and 3 they go under keys matching their field names, so apprType 2
                // puts data.postName under postName. Any other value adds none of the three.
                switch (AppContext.apprType){
                    case 1:
                        intent3.putExtra("curApprName",data.applyUserName);
                        intent3.putExtra("curApprPostName",data.postName);
                        intent3.putExtra("curApprUrl",data.headImageUrl);
                        break;
                    case 2:
                    case 3:
                        intent3.putExtra("applyUserName",data.applyUserName);
                        intent3.putExtra("postName",data.postName);
                        intent3.putExtra("headImageUrl",data.headImageUrl);
                        break;
                }
                intent3.putExtra("curApprStatus",data.curApprStatus);
                intent3.putExtra("tmplName",data.tmplName);
                intent3.putExtra("projectName",data.projectName);
                intent3.putExtra("jumpType",data.jumpType);
                // targetId is sent under the key targetNo, and objectId under applyId.
                intent3.putExtra("targetNo",data.targetId);
                intent3.putExtra("projId",data.projId);
                intent3.putExtra("applyId",data.objectId);
                intent3.putExtra("nodeLevel",data.nodeLevel);
                // isApp is true for every application opened from this list.
                intent3.putExtra("isApp",true);
                intent3.putExtra("planStatus",data.planStatus);
                intent3.putExtra("mtrlPlanName",data.mtrlPlanName);
                intent3.putExtra("baseType",data.baseType);
                intent3.putExtra("settleName",data.settleName);
                intent3.putExtra("unusuals",(Serializable)data.unusuals);
                intent3.putExtra("unusualObjName",data.unusualObjName);
                intent3.putExtra("unusualUserName",data.unusualUserName);
                intent3.putExtra("basicTypeName",data.basicTypeName);
                intent3.putExtra("otherCostDetails",(Serializable)data.otherCostDetails);
                context.startActivityForResult(intent3,2);
                break;
        }
    }
}
