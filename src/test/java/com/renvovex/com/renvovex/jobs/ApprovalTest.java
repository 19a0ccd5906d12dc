/*
 * Drives the approval screens under Robolectric against a stub server that is seeded per test with
 * canned JSON replies keyed by request path, and that records each request it receives. Every test
 * starts or stops that server before Screens.signIn and before any activity opens, so the replies
 * are fixed before a screen loads. A click does not switch screens by itself: it records the next
 * intent on the shadow activity, and the test opens that intent. This lets each screen be checked
 * alone. The offline test expects the network-error toast both on load and after a confirmed
 * action.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.ApproveMsgDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.BalanceDetail3Activity;
import com.renvovex.com.renvovex.ui.MainWaitExaActivity;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pending-approval list opens a request; the approver rejects it with a remark; the applicant urges a pending one. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /**
     * Waits until at least one request for the path has been recorded, then returns all of them.
     * Callers can then call get(0) without racing the background request.
     */
    private static List<JSONObject> got(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return Backend.received(path);
    }

    /**
     * Depth-first search for the first RecyclerView under v, or null if there is none. The match
     * is measured at an exact 1080 width and at most 4000 height, then laid out at that size. This
     * makes it bind rows, because an unlaid RecyclerView has no children for getChildAt(0) to
     * return.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 4000);
            return (RecyclerView) v;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void reviewAndReject() throws Exception {
        // Two pending rows, with ids 501 and 502, and one detail reply for 501. That reply carries
        // nodeLevel 2, which the reject body must echo back.
        Backend.start("{\"/app/approve/getApprove3\":[{\"id\":501,\"tmplName\":\"日常申请\",\"shortApplyConetnt\":\"差旅报销\",\"applyUserName\":\"李四\",\"projectName\":\"一号楼\"},"
                + "{\"id\":502,\"tmplName\":\"采购费用\",\"shortApplyConetnt\":\"钢筋采购\",\"applyUserName\":\"王五\",\"projectName\":\"二号楼\"}],"
                + "\"/app/approve/getApproveDetailById\":{\"id\":501,\"isApprave\":1,\"apprStatus\":1,\"nodeLevel\":2,\"applyUserName\":\"李四\",\"applyContent\":\"出差北京三天\",\"projectName\":\"一号楼\",\"tmplName\":\"日常申请\",\"cost_show_type\":0,\"templetNodes\":[\"部门经理\",\"财务\"]}}");
        Screens.signIn();
        // With apprType 1, the list request must carry apprStatus=4 and moduleId=1, as asserted
        // below.
        MainWaitExaActivity a = Screens.open(MainWaitExaActivity.class, Screens.intent(MainWaitExaActivity.class).putExtra("apprType", 1));
        // Waiting for the second row's text ensures the whole list has bound before the first row
        // is checked.
        Screens.waitForText(a, "钢筋采购");
        assertTrue(Screens.shown(a).contains("差旅报销"));
        String q = got("/app/approve/getApprove3").get(0).getString("query");
        assertTrue(q.contains("apprStatus=4") && q.contains("moduleId=1"));
        // The first row is entry 501, so the started detail intent must hold applyId 501.
        list(a.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(501, next.getIntExtra("applyId", 0));

        MyApplicationDetActivity d = Screens.open(MyApplicationDetActivity.class, next);
        Screens.waitForText(d, "出差北京三天");
        // The detail request names the id approve_id, not applyId.
        assertEquals("approve_id=501", got("/app/approve/getApproveDetailById").get(0).getString("query"));
        // tv_cancel opens the remark sheet. settle lets the dialog fragment attach before it is
        // looked up by its class-name tag.
        d.findViewById(R.id.tv_cancel).performClick();
        Screens.settle();
        View sheet = ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(ApproveMsgDialog.class.getName())).getView();
        // Committing with an empty remark is refused with a toast and sends nothing.
        sheet.findViewById(R.id.commit).performClick();
        assertEquals("请输入审批备注", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) sheet.findViewById(R.id.apprRemark)).setText("请补充发票");
        sheet.findViewById(R.id.commit).performClick();
        // The rejection posts apprStatus 2 with applyId 501, the nodeLevel taken from the detail
        // reply, and the typed remark.
        JSONObject body = JSONObject.parseObject(got("/app/approve/approve").get(0).getString("body"));
        assertEquals(501, body.getIntValue("applyId"));
        assertEquals(2, body.getIntValue("apprStatus"));
        assertEquals(2, body.getIntValue("nodeLevel"));
        assertEquals("请补充发票", body.getString("apprRemark"));
        Screens.waitFor(() -> "审批完成".equals(ShadowToast.getTextOfLatestToast()));
        // Once the completion toast shows, the detail screen must hand its caller result code 6.
        assertEquals(6, shadowOf(d).getResultCode());
    }

    @Test
    public void urgePending() throws Exception {
        // Detail for request 601. The current approver's name in it is the text the screen is
        // awaited on.
        Backend.start("{\"/app/approve/getApproveDetailById\":{\"id\":601,\"apprStatus\":1,\"curApprStatus\":1,\"curApprName\":\"赵六\",\"applyContent\":\"采购水泥\",\"projectName\":\"一号楼\",\"cost_show_type\":0,\"templetNodes\":[\"部门经理\"]}}");
        Screens.signIn();
        Intent in = Screens.intent(MyApplicationDetActivity.class).putExtra("applyId", 601).putExtra("apprType", 1);
        MyApplicationDetActivity d = Screens.open(MyApplicationDetActivity.class, in);
        Screens.waitForText(d, "赵六");
        assertTrue(Screens.shown(d).contains("采购水泥"));
        // The urge row asks for confirmation in a HintDialog. Only the confirm button sends the
        // urge request, whose body carries the id as approve_id.
        d.findViewById(R.id.cuiban_layout).performClick();
        Screens.settle();
        ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(HintDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        assertEquals(601, JSONObject.parseObject(got("/app/approve/cuiban/addApplyCuiban").get(0).getString("body")).getIntValue("approve_id"));
        Screens.waitFor(() -> "已催办".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void valuationOffline() throws Exception {
        // With the server stopped, loading the valuation screen must end in the network-error
        // toast.
        Backend.stop();
        Screens.signIn();
        BalanceDetail3Activity b = Screens.open(BalanceDetail3Activity.class, Screens.intent(BalanceDetail3Activity.class).putExtra("objectId", 701).putExtra("status", 1));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast record makes the second wait see a fresh toast from the confirmed
        // action, not the one left from loading.
        ShadowToast.reset();
        b.findViewById(R.id.tv_detail).performClick();
        Screens.settle();
        ((DialogFragment) b.getSupportFragmentManager().findFragmentByTag(HintDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
