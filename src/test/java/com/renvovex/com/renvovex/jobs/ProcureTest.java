/*
 * Covers the procurement screens under Robolectric with a stubbed backend. One test clears a
 * search. Another recreates the activity while a detail dialog is open. A long settlement flow
 * runs from the project list through batch settlement to personal payment and checks the posted
 * cost. Two tests destroy the settlement screen after a transfer or delete has been triggered, to
 * show the request still goes out. The supplier chooser and the purchase editor are checked for
 * returned picks, network failure and a refused material list. Row widgets are found with
 * views/collect and the settlement list fragment by its type; dialogs are found by their
 * class-name tags.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.OrderEntp;
import com.renvovex.com.renvovex.dialog.BatchSettlementDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.WaitPrchMtrDetailsDialog;
import com.renvovex.com.renvovex.fragment.ToProcureSettlementFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChoosePurConactivity;
import com.renvovex.com.renvovex.ui.CompanyPersonProcurementSettlementActivity;
import com.renvovex.com.renvovex.ui.PurchEditActivity;
import com.renvovex.com.renvovex.ui.ToProcureMaterialActivity;
import com.renvovex.com.renvovex.ui.ToProcureMaterialMoneyActivity;
import com.renvovex.com.renvovex.ui.WaitToPrchMtrlListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProcureTest {

    /**
     * Returns every visible view with the id in depth-first order, so index i is the widget in row
     * i. Hidden subtrees are skipped as in collect.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void cancelledSearchReloadsWithoutKeyword() throws Exception {
        String list = "/app/waitToPrch/getWaitToPrchMtrlList";
        // The list reply is empty, so only the request queries matter here, not what is shown.
        Backend.start("{\"" + list + "\":{\"total\":0,\"data\":[]}}");
        Screens.signIn();
        WaitToPrchMtrlListActivity a = Screens.open(WaitToPrchMtrlListActivity.class, Screens.intent(WaitToPrchMtrlListActivity.class));
        a.findViewById(R.id.tv_search).performClick();
        EditText search = a.findViewById(R.id.search_edit);
        search.setText("钢筋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the search request carrying a keywords= parameter has been recorded.
        Screens.waitFor(() -> Backend.received(list).stream().anyMatch(r -> r.getString("query").contains("keywords=")));
        Screens.settle();
        // Clearing the journal here means only the requests caused by cancelling are counted
        // below.
        Backend.clearJournal();
        a.findViewById(R.id.cancel_edit).performClick();
        Screens.waitFor(() -> !Backend.received(list).isEmpty());
        Screens.settle();
        // Cancel must trigger exactly one reload, and it must carry no keywords parameter.
        assertEquals(1, Backend.received(list).size());
        assertFalse(Backend.received(list).get(0).getString("query").contains("keywords="));
    }

    @Test
    public void materialDetailSurvivesRotation() throws Exception {
        Backend.start("{\"/app/waitToPrch/getWaitToPrchMtrlList\":{\"total\":1,\"data\":[{\"mtrlPlanDetailId\":5,\"mtrlName\":\"钢筋\"}]},"
                + "\"/app//waitToPrch/getWaitToPrchMtrlListDetail\":{\"mtrlName\":\"钢筋\",\"unit\":\"吨\"}}");
        Screens.signIn();
        ActivityController<WaitToPrchMtrlListActivity> c = Robolectric.buildActivity(WaitToPrchMtrlListActivity.class, Screens.intent(WaitToPrchMtrlListActivity.class)).setup();
        Screens.waitForText(c.get(), "钢筋");
        // Clicks the material row to open its detail dialog, which is then looked up by its
        // class-name tag.
        ProjectBrowseTest.clickRow(c.get().getWindow().getDecorView(), "钢筋");
        Screens.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag(WaitPrchMtrDetailsDialog.class.getName()) != null);
        // recreate stands for a configuration change; afterwards the detail dialog must not be
        // found under its tag.
        c.recreate();
        Screens.settle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag(WaitPrchMtrDetailsDialog.class.getName()));
    }

    @Test
    public void settleByPersonalPayment() throws Exception {
        // Two projects, 7 and 8, and two materials in sub-project 3, which fill the two settlement
        // rows below.
        Backend.start("{\"/app/mtrlPlanNew/waitToSettle/getWaitToPrchList\":[{\"projId\":7,\"projectName\":\"一号楼\"},{\"projId\":8,\"projectName\":\"二号楼\"}],"
                + "\"/app/mtrlPlanNew/waitToSettle/getWaitToSettleMtrlList\":[{\"id\":1,\"mtrlName\":\"钢筋\",\"unit\":\"吨\",\"subProjId\":3,\"subProjName\":\"主体\"},{\"id\":2,\"mtrlName\":\"水泥\",\"unit\":\"袋\",\"subProjId\":3,\"subProjName\":\"主体\"}]}");
        Screens.signIn();
        ToProcureMaterialActivity a = Screens.open(ToProcureMaterialActivity.class, Screens.intent(ToProcureMaterialActivity.class));
        Screens.waitForText(a, "一号楼");
        Screens.waitForText(a, "二号楼");
        // The first count_waitToPrch_layout belongs to project 7, as the projId extra checks.
        views(a, R.id.count_waitToPrch_layout).get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(7, next.getIntExtra("projId", 0));

        ToProcureMaterialMoneyActivity money = Screens.open(ToProcureMaterialMoneyActivity.class, next);
        Screens.waitForText(money, "钢筋");
        Screens.waitForText(money, "水泥");
        views(money, R.id.batch_settlement).get(0).performClick();
        // Batch settlement with nothing ticked gives the selection toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((CheckBox) views(money, R.id.all_check).get(0)).setChecked(true);
        views(money, R.id.batch_settlement).get(0).performClick();
        Screens.settle();
        // The second fragment in the activity's manager is taken as the list tab; the batch dialog
        // is in that tab's child fragment manager under its class name.
        Fragment tab = money.getSupportFragmentManager().getFragments().get(1);
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(BatchSettlementDialog.class.getName());
        // Choosing grzf in the batch dialog starts the settlement screen with a flag extra of 3.
        dialog.getView().findViewById(R.id.grzf).performClick();
        next = shadowOf(money).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("flag", 0));

        CompanyPersonProcurementSettlementActivity c = Screens.open(CompanyPersonProcurementSettlementActivity.class, next);
        Screens.waitForText(c, "水泥");
        c.findViewById(R.id.generate).performClick();
        // Generating with empty counts is refused for the first item, numbered from 1.
        assertEquals("第1项采购量不可为空", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        // Row i gets count i+2 and price 10, so the rows are 2×10 and 3×10. That gives
        // money_settle 50.0, and lists[1].prchCount is 3.0.
        for (int i = 0; i < 2; i++) {
            ((EditText) views(c, R.id.prchCount).get(i)).setText(String.valueOf(i + 2));
            ((EditText) views(c, R.id.prchPrice).get(i)).setText("10");
            ((RadioButton) views(c, R.id.radiobutton1).get(i)).setChecked(true);
        }
        Screens.settle();
        c.findViewById(R.id.generate).performClick();
        Screens.waitFor(() -> !Backend.received("/app/mtrlPlanNew/cost/addGRMaterialCost").isEmpty());
        JSONObject r = Backend.received("/app/mtrlPlanNew/cost/addGRMaterialCost").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(50.0, body.getDoubleValue("money_settle"), 0.001);
        assertEquals(3.0, body.getJSONArray("lists").getJSONObject(1).getDoubleValue("prchCount"), 0.001);
    }

    @Test
    public void transferReplyAfterLeaving() throws Exception {
        String move = "/app/mtrlPlanNew/waitToSettle/transferPrchTask";
        ActivityController<ToProcureMaterialMoneyActivity> c = openToSettleWithMaterialChecked();
        // Sends message 4 to the list fragment's handler; the activity it starts is then answered
        // with a target user.
        settlementList(c.get()).mHandler.sendEmptyMessage(4);
        ShadowLooper.idleMainLooper();
        // peekNextStartedActivity reads the started Intent without removing it. The reply carries
        // userNo 5 and a userName that must reach the body.
        shadowOf(c.get()).receiveResult(shadowOf(c.get()).peekNextStartedActivity(), 6, new Intent().putExtra("userNo", 5).putExtra("userName", "李四"));
        // The screen is destroyed before the transfer reply arrives; the request must still go out
        // and its reply must be handled without failing.
        c.pause().stop().destroy();
        Screens.waitFor(() -> !Backend.received(move).isEmpty());
        Screens.settle();
        assertEquals("李四", JSONObject.parseObject(Backend.received(move).get(0).getString("body")).getString("userName"));
    }

    @Test
    public void deleteReplyAfterLeaving() throws Exception {
        String del = "/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl";
        ActivityController<ToProcureMaterialMoneyActivity> c = openToSettleWithMaterialChecked();
        Screens.settle();
        Backend.clearJournal();
        ToProcureSettlementFragment f = settlementList(c.get());
        // Message 3 shows a HintDialog in the fragment's child manager, and its confirm button
        // sends the delete.
        f.mHandler.sendEmptyMessage(3);
        ShadowLooper.idleMainLooper();
        ((DialogFragment) f.getChildFragmentManager().findFragmentByTag(HintDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        // Destroyed right after confirming, so the delete reply reaches a screen that is gone.
        c.pause().stop().destroy();
        Screens.waitFor(() -> !Backend.received(del).isEmpty());
        Screens.settle();
        // The journal was cleared at 455, so any list fetch made after the delete reply would show
        // up here; none is expected.
        assertTrue(Backend.received(TO_SETTLE_LIST).isEmpty());
    }

    /**
     * Shared by the helper's stub key and the delete test's assertion.
     */
    private static final String TO_SETTLE_LIST = "/app/mtrlPlanNew/waitToSettle/getWaitToSettleMtrlList";

    /** Opens the to-settle list with one material and ticks it. */
    private static ActivityController<ToProcureMaterialMoneyActivity> openToSettleWithMaterialChecked() throws Exception {
        // A single material, so the all_check tick selects exactly that row.
        Backend.start("{\"" + TO_SETTLE_LIST + "\":[{\"id\":1,\"mtrlName\":\"钢筋\",\"unit\":\"吨\",\"subProjId\":3}]}");
        Screens.signIn();
        // The settlement screen is opened directly with projId 7, skipping the project list.
        ActivityController<ToProcureMaterialMoneyActivity> c = Robolectric.buildActivity(ToProcureMaterialMoneyActivity.class,
                Screens.intent(ToProcureMaterialMoneyActivity.class).putExtra("projId", 7)).setup();
        Screens.waitForText(c.get(), "钢筋");
        ((CheckBox) views(c.get(), R.id.all_check).get(0)).setChecked(true);
        return c;
    }

    /**
     * Finds the list fragment by its type rather than its position. Fails the test if no such
     * fragment exists.
     */
    private static ToProcureSettlementFragment settlementList(ToProcureMaterialMoneyActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ToProcureSettlementFragment) return (ToProcureSettlementFragment) f;
        throw new AssertionError("no to-settle list");
    }

    @Test
    public void supplierAddedFromSearchIsReturnedWithThePicks() throws Exception {
        Backend.start("{\"/app/purchaseNew/getEntpTypeList\":[{\"entpTypeName\":\"建材\",\"typeId\":3}]}");
        Screens.signIn();
        // chooseEnpt true selects the mode in which the chooser returns its picks as the result.
        ChoosePurConactivity c = Screens.open(ChoosePurConactivity.class, Screens.intent(ChoosePurConactivity.class).putExtra("chooseEnpt", true));
        c.findViewById(R.id.tv_search).performClick();
        // Result code 7 from the search screen with entpId 88 and a supplier name adds that
        // supplier without any ticking.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), 7, new Intent().putExtra("entpId", 88).putExtra("entpName", "宏达建材"));
        c.findViewById(R.id.tv_commit).performClick();
        // Reads the list of picked suppliers that the chooser returns in its result Intent under
        // mOrderEntpList.
        List<OrderEntp> picks = (List<OrderEntp>) shadowOf(c).getResultIntent().getSerializableExtra("mOrderEntpList");
        // The supplier added from search is the only pick returned.
        assertEquals(1, picks.size());
        assertEquals("宏达建材", picks.get(0).getEntpName());
    }

    @Test
    public void orderThatFailsToSendIsReported() throws Exception {
        Backend.start("{\"/app/purchaseNew/getEntpTypeList\":[{\"entpTypeName\":\"建材\",\"typeId\":3}]}");
        Screens.signIn();
        ChoosePurConactivity c = Screens.open(ChoosePurConactivity.class, Screens.intent(ChoosePurConactivity.class));
        c.findViewById(R.id.tv_search).performClick();
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), 7, new Intent().putExtra("entpId", 88).putExtra("entpName", "宏达建材"));
        Screens.settle();
        // Stopping the backend before commit makes the send fail, which must end in the network
        // error toast.
        Backend.stop();
        c.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void purchaseEditShowsCostSheetsWhenRequirementsAreRefused() throws Exception {
        // The material requirement list is refused with code 0, the counts are all zero, and one
        // cost sheet lists a material.
        Backend.start("{\"replies\":{\"/app/purchaseNew/getPrchMtrlListNew2\":{\"code\":0,\"desc\":\"无权限\"}},"
                + "\"/app/purchaseNew/getRelevantCount\":{\"count1\":0,\"count2\":0,\"count3\":0},"
                + "\"/app/purchaseNew/getMtrlCostListNew2\":[{\"costNo\":\"F001\",\"status\":1,\"mtrlList\":[{\"mtrlName\":\"钢筋\"}]}]}");
        Screens.signIn();
        PurchEditActivity p = Screens.open(PurchEditActivity.class, Screens.intent(PurchEditActivity.class).putExtra("projId", 7).putExtra("planId", 9));
        // The cost sheet's material must still appear although the requirement list was refused.
        Screens.waitForText(p, "钢筋");
    }
}
