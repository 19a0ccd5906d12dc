/*
 * Shows one attendance reminder record, fetched by the id passed in the intent, and lets the user
 * dismiss the reminder. initView sets the title and starts the fetch. On success, the JSON is
 * parsed into a bean that setData spreads over the bound views. The same bean is kept so that
 * tapping a picture can hand the whole attachment list to PhotosActivity. The dismiss button sends
 * a delete request and, on success, finishes with result code 6; the back button just finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceNotifyDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceNotifyDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.headImage)
    RoundedImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.postName)
    TextView postName;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.daka_way)
    TextView dakaWay;
    @BindView(R.id.recycle_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.attachesLayout)
    LinearLayout attachesLayout;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.position_detail)
    TextView positionDetail;
    @BindView(R.id.zhUserLists)
    TextView zhUserLists;
    /**
     * Record id from the intent extra "id". It stays 0 when the extra is absent, and both the
     * detail request and the cancel request send it.
     */
    int id;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null until the detail request succeeds. onItemClick reads the picture list from this bean
     * again rather than from the adapter's data.
     */
    AttendanceNotifyDetailBean attendanceNotifyDetailBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_notify_detail_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("外勤签到详情");
        // The request sends id, so the intent must already have been parsed when initView runs.
        getZhiHuiListDetail();
    }

    private void getZhiHuiListDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The callback runs after the response arrives. Failures are ignored, so the layout's
        // default text stays in place.
        ApiUtils.get("https://app-server.example/app/kaoqinNew/zhihui/getZhiHuiListDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                attendanceNotifyDetailBean = GsonUtils.jsonToBean(data, AttendanceNotifyDetailBean.class);
                setData(attendanceNotifyDetailBean);
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }

    private void setData(AttendanceNotifyDetailBean bean) {
        //头像
        Glide.with(this).asBitmap().load(AppContext.prefix + bean.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(headImage);

        userName.setText(bean.getUserName());
        postName.setText(bean.getPostName());

        // A sign_time of zero or less is treated as no sign-in stamp, so both time and date keep
        // their layout text and colour.
        if (bean.getSign_time() > 0) {
            // Status 1 and status 2 pick different colours; any other status leaves the time
            // view's current colour.
            if (bean.getStatus() == 1) {
                time.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.text_black5));
            } else if (bean.getStatus() == 2) {
                time.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.aztheme));
            }
            // The stamp is handed to the formatting helper as the decimal string of its digits.
            time.setText(DateUtils.getTimeStampToString_HH_MM_EN_24(String.valueOf(bean.getSign_time())));

        }
        if (bean.getSign_time() > 0) {
            date.setText(DateUtils.getTimeStampToString_MM_DD_CN(String.valueOf(bean.getSign_time())) + "  " + DateUtils.getDayOfWeekCN(DateUtils.getTimeStampToDate(bean.getSign_time())));
        }
        position.setText(bean.getPosition());
        positionDetail.setText(bean.getPosition_detail());
        remark.setText(bean.getRemark());
        projectName.setText(bean.getProjectName());
        dakaWay.setText(bean.getDaka_way());


        List<String> zhUserLists2 = bean.getZhUserLists();
        // A null or empty list leaves this view's layout text unchanged.
        if (zhUserLists2 != null && !zhUserLists2.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (String s : zhUserLists2) {
                sb.append(s);
                sb.append(",");
            }
            // Removes the separator that the loop adds after the last name: ["A","B"] builds
            // "A,B," and becomes "A,B".
            sb.deleteCharAt(sb.lastIndexOf(","));
            zhUserLists.setText(sb.toString());
        }


        List<UploadAttach.Upload> attachs_pic = bean.getAttachs_pic();
        // With no pictures, the whole attachment block is hidden instead of showing an empty grid.
        if (attachs_pic == null || attachs_pic.isEmpty()) {
            attachesLayout.setVisibility(View.GONE);
        } else {
            // Sets up a three-column grid with 7 dp gaps. The adapter receives 62 dp converted to
            // pixels along with the rounded item layout.
            GridLinearLayoutManager mLayoutManager = new GridLinearLayoutManager(this, 3);//参数为列数
            int density = DeviceUtils.dip2Px(this, 7); //grid之间的间隔
            mRecyclerView.addItemDecoration(new SpaceGridItemDecoration3c(density));
            mRecyclerView.setLayoutManager(mLayoutManager);
            int textColor_148fe5 = DeviceUtils.dip2Px(this, 62); //根据屏幕密度算相应dp的长度
            GridPictureAdapter mPictureAdapter = new GridPictureAdapter(textColor_148fe5, R.layout.grid_picture_rounded_item);
            mPictureAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mPictureAdapter);
            mPictureAdapter.setNewData(attachs_pic);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The picture list reaches PhotosActivity through the static AppContext.objects field, not
        // through the intent. Only the tapped index travels, as the "position" extra.
        Intent intent = new Intent(this, PhotosActivity.class);
        ArrayList<Object> list = new ArrayList<>();
        for (UploadAttach.Upload value : attendanceNotifyDetailBean.getAttachs_pic()) {

            list.add(value);
        }
        AppContext.objects = list;
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @OnClick({R.id.i_know, R.id.rl_back})
    public void onViewClicked(View view) {
        // Both ids are wired by the @OnClick binding; any other id falls through without action.
        switch (view.getId()) {
            case R.id.i_know:
                cancelRemind();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 取消签到 考勤提醒
     */
    public void cancelRemind() {

        // Sends a DELETE request with the record id appended as the id query parameter.
        ApiUtils.delete(String.format("%s?%s", "https://app-server.example/app/kaoqinNew/zhihui/cancelRemind", "id=" + id, "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(mContext, "已取消提醒");
                // The result code is set before finish, so a caller that started this screen for a
                // result receives 6.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
