/*
 * Shows approval templates in a list grouped by type name, with a header on each row that starts a
 * new group. Each template's type name is compared only with the previous item, so the list must
 * already be sorted by type for each group to appear once. Each row view's tag holds its group
 * state (first header, later header or plain row), and its content description holds the type
 * name, so both can be read back from the view itself. A tap on a row either opens
 * CreateAppActivity to edit the template (editType 1) or returns the template to the calling
 * screen with result code 6 and closes it (editType 2).
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.StickyAppBean;
import com.renvovex.com.renvovex.ui.CreateAppActivity;

import java.util.List;

public class StickyAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag values placed on each row view in onBindViewHolder to mark its group state.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;

    private final static int CREATE_FINISHED = 3;

    /**
     * This value picks what a tap does. Any value other than 1 or 2 makes taps do nothing.
     */
    private int editType;
    /**
     * The list is held by reference, so the caller's later changes show up after the adapter is
     * notified.
     */
    private List<StickyAppBean.StickyApp> stickyAppList;

    private Activity context;

    public StickyAppAdapter(Activity context, List<StickyAppBean.StickyApp> stickyAppList, int editType) {
        this.context = context;
        this.stickyAppList = stickyAppList;
        this.editType = editType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_stickyapp, parent, false);
        // Every view type inflates the same layout into a RecyclerViewHolder, so the instanceof
        // check in onBindViewHolder holds for every holder made here.
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            final StickyAppBean.StickyApp stickyApp = stickyAppList.get(position);

            // The badge shows the first two characters of the name, e.g. "Leave" gives "Le". A
            // name that is empty or shorter than two characters leaves the badge text unchanged.
            if (!TextUtils.isEmpty(stickyApp.tmplName) && stickyApp.tmplName.length() >= 2)
                recyclerViewHolder.tv_ungress.setText(stickyApp.tmplName.substring(0, 2));
            recyclerViewHolder.tv_tmplName.setText(stickyApp.tmplName);
            recyclerViewHolder.tv_remark.setText(stickyApp.remark);
            // Badge colors cycle through six backgrounds by position: position 7 gives 7 % 6 = 1,
            // the circular_66bb6a background.
            int type = position % 6;
            switch (type) {
                case 0:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_f8b62a);
                    break;
                case 1:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_66bb6a);
                    break;
                case 2:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_64b5f6);
                    break;
                case 3:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_24bfaf);
                    break;
                case 4:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_a58adb);
                    break;
                case 5:
                    recyclerViewHolder.tv_ungress.setBackgroundResource(R.drawable.circular_ff8a65);
                    break;
            }

            // Position 0 has no previous item, so it always starts a group.
            if (position == 0) {
                //如果是第一个
                recyclerViewHolder.ll_sticky_header_view.setVisibility(View.VISIBLE);
                recyclerViewHolder.tv_sticky_header_view.setText(stickyApp.tmplTypeName);
                recyclerViewHolder.type_line.setVisibility(View.VISIBLE);
                recyclerViewHolder.type_line2.setVisibility(View.VISIBLE);
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                // TextUtils.equals treats two nulls as equal, so consecutive templates with no
                // type name share one group. Types A, A, B give headers at positions 0 and 2.
                // Every branch sets visibility explicitly, because a recycled header row reused as
                // a plain row would otherwise keep its header.
                if (!TextUtils.equals(stickyApp.tmplTypeName, stickyAppList.get(position - 1).tmplTypeName)) {
                    //如果与上个item的tmplTypeName不一致
                    recyclerViewHolder.ll_sticky_header_view.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_sticky_header_view.setText(stickyApp.tmplTypeName);

                    recyclerViewHolder.type_line.setVisibility(View.VISIBLE);
                    recyclerViewHolder.type_line2.setVisibility(View.VISIBLE);

                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW);
                } else {
                    //非第一个也不是tmplTypeName不同隐藏布局
                    recyclerViewHolder.ll_sticky_header_view.setVisibility(View.GONE);
                    recyclerViewHolder.type_line.setVisibility(View.GONE);
                    recyclerViewHolder.type_line2.setVisibility(View.GONE);

                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW);
                }
            }
            // The type name is also stored on the row view itself, next to the tag.
            recyclerViewHolder.itemView.setContentDescription(stickyApp.tmplTypeName);

            ///添加行布局的单击事件
            recyclerViewHolder.ll_stickyapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the template opens in CreateAppActivity with request code 0, so
                    // the result comes back to this activity's onActivityResult.
                    if (editType == 1) {
                        //1编辑审批
                        Intent intent = new Intent(context, CreateAppActivity.class);
                        intent.putExtra("tmplId", stickyApp.id);//审批模板ID
                        intent.putExtra("tmplTypeName", stickyApp.tmplTypeName);//审批类型名
                        intent.putExtra("tmplName", stickyApp.tmplName);//审批模板名称
                        // The approver array goes through a Bundle merged into the intent by
                        // putExtras.
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("apprNodes", stickyApp.apprNodes);  //传递人员的数组
                        intent.putExtras(bundle);
                        intent.putExtra("copyPeopleName", stickyApp.copyPeopleName);//抄送人员名
                        intent.putExtra("remark", stickyApp.remark);//备注
                        intent.putExtra("tmplUsed", stickyApp.tmplUsed);//模板使用率
                        intent.putExtra("editType",editType);//editType
                        context.startActivityForResult(intent, 0);
                    } else if (editType == 2) {
                        //把所选模板返回给上个页面
                        Intent intent = new Intent();
                        intent.putExtra("tmplId", stickyApp.id);//审批模板ID
                        intent.putExtra("tmplTypeName", stickyApp.tmplTypeName);//审批类型名
                        intent.putExtra("tmplName", stickyApp.tmplName);//审批模板名称
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("apprNodes", stickyApp.apprNodes);  //传递人员的数组
                        intent.putExtras(bundle);
                        intent.putExtra("copyPeopleName", stickyApp.copyPeopleName);//抄送人员名
                        intent.putExtra("remark", stickyApp.remark);//备注
                        intent.putExtra("tmplUsed", stickyApp.tmplUsed);//模板使用率
                        // The same fields as the edit branch except editType are returned.
                        // setResult must come before finish so that the result reaches the screen
                        // that opened this one.
                        context.setResult(6, intent);
                        context.finish();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return stickyAppList == null ? 0 : stickyAppList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_sticky_header_view;// 分组的header布局
        public TextView tv_ungress;//发起编号
        public TextView tv_tmplName;//审批名称
        public TextView tv_remark;//描述名称
        public View type_line, type_line2;//分块中间的虚，实线条
        public LinearLayout ll_stickyapp, ll_sticky_header_view;//排版的布局

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The child views are looked up once per inflated row and reused on every bind.
            tv_sticky_header_view = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            tv_ungress = (TextView) itemView.findViewById(R.id.tv_ungress);
            tv_tmplName = (TextView) itemView.findViewById(R.id.tv_tmplName);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            type_line = itemView.findViewById(R.id.type_line);
            type_line2 = itemView.findViewById(R.id.type_line2);
            ll_stickyapp = (LinearLayout) itemView.findViewById(R.id.ll_stickyapp);
            ll_sticky_header_view = (LinearLayout) itemView.findViewById(R.id.ll_sticky_header_view);
        }
    }

}
