/*
 * Shows one task: its title, text, a three-column picture grid and a file list whose attachments
 * can be downloaded. initView builds the picture grid once, and setTask must be called after that,
 * because it fills the bound views and the grid adapter from a TaskBean. setTask keeps the bean in
 * mTaskBean, and the picture click handler reads the same list from it. A tap on a picture either
 * plays a video or opens a full picture viewer.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.TaskImageAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.task_title)
    TextView taskTitle;
    @BindView(R.id.task_content)
    TextView taskContent;
    @BindView(R.id.picture_recycler_view)
    MyRecyclerView pictureRecyclerView;
    @BindView(R.id.file_recycler_view)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.fileLayout)
    LinearLayout fileLayout;
    TaskImageAdapter mTaskImageAdapter;
    TaskBean mTaskBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.task_fragment_layout;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // Each grid cell is a third of the screen width after 30dp is taken off for spacing. For
        // example, on a 1080px screen where 30dp comes to 90px, each cell is (1080 - 90) / 3 =
        // 330px.
        mTaskImageAdapter = new TaskImageAdapter((DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 30)) / 3);
        pictureRecyclerView.setAdapter(mTaskImageAdapter);
        SpaceGridItemDecoration3c spaceGridItemDecoration3c = new SpaceGridItemDecoration3c(DeviceUtils.dip2Px(getContext(), 2));
        pictureRecyclerView.addItemDecoration(spaceGridItemDecoration3c);
        // The three columns here match the divide-by-three width given to the adapter above, so
        // changing one means changing the other.
        pictureRecyclerView.setLayoutManager(new GridLinearLayoutManager(getContext(), 3));
        // The fragment is the click listener, so taps go to onItemClick below, which resolves
        // positions against mTaskBean.
        mTaskImageAdapter.setOnItemClickListener(this);
    }

    /**
     * mTaskBean is stored at once, but the views are filled later, so a tap can only resolve
     * correctly once the posted work has run. The flag changes the title: 1 makes it bold, 2 hides
     * it, and any other value leaves it as it is.
     */
    public void setTask(final TaskBean taskBean, final int flag) {

        this.mTaskBean = taskBean;
        // View.post runs the block on the main thread, and waits until fileLayout is attached if
        // it is not yet. That lets this method be called before the layout is on screen, though
        // the bound views must already exist.
        fileLayout.post(new Runnable() {
            @Override
            public void run() {


                taskTitle.setText(taskBean.getTitle());

                if (flag == 1) {
                    taskTitle.getPaint().setFakeBoldText(true);
                } else if (flag == 2) {
                    taskTitle.setVisibility(View.GONE);
                }
                taskContent.setText(taskBean.getContent());
                // This list is the one that onItemClick indexes by adapter position. Both stay in
                // step only because the same getAttaches_pic() list is given here.
                mTaskImageAdapter.setNewData(taskBean.getAttaches_pic());

                // The file section is hidden only when there are no attachments, and shown
                // again when a later task has some.
                if (taskBean.getAttaches() == null || taskBean.getAttaches().isEmpty()) {
                    fileLayout.setVisibility(View.GONE);
                } else {
                    fileLayout.setVisibility(View.VISIBLE);
                }

                // A new file adapter is built on every setTask call. Its download callbacks drive
                // the loading dialog: it opens on start, its text is updated with each progress
                // value, and it closes on success or on failure.
                AttachAdpter2 adpter = new AttachAdpter2(getActivity(), taskBean.getAttaches(), R.layout.item_notice_detailimg, getActivity(), new OnKnowDlUpListener() {
                    @Override
                    public void onStartDownload() {
                        showLoadingDialog("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int pro) {
                        resetDialogText(pro);

                    }

                    @Override
                    public void onSuccess(int currentLength) {

                        dismissLoadingDialog();

                    }

                    @Override
                    public void onFailed() {

                        dismissLoadingDialog();
                    }
                });
                fileRecyclerView.setAdapter(adpter);
            }
        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only an attachType of "mp4" (in any letter case) counts as video. The video URL is
        // AppContext.prefix joined to the attachment's relative attachUrl.
        if ("mp4".equalsIgnoreCase(mTaskBean.getAttaches_pic().get(position).attachType)) {
            Intent intent = new Intent(mContext, MediaPlayerActivity.class);
            intent.putExtra("videoUrl", AppContext.prefix + mTaskBean.getAttaches_pic().get(position).attachUrl);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PhotosActivity.class);
            // The whole picture list is handed over through the static AppContext.objects instead
            // of the Intent, together with the tapped index. For example, tapping the third
            // picture opens the viewer at position 2.
            ArrayList<Object> objects = new ArrayList<>();
            for (UploadAttach.Upload upload : mTaskBean.getAttaches_pic()) {
                objects.add(upload);
            }
            AppContext.objects = objects;
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }
}
