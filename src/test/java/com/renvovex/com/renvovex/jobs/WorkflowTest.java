/*
 * Exercises the approval-workflow screens under Robolectric: listing workflow types, creating a
 * workflow with two approval nodes, reporting a failed load for editing, and resending a refused
 * on/off change. The private helpers reach views the user would tap. row lays out the node list so
 * that its rows exist, picker finds the open option wheel dialog, and choose taps an option in the
 * approver dialog fragment. Sent requests are read back from the backend journal, and their bodies
 * are parsed as JSON for checking.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.ChooseApproverDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.DesigneeActivity;
import com.renvovex.com.renvovex.ui.ProcedureDetailActivity;
import com.renvovex.com.renvovex.ui.ProcedureEditActivity;
import com.renvovex.com.renvovex.ui.ProcedureManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workflow list by type; a new workflow gets a type, a named approver and the department head, and is saved. */
@RunWith(RobolectricTestRunner.class)
public class WorkflowTest {

    /**
     * A RecyclerView has no child rows until it is measured and laid out, so it is given an exact
     * 1080 width and up to 4000 height before row i is read; settle then lets the click's effects
     * run.
     */
    private static void row(ProcedureEditActivity a, int i, int child) {
        RecyclerView list = a.findViewById(R.id.my_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(i).findViewById(child).performClick();
        Screens.settle();
    }

    /**
     * Scans every dialog shown so far and returns the first one still open that holds the options1
     * wheel, or null, which callers poll on until a picker appears.
     */
    private static Dialog picker() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.options1) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * The approver dialog is found by the tag equal to its class name; if it is not shown, getView
     * fails with a NullPointerException. way is the id of the option to tap.
     */
    private static void choose(ProcedureEditActivity a, int way) {
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(ChooseApproverDialog.class.getName())).getView().findViewById(way).performClick();
        Screens.settle();
    }

    @Test
    public void createWorkflow() throws Exception {
        // Two workflow types, ids 3 and 4, in this order, so wheel index 1 is id 4.
        Backend.start("{\"/app/approve/getAllTempType\":[{\"tempTypeId\":3,\"tmplTypeName\":\"行政审批\",\"tempCount\":2},{\"tempTypeId\":4,\"tmplTypeName\":\"财务审批\",\"tempCount\":5}]}");
        Screens.signIn();
        ProcedureManageActivity m = Screens.open(ProcedureManageActivity.class, Screens.intent(ProcedureManageActivity.class));
        Screens.waitForText(m, "财务审批");
        assertTrue(Screens.shown(m).contains("行政审批"));
        m.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        // editType 1 marks a new workflow; a missing extra would read as 0.
        assertEquals(1, next.getIntExtra("editType", 0));

        ProcedureEditActivity a = Screens.open(ProcedureEditActivity.class, next);
        a.findViewById(R.id.tempType_layout).performClick();
        Screens.waitFor(() -> picker() != null);
        Dialog picker = picker();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("财务审批", ((TextView) a.findViewById(R.id.tv_content1)).getText().toString());
        ((EditText) a.findViewById(R.id.et_content1)).setText("报销流程");
        ((EditText) a.findViewById(R.id.et_content2)).setText("差旅报销");
        a.findViewById(R.id.tv_commit).performClick();
        // Commit without any approval node is refused with a toast.
        assertEquals("请选择审批流程", ShadowToast.getTextOfLatestToast());

        row(a, 0, R.id.name);
        // The zdry option opens the designee picker, which is answered with user 21 under request
        // code 7.
        choose(a, R.id.zdry);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(DesigneeActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, 7, new Intent().putExtra("id", 21).putExtra("name", "王经理").putExtra("type", 1));
        row(a, 0, R.id.iv_add);
        // iv_add on row 0 adds a second node, and bmfzr gives it the department-head option, whose
        // label must then be shown.
        choose(a, R.id.bmfzr);
        assertTrue(Screens.shown(a).contains("王经理") && Screens.shown(a).contains("部门负责人"));
        a.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/approve/addTemp").isEmpty());
        JSONObject body = JSONObject.parseObject(Backend.received("/app/approve/addTemp").get(0).getString("body"));
        assertEquals("报销流程", body.getString("tmplName"));
        assertEquals("差旅报销", body.getString("remark"));
        assertEquals(4, body.getIntValue("tmplType"));
        JSONArray nodes = body.getJSONArray("nodes");
        // Two nodes: the first carries apprUserNo 21 from the designee result, and the test
        // expects nodeType 4 on the bmfzr node.
        assertEquals(2, nodes.size());
        assertEquals(21, nodes.getJSONObject(0).getIntValue("apprUserNo"));
        assertEquals(4, nodes.getJSONObject(1).getIntValue("nodeType"));
        // A successful save finishes the edit screen.
        Screens.waitFor(a::isFinishing);
    }

    @Test
    public void workflowThatFailsToLoadForEditIsReported() throws Exception {
        Screens.signIn();
        // With the backend stopped, every request fails, so loading workflow 5 for editing
        // (editType 2) must end in the network-error toast.
        Backend.stop();
        Screens.open(ProcedureEditActivity.class, Screens.intent(ProcedureEditActivity.class).putExtra("editType", 2).putExtra("tempId", 5));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedStatusChangeIsAskedForAgainOnTheNextTap() throws Exception {
        // The "replies" entry makes updTempStatus answer with code 0 and a message, and the loaded
        // template starts with on_off 1, shown as the opened state.
        Backend.start("{\"/app/approve/getApproveTempById\":{\"tmplName\":\"报销流程\",\"on_off\":1},"
                + "\"replies\":{\"/app/approve/updTempStatus\":{\"code\":0,\"desc\":\"无权限\"}}}");
        Screens.signIn();
        ProcedureDetailActivity a = Screens.open(ProcedureDetailActivity.class, Screens.intent(ProcedureDetailActivity.class).putExtra("tempId", 5));
        Screens.waitForText(a, "已开启");
        a.findViewById(R.id.ll_proce_state).performClick();
        Screens.waitFor(() -> "无权限".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, a second tap must send the request again.
        a.findViewById(R.id.ll_proce_state).performClick();
        Screens.waitFor(() -> Backend.received("/app/approve/updTempStatus").size() == 2);
        // The resent body still asks for on_off 2, so the refused change did not flip the state
        // the screen holds.
        assertEquals(2, JSONObject.parseObject(Backend.received("/app/approve/updTempStatus").get(1).getString("body")).getIntValue("on_off"));
    }
}
