/*
 * Lists the projects of one module so the user can pick one and open that module's screen. Callers
 * set module_type and then call show(Activity). That call fetches the module's project list,
 * parses the JSON array into ProjectsBean objects and shows the dialog through the activity's
 * support FragmentManager. initView sets the title from module_type and hands the list to the
 * adapter. Tapping a project that has data starts the matching activity for a result and dismisses
 * the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SubscribeProjectListDialogAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.BorrowReturnListActivity;
import com.renvovex.com.renvovex.ui.InventoryManageActivity;
import com.renvovex.com.renvovex.ui.ProcurementSummaryActivity;
import com.renvovex.com.renvovex.ui.RequisitionDetailsActivity;
import com.renvovex.com.renvovex.ui.WaitToSettleListActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SubscribeProjectListDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tilte)
    TextView tilte;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    SubscribeProjectListDialogAdapter mSubscribeProjectListDialogAdapter;
    /**
     * Set only by show(Activity, List); a null value makes that method return without showing
     * anything.
     */
    List<ProjectsBean> mProjectsList;
    /**
     * Drives the request parameter, the title and the activity opened on a tap. Values 1 to 7 have
     * titles, and only 1 to 5 open an activity.
     */
    public int module_type;

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // More than ten projects give a fixed height. For example, 11 projects give dip2Px(300) by
        // dip2Px(500), while 10 or fewer wrap their content.
        if (mProjectsList!=null&&mProjectsList.size()>10){
            window.setLayout(DeviceUtils.dip2Px(getActivity(), 300),DeviceUtils.dip2Px(getActivity(), 500));
        }else {
            window.setLayout(DeviceUtils.dip2Px(getActivity(), 300), WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void initView() {

        // A module_type outside 1 to 7 leaves the title as the layout defines it.
        switch (module_type){
            case 1:
                tilte.setText("待采购结算");
                break;
            case 2:
                tilte.setText("仓库与库存");
                break;
            case 3:
                tilte.setText("领用与用量");
                break;
            case 4:
                tilte.setText("总量与明细");
                break;
            case 5:
                tilte.setText("借用与归还");
                break;
            case 6:
                tilte.setText("甲供材");
                break;
            case 7:
                tilte.setText("调入与调出");
                break;
            default:
                break;
        }
        mSubscribeProjectListDialogAdapter = new SubscribeProjectListDialogAdapter();
        recycleView.setAdapter(mSubscribeProjectListDialogAdapter);
        mSubscribeProjectListDialogAdapter.setNewData(mProjectsList);


        mSubscribeProjectListDialogAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subscribe_project_list_dialog;
    }

    /**
     * module_type must already be set, because it is read when the request is built and again in
     * initView and onItemClick.
     */
    public void show(Activity activity) {
        getModuleTypeProjectList(activity);
    }

    public void show(Activity activity, List<ProjectsBean> list) {
        mProjectsList = list;
        // Nothing is shown for a null list; an empty list still shows an empty dialog.
        if (mProjectsList == null) {
            return;
        }
        // The activity must be a FragmentActivity; any other Activity fails this cast with a
        // ClassCastException.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        this.show(fm, SubscribeProjectListDialog.class.getName());
    }

    private void getModuleTypeProjectList(Activity activity) {
        HttpParams params = new HttpParams();
        params.put("module_type", module_type);
        ApiUtils.get("https://gc.service.example/app/mtrlPlanNew/kanban/getModuleTypeProjectList", params, new APersenter(activity) {
            @Override
            public void onSuccess(String requestCode, String serverMsg) {
                // serverMsg is parsed as a JSON array of ProjectsBean, and the result goes through
                // the same null check in show(Activity, List).
                List<ProjectsBean> projectsBeanList = JSON.parseArray(serverMsg,ProjectsBean.class);
                SubscribeProjectListDialog.this.show((FragmentActivity)mContext , projectsBeanList);
            }

            @Override
            public void onFailure(String requestCode, String serverMsg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectsBean subscribeProjectListDialogBean = (ProjectsBean) adapter.getItem(position);
        // A project with no objects gets a toast instead of navigation and keeps the dialog open,
        // so another project can be picked.
        if (subscribeProjectListDialogBean.getObj_count()==0){
            DialogUtil.getInstance().makeToast(getContext(), "暂无数据");
            return;
        }
        int projId = subscribeProjectListDialogBean.getProjId();
        // Each case uses module_type as the request code, so the host's onActivityResult can tell
        // modules 1 to 5 apart. Modules 2 and 5 pass the whole ProjectsBean, which this putExtra
        // call requires to be Serializable or Parcelable; the other cases pass only projId.
        switch (module_type){
            case 1:
                Intent intent = new Intent(getActivity(), WaitToSettleListActivity.class);
                intent.putExtra("projId", projId);
                // Started from the host activity rather than the fragment, so the result arrives
                // in the activity's onActivityResult even though this dialog is dismissed below.
                getActivity().startActivityForResult(intent , 1);
                break;
            case 2:
                Intent intent2 = new Intent(getActivity(), InventoryManageActivity.class);
                intent2.putExtra("projectsBean", subscribeProjectListDialogBean);
                getActivity().startActivityForResult(intent2, 2);
                break;
            case 3:
                Intent intent3 = new Intent(getActivity(), RequisitionDetailsActivity.class);
                intent3.putExtra("projId", projId);
                getActivity().startActivityForResult(intent3, 3);
                break;
            case 4:
                Intent intent6 = new Intent(getActivity(), ProcurementSummaryActivity.class);
                intent6.putExtra("projId", projId);
                getActivity().startActivityForResult(intent6, 4);
                break;
            case 5:
                Intent intent7 = new Intent(getActivity(), BorrowReturnListActivity.class);
                intent7.putExtra("projectsBean", subscribeProjectListDialogBean);
                getActivity().startActivityForResult(intent7, 5);
                break;
            default:
                break;
        }
        // Runs after the switch, so the dialog also closes for module types that have no
        // destination.
        dismiss();
    }
}
