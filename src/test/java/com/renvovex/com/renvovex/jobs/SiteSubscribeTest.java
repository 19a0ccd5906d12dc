/*
 * Robolectric test for the site feed and its subscription settings. It checks the feed entries,
 * opens the settings screen for a result, and confirms that saving with no type selected is
 * refused. It then saves two types and one project, and reads back the POST body. The type
 * checkboxes map to 1-based ids by their order in TYPES, which is how the expected typeIds string
 * is derived.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.SiteManagementActivity;
import com.renvovex.com.renvovex.ui.SubscribeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiteSubscribeTest {
    /**
     * The six type checkboxes in id order; position 0 is type 1, so cb_gongchengrizhi at position
     * 2 is type 3.
     */
    private static final int[] TYPES = {R.id.cb_xianchang, R.id.cb_tongzhi, R.id.cb_gongchengrizhi, R.id.cb_jindu, R.id.cb_renwu, R.id.cb_suopei};

    @Test
    public void siteFeedAndSubscriptions() throws Exception {
        // The type list stub returns ids 1 and 3, which is why cb_gongchengrizhi starts checked.
        Backend.start("{\"/app/sceneNew/scene/getSceneNewList\":{\"data\":["
                + "{\"itemType\":1,\"content\":\"塔吊安装完成\",\"source_name\":\"现场\",\"projectName\":\"一号楼\",\"userName\":\"李四\",\"source_type\":1},"
                + "{\"itemType\":1,\"content\":\"基坑验收通过\",\"source_name\":\"现场\",\"projectName\":\"二号楼\",\"userName\":\"王五\",\"source_type\":1}]},"
                + "\"/app/sceneNew/scene/getSceneNewProjectList\":[{\"projId\":3,\"projectName\":\"一号楼\"},{\"projId\":4,\"projectName\":\"二号楼\"}],"
                + "\"/app/sceneNew/scene/getSceneNewTypeList\":[{\"typeId\":1},{\"typeId\":3}],\"/app/sceneNew/scene/addSceneNewProject\":{}}");
        Screens.signIn();
        SiteManagementActivity m = Screens.open(SiteManagementActivity.class, Screens.intent(SiteManagementActivity.class));
        Screens.waitForText(m, "基坑验收通过");
        assertTrue(Screens.shown(m).contains("塔吊安装完成"));
        click(m, R.id.tv_detail);
        // The settings screen is started for a result, with from set to 1 for this caller.
        Intent i = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(1, i.getIntExtra("from", 0));

        SubscribeSettingActivity s = Screens.open(SubscribeSettingActivity.class, i);
        Screens.waitForText(s, "二号楼");
        assertTrue(Screens.shown(s).contains("一号楼"));
        assertTrue(((CheckBox) s.findViewById(R.id.cb_gongchengrizhi)).isChecked());
        for (int id : TYPES) {
            ((CheckBox) s.findViewById(id)).setChecked(false);
        }
        click(s, R.id.btn_ok);
        // All six boxes cleared, so saving is refused with a toast.
        assertEquals("请订阅信息类型", ShadowToast.getTextOfLatestToast());
        ((CheckBox) s.findViewById(R.id.cb_tongzhi)).setChecked(true);
        ((CheckBox) s.findViewById(R.id.cb_renwu)).setChecked(true);
        ViewGroup projects = s.findViewById(R.id.ll_project_content);
        // Row 1 is projId 4; deleting it leaves only projId 3, hence projIds "3".
        assertEquals("二号楼", ((TextView) projects.getChildAt(1).findViewById(R.id.proj_name)).getText().toString());
        projects.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        click(s, R.id.btn_ok);
        Screens.waitFor(() -> !Backend.received("/app/sceneNew/scene/addSceneNewProject").isEmpty());
        JSONObject r = Backend.received("/app/sceneNew/scene/addSceneNewProject").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("3", b.getString("projIds"));
        // cb_tongzhi is position 1, so id 2, and cb_renwu is position 4, so id 5, joined with a
        // semicolon.
        assertEquals("2;5", b.getString("typeIds"));
        // The screen closes itself once the save reply arrives.
        Screens.waitFor(s::isFinishing);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
