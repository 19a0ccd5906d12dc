/*
 * Binds lease registration records into rows showing the operation, count, date, remark,
 * registrant and an optional grid of attachment thumbnails. Three public fields set by the caller
 * decide whether the first row shows its more-operations button; every other row hides it. Taps on
 * that button go to the adapter's child-click listener. A tap on a thumbnail opens the photo
 * viewer at that index.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.RentDetailListBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaseLedgerDetailAdapter extends BaseQuickAdapter<RentDetailListBean, com.chad.library.adapter.base.BaseViewHolder> {


    /**
     * Settlement date text, parsed with format_yyyy_MM_dd_EN1; when it is empty or null, no date
     * check limits the first row's button.
     */
    public String date_settled_str;
    /**
     * When false, the first row's more-operations button is hidden.
     */
    public boolean power;
    /**
     * When true, the first row's button is hidden whatever the dates are.
     */
    public boolean b_select;

    public LeaseLedgerDetailAdapter() {
        super(R.layout.item_lease_ledger_detial);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RentDetailListBean item) {
        // indexOf scans the list for the first equal item, so each bind costs linear time, and
        // duplicate equal items all get the earlier index.
        int pos = getData().indexOf(item);
        helper.addOnClickListener(R.id.more_oper);

        // Operation type 1 is shown in green; any other value is shown in orange.
        helper.setTextColor(R.id.regist_opr, Color.parseColor(item.getOpr_type()==1?"#37CC37":"#FFA715"));
        helper.setText(R.id.regist_opr,item.getOpr_type_str());
        helper.setText(R.id.count_str,item.getCount_str());
        helper.setText(R.id.jin_tui_chang_date_str,item.getJin_tui_chang_date_str());
        helper.setText(R.id.remark,item.getRemark());
        // setGone with true shows the view, so the remark block is visible only when the remark is
        // non-empty.
        helper.setGone(R.id.remark_layout,!TextUtils.isEmpty(item.getRemark()));

        helper.setText(R.id.regist_user_date,item.getRegist_user_name()+"  "+item.getRegist_date_str());

        if (pos==0){
            if (power){
                if (b_select){
                    helper.setGone(R.id.more_oper,false);
                }else {
                    if (!TextUtils.isEmpty(date_settled_str)){
                        Date dsetlte=DateUtils.strToDate(date_settled_str,DateUtils.format_yyyy_MM_dd_EN1);
                        // The entry date is parsed with a different format than the settlement
                        // date. When compareDate returns -1 the button is hidden, and any other
                        // result shows it.
                        if(DateUtils.compareDate(DateUtils.strToDate(item.getJin_tui_chang_date_str(),DateUtils.format_yyyy_MM_dd_EN),dsetlte)==-1)
                            helper.setGone(R.id.more_oper,false);
                        else
                            helper.setGone(R.id.more_oper,true);
                    }else {
                        helper.setGone(R.id.more_oper,true);
                    }
                }
            }else {
                helper.setGone(R.id.more_oper,false);
            }

        }else {
            helper.setGone(R.id.more_oper,false);
        }
        //填充附件
        List<UploadAttach.Upload> attaches = item.getAttaches();
        if (attaches!=null&&!attaches.isEmpty()){
            helper.setGone(R.id.attaches_layout,true);
            MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
            GridLinearLayoutManager gridLayoutManager = new GridLinearLayoutManager(mContext, 4);
            int dimension = mContext.getResources().getDimensionPixelSize(R.dimen.line30px);
            // Rows are reused, so the spacing decoration is added only once; adding it on every
            // bind would stack the spacing.
            if (myRecyclerView.getItemDecorationCount() == 0) {
                myRecyclerView
                        .addItemDecoration(new SpaceGridItemDecoration4(
                                dimension));
            }

            myRecyclerView.setLayoutManager(gridLayoutManager);
            // Thumbnail side is a quarter of the screen width less 120 dp; for example, a 1080 px
            // screen at density 3 gives (1080 - 360) / 4 = 180 px.
            int size = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 120)) / 4;
            GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(
                    size, R.layout.grid_picture_rounded_item);
            myRecyclerView.setAdapter(gridPictureAdapter);

            gridPictureAdapter.setNewData(attaches);
            gridPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> objects = new ArrayList<>();
                    for (UploadAttach.Upload upload:attaches){
                        objects.add(upload);
                    }
                    // The attachments reach PhotosActivity through this static field and not the
                    // intent; only the start position travels as an extra.
                    AppContext.objects = objects;
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);


                }
            });

        }else {
            // Rows without attachments hide the grid block, so a recycled row does not show
            // another record's pictures.
            helper.setGone(R.id.attaches_layout,false);
        }

    }
}
