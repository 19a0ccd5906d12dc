/*
 * One work-notice row. setData picks the icon and title background from noticeType, shows the
 * module name, time, user, title and project, and shows a delete button only for types 1 and 2.
 * That button reports projNoticeId to the listener. onInitializeView looks up the row's views, and
 * setData uses those fields. Tapping a type 1 notice fetches its detail by id and opens
 * ProFocusMainDetailsActivity for a result with request code 1001.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.NewFocusMainBean;
import com.renvovex.com.renvovex.bean.WorkNoticeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ProFocusMainDetailsActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.lzy.okgo.model.HttpParams;

public class WorkNoticeHolder extends BaseViewHolder<WorkNoticeBean.WorkNotice> {

    private TextView tv_time, tv_userName, tv_title, tv_content, tv_projectName;
    private TextView tv_state;
    private ImageView iv_icon, iv_del;
    private View space_line;
    private LinearLayout tv_title_layout;

    private Activity context;
    private OnAttachStateUpdateListener listener;

    public WorkNoticeHolder(Activity context, ViewGroup parent, OnAttachStateUpdateListener listener) {
        super(parent, R.layout.item_worknotice);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final WorkNoticeBean.WorkNotice data) {
        super.setData(data);
        // The separator line is hidden for the first row only.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // The default background is set again on each bind, because a recycled holder may still
        // carry the type 1 background.
        tv_title_layout.setBackgroundResource(R.drawable
                .notice_contentbg);
        // Types 1 to 6 each pick an icon. Any other type leaves the icon as it was.
        switch (data.noticeType) {
            case 1:
                iv_icon.setImageResource(R.drawable.img_profocus4);
                tv_title_layout.setBackgroundResource(R.drawable
                        .bg_f2f2f2_radius3);
                break;
            case 2:
                iv_icon.setImageResource(R.drawable.img_profocus3);
                break;
            case 3:
                iv_icon.setImageResource(R.drawable.iv_system1);
                break;
            case 4:
                iv_icon.setImageResource(R.drawable.iv_system6);
                break;
            case 5:
                iv_icon.setImageResource(R.drawable.iv_system8);
                break;
            case 6:
                iv_icon.setImageResource(R.mipmap.icon_zhaobiao);
                break;
        }
        tv_state.setText(data.moduleName);
        // The delete button is offered only for types 1 and 2. The click captures this row's data
        // and sends its projNoticeId, with null as the second argument.
        if (data.noticeType == 1 || data.noticeType == 2) {
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnClick(data.projNoticeId, null);
                }
            });
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.GONE);
        }
        // happenedTime is formatted as "yyyy.MM.dd HH:mm" through the widgets DateUtils.
        tv_time.setText(DateUtils.formatTimeToString(data.happenedTime,
                "yyyy.MM.dd HH:mm"));
        tv_userName.setText(data.userName);
        tv_title.setText(data.title);
        tv_projectName.setText(data.projectName);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_userName = (TextView) findViewById(R.id.tv_userName);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        iv_del = (ImageView) findViewById(R.id.iv_del);
        tv_title_layout = (LinearLayout) findViewById(R.id.tv_title_layout);
    }

    @Override
    public void onItemViewClick(WorkNoticeBean.WorkNotice data) {
        super.onItemViewClick(data);
        // After the base click handling, only type 1 notices load and open a detail screen.
        if (data.noticeType == 1) {
            getProjNoticeById(data.id, data.projId);
        }
    }

    /**
     * A GET request is sent with the id parameter. The presenter's loadingDialog is shown in
     * onStart and dismissed in onFinish, so the dialog spans the whole request.
     */
    private void getProjNoticeById(int id, final int projId) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://api.sitehub.example/app/projNotice/getProjNoticeById", params, new APersenter
                (context) {

            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void onStart(String url) {
                loadingDialog.show();

            }

            @Override
            public void onSuccess(String url, String json) {
                // An empty response body ends the call here without opening any screen.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                NewFocusMainBean mainBean = GsonUtils.jsonToBean(json, NewFocusMainBean.class);
                Intent intent = new Intent(WorkNoticeHolder.this.context, ProFocusMainDetailsActivity.class);
                intent.putExtra("mainBean", mainBean);
                // projId is passed as a String extra, not an int.
                intent.putExtra("projId", String.valueOf(projId));
                // The holder's own activity starts the screen, so that activity's onActivityResult
                // receives request code 1001.
                WorkNoticeHolder.this.context.startActivityForResult(intent, 1001);
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }
}
