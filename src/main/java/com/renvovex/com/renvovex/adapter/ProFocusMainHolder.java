/*
 * Renders one home-screen section per row, choosing the layout by the runtime type of the item:
 * notice, task, safety or schedule. Notice and task sections show one preview block that opens
 * InnerNoticeDetActivity. Safety and schedule sections instead fill a nested RecyclerView through
 * ProMainDatasAdapter2 or ProMainDatasAdapter1. Static fields shared by every holder record the
 * last section of each type that was bound. The separator above a section shows only if the type
 * before it in the chain notice, task, safety, schedule has already been bound somewhere, so the
 * result depends on the order in which rows bind. A flag of 1 shows "more" and makes the header
 * open that section's list screen for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.ui.InnerNoticeActivity;
import com.renvovex.com.renvovex.ui.InnerNoticeDetActivity;
import com.renvovex.com.renvovex.ui.MoreTaskActivity;
import com.renvovex.com.renvovex.ui.SafetyMoreActivity;
import com.renvovex.com.renvovex.ui.ScheduleMoreActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
首页
*/

public class ProFocusMainHolder extends BaseViewHolder<Object> {

    private Activity context;

    /**
     * The nested adapters read from these lists, which this holder clears and refills on each bind
     * instead of keeping the bean's own lists.
     */
    private List<ProMainDatasBean.ProMainDatas.Schedule.Schedules> focusmainList1 = new ArrayList<>();
    private List<ProMainDatasBean.ProMainDatas.Safety.Safeties> focusmainList2 = new ArrayList<>();

    private ProMainDatasAdapter1 adapter1;
    private ProMainDatasAdapter2 adapter2;

    private View space_line;
    private View view_midline;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_more;

    private RelativeLayout rl_top;
    private LinearLayout ll_content;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;

    /**
     * These are static, so they are shared by all holders and outlive any single bind. This class
     * only ever assigns them non-null values, so once a section type has been bound, later binds
     * see it as present.
     */
    private static ProMainDatasBean.ProMainDatas.Notice notice;
    private static ProMainDatasBean.ProMainDatas.Task task;
    private static ProMainDatasBean.ProMainDatas.Schedule schedule;
    private static ProMainDatasBean.ProMainDatas.Safety safety;

    private RecyclerView recycler_view;

    public ProFocusMainHolder(Activity context, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_profocus);

        this.context = context;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        view_midline = findViewById(R.id.view_midline);
        iv_icon = findViewById(R.id.iv_icon);
        tv_title = findViewById(R.id.tv_title);
        tv_more = findViewById(R.id.tv_more);
        rl_top = findViewById(R.id.rl_top);
        ll_content = findViewById(R.id.ll_content);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        recycler_view = findViewById(R.id.recycler_view);

        // Set once per holder, because the nested RecyclerView is reused across binds; only its
        // adapter is replaced in setData.
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setData(final Object object) {
        super.setData(object);

        if (object instanceof ProMainDatasBean.ProMainDatas.Notice) {//内部通知

            space_line.setVisibility(View.GONE);

            if (object == null) {
                rl_top.setVisibility(View.GONE);
                view_midline.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
            } else {
                notice = (ProMainDatasBean.ProMainDatas.Notice) object;
                rl_top.setVisibility(View.VISIBLE);
                view_midline.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
            }

            // This local shadows the static field of the same name, so the rest of the branch
            // reads the item being bound.
            ProMainDatasBean.ProMainDatas.Notice notice = (ProMainDatasBean.ProMainDatas.Notice) object;

            // Values other than 1 and 2 leave tv_more as the previous bind left it. Flag 2 hides
            // the label but does not remove a header listener set earlier on this recycled holder.
            switch (notice.flag){
                case 1://更多
                    tv_more.setVisibility(View.VISIBLE);
                    rl_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, InnerNoticeActivity.class);
                            context.startActivityForResult(intent,0);
                        }
                    });
                    break;

                case 2://没有更多
                    tv_more.setVisibility(View.GONE);
                    break;
            }

            iv_icon.setImageResource(R.drawable.img_profocus4);
            tv_title.setText("内部通知");
            tv_content1.setText(notice.noticeTitle);
            tv_content2.setText(notice.noticeContent);
            // The pattern gives year/month/day, two spaces, then 24-hour hours and minutes.
            tv_content3.setText("发布人:" + notice.userName + "  " + DateUtils.formatTimeToString(notice.addTime, "yyyy/MM/dd  HH:mm"));

            // The preview must be shown again here because the safety and schedule branches hide
            // it on a holder that may be reused for a notice.
            ll_content.setVisibility(View.VISIBLE);
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InnerNoticeDetActivity.class);
                    // object is final, so the click handler reads the item bound at that time, and
                    // every extra is taken from it when the tap happens.
                    intent.putExtra("id", ((ProMainDatasBean.ProMainDatas.Notice) object).id);
                    intent.putExtra("noticeTitle", ((ProMainDatasBean.ProMainDatas.Notice) object).noticeTitle);
                    intent.putExtra("userName", ((ProMainDatasBean.ProMainDatas.Notice) object).userName);
                    intent.putExtra("addTime", ((ProMainDatasBean.ProMainDatas.Notice) object).addTime);
                    intent.putExtra("noticeContent", ((ProMainDatasBean.ProMainDatas.Notice) object).noticeContent);
                    intent.putExtra("typetitle", "内部通知详情");
                    intent.putExtra("isDelete", ((ProMainDatasBean.ProMainDatas.Notice) object).isDelete);
                    context.startActivityForResult(intent, 0);
                }
            });

            recycler_view.setVisibility(View.GONE);

        } else if (object instanceof ProMainDatasBean.ProMainDatas.Task) {//临时任务

            if (object == null) {
                rl_top.setVisibility(View.GONE);
                space_line.setVisibility(View.GONE);
                view_midline.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);

            } else {
                task = (ProMainDatasBean.ProMainDatas.Task) object;
                rl_top.setVisibility(View.VISIBLE);

                // Since notice is static, this depends on whether any holder has bound a notice
                // before this task row, not on the item directly above it.
                if (notice == null)
                    space_line.setVisibility(View.GONE);
                else
                    space_line.setVisibility(View.VISIBLE);

                view_midline.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
            }

            // This local shadows the static task, so the branch below reads the current item.
            ProMainDatasBean.ProMainDatas.Task task = (ProMainDatasBean.ProMainDatas.Task) object;

            switch (task.flag){
                case 1://更多
                    tv_more.setVisibility(View.VISIBLE);
                    rl_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MoreTaskActivity.class);
                            context.startActivityForResult(intent,0);
                        }
                    });
                    break;

                case 2://没有更多
                    tv_more.setVisibility(View.GONE);
                    break;
            }

            iv_icon.setImageResource(R.drawable.img_profocus3);
            tv_title.setText("临时任务");
            tv_content1.setText(task.noticeTitle);
            // Four leading spaces indent the task body text, unlike the notice body.
            tv_content2.setText("    " + task.noticeContent);
            tv_content3.setText("发布人:" + task.userName + "  " + DateUtils.formatTimeToString(task.addTime, "yyyy/MM/dd  HH:mm"));

            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InnerNoticeDetActivity.class);
                    intent.putExtra("id", ((ProMainDatasBean.ProMainDatas.Task) object).id);
                    intent.putExtra("noticeTitle", ((ProMainDatasBean.ProMainDatas.Task) object).noticeTitle);
                    intent.putExtra("userName", ((ProMainDatasBean.ProMainDatas.Task) object).userName);
                    intent.putExtra("addTime", ((ProMainDatasBean.ProMainDatas.Task) object).addTime);
                    intent.putExtra("noticeContent", ((ProMainDatasBean.ProMainDatas.Task) object).noticeContent);
                    intent.putExtra("typetitle", "临时任务详情");
                    intent.putExtra("isDelete", ((ProMainDatasBean.ProMainDatas.Task) object).isDelete);
                    // The cast selects the Serializable putExtra overload, so the list's runtime
                    // class must be serializable or the cast throws when tapped.
                    intent.putExtra("noticeMessages", (Serializable) ((ProMainDatasBean.ProMainDatas.Task) object).noticeMessages);
                    context.startActivityForResult(intent, 0);
                }
            });

            recycler_view.setVisibility(View.GONE);

        } else if (object instanceof ProMainDatasBean.ProMainDatas.Safety) {//安全文明管理
            // With a null or empty list the header and lines are hidden, but the flag, title and
            // nested list below are still bound.
            if (object == null || ((ProMainDatasBean.ProMainDatas.Safety) object).safetys == null || ((ProMainDatasBean.ProMainDatas.Safety) object).safetys.size() < 1){
                rl_top.setVisibility(View.GONE);
                space_line.setVisibility(View.GONE);
                view_midline.setVisibility(View.GONE);
            }else {
                // The static field is set only for a non-empty list, so the schedule section's
                // separator depends on a non-empty safety section having been bound.
                safety = (ProMainDatasBean.ProMainDatas.Safety) object;
                rl_top.setVisibility(View.VISIBLE);

                if (task == null)
                    space_line.setVisibility(View.GONE);
                else
                    space_line.setVisibility(View.VISIBLE);

                view_midline.setVisibility(View.VISIBLE);
            }

            ProMainDatasBean.ProMainDatas.Safety safety = (ProMainDatasBean.ProMainDatas.Safety) object;

            switch (safety.flag){
                case 1://更多
                    tv_more.setVisibility(View.VISIBLE);
                    rl_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SafetyMoreActivity.class);
                            context.startActivityForResult(intent,0);
                        }
                    });
                    break;

                case 2://没有更多
                    tv_more.setVisibility(View.GONE);
                    break;
            }


            iv_icon.setImageResource(R.drawable.img_profocus1);
            tv_title.setText("安全文明管理");

            ll_content.setVisibility(View.GONE);

            recycler_view.setVisibility(View.VISIBLE);
            // Clearing first stops entries from an earlier bind carrying over; a null list leaves
            // the nested list empty.
            focusmainList2.clear();
            if (safety.safetys != null)
                focusmainList2.addAll(safety.safetys);

            // A new adapter is created on every bind rather than notifying the old one, so the
            // nested list is always rebuilt from focusmainList2.
            adapter2 = new ProMainDatasAdapter2(context, focusmainList2, R.layout.item_prodata);
            recycler_view.setAdapter(adapter2);

        } else if (object instanceof ProMainDatasBean.ProMainDatas.Schedule) {//质量进度管理
            if (object == null || ((ProMainDatasBean.ProMainDatas.Schedule) object).schedules == null || ((ProMainDatasBean.ProMainDatas.Schedule) object).schedules.size() < 1){
                rl_top.setVisibility(View.GONE);
                space_line.setVisibility(View.GONE);
                view_midline.setVisibility(View.GONE);
            }else{
                schedule = (ProMainDatasBean.ProMainDatas.Schedule) object;
                rl_top.setVisibility(View.VISIBLE);

                // As with the other sections, this reads the static safety and so depends on bind
                // order rather than on the row position.
                if (safety == null)
                    space_line.setVisibility(View.GONE);
                else
                    space_line.setVisibility(View.VISIBLE);

                view_midline.setVisibility(View.VISIBLE);
            }

            ProMainDatasBean.ProMainDatas.Schedule schedule = (ProMainDatasBean.ProMainDatas.Schedule) object;

            switch (schedule.flag){
                case 1://更多
                    tv_more.setVisibility(View.VISIBLE);
                    rl_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ScheduleMoreActivity.class);
                            context.startActivityForResult(intent,0);
                        }
                    });
                    break;

                case 2://没有更多
                    tv_more.setVisibility(View.GONE);
                    break;
            }

            iv_icon.setImageResource(R.drawable.img_profocus2);
            tv_title.setText("质量进度管理");

            ll_content.setVisibility(View.GONE);

            recycler_view.setVisibility(View.VISIBLE);
            // The same clear-and-refill as the safety branch, but for schedules shown by
            // ProMainDatasAdapter1.
            focusmainList1.clear();
            if (schedule.schedules != null)
                focusmainList1.addAll(schedule.schedules);

            adapter1 = new ProMainDatasAdapter1(context, focusmainList1, R.layout.item_prodata);
            recycler_view.setAdapter(adapter1);

        } else {
            // For unrecognised item types the header, lines and preview are hidden; recycler_view
            // keeps whatever visibility an earlier bind gave it.
            rl_top.setVisibility(View.GONE);
            space_line.setVisibility(View.GONE);
            view_midline.setVisibility(View.GONE);

            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemViewClick(Object object) {
        super.onItemViewClick(object);
    }

}
