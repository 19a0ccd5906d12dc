/*
 * Binds task operation records into rows. Each record is a progress update, an inspection request
 * or an acceptance, with operator, time, content, an image and video grid and an attachment list.
 * Each bind first hides all optional views, then the operation-type switch shows only those that
 * belong to the record's type. Content and the lists are filled in a Runnable posted to
 * fileLayout, so that part runs after convert returns. Attachment downloads report through
 * callbacks to one loading dialog held by the adapter. The callers must set task_status and
 * mActivity before binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ChekFinishTaskBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class TaskDetailAdapter extends BaseQuickAdapter<ChekFinishTaskBean, BaseViewHolder> {
    /**
     * Holds the most recent loading dialog. showLoadingDialog replaces it and dismissLoadingDialog
     * clears it to null.
     */
    private Dialog loadingDialog;
    /**
     * Message view of the current dialog. resetDialogText writes download progress into it.
     */
    private TextView tv_message;
    /**
     * Set by the caller for the whole list. A value of 4 hides the close button on every row, and
     * any other value routes close taps to the child-click listener.
     */
    public int task_status;
    /**
     * Used both as the context and as a separate argument for each row's AttachAdpter2.
     */
    public Activity mActivity;
    public FragmentManager mFragmentManager;

    public TaskDetailAdapter() {
        super(R.layout.item_task_detail_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChekFinishTaskBean item) {
        // Each type-specific view starts hidden on every bind, so a recycled row does not keep the
        // progress bar, stars or status of its previous record.
        helper.setGone(R.id.progressbar,false);
        helper.setGone(R.id.progressbarTitle,false);
        helper.setGone(R.id.percentage,false);
        helper.setGone(R.id.linearLayout,false);
        helper.setGone(R.id.status,false);
        helper.setGone(R.id.view,false);
        if(task_status==4){
            helper.setGone(R.id.close,false);
        }else{
            helper.addOnClickListener(R.id.close);
        }
        // Only types 2, 3 and 4 are handled. Any other type keeps all optional views hidden and
        // leaves the opr label as it was.
        switch (item.getOpr_type()){
            case 2:
                helper.setText(R.id.opr,"进展");
                helper.setBackgroundRes(R.id.opr,R.drawable.addsupplier_unbg_3);
                helper.setGone(R.id.progressbar,true);
                helper.setGone(R.id.progressbarTitle,true);
                helper.setGone(R.id.percentage,true);
                // The same percentage drives both the text and the bar. A value of 40 shows "40%"
                // and sets the progress to 40.
                helper.setText(R.id.percentage,item.getPercentage()+"%");
                ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressbar);
                progressBar.setProgress(item.getPercentage());
                break;
            case 3:
                helper.setText(R.id.opr,"报验");
                helper.setGone(R.id.view,true);
                helper.setBackgroundRes(R.id.opr,R.drawable.bg_0eafff_radius3);
                break;
            case 4:
                helper.setText(R.id.opr,"验收");
                helper.setBackgroundRes(R.id.opr,R.drawable.bg_00d4c2_radius3);
                // Status 1 shows the star rating and status 2 shows the status view. Any other
                // status shows neither.
                if(item.getStatus()==1){
                    helper.setGone(R.id.linearLayout,true);
                    int evaluate = item.getEvaluate();
                    // a recycled row still holds the stars of its previous binding
                    ((LinearLayout) helper.getView(R.id.linearLayout)).removeAllViews();
                    // Always builds five stars. Star i uses ic_pingjia1 when i is above evaluate,
                    // otherwise ic_pingjia. An evaluate of 3 gives three ic_pingjia followed by
                    // two ic_pingjia1, and a value of 0 or less makes all five ic_pingjia1.
                    for(int i=1; i<6;i++){
                        ImageView imageView = new ImageView(mContext);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.rightMargin = DeviceUtils.dip2Px(mContext,4);
                        imageView.setLayoutParams(lp);
                        if(i>evaluate){
                            imageView.setImageResource(R.mipmap.ic_pingjia1);
                        }else{
                            imageView.setImageResource(R.mipmap.ic_pingjia);
                        }
                        ((LinearLayout) helper.getView(R.id.linearLayout)).addView(imageView);
                    }
                }else if(item.getStatus()==2){
                    helper.setGone(R.id.status,true);
                }
                break;
        }
        helper.setText(R.id.opr_user_name,item.getOpr_user_name());
        // A time of zero or less leaves the time view untouched.
        if(item.getOpr_time()>0){
            helper.setText(R.id.opr_time,DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(item.getOpr_time()));
        }
        TextView taskTitle = helper.getView(R.id.task_title);
        TextView taskContent = helper.getView(R.id.task_content);
        MyRecyclerView pictureRecyclerView = helper.getView(R.id.picture_recycler_view);
        MyRecyclerView fileRecyclerView = helper.getView(R.id.file_recycler_view);
        LinearLayout fileLayout = helper.getView(R.id.fileLayout);
        // Gives each of the three grid cells an equal share of the screen width minus 30dp. If
        // dip2Px turns 30dp into 90 pixels, a 1080-pixel screen gives (1080-90)/3 = 330 pixels per
        // cell.
        int deviceW = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 30)) / 3;
        // A new image adapter and layout manager are created on every bind. Only the grid's item
        // decoration is reused.
        TaskImageAdapter mTaskImageAdapter = new TaskImageAdapter(deviceW);
        pictureRecyclerView.setAdapter(mTaskImageAdapter);
        SpaceGridItemDecoration3c decoration3c = new SpaceGridItemDecoration3c(DeviceUtils.dip2Px(mContext, 2));
        // Decorations pile up on a reused RecyclerView. Adding one on each bind would widen the
        // gaps every time the row is recycled.
        if(pictureRecyclerView.getItemDecorationCount()==0){
            pictureRecyclerView.addItemDecoration(decoration3c);
        }
        pictureRecyclerView.setLayoutManager(new GridLinearLayoutManager(mContext,3));
        mTaskImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An attachment whose type is mp4, in any letter case, opens the video player with
                // AppContext.prefix placed before its stored URL.
                if("mp4".equalsIgnoreCase(item.getAttaches_pic().get(position).attachType)){
                    Intent intent = new Intent(mContext, MediaPlayerActivity.class);
                    intent.putExtra("videoUrl", AppContext.prefix+item.getAttaches_pic().get(position).attachUrl);
                    mContext.startActivity(intent);
                }else{
                    // Any other type opens the photo viewer. The full picture list goes through
                    // the static AppContext.objects and the tapped index goes through the intent,
                    // so the viewer's indexes match the grid's.
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> urls = new ArrayList<>();
                    Iterator<UploadAttach.Upload> iterator = item.getAttaches_pic().iterator();
                    while (iterator.hasNext()) {
                        UploadAttach.Upload next = iterator.next();
                        urls.add(next);
                    }
                    AppContext.objects = urls;
                    intent.putExtra("position",position);
                    mContext.startActivity(intent);
                }
            }
        });
        // Runs on the main thread in a later message-loop turn. Until then the row keeps the text
        // and lists from its previous binding.
        fileLayout.post(new Runnable() {
            @Override
            public void run() {
                taskTitle.setVisibility(View.GONE);
                taskContent.setText(item.getContent());
                mTaskImageAdapter.setNewData(item.getAttaches_pic());
                // The file area appears only when the attachment list is non-null and non-empty.
                // The picture grid follows the same rule for its own list.
                if(item.getAttaches()!=null&& !item.getAttaches().isEmpty()) {
                    fileLayout.setVisibility(View.VISIBLE);
                } else {
                    fileLayout.setVisibility(View.GONE);
                }
                if(item.getAttaches_pic()!=null&& !item.getAttaches_pic().isEmpty()){
                    pictureRecyclerView.setVisibility(View.VISIBLE);
                }else{
                    pictureRecyclerView.setVisibility(View.GONE);
                }
                // Each bind builds a new attachment adapter. Its download callbacks drive this
                // adapter's shared dialog: a start shows it, progress updates its text, and
                // success or failure closes it.
                AttachAdpter2 attachAdpter = new AttachAdpter2(mActivity, item.getAttaches(),R.layout.item_notice_detailimg,
                        mActivity,new OnKnowDlUpListener() {
                    @Override
                    public void onStartDownload() {
                        showLoadingDialog("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int pro) {
                        resetDialogText(pro);
                    }

                    @Override
                    public void onSuccess(int l_attach_id) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed() {
                        dismissLoadingDialog();
                    }
                });
                fileRecyclerView.setAdapter(attachAdpter);
            }
        });
    }

    /**
     * Creates a fresh dialog on each call and stores it in loadingDialog, replacing any earlier
     * reference. Empty or null text hides the message line, and touches outside the dialog do not
     * close it.
     */
    public void showLoadingDialog(String text1) {
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        final View view = LayoutInflater.from(mContext).inflate(R.layout
                .dialog_loading, null);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(text1)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(text1);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    /**
     * The reference is cleared after dismissing, so a second call does nothing until the next
     * showLoadingDialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Expects showLoadingDialog to have run first, because tv_message is assigned only there. For
     * example, pro 35 shows "已下载35%".
     */
    public void resetDialogText(int pro){
        tv_message.setText("已下载"+pro+"%");
    }
}
