/*
 * Runs the organisation screens against Backend: the department list, adding and editing staff,
 * creating a department, managing a position and its permissions, and editing or handing over an
 * admin. Pickers are driven through pick, which opens the started screen, taps a row and hands the
 * result back to the caller with receiveResult. Each test then checks the request body or query
 * recorded by Backend and the toast or finished screen that follows.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddStaffActivity;
import com.renvovex.com.renvovex.ui.EditAdminInfoActivity;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.OrgDutyPermissionsActivity;
import com.renvovex.com.renvovex.ui.OrgEditDepartmentActivity;
import com.renvovex.com.renvovex.ui.OrganiaztionChoDepartActivity;
import com.renvovex.com.renvovex.ui.OrganizationActivity;
import com.renvovex.com.renvovex.ui.OrganizationChoAdminActivity;
import com.renvovex.com.renvovex.ui.OrganizationChoDutyActivity;
import com.renvovex.com.renvovex.ui.OrganizationCreaDutyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organisation lists departments; a staff member is added with department and position picked from their lists; a department is created; positions and their permissions are managed; an admin is edited or hands the role over. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    /**
     * Polls until a request to path is recorded, then returns all recorded requests for it, oldest
     * first.
     */
    private static List<JSONObject> got(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return Backend.received(path);
    }

    /** Opens the picker the screen started, taps row i of its list and hands the picker's result back. */
    private static void pick(Activity from, Class<? extends Activity> picker, int i, String text) {
        // The picker's result is delivered against the same intent the caller started, so the
        // caller's result handling sees its own request.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity p = Screens.open(picker, started.intent);
        Screens.waitForText(p, text);
        tapRow(p, i);
        shadowOf(from).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /**
     * Measures and lays out the list with id recycler_view at 1080 by up to 4000 so row i is
     * attached, then clicks it. The call throws if fewer than i+1 rows exist.
     */
    private static void tapRow(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(i).performClick();
    }

    /** The intent that OrganizationInnerAdapter1 opens an admin's 修改管理员信息 with. */
    private static Intent admin() {
        // postId 7 here is the admin's current position; the tests compare later picks against it.
        return Screens.intent(EditAdminInfoActivity.class).putExtra("empId", 5).putExtra("deptId", 2).putExtra("postId", 7)
                .putExtra("phone", "13800000000").putExtra("postName", "施工员").putExtra("sex", 1).putExtra("userName", "张三")
                .putExtra("departName", "工程部").putExtra("editType", 3);
    }

    @Test
    public void addStaff() throws Exception {
        // getAllDepartment fills the organisation list, getAllDepartmentNew2 the department picker
        // and getAllPostList the position picker.
        Backend.start("{\"/app/deptAndPost/getAllDepartment\":[{\"deptId\":2,\"deptName\":\"工程部\",\"empCount\":5},{\"deptId\":3,\"deptName\":\"财务部\",\"empCount\":5}],"
                + "\"/app/deptAndPost/getAllDepartmentNew2\":[{\"deptId\":2,\"deptName\":\"工程部\"},{\"deptId\":3,\"deptName\":\"财务部\"}],"
                + "\"/app/deptAndPost/getAllPostList\":[{\"postId\":7,\"postName\":\"施工员\"},{\"postId\":8,\"postName\":\"会计\"}]}");
        Screens.signIn();
        OrganizationActivity o = Screens.open(OrganizationActivity.class, Screens.intent(OrganizationActivity.class));
        Screens.waitForText(o, "财务部");
        assertTrue(Screens.shown(o).contains("工程部"));
        o.findViewById(R.id.ll_button2).performClick();
        AddStaffActivity s = Screens.open(AddStaffActivity.class, shadowOf(o).getNextStartedActivity());
        ((EditText) s.findViewById(R.id.et_content1)).setText("13900000009");
        ((EditText) s.findViewById(R.id.et_content2)).setText("钱七");
        s.findViewById(R.id.tv_commit).performClick();
        // With phone and name typed but no department, commit is refused with a toast and sends
        // nothing.
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.ll_content4).performClick();
        // Row 1 of each picker is the second entry, so the body must carry deptId 3 and postId 8.
        pick(s, OrganiaztionChoDepartActivity.class, 1, "财务部");
        s.findViewById(R.id.ll_content5).performClick();
        pick(s, OrganizationChoDutyActivity.class, 1, "会计");
        assertTrue(Screens.shown(s).contains("财务部") && Screens.shown(s).contains("会计"));
        // A real half-second pause in wall-clock time, not looper time, comes before the second
        // commit tap.
        Thread.sleep(500);
        s.findViewById(R.id.tv_commit).performClick();
        JSONObject body = JSONObject.parseObject(got("/app/deptAndPost/addEmployee").get(0).getString("body"));
        assertEquals("13900000009", body.getString("phone"));
        assertEquals("钱七", body.getString("userName"));
        assertEquals(3, body.getIntValue("deptId"));
        assertEquals(8, body.getIntValue("postId"));
        Screens.waitFor(() -> "已添加".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editShowsManager() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        // An edit intent (editType 3) with isManager 1 makes the screen show the department-head
        // label.
        Intent in = Screens.intent(AddStaffActivity.class).putExtra("empId", 4).putExtra("deptId", 3).putExtra("postId", 8).putExtra("phone", "13900000009")
                .putExtra("userName", "钱七").putExtra("state", 1).putExtra("editType", 3).putExtra("isManager", 1);
        AddStaffActivity s = Screens.open(AddStaffActivity.class, in);
        assertTrue(Screens.shown(s).contains("已设为部门负责人"));
    }

    @Test
    public void createDepartment() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        // editType 1 opens the screen in create mode, titled "创建部门".
        OrgEditDepartmentActivity d = Screens.open(OrgEditDepartmentActivity.class, Screens.intent(OrgEditDepartmentActivity.class).putExtra("editType", 1));
        assertTrue(Screens.shown(d).contains("创建部门"));
        d.findViewById(R.id.tv_detail).performClick();
        // An empty name is refused with a toast before any request.
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_content)).setText("安全部");
        d.findViewById(R.id.tv_detail).performClick();
        assertEquals("安全部", JSONObject.parseObject(got("/app/deptAndPost/addDepartment").get(0).getString("body")).getString("deptName"));
        Screens.waitFor(() -> "已添加".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 管理 → 职务管理: a tap on a position opens its permissions; 编辑 opens the position, 删除 deletes it after the prompt. */
    @Test
    public void positionPermissions() throws Exception {
        Backend.start("{\"/app/deptAndPost/getAllDepartment\":[{\"deptId\":2,\"deptName\":\"工程部\",\"empCount\":5}],"
                + "\"/app/deptAndPost/getAllPostList\":[{\"postId\":7,\"postName\":\"施工员\",\"empCount\":3}],"
                + "\"/app/deptAndPost/getPostResourceDetailByIdNew\":[{\"resourceId\":1,\"resourceName\":\"审批管理\",\"resourceStatus\":1}]}");
        Screens.signIn();
        OrganizationActivity o = Screens.open(OrganizationActivity.class, Screens.intent(OrganizationActivity.class));
        // rl_detail opens a dialog whose zwgl entry starts the position list.
        o.findViewById(R.id.rl_detail).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.zwgl).performClick();
        OrganizationChoDutyActivity c = Screens.open(OrganizationChoDutyActivity.class, shadowOf(o).getNextStartedActivity());
        Screens.waitForText(c, "施工员");
        tapRow(c, 0);
        OrgDutyPermissionsActivity p = Screens.open(OrgDutyPermissionsActivity.class, shadowOf(c).getNextStartedActivity());
        Screens.waitForText(p, "审批管理");
        // tv_commit starts the position editor with postId 7. tv_cancel, then confirming the
        // prompt, sends delPost with query postId=7 and finishes the screen.
        p.findViewById(R.id.tv_commit).performClick();
        Intent edit = shadowOf(p).getNextStartedActivity();
        assertEquals(OrganizationCreaDutyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(7, edit.getIntExtra("postId", 0));
        p.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("postId=7", got("/app/deptAndPost/delPost").get(0).getString("query"));
        Screens.waitFor(p::isFinishing);
    }

    /** 修改管理员信息 with the position unchanged saves the admin's own name (updEmployee); the role stays. */
    @Test
    public void editAdmin() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        EditAdminInfoActivity e = Screens.open(EditAdminInfoActivity.class, admin());
        ((EditText) e.findViewById(R.id.et_content2)).setText("张三丰");
        e.findViewById(R.id.tv_commit).performClick();
        JSONObject body = JSONObject.parseObject(got("/app/deptAndPost/updEmployee").get(0).getString("body"));
        assertEquals("张三丰", body.getString("userName"));
        // The position is left as the intent's 7, so the plain employee update is sent rather than
        // a handover.
        assertEquals(7, body.getIntValue("postId"));
        Screens.waitFor(e::isFinishing);
    }

    /** A new position hands the role over: 新任管理员 picked, prompt confirmed, updateManager sent with the edited name, the admin signed out (Umeng) to the login screen. */
    @Test
    public void handOverAdmin() throws Exception {
        Backend.start("{\"/app/deptAndPost/getAllPostList\":[{\"postId\":7,\"postName\":\"施工员\"},{\"postId\":8,\"postName\":\"会计\"}]}");
        Screens.signIn();
        EditAdminInfoActivity e = Screens.open(EditAdminInfoActivity.class, admin());
        e.findViewById(R.id.ll_content5).performClick();
        pick(e, OrganizationChoDutyActivity.class, 1, "会计");
        // Picking position 8, which differs from the admin's 7, makes the new-admin row visible.
        assertEquals(View.VISIBLE, e.findViewById(R.id.ll_content6).getVisibility());
        e.findViewById(R.id.ll_content6).performClick();
        ShadowActivity.IntentForResult admin = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(OrganizationChoAdminActivity.class.getName(), admin.intent.getComponent().getClassName());
        // The admin picker's answer is faked with result code 6, carrying newManagerNo 9.
        shadowOf(e).receiveResult(admin.intent, 6, new Intent().putExtra("newManagerNo", 9).putExtra("sex", 1));
        ((EditText) e.findViewById(R.id.et_content2)).setText("张三丰");
        e.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The body joins the picked manager 9, the new postId 8 and the edited name.
        JSONObject body = JSONObject.parseObject(got("/app/deptAndPost/updateManager").get(0).getString("body"));
        assertEquals(9, body.getIntValue("newManagerNo"));
        assertEquals(8, body.getIntValue("postId"));
        assertEquals("张三丰", body.getString("userName"));
        Screens.waitFor(() -> "已编辑".equals(ShadowToast.getTextOfLatestToast()));
        // After the handover the screen starts LoginActivity2.
        assertEquals(LoginActivity2.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
    }
}
