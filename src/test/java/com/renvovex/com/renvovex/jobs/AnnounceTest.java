/*
 * Robolectric tests for publishing announcements: a new one in a chosen channel, a saved draft, a
 * draft published from the preview screen, and a new one with an uploaded file attached. Each test
 * seeds Backend, signs in, and drives PublishAnnounceActivity, following its started intents into
 * the channel chooser, draft list and preview screens. Sub-screens are either opened from the
 * recorded intent with their result fed back, or replaced by a hand-built result intent. row and
 * find locate list rows by their visible text, so tests can tap a row without knowing its
 * position.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AttachPreviewActivity;
import com.renvovex.com.renvovex.ui.ChooseChannelActivity;
import com.renvovex.com.renvovex.ui.PublishAnnounceActivity;
import com.renvovex.com.renvovex.ui.UnPublishAnnounceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnounceTest {
    @Test
    public void publishAnnouncementInChannel() throws Exception {
        Backend.start("{\"/app/announce/getAllAnunType\":[{\"id\":\"5\",\"typeName\":\"安全公告\"},{\"id\":\"6\",\"typeName\":\"人事公告\"}],"
                + "\"/app/announce/addAnnounce\":{}}");
        Screens.signIn();
        Intent in = Screens.intent(PublishAnnounceActivity.class).putExtra("editType", 1).putExtra("isRePub", false);
        PublishAnnounceActivity a = Screens.open(PublishAnnounceActivity.class, in);
        a.findViewById(R.id.tv_bottom3).performClick();
        // Publishing without a channel is refused with a toast.
        assertEquals("请选择公告栏目", ShadowToast.getTextOfLatestToast());
        ShadowActivity sa = shadowOf(a);
        a.findViewById(R.id.ll_content1).performClick();
        // The chooser is started for a result, so its intent is taken from the for-result record.
        Intent i = sa.getNextStartedActivityForResult().intent;
        ChooseChannelActivity c = Screens.open(ChooseChannelActivity.class, i);
        Screens.waitForText(c, "人事公告");
        assertTrue(Screens.shown(c).contains("安全公告"));
        row(c, "安全公告").performClick();
        // The chooser's own result intent is fed back with code 6, the same code the hand-built
        // channel result uses in publishesUploadedAttachment.
        sa.receiveResult(i, 6, shadowOf(c).getResultIntent());
        assertEquals("安全公告", ((TextView) a.findViewById(R.id.tv_content1)).getText().toString());

        ((EditText) a.findViewById(R.id.et_content2)).setText("节前安全检查");
        ((EditText) a.findViewById(R.id.et_content3)).setText("各项目部于本周五前完成节前安全自查");
        // settle lets pending UI work finish before the submit click.
        Screens.settle();
        a.findViewById(R.id.tv_bottom3).performClick();
        Screens.waitFor(() -> !Backend.received("/app/announce/addAnnounce").isEmpty());
        JSONObject r = Backend.received("/app/announce/addAnnounce").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        // Channel 安全公告 has id "5", which the request sends as typeId.
        assertEquals("5", b.getString("typeId"));
        assertEquals("节前安全检查", b.getString("title"));
        assertEquals("各项目部于本周五前完成节前安全自查", b.getString("content"));
        Screens.waitFor(a::isFinishing);
    }

    @Test
    public void publishesDraft() throws Exception {
        Backend.start("{\"/app/announce/getNoPushAnnounces\":{\"total\":1,\"data\":[{\"id\":13,\"typeId\":5,\"typeName\":\"安全公告\",\"title\":\"节前安全检查\","
                + "\"content\":\"周五前完成自查\",\"attaches\":[{\"id\":41,\"attachName\":\"检查表.pdf\",\"attachUrl\":\"/a/41.pdf\"}]}]},"
                + "\"/app/announce/saveAndPushAnnounce\":{}}");
        Screens.signIn();
        UnPublishAnnounceActivity u = Screens.open(UnPublishAnnounceActivity.class, Screens.intent(UnPublishAnnounceActivity.class));
        Screens.waitForText(u, "节前安全检查");
        // Tapping a draft row starts the publish screen with that draft.
        row(u, "节前安全检查").performClick();
        PublishAnnounceActivity a = Screens.open(PublishAnnounceActivity.class, shadowOf(u).getNextStartedActivity());
        a.findViewById(R.id.tv_bottom3).performClick();
        Screens.waitFor(() -> !Backend.received("/app/announce/saveAndPushAnnounce").isEmpty());
        JSONObject b = JSONObject.parseObject(Backend.received("/app/announce/saveAndPushAnnounce").get(0).getString("body"));
        // Publishing a draft goes through saveAndPushAnnounce with the draft id 13 and keeps its
        // existing attachment URL.
        assertEquals(13, b.getIntValue("announceId"));
        assertEquals("/a/41.pdf", b.getJSONArray("attaches").getJSONObject(0).getString("attachUrl"));
        Screens.waitFor(a::isFinishing);
    }

    @Test
    public void previewPublishUpdatesDraft() throws Exception {
        Backend.start("{\"/app/announce/getNoPushAnnounces\":{\"total\":1,\"data\":[{\"id\":13,\"typeId\":5,\"typeName\":\"安全公告\",\"title\":\"节前安全检查\","
                + "\"content\":\"周五前完成自查\",\"attaches\":[]}]},\"/app/announce/updAnnouncement\":{}}");
        Screens.signIn();
        UnPublishAnnounceActivity u = Screens.open(UnPublishAnnounceActivity.class, Screens.intent(UnPublishAnnounceActivity.class));
        Screens.waitForText(u, "节前安全检查");
        row(u, "节前安全检查").performClick();
        PublishAnnounceActivity a = Screens.open(PublishAnnounceActivity.class, shadowOf(u).getNextStartedActivity());
        // tv_bottom1 leads to the preview screen; the update request is sent by committing there.
        a.findViewById(R.id.tv_bottom1).performClick();
        AttachPreviewActivity p = Screens.open(AttachPreviewActivity.class, shadowOf(a).getNextStartedActivity());
        p.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/announce/updAnnouncement").isEmpty());
        // The preview's commit updates draft 13 through updAnnouncement.
        assertEquals("13", JSONObject.parseObject(Backend.received("/app/announce/updAnnouncement").get(0).getString("body")).getString("announceId"));
    }

    @Test
    public void publishesUploadedAttachment() throws Exception {
        Backend.start("{\"/app/announce/addAnnounce\":{},\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\","
                + "\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        Screens.signIn();
        PublishAnnounceActivity a = Screens.open(PublishAnnounceActivity.class, Screens.intent(PublishAnnounceActivity.class).putExtra("editType", 1));
        a.findViewById(R.id.ll_content1).performClick();
        // Skips the chooser by returning its result directly: channel id "5" and title 安全公告.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 6, new Intent().putExtra("channelId", "5").putExtra("title", "安全公告"));
        ((EditText) a.findViewById(R.id.et_content2)).setText("节前安全检查");
        ((EditText) a.findViewById(R.id.et_content3)).setText("周五前完成自查");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File f = File.createTempFile("jiancha", ".txt");
        Files.write(f.toPath(), "自查表".getBytes("UTF-8"));
        a.findViewById(R.id.tv_uploadfile).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The confirm button is clicked only when the latest dialog has one.
        if (d.findViewById(R.id.tv_confirm) != null) d.findViewById(R.id.tv_confirm).performClick();
        // The file result is delivered only after the security token has been fetched, since the
        // upload needs it.
        Screens.waitFor(() -> AppContext.securityTokenBean != null);
        // Returns the temp file's URI as the picker result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The attachment row shows the file name once the file has been taken in.
        Screens.waitForText(a, f.getName());
        Screens.settle();
        a.findViewById(R.id.tv_bottom3).performClick();
        Screens.waitFor(() -> !Backend.received("/app/announce/addAnnounce").isEmpty());
        JSONObject b = JSONObject.parseObject(Backend.received("/app/announce/addAnnounce").get(0).getString("body"));
        // The announcement's attachment carries the local file name.
        assertEquals(f.getName(), b.getJSONArray("attaches").getJSONObject(0).getString("attachName"));
    }

    /**
     * Climbs from the TextView showing the text up to the view whose parent is a RecyclerView,
     * which is the row item itself. The text must be on screen inside a list row; otherwise find
     * returns null and the climb fails.
     */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first in child order; returns the first TextView whose text equals the given string
     * exactly, comparing characters so styled text also matches, or null if none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
