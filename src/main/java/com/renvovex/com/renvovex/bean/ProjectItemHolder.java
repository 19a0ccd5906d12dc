/*
 * Binds one row of the project list and opens a per-project menu when the row is tapped. setData
 * fills in the title, project number and manager name, chooses the status icon from projStatus and
 * the coloured state label from projState, and shows the top spacer only on the first row.
 * onItemViewClick builds a ProjectDialog whose Handler turns menu codes 1 to 4 into
 * startActivityForResult calls on the hosting Activity, each one passing projId. The views are
 * looked up in onInitializeView, and setData relies on them being set.
 */
package com.renvovex.com.renvovex.bean;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BaseViewHolder;
import com.renvovex.com.renvovex.dialog.ProjectDialog;
import com.renvovex.com.renvovex.ui.CreateProjectActivity;
import com.renvovex.com.renvovex.ui.PartnerManagementActivity;
import com.renvovex.com.renvovex.ui.ProjectManageActivity;
import com.renvovex.com.renvovex.ui.ProjectOrganizationStructureActivity;
import com.renvovex.com.renvovex.ui.SysUnSetActivity;

public class ProjectItemHolder extends BaseViewHolder<ProjectItemBean.ProjectItem>{

    private ImageView iv_icon;
    private TextView tv_title,tv_content1,tv_content2,tv_content3;
    private View space_line;

    private ProjectDialog mProjectDialog;//项目菜单弹窗

    /**
     * Kept as an Activity because the menu starts screens with startActivityForResult. The click
     * handler also casts it to ProjectManageActivity to show the dialog.
     */
    private Activity context;

    /**
     * Inflates R.layout.item_projectitem through the base class and keeps the Activity for later
     * navigation.
     */
    public ProjectItemHolder(Activity context,ViewGroup parent) {
        super(parent, R.layout.item_projectitem);
        this.context = context;
    }

    @Override
    public void setData(ProjectItemBean.ProjectItem data) {
        super.setData(data);
        // Visibility is set in both branches because rows are reused. Without the else, a row
        // first bound at position 0 and later reused at another position would keep its spacer.
        if(getLayoutPosition()== 0){
            space_line.setVisibility(View.VISIBLE);
        }else{
            space_line.setVisibility(View.GONE);
        }

        tv_title.setText(data.projectName);

        tv_content1.setText(data.projectNo);//项目编码

        tv_content2.setText(data.chargeUserName);

        //设置开工状态图标  开工状态 0未开工 1已开工 2已停工 3已竣工
        switch (data.projStatus){
            // Status 0 and any other value clear the image, so a recycled row keeps no earlier icon.
            case 1:
                iv_icon.setImageResource(R.mipmap.project_icon);
                break;
            case 2:
                iv_icon.setImageResource(R.mipmap.project_icon_close);
                break;
            case 3:
                iv_icon.setImageResource(R.mipmap.project_icon1);
                break;
            default:
                iv_icon.setImageDrawable(null);
                break;
        }

        //显示在建状态
        switch (data.projState){
            case 1:
                // Each label is a font tag parsed by Html.fromHtml, so the colour travels inside
                // the text rather than through setTextColor.
                tv_content3.setText(Html.fromHtml("<font color='#666666'>未开工</font>"));
                break;
            case 2:
                tv_content3.setText(Html.fromHtml("<font color='#37CB37'>在建</font>"));
                break;
            case 3:
                tv_content3.setText(Html.fromHtml("<font color='#FF5454'>停工</font>"));
                break;
            case 4:
                tv_content3.setText(Html.fromHtml("<font color='#4698FF'>竣工</font>"));
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Each view is looked up once per holder and reused on every later setData call.
        space_line = findViewById(R.id.space_line);
        tv_title = findViewById(R.id.tv_title);
        iv_icon = findViewById(R.id.iv_icon);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
    }

    @Override
    public void onItemViewClick(ProjectItemBean.ProjectItem projectItem) {
        super.onItemViewClick(projectItem);
        // A new dialog and Handler are created on every tap. The Handler captures projectItem, so
        // a menu choice acts on the row that was tapped even if the row is rebound afterwards.
        mProjectDialog = new ProjectDialog(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // msg.what is the menu code from the dialog. Each case passes that same number (1
                // to 4) as the request code, so the hosting Activity can tell which screen
                // returned a result. Any other code does nothing.
                switch (msg.what){
                    case 1://基本信息
                        Intent createIntent = new Intent(context, CreateProjectActivity.class);
                        createIntent.putExtra("projId",projectItem.projectId);
                        createIntent.putExtra("editType",2);
                        context.startActivityForResult(createIntent,1);
                        break;
                    case 2://系统设置
                        Intent sysIntent = new Intent(context, SysUnSetActivity.class);
                        sysIntent.putExtra("projId",projectItem.projectId);
                        context.startActivityForResult(sysIntent,2);
                        break;
                    case 3://人员设置
                        // Only this screen also receives the manager name and the project name
                        // along with projId.
                        Intent detailIntent = new Intent(context, ProjectOrganizationStructureActivity.class);
                        detailIntent.putExtra("projId",projectItem.projectId);
                        detailIntent.putExtra("userName",projectItem.chargeUserName);
                        detailIntent.putExtra("projectName",projectItem.projectName);
                        context.startActivityForResult(detailIntent,3);
                        break;
                    case 4://分包管理
                        Intent partnerIntent = new Intent(context, PartnerManagementActivity.class);
                        partnerIntent.putExtra("projId",projectItem.projectId);
                        context.startActivityForResult(partnerIntent,4);
                        break;
                }
            }
        });
        mProjectDialog.setTitleStr(projectItem.projectName);
        // Besides the title, the dialog receives the row's start-status code.
        mProjectDialog.setProjStatus(projectItem.projStatus);
        // Casts context to ProjectManageActivity to reach getSupportFragmentManager. This holder
        // therefore only works when hosted by that Activity, and any other host fails here with a
        // ClassCastException.
        mProjectDialog.show(((ProjectManageActivity)context).getSupportFragmentManager(), ProjectDialog.class.getName());
    }

}
