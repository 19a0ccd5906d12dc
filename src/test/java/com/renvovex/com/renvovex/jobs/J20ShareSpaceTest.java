package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CreateShareSpaceActivity;
import com.renvovex.com.renvovex.ui.ShareSpaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class J20ShareSpaceTest {
    @Test
    public void createsSharedSpaceWithMembers() throws Exception {
        Backend.start("{\"/app/documentNew/share/getSpaceShareList\":{\"data\":[{\"id\":1,\"space_name\":\"项目部资料\"},{\"id\":2,\"space_name\":\"安全检查\"}]}}");
        Screens.signIn();
        ShareSpaceActivity a = Screens.open(ShareSpaceActivity.class, Screens.intent(ShareSpaceActivity.class).putExtra("title", "共享空间"));
        Screens.waitForText(a, "项目部资料");
        Screens.waitForText(a, "安全检查");
        a.findViewById(R.id.btn_new_space).performClick();
        CreateShareSpaceActivity c = Screens.open(CreateShareSpaceActivity.class, shadowOf(a).getNextStartedActivity());
        c.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入空间名称", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        c.findViewById(R.id.member_layout).performClick();
        Intent pick = new Intent().putIntegerArrayListExtra("userNos", new ArrayList<>(Arrays.asList(2, 3)))
                .putStringArrayListExtra("userNames", new ArrayList<>(Arrays.asList("王五", "赵六")));
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), 6, pick);
        ((EditText) c.findViewById(R.id.et_name)).setText("二标段图纸");
        ShadowLooper.idleMainLooper();
        c.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/documentNew/share/addSpaceShare").isEmpty());
        JSONObject r = Backend.received("/app/documentNew/share/addSpaceShare").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("二标段图纸", b.getString("space_name"));
        JSONArray u = b.getJSONArray("userLists");
        assertEquals(2, u.size());
        assertEquals(3, u.getJSONObject(1).getIntValue("user_no"));
        assertEquals("赵六", u.getJSONObject(1).getString("user_name"));
    }
}
