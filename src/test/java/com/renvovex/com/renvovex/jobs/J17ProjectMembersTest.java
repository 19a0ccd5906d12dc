package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ProjectItemPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class J17ProjectMembersTest {
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.options1)).setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void assignsLogAndAcceptanceDuties() throws Exception {
        Backend.start("{\"/app//project/getProjectEmployee\":[{\"userName\":\"王五\",\"userNo\":2,\"postType\":1,\"projPosId\":11,\"postName\":\"项目经理\"},{\"userName\":\"赵六\",\"userNo\":3,\"postType\":1,\"projPosId\":12,\"postName\":\"施工员\"}]}");
        Screens.signIn();
        ProjectItemPersonActivity a = Screens.open(ProjectItemPersonActivity.class,
                Screens.intent(ProjectItemPersonActivity.class).putExtra("projId", 5).putExtra("userName", "王五"));
        Screens.waitForText(a, "赵六");
        assertTrue(Screens.shown(a).contains("王五"));
        a.findViewById(R.id.ll_add).performClick();
        assertEquals("请指定日志、点收负责人", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_content1).performClick();
        pick(0);
        a.findViewById(R.id.ll_content2).performClick();
        pick(1);
        a.findViewById(R.id.ll_add).performClick();
        Screens.waitFor(() -> !Backend.received("/app/project/addProjDeptEmpNew").isEmpty());
        JSONObject r = Backend.received("/app/project/addProjDeptEmpNew").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(5, b.getIntValue("projId"));
        JSONArray e = b.getJSONArray("addProjDetpEmps");
        assertEquals(2, e.getJSONObject(0).getIntValue("userNo"));
        assertEquals(11, e.getJSONObject(0).getIntValue("projPostId"));
        assertEquals(3, e.getJSONObject(0).getIntValue("postType"));
        assertEquals(3, e.getJSONObject(1).getIntValue("userNo"));
        assertEquals(2, e.getJSONObject(1).getIntValue("postType"));
    }
}
