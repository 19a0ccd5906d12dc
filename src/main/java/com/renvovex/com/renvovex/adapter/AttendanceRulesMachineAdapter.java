/*
 * Lists attendance machines as expandable rows: a title with the machine name and serial number,
 * and a nested list of the machine's teams drawn by AttendanceMachineAdapter with its alternate
 * layout. The open flag is stored on each bean, so the expanded state survives rebinding and
 * scrolling.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MachineListsBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceRulesMachineAdapter  extends BaseQuickAdapter<MachineListsBean, BaseViewHolder> {

    public AttendanceRulesMachineAdapter() {
        super(R.layout.item_attendance_machine_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineListsBean item) {
        helper.setText(R.id.kaoqinName, item.getKaoqinName());
        helper.setText(R.id.serialNo, "【SN:" + item.getSerialNo() + "】");

        ImageView image = helper.getView(R.id.image);

        MyRecyclerView recyclerView = helper.getView(R.id.recycle_view);
        AttendanceMachineAdapter adapter = new AttendanceMachineAdapter(R.layout.attendance_machine_item_layout1);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getTeamLists());

        // Open rows show the team list, rotate the arrow 180 degrees and hide the divider. Closed
        // rows do the opposite.
        if(item.isOpen()){
            recyclerView.setVisibility(View.VISIBLE);
            image.setRotation(180f);
            helper.setGone(R.id.line,false);
        }else {
            recyclerView.setVisibility(View.GONE);
            image.setRotation(0f);
            helper.setGone(R.id.line,true);
        }

        // Tapping the title flips the bean's open flag and rebinds every row, and convert then
        // applies the new state.
        helper.getView(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setOpen(!item.isOpen());
                notifyDataSetChanged();
            }
        });
    }
}
