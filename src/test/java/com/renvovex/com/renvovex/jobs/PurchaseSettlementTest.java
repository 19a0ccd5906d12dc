/*
 * Drives the personal-purchase settlement flow in Robolectric against a canned backend, checking
 * the request body sent at each step. The main test picks a sub-project and settlement mode,
 * creates the purchase task, fixes a material row that lacks a tax choice, enters the cost and
 * picks an approval template. Smaller tests cover three cases: a row with an empty count keeps its
 * price without an edit request, spec and unit reach the next screen, and editing a saved cost
 * passes its id on to approval. Each test calls Backend.start with path-to-response JSON, then
 * signs in before opening any screen.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.MaterialCostApproveBean;
import com.renvovex.com.renvovex.bean.MtrlPrchShibieVO;
import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.MtrlSettlementListActivity;
import com.renvovex.com.renvovex.ui.PurchaseMaterialCostActivity;
import com.renvovex.com.renvovex.ui.PurchaseSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseSettlementTest {

    /**
     * Returns the visible views with this id in depth-first order, after Screens.shown(a) has run.
     * List rows reuse the same ids, so findViewById would only ever return the first row. Here
     * get(1) is the second row's view.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // A view that isn't VISIBLE is skipped together with its whole subtree, so rows inside a
        // hidden container are never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Opens the settlement list of purchase 99 (type 1) with these material rows, once 钢筋 shows. */
    static MtrlSettlementListActivity openList(String rows) throws Exception {
        // The rows JSON becomes the only canned response, the one for the material-list path, so
        // each caller supplies just the list content.
        Backend.start("{\"/app/mtrlPlanNew/mtrlPrch/getZiGouMaterialList3\":" + rows + "}");
        Screens.signIn();
        MtrlPrchShibieVO vo = new MtrlPrchShibieVO();
        vo.setId(99);
        // settle_type 1 and a VO with id 99 match the extras the settlement screen sends when it
        // opens this list after addPrchTask returns id 99.
        MtrlSettlementListActivity list = Screens.open(MtrlSettlementListActivity.class,
                Screens.intent(MtrlSettlementListActivity.class).putExtra("settle_type", 1).putExtra("mtrlPrchShibieVO", vo));
        // Waiting for the first row's name ensures the list request has come back and its rows are
        // bound before the caller inspects them.
        Screens.waitForText(list, "钢筋");
        return list;
    }

    /**
     * Sets the first wheel of the latest dialog to the given index and confirms it, so a wheel
     * dialog must already be showing when this is called.
     */
    static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.options1)).setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void settlePersonalPurchase() throws Exception {
        String p = "/app/mtrlPlanNew/mtrlPrch/";
        // Canned data: two projects, two sub-projects (ids 3 and 4), task id 99, two material rows
        // where only the first has prchTaxType, remaining money "100" and one approval template.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"一号楼\"},{\"projId\":8,\"projectName\":\"二号楼\"}],"
                + "\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"},{\"id\":4,\"objName\":\"装修\"}],"
                + "\"" + p + "addPrchTask\":{\"id\":99,\"projectName\":\"一号楼\"},"
                + "\"" + p + "getZiGouMaterialList3\":[{\"id\":1,\"mtrlName\":\"钢筋\",\"prchNo\":\"C1\",\"thisPrchCount\":2,\"thisPrchPrice\":10,\"prchTaxType\":1},{\"id\":2,\"mtrlName\":\"水泥\",\"prchNo\":\"C2\",\"thisPrchCount\":1,\"thisPrchPrice\":5}],"
                + "\"/app/moneyApply/getMySurplusMoney\":\"100\",\"/app/approve/getTempListByInnerType\":[{\"id\":9,\"tmplName\":\"材料费用审批\",\"apprNodes\":[\"王五\"]}]}");
        Screens.signIn();
        PurchaseSettlementActivity a = Screens.open(PurchaseSettlementActivity.class, Screens.intent(PurchaseSettlementActivity.class));
        Screens.waitForText(a, "一号楼");
        // The sub-project wheel opens on its own once the project list loads, so the test waits
        // for the dialog before pick(1) selects the second sub-project, id 4.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick(1);
        assertEquals("装修", ((android.widget.TextView) a.findViewById(R.id.subProjName)).getText().toString());
        a.findViewById(R.id.jsfs).performClick();
        pick(0);
        // The parseImage button stays disabled until the checkbox is ticked, which the next two
        // assertions show.
        assertFalse(a.findViewById(R.id.parseImage).isEnabled());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(a.findViewById(R.id.parseImage).isEnabled());
        // Settling first lets pending work finish; the click then sends addPrchTask, and the next
        // screen opens only after the response, hence the wait on peekNextStartedActivity.
        Screens.settle();
        a.findViewById(R.id.parseImage).performClick();
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject body = JSONObject.parseObject(Backend.received(p + "addPrchTask").get(0).getString("body"));
        // projId 7 is the first project, which the test never changes. subProjId 4 comes from
        // pick(1). settle_type 1 results from index 0 of the settlement-mode wheel.
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(4, body.getIntValue("subProjId"));
        assertEquals(1, body.getIntValue("settle_type"));

        MtrlSettlementListActivity list = Screens.open(MtrlSettlementListActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(list, "钢筋");
        Screens.waitForText(list, "水泥");
        list.findViewById(R.id.commit).performClick();
        // The second row came without prchTaxType, so commit is refused with a toast that names
        // item 2.
        assertEquals("'第2项'的单价含税未选择", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((RadioButton) views(list, R.id.radiobutton2).get(1)).setChecked(true);
        list.findViewById(R.id.commit).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseMaterialCostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("flag", 0));
        List<ToProcureSettlementBean> lists = (List<ToProcureSettlementBean>) next.getSerializableExtra("lists");
        // Row 2 now carries tax type 2, and row 1's count of 2.0 comes from its thisPrchCount.
        assertEquals(2, lists.get(1).getPrchTaxType());
        assertEquals(2.0, lists.get(0).getPrchCount(), 0.001);
        // Changing the tax choice sends editZiGouMtrl in the background. Its body has opr_type 3,
        // the new prchTaxType, and id_lists holding the changed row's id (2).
        Screens.waitFor(() -> !Backend.received(p + "editZiGouMtrl").isEmpty());
        JSONObject edit = JSONObject.parseObject(Backend.received(p + "editZiGouMtrl").get(0).getString("body"));
        assertEquals(3, edit.getIntValue("opr_type"));
        assertEquals(2, edit.getIntValue("prchTaxType"));
        assertEquals(2, edit.getJSONArray("id_lists").getIntValue(0));

        PurchaseMaterialCostActivity cost = Screens.open(PurchaseMaterialCostActivity.class, next);
        // "100" is the getMySurplusMoney response; seeing it means the cost screen has loaded.
        Screens.waitForText(cost, "100");
        cost.findViewById(R.id.commit).performClick();
        // Without a cost name, commit only shows this toast and starts nothing.
        assertEquals("请输入费用命名", ShadowToast.getTextOfLatestToast());
        ((EditText) cost.findViewById(R.id.costName)).setText("六月材料款");
        ((EditText) cost.findViewById(R.id.money_offset)).setText("0");
        Screens.settle();
        cost.findViewById(R.id.commit).performClick();
        Intent proc = shadowOf(cost).getNextStartedActivity();
        // Flag 10 is what the cost screen passes to the procedure chooser in this settlement path.
        assertEquals(10, proc.getIntExtra("flag", 0));
        ChooseProcedureActivity pa = Screens.open(ChooseProcedureActivity.class, proc);
        Screens.waitForText(pa, "材料费用审批");
        View row = pa.findViewById(R.id.tv_name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received(p + "cost/addGRcostApprove1Y").isEmpty());
        JSONObject approve = JSONObject.parseObject(Backend.received(p + "cost/addGRcostApprove1Y").get(0).getString("body"));
        assertEquals("六月材料款", approve.getString("costName"));
        // ziGouId 99 is the task id returned by addPrchTask, carried through every screen to the
        // approval request.
        assertEquals(99, approve.getIntValue("ziGouId"));
    }

    @Test
    public void keepsPriceOfRowWithoutCount() throws Exception {
        String p = "/app/mtrlPlanNew/mtrlPrch/";
        // The only row has an empty prchCount and a prchPrice of "10", with tax type already set.
        MtrlSettlementListActivity list = openList("[{\"id\":1,\"mtrlName\":\"钢筋\",\"prchNo\":\"C1\",\"prchCount\":\"\",\"prchPrice\":\"10\",\"prchTaxType\":1}]");
        // Settling lets any pending request be recorded, so the empty-list check below is
        // meaningful. The price field must still read "10" and no editZiGouMtrl call may have been
        // made.
        Screens.settle();
        assertEquals("10", ((EditText) views(list, R.id.prchPrice).get(0)).getText().toString());
        assertTrue(Backend.received(p + "editZiGouMtrl").isEmpty());
    }

    @Test
    public void commitCarriesSpecAndUnit() throws Exception {
        MtrlSettlementListActivity list = openList("[{\"id\":1,\"mtrlName\":\"钢筋\",\"prchNo\":\"C1\",\"specBrand\":\"HRB400\",\"unit\":\"吨\",\"thisPrchCount\":2,\"thisPrchPrice\":10,\"prchTaxType\":1}]");
        // The single row already has a tax type, so validation passes and commit starts the next
        // screen directly.
        list.findViewById(R.id.commit).performClick();
        List<ToProcureSettlementBean> lists = (List<ToProcureSettlementBean>) shadowOf(list).getNextStartedActivity().getSerializableExtra("lists");
        assertEquals("HRB400", lists.get(0).getSpecBrand());
        assertEquals("吨", lists.get(0).getUnit());
    }

    @Test
    public void editSavedCostWithoutOtherCost() throws Exception {
        // In edit mode the screen loads the saved cost by costId 5; the canned detail fills the
        // name and a paid amount of "40".
        Backend.start("{\"/app/mtrlPlanNew/cost/getMaterialNewCostDetail\":{\"id\":5,\"costName\":\"六月材料款\",\"money_pay\":\"40\"}}");
        Screens.signIn();
        ToPaymentFeeBean fee = new ToPaymentFeeBean();
        fee.setPrchPriceTotal("100");
        ArrayList<ToPaymentFeeBean> fees = new ArrayList<>();
        fees.add(fee);
        PurchaseMaterialCostActivity cost = Screens.open(PurchaseMaterialCostActivity.class, Screens.intent(PurchaseMaterialCostActivity.class)
                .putExtra("isEdit", true).putExtra("costId", 5).putExtra("flag", 1).putExtra("lists1", fees));
        // Commit is clicked only after the loaded name appears, so the form holds the saved data.
        Screens.waitFor(() -> "六月材料款".equals(((EditText) cost.findViewById(R.id.costName)).getText().toString()));
        cost.findViewById(R.id.commit).performClick();
        Screens.settle();
        Intent proc = shadowOf(cost).getNextStartedActivity();
        // An edited cost with flag 1 opens the procedure chooser with flag 6 and a
        // MaterialCostApproveBean carrying costId 5.
        assertEquals(6, proc.getIntExtra("flag", 0));
        assertEquals(Integer.valueOf(5), ((MaterialCostApproveBean) proc.getSerializableExtra("materialCostApproveBean")).getCostId());
    }
}
