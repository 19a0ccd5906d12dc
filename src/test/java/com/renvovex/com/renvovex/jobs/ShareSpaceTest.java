/*
 * Exercises shared spaces in Robolectric against a canned backend. One test lists the spaces, sees
 * creation refused without a name, and adds members through the member picker. It forwards the
 * picker's result by hand, because the shadow activities don't deliver it, and checks the
 * addSpaceShare body. The other test returns three album picks from a faked picker. Only the two
 * picks with real file paths lead to addSpaceShareFile requests, each named after its file.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChoReceiveActivity;
import com.renvovex.com.renvovex.ui.CreateShareSpaceActivity;
import com.renvovex.com.renvovex.ui.ShareSpaceActivity;
import com.renvovex.com.renvovex.ui.ShareSpaceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareSpaceTest {
    @Test
    public void createsSharedSpaceWithMembers() throws Exception {
        // The department list holds one department with two members, users 2 and 3.
        Backend.start("{\"/app/documentNew/share/getSpaceShareList\":{\"data\":[{\"id\":1,\"space_name\":\"项目部资料\"},{\"id\":2,\"space_name\":\"安全检查\"}]},"
                + "\"/app/staff/getDepartments\":[{\"deptName\":\"工程部\",\"empCount\":\"2\",\"employees\":[{\"userNo\":2,\"userName\":\"王五\"},{\"userNo\":3,\"userName\":\"赵六\"}]}]}");
        Screens.signIn();
        ShareSpaceActivity a = Screens.open(ShareSpaceActivity.class, Screens.intent(ShareSpaceActivity.class).putExtra("title", "共享空间"));
        Screens.waitForText(a, "项目部资料");
        Screens.waitForText(a, "安全检查");
        a.findViewById(R.id.btn_new_space).performClick();
        CreateShareSpaceActivity c = Screens.open(CreateShareSpaceActivity.class, shadowOf(a).getNextStartedActivity());
        c.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入空间名称", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets the toast and any posted work finish before the member row
        // is clicked.
        ShadowLooper.idleMainLooper();
        c.findViewById(R.id.member_layout).performClick();
        Intent toPick = shadowOf(c).getNextStartedActivity();
        ChoReceiveActivity p = Screens.open(ChoReceiveActivity.class, toPick);
        Screens.waitForText(p, "工程部");
        RecyclerView departs = p.findViewById(R.id.recycler_view);
        // Clicking the department row expands it; the test then waits for the second member's name
        // to appear.
        departs.getChildAt(0).performClick();
        Screens.waitForText(p, "赵六");
        // Tapping iv_cho on the first row selects members; the assertions below expect both
        // members to end up in userLists.
        departs.getChildAt(0).findViewById(R.id.iv_cho).performClick();
        p.findViewById(R.id.tv_confirm).performClick();
        // The picker's own result code and intent are handed back to the create screen by hand.
        shadowOf(c).receiveResult(toPick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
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
        // Index 1 of userLists is user 3, so members keep the order in which the department listed
        // them.
        assertEquals(3, u.getJSONObject(1).getIntValue("user_no"));
        assertEquals("赵六", u.getJSONObject(1).getString("user_name"));
    }

    @Test
    public void albumUploadNamesEachFile() throws Exception {
        String add = "/app/documentNew/share/addSpaceShareFile";
        // The security-token response lets the upload start; the screen stores it in
        // AppContext.securityTokenBean.
        Backend.start("{\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\",\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        Screens.signIn();
        ShareSpaceBean space = new ShareSpaceBean();
        space.setId(1);
        space.setSpace_name("项目部资料");
        ShareSpaceDetailActivity a = Screens.open(ShareSpaceDetailActivity.class, Screens.intent(ShareSpaceDetailActivity.class).putExtra("space", space));
        // Storage permissions are granted before the click so the picture button starts the picker
        // rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.btn_picture).performClick();
        Screens.waitFor(() -> AppContext.securityTokenBean != null);
        ArrayList<LocalMedia> picks = new ArrayList<>();
        // Three picks: two real two-byte temp files, and one with only a content URI and a null
        // real path.
        for (String name : new String[]{"north", null, "south"}) {
            String path = name == null ? null : Files.write(File.createTempFile(name, ".jpg").toPath(), new byte[]{1, 2}).toString();
            LocalMedia m = new LocalMedia();
            m.setPath(path == null ? "content://media/external/images/9" : path);
            m.setRealPath(path);
            picks.add(m);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), -1, PictureSelector.putIntentResult(picks));
        // Exactly two upload requests are expected, because the pick without a real path is left
        // out. A null loadingDialog means the upload has finished.
        Screens.waitFor(() -> Backend.received(add).size() == 2 && a.loadingDialog == null);
        HashSet<String> names = new HashSet<>();
        for (JSONObject r : Backend.received(add)) {
            names.add(JSONObject.parseObject(r.getString("body")).getJSONArray("attaches").getJSONObject(0).getString("attachName"));
        }
        // Names are compared as sets because the two uploads may finish in either order; each
        // attachName equals its temp file's name.
        assertEquals(new HashSet<>(Arrays.asList(new File(picks.get(0).getRealPath()).getName(), new File(picks.get(2).getRealPath()).getName())), names);
    }
}
