/*
 * Presents a bottom sheet of file operations for one NewDocumentBean and carries out the chosen
 * one. initView hides buttons according to file status, level, isProFile and isDelMove, so those
 * fields must be set before it runs. onViewClicked starts another activity, opens a rename or
 * delete dialog, or hands download and delete to mFilePresenter. Every tap, including cancel, ends
 * by dismissing this dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.presenter.FilePresenter;
import com.renvovex.com.renvovex.ui.ChoReceiveActivity;
import com.renvovex.com.renvovex.ui.ChoSpaceActivity;
import com.renvovex.com.renvovex.ui.FileAccessRecordsActivity;
import com.renvovex.com.renvovex.ui.MoveCabinetFileActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

public class FileOperationDialog extends BaseDialog {

    /**
     * Selects the display name used throughout: getFileName when true, getCabinet_name when false.
     * When false it also hides the share button.
     */
    public boolean isProFile;//是否是项目文件
    public NewDocumentBean newDocumentBean;
    @BindView(R.id.btn_download)
    LinearLayout btnDownload;
    @BindView(R.id.btn_send)
    LinearLayout btnSend;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.btn_move)
    LinearLayout btnMove;
    @BindView(R.id.btn_rename)
    LinearLayout btnRename;

    @BindView(R.id.btn_delete)
    LinearLayout btnDelete;
    @BindView(R.id.btn_access_records)
    LinearLayout btnAccessRecords;
    /**
     * Performs downloads and deletes, so it must be set before btn_download or the delete
     * confirmation is used.
     */
    public FilePresenter mFilePresenter;

    public boolean isDelMove;//是否显示删除移动分类

    @OnClick({R.id.btn_rename, R.id.btn_delete, R.id.btn_download, R.id.btn_move, R.id.btn_send, R.id.btn_share, R.id.btn_access_records, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_access_records://访问记录
                Intent intent1 = new Intent(getActivity(), FileAccessRecordsActivity.class);
                intent1.putExtra("name", isProFile ? newDocumentBean.getFileName() : newDocumentBean.getCabinet_name());
                intent1.putExtra("id", newDocumentBean.getId());
                intent1.putExtra("isProFile", isProFile);
                getActivity().startActivity(intent1);
                break;
            case R.id.btn_download://下载
                mFilePresenter.downloadFile(newDocumentBean.getFileType(), newDocumentBean.getFileUrl(), isProFile ? newDocumentBean.getFileName() : newDocumentBean.getCabinet_name(), false, newDocumentBean.getId());
                break;
            case R.id.btn_send://发送
                Intent intent = new Intent(getActivity(), ChoReceiveActivity.class);
                intent.putExtra("receType", 4);
                // Each startActivityForResult goes through the host activity, so its result
                // arrives in that activity's onActivityResult, not in this dialog. The request
                // code is 1 here, 5 for share and 2 for move.
                getActivity().startActivityForResult(intent, 1);
                break;
            case R.id.btn_share://分享
                Intent intent2 = new Intent(getActivity(), ChoSpaceActivity.class);
                intent2.putExtra("isProFile", isProFile);
                getActivity().startActivityForResult(intent2, 5);
                break;
            case R.id.btn_move://移动文件
                Intent intent3 = new Intent(getActivity(), MoveCabinetFileActivity.class);
                intent3.putExtra("isProFile", isProFile);
                getActivity().startActivityForResult(intent3, 2);

                break;
            case R.id.btn_rename://重命名
                RenameFileDialog renameFileDialog = RenameFileDialog.newInstance(newDocumentBean.getId(), isProFile ? newDocumentBean.getFileName() : newDocumentBean.getCabinet_name());
                // The rename dialog is shown through the fragment manager before this dialog
                // dismisses itself, so it stays up after this one closes.
                renameFileDialog.show(getFragmentManager(), "rename");
                break;
            case R.id.btn_delete://删除文件
                // The confirmation is a separate Dialog on the activity, so it stays up after this
                // dialog dismisses. Only tv_confirm calls delCabinetFile, and it closes the
                // confirmation first.
                Dialog dialog = new Dialog(getActivity(), R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                mFilePresenter.delCabinetFile(newDocumentBean);
                                break;

                        }
                    }
                }, "确定删除吗?");
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Compared with 3 in initView: at level 3, a file with status 2 cannot be renamed, deleted or
     * moved.
     */
    public int level;

    @Override
    protected int getLayoutResId() {
        return R.layout.file_file_operation_dialog;
    }


    @BindView(R.id.move_line)
    View move_line;

    @Override
    protected void initView() {

        if (!isProFile) {//非项目文件隐藏分享按钮
            btnShare.setVisibility(View.GONE);
        }
        // These rules only ever hide views. Example: with isProFile true, status 1 and isDelMove
        // true, move, rename and delete remain. With status 2 and level 3, download, send, share
        // and access records remain.
        if (newDocumentBean.getFileStatus() == 2) {
            if (level == 3) {
                btnRename.setVisibility(View.GONE);//重命名
                btnDelete.setVisibility(View.GONE);//删除
                btnMove.setVisibility(View.GONE);//移动
            }
        } else {
            btnDownload.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
            btnAccessRecords.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            move_line.setVisibility(View.GONE);
        }

        // This check runs last, so it hides delete and move even when status and level would allow
        // them.
        if (!isDelMove) {
            btnDelete.setVisibility(View.GONE);
            btnMove.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // -2 in setLayout below is WRAP_CONTENT, so the sheet spans the full screen width at the
        // bottom and is as tall as its content.
        Window window = getDialog().getWindow();
        //设置位置
        window.setGravity(Gravity.BOTTOM);
        //设置宽高
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

}
