/*
 * Binds one schedule history record into a row showing time, adding user, two head counts,
 * completion percentage, remark, an optional four-column photo grid and a marker icon. The delete
 * icon opens a confirmation dialog whose handler calls delete, which sends a delete request for
 * the record id. On success it shows a toast, finishes the hosting activity and posts 8 on the
 * default EventBus. isDeletePower, fixed at construction, decides whether the delete icon is
 * hidden, and the Activity passed in must be a FragmentActivity because the dialog is shown
 * through its support fragment manager.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ScheduleBDBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4d;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleBDHolder extends BaseViewHolder<ScheduleBDBean.ScheduleBD> {

    private View space_line;
    private TextView tv_time,tv_workerCount,tv_completePer,tv_remark,addUserName,count_shigong;
    private LinearLayout picture_layout;
    private MyRecyclerView picture_recycler_view;
    private ImageView icon_bj,delete;
    private SpaceGridItemDecoration4d mSpaceGridItemDecoration4;
    /**
     * Only the value 2 hides the delete icon in setData; any other value leaves the icon's
     * visibility as it already is.
     */
    private int isDeletePower;
    private Activity context;
    public ScheduleBDHolder(Activity context, ViewGroup viewGroup,int isDeletePower) {
        super(viewGroup, R.layout.item_schedulebd);
        this.context=context;
        // Pixel gap between photo cells, read from a dimension resource and handed to the grid
        // decoration.
        int mSpaceDivider = context.getResources().getDimensionPixelSize(R.dimen.line40px);
        this.isDeletePower=isDeletePower;
        mSpaceGridItemDecoration4 = new SpaceGridItemDecoration4d(mSpaceDivider);
        GridLinearLayoutManager gridLinearLayoutManager4 = new GridLinearLayoutManager(context, 4);
        // The decoration and the four-column layout manager are attached once per holder here
        // rather than in setData, so rebinding the holder does not stack another decoration.
        picture_recycler_view.addItemDecoration(mSpaceGridItemDecoration4);
        picture_recycler_view.setLayoutManager(gridLinearLayoutManager4);
    }

    @Override
    public void setData(final ScheduleBDBean.ScheduleBD object) {
        super.setData(object);
        tv_time.setText(object.addDate);
        addUserName.setText(object.addUserName);
        // Both head counts are shown as the number followed by 人, e.g. a count of 5 becomes "5人".
        count_shigong.setText(object.count_shigong+"人");
        tv_workerCount.setText(object.workerCount+"人");
        tv_completePer.setText(Html.fromHtml("完成: "+ CommonUtil.subZeroAndDot(String.valueOf(object.completePer))+"%" ));
        tv_remark.setText(object.remark);
        // A null or an empty attachment list hides the whole picture area; otherwise a new photo
        // adapter is built for this record on every bind.
        if(object.attachVOS!=null){
            if(!object.attachVOS.isEmpty()){
                picture_layout.setVisibility(View.VISIBLE);
                // The uploads are copied one by one because a List of UploadAttach.Upload cannot
                // be passed where a List<Object> is expected.
                List<Object> pictureLists4 = new ArrayList<>();
                for (UploadAttach.Upload upload : object.attachVOS) {
                    pictureLists4.add(upload);
                }
                ConstruPhotosAdapter constructRecordAdapter4 = new ConstruPhotosAdapter(context, pictureLists4, null);
                picture_recycler_view.setAdapter(constructRecordAdapter4);
            }else
                picture_layout.setVisibility(View.GONE);
        }else
            picture_layout.setVisibility(View.GONE);
        // The marker icon shows only for a positive noticeId; zero or a negative value hides it.
        if(object.noticeId>0)
            icon_bj.setVisibility(View.VISIBLE);
        else
            icon_bj.setVisibility(View.GONE);
        CommonUtil.expandViewTouchDelegate(delete,100,100,100,100);
        if(isDeletePower==2)
            delete.setVisibility(View.GONE);
        // The listener is replaced on each bind, so it always captures the record currently shown,
        // and the id is read only when the dialog's handler fires.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(context,280));
                hintDialog.setMessage("确定删除该记录吗？");
                // Any message delivered to this handler triggers the delete; the message content
                // is not checked.
                hintDialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        delete(object.id);
                    }
                });
                // This cast throws ClassCastException unless the Activity given to the constructor
                // is a FragmentActivity.
                hintDialog.show(((FragmentActivity)context).getSupportFragmentManager(), HintDialog.class.getName());

            }
        });
    }

    /**
     * Sends the delete for one history record with the id as the historyId query parameter, e.g.
     * id 15 gives the query historyId=15.
     */
    private void delete(int id){
        final String postUrl= String.format("%s?%s","https://api.example/app/schedule/delPlanStepHistory", "historyId="+id, "utf-8");
        ApiUtils.delete(postUrl, new APersenter(context){
            @Override
            public void onSuccess(String  message,String msg) {
                DialogUtil.getInstance().makeToast(context,"删除成功");
                // On success the hosting activity is closed and the Integer 8 is posted on the
                // default EventBus, so any subscriber for Integer events receives it.
                context.finish();
                EventBus.getDefault().post(8);
            }
            @Override
            public void onFailure(String  message,String msg) {
                String errorBody2=msg;
                DialogUtil.getInstance().makeToast(context,errorBody2);
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_time=findViewById(R.id.tv_time);
        tv_workerCount=findViewById(R.id.tv_workerCount);
        tv_completePer=findViewById(R.id.tv_completePer);
        tv_remark=findViewById(R.id.tv_remark);
        addUserName=findViewById(R.id.addUserName);
        picture_layout=findViewById(R.id.picture_layout);
        picture_recycler_view=findViewById(R.id.picture_recycler_view);
        icon_bj=findViewById(R.id.icon_bj);
        delete=findViewById(android.king.signature.R.id.delete);
        count_shigong=findViewById(R.id.count_shigong);
    }

    /**
     * Taps on the row itself do nothing; deletion is reached only through the delete icon.
     */
    @Override
    public void onItemViewClick(ScheduleBDBean.ScheduleBD scheduleBD) {
    }
}
