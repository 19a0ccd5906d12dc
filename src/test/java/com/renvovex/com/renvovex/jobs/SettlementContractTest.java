/*
 * Creates a settlement contract and submits it for approval in Robolectric, then checks that a
 * balance-bill list asks for a second page. The first test fills the new-contract form using faked
 * picker results and two wheel dialogs, then checks the addSettleContract body. It opens the edit
 * screen with the returned id 66, enters the extra terms and checks addSettleCntrOther. Last, it
 * picks the approval template and checks settleCntrApprove. The canned backend answers every
 * request, and its recorded requests are read back for the assertions.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.ContractBalanceBillActivity;
import com.renvovex.com.renvovex.ui.EditSettlementContractActivity;
import com.renvovex.com.renvovex.ui.NewModifySettlementContractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettlementContractTest {

    /**
     * Checks the wheel's displayed options in order before selecting index and confirming, so a
     * wrong or unloaded list fails here.
     */
    static void pick(String[] expected, int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker wheel = d.findViewById(R.id.options1);
        assertEquals(Arrays.asList(expected), Arrays.asList(wheel.getDisplayedValues()));
        wheel.setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void createAndSubmitSettlementContract() throws Exception {
        Backend.start("{\"/app/contract/getProjDeptEmps\":[{\"userNo\":3,\"userName\":\"李四\"}],\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"},{\"id\":4,\"objName\":\"装修\"}],"
                + "\"/app/contract/cntrType/getCntrTypeList\":[{\"typeId\":21,\"typeName\":\"劳务分包\"},{\"typeId\":22,\"typeName\":\"专业分包\"}],\"/app/contract/addSettleContract\":66,"
                + "\"/app/contract/getSettleCntrDetailById\":{\"cntrId\":66,\"cntrName\":\"主体劳务合同\",\"cntrPrice\":\"50000\",\"settlementType\":1,\"cntrStartTime\":\"2024-01-01\",\"cntrEndTime\":\"2024-12-31\"},"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":9,\"tmplName\":\"结算合同审批\",\"apprNodes\":[\"王五\"]}]}");
        Screens.signIn();
        NewModifySettlementContractActivity a = Screens.open(NewModifySettlementContractActivity.class, Screens.intent(NewModifySettlementContractActivity.class));
        a.findViewById(R.id.ll_content).performClick();
        // The project chooser's intent is kept so its result can be delivered after the empty-form
        // check below.
        Intent choose = shadowOf(a).getNextStartedActivity();
        Screens.settle();
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        // Result code 6 with projId 7 fills the project, which triggers the sub-project request
        // that the next line waits for.
        shadowOf(a).receiveResult(choose, 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        Screens.waitFor(() -> !Backend.received("/app/createPlan/getSubProjects").isEmpty());
        Screens.settle();

        a.findViewById(R.id.ll_content2).performClick();
        // Index 1 selects sub-project id 4, the subProjId expected in the body.
        pick(new String[]{"主体", "装修"}, 1);
        Screens.settle();
        a.findViewById(R.id.ll_content4).performClick();
        // The contract-type wheel appears only after the type list loads, so the test waits for a
        // showing dialog with a wheel.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null && ShadowDialog.getLatestDialog().isShowing());
        // Index 0 is type id 21, sent as cntrType.
        pick(new String[]{"劳务分包", "专业分包"}, 0);
        Screens.settle();
        a.findViewById(R.id.ll_content1).performClick();
        ProjUserBean user = new ProjUserBean();
        user.setUserNo(3);
        user.setUserName("李四");
        // The person picker's result carries a ProjUserBean; userNo 3 becomes cntrChargeNo.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("bean", user));
        Screens.settle();
        a.findViewById(R.id.ll_content3).performClick();
        // The company picker answers with code 7; entpId 13 is sent as entprId.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 7, new Intent().putExtra("entpName", "乙劳务").putExtra("entpId", 13));
        ((EditText) a.findViewById(R.id.et_content)).setText("主体劳务合同");
        Screens.settle();
        a.findViewById(R.id.tv_commit).performClick();
        // The edit screen is started only after addSettleContract returns, so the test waits for
        // it before reading the request.
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject r = Backend.received("/app/contract/addSettleContract").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("主体劳务合同", body.getString("cntrName"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(4, body.getIntValue("subProjId"));
        assertEquals(21, body.getIntValue("cntrType"));
        assertEquals(3, body.getIntValue("cntrChargeNo"));
        assertEquals(13, body.getIntValue("entprId"));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditSettlementContractActivity.class.getName(), edit.getComponent().getClassName());
        // cntrId 66 is the addSettleContract response, passed on to the edit screen.
        assertEquals(66, edit.getIntExtra("cntrId", 0));

        EditSettlementContractActivity e = Screens.open(EditSettlementContractActivity.class, edit);
        // "50000" is the canned cntrPrice; seeing it means the contract detail has loaded.
        Screens.waitForText(e, "50000");
        e.findViewById(R.id.tv_commit).performClick();
        // The edit screen requires a tax choice before anything else is checked.
        assertEquals("请选择是否含税", ShadowToast.getTextOfLatestToast());
        ((RadioButton) e.findViewById(R.id.radiobutton11)).setChecked(true);
        int[] ids = {R.id.et_content1, R.id.et_content2, R.id.et_content3, R.id.et_content4, R.id.et_content5};
        String[] typed = {"主体结构劳务", "按月支付", "5", "12", "无"};
        // The fourth field's "12" is the value sent as ensureMonth.
        for (int i = 0; i < 5; i++) ((EditText) e.findViewById(ids[i])).setText(typed[i]);
        Screens.settle();
        e.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> shadowOf(e).peekNextStartedActivity() != null);
        JSONObject other = JSONObject.parseObject(Backend.received("/app/contract/addSettleCntrOther").get(0).getString("body"));
        assertEquals("主体结构劳务", other.getString("cntrContent"));
        assertEquals(12, other.getIntValue("ensureMonth"));
        assertEquals(1, other.getIntValue("taxType"));
        ChooseProcedureActivity proc = Screens.open(ChooseProcedureActivity.class, shadowOf(e).getNextStartedActivity());
        Screens.waitForText(proc, "结算合同审批");
        View row = proc.findViewById(R.id.tv_name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/contract/settleCntrApprove").isEmpty());
        JSONObject approve = JSONObject.parseObject(Backend.received("/app/contract/settleCntrApprove").get(0).getString("body"));
        assertEquals(66, approve.getIntValue("cntrId"));
        // The template id is sent as the string "9", not as a number.
        assertEquals("9", approve.getString("tmplId"));
    }

    @Test
    public void balanceBillLoadMoreAsksForTheNextPage() throws Exception {
        String path = "/app/contract/getSettleCntrSettleList2";
        // Ten identical rows answer the balance-bill list request.
        Backend.start("{\"" + path + "\":[" + String.join(",", Collections.nCopies(10, "{\"workName\":\"土方\"}")) + "]}");
        Screens.signIn();
        ContractBalanceBillActivity b = Screens.open(ContractBalanceBillActivity.class, Screens.intent(ContractBalanceBillActivity.class).putExtra("cntrId", "66"));
        // A 10-row first page is enough for the screen to ask for more on its own. The test waits
        // until exactly two requests have been recorded.
        Screens.waitFor(() -> Screens.shown(b) != null && Backend.received(path).size() == 2);
        assertTrue(Backend.received(path).get(1).getString("query").contains("pageNo=2"));
    }
}
