/*
 * Covers material cost bills. A bill is generated from the home list, a pending bill's fee sheet
 * is opened, named and sent for approval. Failure toasts, attachment bookkeeping and list paging
 * are also checked. A stub server seeded per test answers by request path and records what it
 * received. Each click is followed by opening the started intent directly. views, collect and row
 * find the n-th visible view with an id and climb to its list row. attach builds an upload entry
 * whose checked flag the attachment test toggles.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseWaitAppActivity;
import com.renvovex.com.renvovex.ui.MainCostBillActivity;
import com.renvovex.com.renvovex.ui.PurchCostBillActivity;
import com.renvovex.com.renvovex.ui.PurchCostCommitActivity;
import com.renvovex.com.renvovex.ui.WaitForMtrlFactActivity;
import com.renvovex.com.renvovex.ui.WaitForSubPlanActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CostBillTest {

    /**
     * Visible matches for the id, in depth-first order. Screens.shown is called first, and its
     * result is ignored.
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

    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void createAndSubmitCostBill() throws Exception {
        // Two home entries: 31 with costStatus 1 and 32 with costStatus 2. Two fee sheets, 101 and
        // 102. Only 101 has a pay-info reply.
        Backend.start("{\"/app/homepage/getHomePageMtrlCostList\":[{\"count\":2,\"projectName\":\"一号楼\",\"mtrlCostLists\":["
                + "{\"type\":1,\"costStatus\":1,\"id\":31,\"projId\":7,\"waitToApplyName\":\"钢筋计划\",\"waitToApplyNo\":\"P01\"},"
                + "{\"type\":1,\"costStatus\":2,\"id\":32,\"projId\":7,\"waitToApplyName\":\"水泥计划\",\"waitToApplyNo\":\"P02\"}]}],"
                + "\"/app/waitToSubmit/getMtrlCost\":[{\"id\":101,\"acctType\":1,\"subProjId\":3,\"subProjName\":\"主体\",\"costNo\":\"F001\"},{\"id\":102,\"acctType\":2,\"subProjName\":\"装修\",\"costNo\":\"F002\"}],"
                + "\"/app/waitToSubmit/getRealPayInfo\":{\"id\":101,\"subProjName\":\"主体\",\"costNo\":\"F001\",\"costMoney\":\"100\",\"taxMoney\":\"90\",\"payableMoney\":\"100\",\"payableTaxMoney\":\"90\"},"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":5,\"tmplName\":\"材料费用审批\",\"apprNodes\":[\"王五\"]}],\"/app/approve/getAllTempType\":[]}");
        Screens.signIn();
        MainCostBillActivity a = Screens.open(MainCostBillActivity.class, Screens.intent(MainCostBillActivity.class));
        Screens.waitForText(a, "钢筋计划");
        Screens.waitForText(a, "水泥计划");

        // Index 1 is entry 31. Opening it is refused with a toast until its bill is generated.
        row(views(a, R.id.tv_title).get(1)).performClick();
        assertEquals("请先生成费用单", ShadowToast.getTextOfLatestToast());

        // The first create button generates the bill for plan 31. The body sends mtrlPlanId as the
        // number 31 and projId as the string "7".
        views(a, R.id.tv_create).get(0).performClick();
        Screens.waitFor(() -> "已生成费用单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject r = Backend.received("/app/waitToSubmit/makeMtrlCost").get(0);
        assertEquals("POST", r.getString("method"));
        assertEquals(31, JSONObject.parseObject(r.getString("body")).getIntValue("mtrlPlanId"));
        assertEquals("7", JSONObject.parseObject(r.getString("body")).getString("projId"));

        Screens.settle();
        // Index 2 is entry 32, which opens the pending fee-sheet list.
        row(views(a, R.id.tv_title).get(2)).performClick();
        WaitForSubPlanActivity plan = Screens.open(WaitForSubPlanActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(plan, "F001");
        Screens.waitForText(plan, "F002");
        // Index 1 there is sheet 101, so the fee screen gets costId 101.
        row(views(plan, R.id.tv_title).get(1)).performClick();
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("costId", 0));
        WaitForMtrlFactActivity fact = Screens.open(WaitForMtrlFactActivity.class, next);
        Screens.waitForText(fact, "F001");
        // Commit without a bill name is refused. Once a name is entered, commit opens template
        // choice.
        fact.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入费用单名称", ShadowToast.getTextOfLatestToast());
        ((EditText) fact.findViewById(R.id.et_content1)).setText("钢筋款");
        fact.findViewById(R.id.tv_commit).performClick();
        ChooseWaitAppActivity app = Screens.open(ChooseWaitAppActivity.class, shadowOf(fact).getNextStartedActivity());
        Screens.waitForText(app, "材料费用审批");
        // Picking the template asks for confirmation. Confirming posts mtrlCostApply and closes
        // the screen, with tmplId sent as the string "5".
        row(views(app, R.id.tv_name).get(0)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(app::isFinishing);
        JSONObject body = JSONObject.parseObject(Backend.received("/app/waitToSubmit/mtrlCostApply").get(0).getString("body"));
        assertEquals("钢筋款", body.getString("costName"));
        assertEquals(101, body.getIntValue("costId"));
        assertEquals("5", body.getString("tmplId"));
    }

    @Test
    public void approvalThatFailsToSendIsReported() throws Exception {
        Backend.start("{\"/app/approve/getTempListByInnerType\":[{\"id\":5,\"tmplName\":\"材料费用审批\",\"apprNodes\":[\"王五\"]}]}");
        Screens.signIn();
        ChooseWaitAppActivity app = Screens.open(ChooseWaitAppActivity.class, Screens.intent(ChooseWaitAppActivity.class).putExtra("costId", 101));
        Screens.waitForText(app, "材料费用审批");
        // Stopped after the templates load, so only the approval request fails.
        Backend.stop();
        row(views(app, R.id.tv_name).get(0)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feeSheetThatFailsToLoadIsReported() throws Exception {
        // Stopped before sign-in, so loading the fee sheet fails with the network-error toast.
        Backend.stop();
        Screens.signIn();
        Screens.open(WaitForMtrlFactActivity.class, Screens.intent(WaitForMtrlFactActivity.class).putExtra("costId", 101).putExtra("acctType", 1));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void uncheckingAChosenAttachmentRemovesIt() throws Exception {
        Backend.start("{\"/app/purchaseNew/getMtrlCostById\":{\"acctType\":1,\"projId\":7,\"costNo\":\"F001\"},\"/app/materialNew/getPlanCostDetailNew\":{}}");
        Screens.signIn();
        PurchCostCommitActivity a = Screens.open(PurchCostCommitActivity.class, Screens.intent(PurchCostCommitActivity.class).putExtra("costId", 101));
        // The same attachment is posted checked, then unchecked. The expected end state is an
        // empty second list, so unchecking must remove the entry that checking added.
        EventBus.getDefault().post(new UploadAttach.Upload[]{attach(true)});
        EventBus.getDefault().post(new UploadAttach.Upload[]{attach(false)});
        assertTrue(((UploadFileFragment) a.getSupportFragmentManager().findFragmentById(R.id.upload_fragment)).getAttachList2().isEmpty());
    }

    @Test
    public void rejectedBillOpensWithItsSavedAttachments() throws Exception {
        Backend.start("{\"/app/purchaseNew/getMtrlCostById\":{\"acctType\":1,\"projId\":7,\"costNo\":\"F001\"},\"/app/materialNew/getPlanCostDetailNew\":{},"
                + "\"/app/materialNew/getMtrlCostAttachs\":[{\"attachName\":\"a.jpg\",\"attachUrl\":\"f/a.jpg\",\"attachSize\":\"10\"}]}");
        Screens.signIn();
        // Opened with status 4, the screen must fill the list from the saved-attachments reply,
        // here one file.
        PurchCostCommitActivity a = Screens.open(PurchCostCommitActivity.class, Screens.intent(PurchCostCommitActivity.class).putExtra("costId", 101).putExtra("status", 4));
        assertEquals(1, ((UploadFileFragment) a.getSupportFragmentManager().findFragmentById(R.id.upload_fragment)).getAttachList2().size());
    }

    /**
     * Upload is an inner class, so it needs an outer UploadAttach instance. The checked flag is
     * what the attachment test varies.
     */
    static UploadAttach.Upload attach(boolean checked) {
        UploadAttach.Upload u = new UploadAttach().new Upload("a.jpg", "f/a_s.jpg", 10, "jpg", "f/a.jpg");
        u.setChecked(checked);
        return u;
    }

    @Test
    public void billLoadMoreAsksForTheNextPage() throws Exception {
        String path = "/app/purchaseNew/getCostMtrlList";
        // Each request gets the same ten rows, which the test treats as a full page. The list is
        // then expected to load more with pageNo=2.
        Backend.start("{\"" + path + "\":[" + String.join(",", Collections.nCopies(10, "{\"mtrlName\":\"螺纹钢\"}")) + "]}");
        Screens.signIn();
        PurchCostBillActivity b = Screens.open(PurchCostBillActivity.class, Screens.intent(PurchCostBillActivity.class).putExtra("mtrlCostId", 101));
        // Exactly two list requests are expected: the first load and one load-more.
        Screens.waitFor(() -> Screens.shown(b) != null && Backend.received(path).size() == 2);
        assertTrue(Backend.received(path).get(1).getString("query").contains("pageNo=2"));
    }
}
