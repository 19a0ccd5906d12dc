/*
 * Lists department people, each with a three-option level RadioGroup and a delete button.
 * Selecting a level writes 1, 2 or 3 back into the bound bean, and deleting removes the row. Both
 * actions post the integer 0 on the default EventBus so subscribers can react to the changed list.
 * The last row gets a larger bottom margin than the others.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class AddEditFileCabinetAdapter extends BaseQuickAdapter<DepartBean.Depart.DepartPeople, BaseViewHolder> {
    public AddEditFileCabinetAdapter() {
        super(R.layout.item_file_cabinet_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartBean.Depart.DepartPeople item) {
        // The index is taken once at bind time with indexOf. The delete listener and the margin
        // choice both use this captured value.
        final int position = getData().indexOf(item);
        RadioGroup radioGroup = ((RadioGroup) helper.getView(R.id.radioGroup));
        helper.setText(R.id.name, item.userName);
        // The listener is detached before clearCheck and check. Otherwise restoring a recycled
        // row's state would fire onCheckedChanged, overwrite item.level and post an event.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        // A level outside 1 to 3 leaves the group cleared.
        switch (item.level) {
            case 1:
                radioGroup.check(R.id.radiobutton1);
                break;
            case 2:
                radioGroup.check(R.id.radiobutton2);
                break;
            case 3:
                radioGroup.check(R.id.radiobutton3);
                break;
        }

        // The listener is attached only after the programmatic check, so from here on only user
        // selections reach it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton1:
                        item.level = 1;
                        break;
                    case R.id.radiobutton2:
                        item.level = 2;
                        break;
                    case R.id.radiobutton3:
                        item.level = 3;
                        break;
                }
                EventBus.getDefault().post(0);
            }
        });

        helper.getView(android.king.signature.R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(position);
                EventBus.getDefault().post(0);
            }
        });

        LinearLayout linearLayout = helper.getView(R.id.layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Example: with 5 rows, position 4 gets 100dp of bottom margin and positions 0 to 3 get
        // 20dp, converted to pixels by DeviceUtils.dip2Px.
        if (position == getData().size() - 1) {
            layoutParams.bottomMargin = DeviceUtils.dip2Px(mContext, 100);
        } else {
            layoutParams.bottomMargin = DeviceUtils.dip2Px(mContext, 20);
        }
        linearLayout.setLayoutParams(layoutParams);
    }
}
