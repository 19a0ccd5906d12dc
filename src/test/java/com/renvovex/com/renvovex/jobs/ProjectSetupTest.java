/*
 * Tests for creating and editing a project, for the empty project-type list, and for the project
 * menu surviving rotation. CreateProjectActivity's pickers are never opened. answer captures the
 * intent each tap starts and feeds result data back for it, while pick drives the wheel dialogs.
 * Every request body is checked from Backend's journal.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.ProjectDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ClassificationSettingsActivity;
import com.renvovex.com.renvovex.ui.CreateProjectActivity;
import com.renvovex.com.renvovex.ui.ProjectManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectSetupTest {
    /**
     * Works on the latest dialog, so it must follow the tap that opened the wheel. It sets
     * options1 to the index and then presses btnSubmit.
     */
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.options1)).setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Taps the view, takes the intent that the tap started and delivers data as that screen's
     * result with code 6, without opening it.
     */
    private static void answer(CreateProjectActivity c, int viewId, Intent data) {
        c.findViewById(viewId).performClick();
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), 6, data);
    }

    @Test
    public void createsProject() throws Exception {
        // The script returns one project type (id 3), two existing projects for the list, 9 as the
        // addProject reply, and a power-centre reply with power_7 true.
        Backend.start("{\"/app/project/getAllProjectType\":[{\"projTypeId\":3,\"projTypeName\":\"房建\"}],\"/app/project/getProjectListByCondition\":[{\"projectId\":1,\"projectName\":\"滨江花园一期\"},{\"projectId\":2,\"projectName\":\"城西综合体\"}],\"/app/project/addProject\":9,\"/app/centre/getPowerCentre\":{\"power_7\":true}}");
        Screens.signIn();
        ProjectManageActivity a = Screens.open(ProjectManageActivity.class, Screens.intent(ProjectManageActivity.class));
        Screens.waitForText(a, "滨江花园一期");
        Screens.waitForText(a, "城西综合体");
        a.findViewById(R.id.iv_add).performClick();
        CreateProjectActivity c = Screens.open(CreateProjectActivity.class, shadowOf(a).getNextStartedActivity());
        c.findViewById(R.id.tv_commit).performClick();
        // An empty form is refused first on the project type with the 请选择项目分类 toast.
        assertEquals("请选择项目分类", ShadowToast.getTextOfLatestToast());
        answer(c, R.id.ll_content1, new Intent().putExtra("projTypeId", 3).putExtra("projTypeName", "房建"));
        answer(c, R.id.ll_content6, new Intent().putExtra("userNo", 1).putExtra("name", "张三"));
        // Location permissions are granted and the GPS provider enabled before the area result is
        // delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) c.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answer(c, R.id.ll_content8, new Intent().putExtra("provinceName", "浙江省").putExtra("cityName", "杭州市").putExtra("districtName", "滨江区"));
        c.findViewById(R.id.ll_content7).performClick();
        // The asserts below expect projState 2 and settleType 1 after these two wheel picks.
        pick(1);
        c.findViewById(R.id.tv_content5).performClick();
        pick(0);
        ((EditText) c.findViewById(R.id.et_content2)).setText("钱江新城A座");
        ((EditText) c.findViewById(R.id.et_content3)).setText("钱江A");
        ((EditText) c.findViewById(R.id.et_content4)).setText("QJA");
        ((EditText) c.findViewById(R.id.et_content6)).setText("1200000");
        Thread.sleep(600);
        c.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/project/addProject").isEmpty());
        JSONObject r = Backend.received("/app/project/addProject").get(0);
        assertEquals("POST", r.getString("method"));
        // The body combines typed text, picked ids (type 3, charge user 1) and the city from the
        // area result. The price text 1200000 must arrive as exactly 1200000.0.
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("钱江新城A座", b.getString("projectName"));
        assertEquals("钱江A", b.getString("projShortTitle"));
        assertEquals("QJA", b.getString("projectNo"));
        assertEquals(3, b.getIntValue("projTypeId"));
        assertEquals(1, b.getIntValue("chargeUserNo"));
        assertEquals(2, b.getIntValue("projState"));
        assertEquals(1, b.getIntValue("settleType"));
        assertEquals(1200000.0, b.getDoubleValue("cntrPrice"), 0);
        assertEquals("杭州市", b.getString("cityName"));
    }

    @Test
    public void editedProjectKeepsItsLocation() throws Exception {
        // A saved project with longitude 120.21 and latitude 30.2 is scripted for the edit screen
        // to load.
        Backend.start("{\"/app/project/getProjectProjInfo\":{\"projId\":5,\"projectName\":\"钱江新城A座\",\"projShortTitle\":\"钱江A\",\"projectNo\":\"QJA\","
                + "\"projDeptName\":\"一部\",\"chargeUserNo\":1,\"projState\":2,\"projStatus\":1,\"projTypeId\":3,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\","
                + "\"districtName\":\"滨江区\",\"longitude\":120.21,\"latitude\":30.2}}");
        Screens.signIn();
        // projId 5 with editType 2 opens the screen on an existing project. Waiting for its name
        // ensures the load has been applied before commit.
        CreateProjectActivity c = Screens.open(CreateProjectActivity.class, Screens.intent(CreateProjectActivity.class).putExtra("projId", 5).putExtra("editType", 2));
        Screens.waitForText(c, "钱江新城A座");
        c.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/project/updProjectProjInfo").isEmpty());
        JSONObject b = JSONObject.parseObject(Backend.received("/app/project/updProjectProjInfo").get(0).getString("body"));
        // Committing without changes must send the loaded coordinates back unchanged, compared
        // exactly with delta 0.
        assertEquals(120.21, b.getDoubleValue("longitude"), 0);
        assertEquals(30.2, b.getDoubleValue("latitude"), 0);
    }

    @Test
    public void emptyProjectTypeListShowsNoData() throws Exception {
        Backend.start("{\"/app/project/getAllProjectType\":[]}");
        Screens.signIn();
        ClassificationSettingsActivity s = Screens.open(ClassificationSettingsActivity.class, Screens.intent(ClassificationSettingsActivity.class));
        // An empty type list must show the 暂无数据 placeholder.
        Screens.waitForText(s, "暂无数据");
    }

    @Test
    public void projectMenuSurvivesRotation() throws Exception {
        Backend.start("{\"/app/project/getAllProjectType\":[],\"/app/project/getProjectListByCondition\":[{\"projectId\":1,\"projectName\":\"滨江花园一期\"}]}");
        Screens.signIn();
        // Built through an ActivityController so the test can recreate the activity as a rotation
        // would.
        ActivityController<ProjectManageActivity> c = Robolectric.buildActivity(ProjectManageActivity.class, Screens.intent(ProjectManageActivity.class)).setup();
        Screens.waitForText(c.get(), "滨江花园一期");
        ProjectBrowseTest.clickRow(c.get().getWindow().getDecorView(), "滨江花园一期");
        Screens.settle();
        // Tapping a project row must show ProjectDialog under its class-name tag.
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag(ProjectDialog.class.getName()));
        c.recreate();
        Screens.settle();
        // After recreate the dialog fragment must not be restored.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag(ProjectDialog.class.getName()));
    }
}
