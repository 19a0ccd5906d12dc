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
import com.renvovex.com.renvovex.ui.OrgEditDepartmentActivity;
import com.renvovex.com.renvovex.ui.OrganiaztionChoDepartActivity;
import com.renvovex.com.renvovex.ui.OrganizationActivity;
import com.renvovex.com.renvovex.ui.OrganizationChoDutyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: the organisation lists departments; a staff member is added with department and position picked from their lists; a department is created. */
@RunWith(RobolectricTestRunner.class)
public class J11OrganizationTest {

    private static List<JSONObject> got(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return Backend.received(path);
    }

    /** Opens the picker the screen started, taps row i of its list and hands the picker's result back. */
    private static void pick(Activity from, Class<? extends Activity> picker, int i, String text) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity p = Screens.open(picker, started.intent);
        Screens.waitForText(p, text);
        RecyclerView list = p.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(i).performClick();
        shadowOf(from).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void addStaff() throws Exception {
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
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.ll_content4).performClick();
        pick(s, OrganiaztionChoDepartActivity.class, 1, "财务部");
        s.findViewById(R.id.ll_content5).performClick();
        pick(s, OrganizationChoDutyActivity.class, 1, "会计");
        assertTrue(Screens.shown(s).contains("财务部") && Screens.shown(s).contains("会计"));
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
    public void createDepartment() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        OrgEditDepartmentActivity d = Screens.open(OrgEditDepartmentActivity.class, Screens.intent(OrgEditDepartmentActivity.class).putExtra("editType", 1));
        assertTrue(Screens.shown(d).contains("创建部门"));
        d.findViewById(R.id.tv_detail).performClick();
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_content)).setText("安全部");
        d.findViewById(R.id.tv_detail).performClick();
        assertEquals("安全部", JSONObject.parseObject(got("/app/deptAndPost/addDepartment").get(0).getString("body")).getString("deptName"));
        Screens.waitFor(() -> "已添加".equals(ShadowToast.getTextOfLatestToast()));
    }
}
