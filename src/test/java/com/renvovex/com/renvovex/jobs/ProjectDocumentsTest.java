/*
 * One Robolectric test walks the project file cabinet from the dashboard's cabinet page into a
 * folder in DocumentManagerActivity, then into AddFolderActivity. It checks that an empty folder
 * name is refused with a toast, and that a typed name is sent as a POST whose JSON body carries
 * the name, the parent folder id and the project id, after which the add screen finishes.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddFolderActivity;
import com.renvovex.com.renvovex.ui.DocumentManagerActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectDocumentsTest {
    @Test
    public void browsesCabinetAndAddsFolder() throws Exception {
        // Two level-1 folders with ids 21 and 22; the same cabinet reply also serves the listing
        // inside the opened folder, which is why 合同文件 shows up there too.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":5,\"projectName\":\"滨江花园一期\"}],"
                + "\"/app/unusual/getUnusualProcessList\":[],\"/app/projFileNew/cabinet/getProjCabinetFileList\":{\"data\":[{\"id\":21,\"fileName\":\"施工图纸\",\"fileStatus\":1,\"level\":1},{\"id\":22,\"fileName\":\"合同文件\",\"fileStatus\":1,\"level\":1}]}}");
        Screens.signIn();
        AppContext.projId = "5";
        AppContext.projName = "滨江花园一期";
        ProjectFocusActivity p = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class));
        // The pager adapter is set after loading, so the page count is read only once it exists.
        Screens.waitFor(() -> ((ViewPager) p.findViewById(R.id.main_viewpager)).getAdapter() != null);
        ViewPager vp = p.findViewById(R.id.main_viewpager);
        // The cabinet is the second-to-last page; with five pages, for example, this selects index
        // 3.
        vp.setCurrentItem(vp.getAdapter().getCount() - 2);
        Screens.waitForText(p, "施工图纸");
        Screens.waitForText(p, "合同文件");
        // Reuses the row lookup from ProjectBrowseTest to click the folder row by its name.
        ProjectBrowseTest.clickRow(vp, "施工图纸");
        Intent in = shadowOf(p).getNextStartedActivity();
        // The clicked folder's id 21 is passed as parentId, and isProFile marks the listing as a
        // project file.
        assertEquals(21, in.getIntExtra("parentId", 0));
        assertTrue(in.getBooleanExtra("isProFile", false));
        DocumentManagerActivity d = Screens.open(DocumentManagerActivity.class, in);
        Screens.waitForText(d, "合同文件");
        // The opened folder lists its contents by sending parentId=21 in the query.
        assertTrue(Backend.received("/app/projFileNew/cabinet/getProjCabinetFileList").stream().anyMatch(r -> r.getString("query").contains("parentId=21")));
        d.findViewById(R.id.add_folder).performClick();
        AddFolderActivity f = Screens.open(AddFolderActivity.class, shadowOf(d).getNextStartedActivity());
        // Submitting with the name still empty only shows the prompt toast.
        f.findViewById(R.id.rl_detail).performClick();
        assertEquals("请输入文件夹名称", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.folderName)).setText("结构施工图");
        f.findViewById(R.id.rl_detail).performClick();
        // Waits until the add request is recorded; the first recorded one is inspected.
        Screens.waitFor(() -> !Backend.received("/app/projFileNew/cabinet/addProjFileCabinetFile").isEmpty());
        JSONObject r = Backend.received("/app/projFileNew/cabinet/addProjFileCabinetFile").get(0);
        assertEquals("POST", r.getString("method"));
        // The body is JSON with snake_case file_name and parent_id but camelCase projId, which
        // comes from AppContext.projId "5".
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("结构施工图", b.getString("file_name"));
        assertEquals(21, b.getIntValue("parent_id"));
        assertEquals(5, b.getIntValue("projId"));
        // After a successful add the screen finishes itself.
        Screens.waitFor(f::isFinishing);
    }
}
