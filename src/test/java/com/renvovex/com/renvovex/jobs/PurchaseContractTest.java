/*
 * Tests for the purchase contract flow from the create form through saving, the detail screen and
 * choosing an approval template. Chooser screens are never opened; their captured intents are
 * answered with receiveResult. Later tests cover the empty approval state and retrying a material
 * add after a network failure. Each body is read from Backend's journal after waiting for the
 * matching request.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.CreateContractActivity;
import com.renvovex.com.renvovex.ui.EditPurContractActivity;
import com.renvovex.com.renvovex.ui.PurBillMtrlChoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseContractTest {

    @Test
    public void createAndSubmitPurchaseContract() throws Exception {
        // The script has two open projects, project settings, one staff member, two sub-projects,
        // 55 as the addContract reply (later checked as the cntrId extra), the contract detail,
        // and one approval template with id 9.
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"一号楼\"},{\"projId\":8,\"projectName\":\"二号楼\"}],"
                + "\"/app/project/getProjectSetInfo\":{\"projPara\":1,\"projEmp\":1},\"/app/contract/getProjDeptEmps\":[{\"userNo\":\"3\",\"userName\":\"李四\"}],"
                + "\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"},{\"id\":4,\"objName\":\"装修\"}],\"/app/contract/addContract\":55,"
                + "\"/app/contract/getCntrDetailById\":{\"cntrName\":\"钢材采购合同\",\"cntrParty\":\"甲建材\"},\"/app/approve/getTempListByInnerType\":[{\"id\":9,\"tmplName\":\"合同审批\",\"apprNodes\":[\"王五\"]}]}");
        Screens.signIn();
        Intent it = Screens.intent(CreateContractActivity.class).putExtra("title", "采购合同").putExtra("editType", 1).putExtra("intentType", "c12");
        CreateContractActivity a = Screens.open(CreateContractActivity.class, it);
        a.findViewById(R.id.tv_commit).performClick();
        // Committing an empty form is refused first on the project with the 请选择项目名称 toast.
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.ll_content).performClick();
        Intent choose = shadowOf(a).getNextStartedActivity();
        // The intentType c12 given to the form must be passed on to the project chooser.
        assertEquals("c12", choose.getStringExtra("intentType"));
        shadowOf(a).receiveResult(choose, 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        // Sub-projects load after the project result arrives, and settling fills the wheel before
        // it is opened.
        Screens.waitFor(() -> !Backend.received("/app/createPlan/getSubProjects").isEmpty());
        Screens.settle();
        a.findViewById(R.id.ll_content2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker wheel = d.findViewById(R.id.options1);
        // The wheel shows sub-project names in reply order. Index 1 picks 装修, whose id 4 must
        // become subProjId.
        assertEquals(Arrays.asList("主体", "装修"), Arrays.asList(wheel.getDisplayedValues()));
        wheel.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();

        a.findViewById(R.id.ll_content1).performClick();
        Intent staff = shadowOf(a).getNextStartedActivity();
        // The staff chooser answers with a ProjUserBean under the bean extra. Its userNo 3 must
        // become cntrChargeNo.
        ProjUserBean user = new ProjUserBean();
        user.setUserNo(3);
        user.setUserName("李四");
        shadowOf(a).receiveResult(staff, 6, new Intent().putExtra("bean", user));
        a.findViewById(R.id.ll_content3).performClick();
        // The supplier reply comes back with result code 7, and its entpId 12 must become entprId
        // in the body.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 7, new Intent().putExtra("entpName", "甲建材").putExtra("entpId", 12));
        ((EditText) a.findViewById(R.id.et_content)).setText("钢材采购合同");
        Screens.settle();
        a.findViewById(R.id.tv_commit).performClick();
        // The form must finish after saving. It then starts the edit screen carrying the cntrId 55
        // returned by addContract.
        Screens.waitFor(a::isFinishing);
        JSONObject body = JSONObject.parseObject(Backend.received("/app/contract/addContract").get(0).getString("body"));
        assertEquals("钢材采购合同", body.getString("cntrName"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(4, body.getIntValue("subProjId"));
        assertEquals(3, body.getIntValue("cntrChargeNo"));
        assertEquals(12, body.getIntValue("entprId"));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPurContractActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(55, edit.getIntExtra("cntrId", 0));

        EditPurContractActivity e = Screens.open(EditPurContractActivity.class, edit);
        // The detail screen shows the contract party with the 签订方： prefix, which confirms the
        // detail reply was applied.
        Screens.waitForText(e, "签订方：甲建材");
        e.findViewById(R.id.commit).performClick();
        ChooseProcedureActivity proc = Screens.open(ChooseProcedureActivity.class, shadowOf(e).getNextStartedActivity());
        Screens.waitForText(proc, "合同审批");
        // Climbs from the first tv_name to its RecyclerView row, whose tap opens the confirm
        // dialog.
        View row = proc.findViewById(R.id.tv_name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/contract/cntrApprove").isEmpty());
        JSONObject approve = JSONObject.parseObject(Backend.received("/app/contract/cntrApprove").get(0).getString("body"));
        assertEquals(55, approve.getIntValue("cntrId"));
        // The approval body carries cntrId 55 as a number and the template id as the string "9".
        assertEquals("9", approve.getString("tmplId"));
    }

    @Test
    public void newContractWithoutApprovalFlowShowsTheEmptyState() throws Exception {
        // The approval-template lookup answers code 7 after the project is chosen. The project
        // section must then hide and the no-data view must show.
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"一号楼\"}],\"/app/project/getProjectSetInfo\":{\"projPara\":1},"
                + "\"replies\":{\"/app/approve/getTempListByInnerType\":{\"code\":7}}}");
        Screens.signIn();
        CreateContractActivity a = Screens.open(CreateContractActivity.class, Screens.intent(CreateContractActivity.class).putExtra("editType", 1).putExtra("intentType", "c12"));
        a.findViewById(R.id.ll_content).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        Screens.waitFor(() -> a.findViewById(R.id.ll_proj).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_nodatas).getVisibility());
    }

    @Test
    public void contractMaterialClickWorksAgainAfterAFailedAdd() throws Exception {
        // The script is kept in a variable so the same replies can be restarted after Backend is
        // stopped.
        String data = "{\"/app/createPlan/getBudMtrlBaseList\":[{\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"mtrlType\":2}]}";
        Backend.start(data);
        Screens.signIn();
        PurBillMtrlChoActivity a = Screens.open(PurBillMtrlChoActivity.class, Screens.intent(PurBillMtrlChoActivity.class).putExtra("cntrId", 66).putExtra("projId", 7));
        a.findViewById(R.id.iv_change).performClick();
        Screens.waitForText(a, "螺纹钢");
        // The row is captured while the list is shown, and Backend is stopped before the tap, so
        // the add fails with the 网络异常 toast.
        View row = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0);
        Backend.stop();
        row.performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // After restarting and advancing the main looper by 300 ms, the same row must send
        // addCntrListMtrl, which shows it accepts clicks again after the failure.
        Backend.start(data);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        row.performClick();
        Screens.waitFor(() -> !Backend.received("/app/contract/addCntrListMtrl").isEmpty());
    }
}
