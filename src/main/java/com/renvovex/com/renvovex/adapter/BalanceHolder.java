/*
 * Binds one settlement into an item_pro_balance1 row and opens its settlement list on tap.
 * onInitializeView looks up the row's views, setData fills them on each bind, and onItemViewClick
 * checks access before starting SettleListActivity. The context passed to the constructor must be
 * an Activity, since the click handler casts it.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BalanceBean;
import com.renvovex.com.renvovex.ui.SettleListActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

public class BalanceHolder extends BaseViewHolder<BalanceBean.Balance> {
    private TextView tv_title;
    private ImageView iv_icon;
    private TextView tv_createName;
    private TextView tv_cntrParty;
    private TextView tv_userName;
    private View view_top;
    private View space_line;
    private Context context;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_state;
    private TextView tv_userNameTitle;
    private TextView tv_cntrPartyTitle;

    public BalanceHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.item_pro_balance1);
        this.context = context;
    }

    @Override
    public void setData(BalanceBean.Balance data) {
        super.setData(data);
        tv_cntrPartyTitle.setText("合作方");
        // settle_type picks the icon and the caption of the second line. Types 1 and 3 show the
        // contract name and number joined by two spaces, and type 2 shows the cost type name.
        // Other values leave these views as the recycled row last had them.
        switch (data.settle_type){
            case 1://计价
                iv_icon.setImageResource(R.mipmap.ic_jijia);
                tv_userNameTitle.setText("计价合同");
                tv_userName.setText(data.cntrName+"  "+data.cntrNo);
                break;
            case 2:
                iv_icon.setImageResource(R.mipmap.ic_lingxing);
                tv_userNameTitle.setText("费用归集");
                tv_userName.setText(data.cost_type_name);
                tv_cntrPartyTitle.setText("合作方");
                break;
            case 3:
                iv_icon.setImageResource(R.mipmap.ic_fengzhang);
                tv_userNameTitle.setText("结算合同");
                tv_userName.setText(data.cntrName+"  "+data.cntrNo);
                break;
        }
        tv_title.setText(data.settle_name);
        // settle_status 1 to 4 is rendered as colored text through Html.fromHtml; any other value
        // leaves the previous row's status text.
        switch (data.settle_status) {
            case 1:
                tv_state.setText(Html.fromHtml("<font color='#37cc37'>已保存</font>"));
                break;
            case 2:
                tv_state.setText(Html.fromHtml("<font color='#04e3cf'>审批中</font>"));
                break;
            case 3:
                tv_state.setText(Html.fromHtml("<font color='#ffa715'>已确认</font>"));
                break;
            case 4:
                tv_state.setText(Html.fromHtml("<font color='#936fff'>被驳回</font>"));
                break;
        }
        tv_cntrParty.setText(data.entpName);
        tv_createName.setText(data.createUserName);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_userName = (TextView) findViewById(R.id.userName);
        tv_createName = (TextView) findViewById(R.id.addUserName);
        tv_cntrParty = (TextView) findViewById(R.id.cntrParty);
        tv_state=(TextView)findViewById(R.id.tv_state);
        tv_userNameTitle=(TextView)findViewById(R.id.userNameTitle);
        tv_cntrPartyTitle=(TextView)findViewById(R.id.cntrPartyTitle);
    }

    @Override
    public void onItemViewClick(BalanceBean.Balance data) {
        super.onItemViewClick(data);
        // Access is granted when any one of these holds: sysType is 2, isProjChangeUser is 1,
        // POWER24 is 1, or the logged-in user name equals the settlement's creator name. Otherwise
        // only a toast is shown.
        if (AppContext.sysType == 2 || AppContext.isProjChangeUser == 1 || AppContext.POWER24 == 1 || AppContext.loginUserName.equals(data.createUserName)) {
            Intent intent=new Intent(context, SettleListActivity.class);
            intent.putExtra("settle_id",data.id);
            intent.putExtra("settle_type",data.settle_type);
            // The activity receives the settlement id, the settlement type and the current project
            // id as an Integer.
            intent.putExtra("projId",Integer.valueOf(AppContext.projId));
            ((Activity)context).startActivity(intent);
        } else {
            DialogUtil.getInstance().makeToast(context, "暂无相关权限～");
        }
    }
}
