/*
 * Covers sending and receiving team files. The sending test shows the sent list and opens
 * PostActivity with the default project. It then validates the title, uploads a picked text file
 * once the security token is fetched, and chooses one recipient. Last, it checks the addTeamFile
 * body, including that the attachment URL matches an object stored under the bucket prefix. The
 * receiving test checks that the unread list is requested with isRead=0 and shows both titles.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.PostActivity;
import com.renvovex.com.renvovex.ui.SendTextActivity;
import com.renvovex.com.renvovex.ui.UnreadFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendFileTest {
    @Test
    public void sendsFileToColleague() throws Exception {
        // The project marked isDefault supplies the projId 5 handed to PostActivity. The token
        // reply names the bucket whose name prefixes the stored-object lookup at the end.
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"isDefault\":1}],"
                + "\"/app/teamFile/getTeamFileSendList\":{\"unreadCount\":1,\"data\":[{\"id\":1,\"title\":\"图纸会审纪要\",\"sendTime\":1700000000000},{\"id\":2,\"title\":\"安全交底记录\",\"sendTime\":1700000000000}]},"
                + "\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\",\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        Screens.signIn();
        SendTextActivity a = Screens.open(SendTextActivity.class, Screens.intent(SendTextActivity.class));
        Screens.waitForText(a, "图纸会审纪要");
        Screens.waitForText(a, "安全交底记录");
        a.findViewById(R.id.send).performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(5, in.getIntExtra("projId", 0));
        PostActivity p = Screens.open(PostActivity.class, in);
        p.findViewById(R.id.send).performClick();
        // Sending without a title is refused first.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.et_title)).setText("十月进度报告");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real temporary .txt file is written so the upload has content. The later wait matches
        // any recorded path ending in .txt.
        File f = File.createTempFile("jindu", ".txt");
        Files.write(f.toPath(), "进度".getBytes("UTF-8"));
        Screens.settle();
        p.findViewById(R.id.upload).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The upload click may first show a dialog with tv_confirm; it is accepted only when that
        // view exists.
        if (d.findViewById(R.id.tv_confirm) != null) d.findViewById(R.id.tv_confirm).performClick();
        // The upload click requests the token, which ends up in AppContext.securityTokenBean. The
        // gallery option is tapped after it is set.
        Screens.waitFor(() -> AppContext.securityTokenBean != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        // Returns the picked file as a RESULT_OK (-1) result, built by
        // PictureSelector.putIntentResult.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), -1, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        Screens.waitFor(() -> Backend.journal().stream().anyMatch(o -> ((JSONObject) o).getString("path").endsWith(".txt")));

        // Recipients come back as a list of AccetptBean, each holding its checked EmpsBean users.
        // User 3 must appear as acceptUserNo.
        p.findViewById(R.id.accepts_layout).performClick();
        EmpsBean e = new EmpsBean();
        e.setUserNo(3);
        e.setUserName("赵六");
        e.setChecked(true);
        AccetptBean c = new AccetptBean();
        c.setCompanyName("华建集团");
        c.setCompanyNo(1);
        c.setProjId(5);
        c.setUserLists(Collections.singletonList(e));
        // The list is cast to Serializable so putExtra stores it as a serializable extra.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), 6,
                new Intent().putExtra("mAccetptBeanList", (Serializable) new ArrayList<>(Collections.singletonList(c))));
        Screens.settle();
        p.findViewById(R.id.send).performClick();
        Screens.waitFor(() -> !Backend.received("/app/teamFile/addTeamFile").isEmpty());
        JSONObject r = Backend.received("/app/teamFile/addTeamFile").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("十月进度报告", b.getString("title"));
        assertEquals(5, b.getIntValue("projId"));
        assertEquals(3, b.getJSONArray("fileAccetpLists").getJSONObject(0).getIntValue("acceptUserNo"));
        String url = b.getJSONArray("attaches").getJSONObject(0).getString("attachUrl");
        // The attachment URL, prefixed with the bucket name, must match an object that the upload
        // stored.
        assertNotNull(Backend.object("/renvovex" + url));
    }

    @Test
    public void listsUnreadFile() throws Exception {
        Backend.start("{\"/app/teamFile/getTeamFileAcceptList\":{\"unreadCount\":2,\"data\":[{\"id\":7,\"title\":\"消防验收通知\",\"isRead\":2,\"sendTime\":1700000000000,\"attachCount\":1,"
                + "\"attaches\":[{\"attachUrl\":\"/files/xf.pdf\",\"attachName\":\"消防整改.pdf\",\"attachType\":\"pdf\"}]},{\"id\":8,\"title\":\"塔吊检测报告\",\"isRead\":2,\"sendTime\":1700000000000}]}}");
        Screens.signIn();
        UnreadFileActivity a = Screens.open(UnreadFileActivity.class, Screens.intent(UnreadFileActivity.class));
        Screens.waitForText(a, "消防验收通知");
        assertTrue(Screens.shown(a).contains("塔吊检测报告"));
        // The unread screen requests isRead=0 even though both items carry isRead 2 in the reply.
        assertTrue(Backend.received("/app/teamFile/getTeamFileAcceptList").get(0).getString("query").contains("isRead=0"));
    }
}
