/*
 * Binds one exception record to a row and opens its detail screen when tapped. setData chooses the
 * icon and title from basicType, shows the object number, name and type name, passes both values
 * through CommonUtil.subZeroAndDot, and sets the state label from flag. onItemViewClick copies the
 * record's fields into extras for ProExceDetailActivity.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProExceptionBean;
import com.renvovex.com.renvovex.ui.ProExceDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class ProExceptionHolder extends BaseViewHolder<ProExceptionBean.ProException> {
    private Context context;
    private View space_line;
    private View top_view;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_objNo;
    private TextView tv_objName;
    private TextView tv_usedValue;
    private TextView tv_sysValue;
    private TextView tv_objTypeName;
    private TextView tv_state;

    public ProExceptionHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_pro_exception);
        this.context = context;
    }

    @Override
    public void setData(ProExceptionBean.ProException data) {
        super.setData(data);
        // The first row hides both its separator and its top spacer so the list starts flush;
        // later rows show them again, resetting whatever a reused holder carried.
        if(getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
            top_view.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
            top_view.setVisibility(View.VISIBLE);
        }
        // basicType values 1 to 4 each set a fixed icon and title. Any other value leaves both as
        // this reused view last had them.
        switch (data.basicType) {
            case 1:
                iv_icon.setImageResource(R.mipmap.iv_system3);
                tv_title.setText("成本预算");
                break;
            case 2:
                iv_icon.setImageResource(R.mipmap.img_mtrl);
                tv_title.setText("材料管理");
                break;
            case 3:
                iv_icon.setImageResource(R.mipmap.iv_cntr);
                tv_title.setText("合同管理");
                break;
            case 4:
                iv_icon.setImageResource(R.mipmap.iv_system8);
                tv_title.setText("结算管理 ");
                break;
            default:
                break;
        }
        tv_objNo.setText(data.objNo);
        tv_objName.setText(data.objName);
        // String.valueOf turns the numeric field into text before subZeroAndDot reshapes it for
        // display; the same path is used for sysValue.
        tv_usedValue.setText(CommonUtil.subZeroAndDot(String.valueOf(data.usedValue)));
        tv_sysValue.setText(CommonUtil.subZeroAndDot(String.valueOf(data.sysValue)));
        tv_objTypeName.setText(data.objTypeName);
        // flag 1 and 2 each choose a label and its own hex text colour. Other flags leave the text
        // and colour from the previous bind.
        switch (data.flag) {
            case 1:
                tv_state.setText("已备忘");
                tv_state.setTextColor(Color.parseColor("#44b549"));
                break;
            case 2:
                tv_state.setText("未备忘");
                tv_state.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        top_view = findViewById(R.id.top_view);
        iv_icon = findViewById(R.id.iv_icon);
        tv_title = findViewById(R.id.tv_title);
        tv_objNo = findViewById(R.id.tv_objNo);
        tv_objName = findViewById(R.id.tv_objName);
        tv_usedValue = findViewById(R.id.tv_usedValue);
        tv_sysValue = findViewById(R.id.tv_sysValue);
        tv_objTypeName = findViewById(R.id.tv_objTypeName);
        tv_state = findViewById(R.id.tv_state);
    }

    @Override
    public void onItemViewClick(ProExceptionBean.ProException data) {
        super.onItemViewClick(data);
        // Every field the detail screen uses is sent as an extra, including excpValue, addTime,
        // userName, remark and isCanEdit, which this row does not display. startActivity is used,
        // so no result comes back to the list.
        Intent intent = new Intent(context, ProExceDetailActivity.class);
        intent.putExtra("id", data.id);
        intent.putExtra("basicType", data.basicType);
        intent.putExtra("objNo", data.objNo);
        intent.putExtra("objName", data.objName);
        intent.putExtra("usedValue", data.usedValue);
        intent.putExtra("sysValue", data.sysValue);
        intent.putExtra("excpValue", data.excpValue);
        intent.putExtra("objTypeName", data.objTypeName);
        intent.putExtra("addTime", data.addTime);
        intent.putExtra("userName", data.userName);
        intent.putExtra("remark", data.remark);
        intent.putExtra("isCanEdit", data.isCanEdit);
        context.startActivity(intent);
    }
}
