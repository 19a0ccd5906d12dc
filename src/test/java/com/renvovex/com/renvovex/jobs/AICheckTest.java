/*
 * Robolectric tests for the AI material check flow: taking a site photo and sending it for
 * recognition, confirming the recognised quantities, picking a record date, and picking one
 * pending check from a long list. Each test seeds the Backend stub with canned replies keyed by
 * request path, signs in, and opens screens through Screens. It then reads back what the app sent
 * from Backend.received. Screens that an activity starts are driven either by opening the recorded
 * intent or by feeding a result straight back with receiveResult.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.RecordDateAdapter;
import com.renvovex.com.renvovex.adapter.WaitCheckAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.WaitCheckBean;
import com.renvovex.com.renvovex.dialog.KeepTaskDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AICheckActivity;
import com.renvovex.com.renvovex.ui.AICheckListActivity;
import com.renvovex.com.renvovex.ui.AICheckRecordListActivity;
import com.renvovex.com.renvovex.ui.WaitCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AICheckTest {

    /**
     * Returns every visible view with the given id in the activity's window, in depth-first order,
     * after calling Screens.shown on the activity.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // A hidden view prunes its whole subtree, so controls inside rows that are not shown are
        // never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void photoCheckIn() throws Exception {
        String ai = "/app/mtrlStockNew/AIcheck/";
        Backend.start("{\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\",\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"},"
                + "\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"一号楼\",\"isAICheckDefault\":1},{\"projId\":8,\"projectName\":\"二号楼\"}],"
                + "\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"}],\"/app/mtrlStockNew/chuKu/getCheckUserInfo\":\"true\","
                + "\"" + ai + "addAIcheck\":{\"prch_user_name\":\"李四\",\"prch_user_no\":3,\"lists\":[{\"id\":71,\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\"},{\"mtrlName\":\"盘扣架\",\"unit\":\"套\"}]},"
                + "\"" + ai + "getLastDSAndPiciNo\":{\"check_no\":\"DS01\",\"pici_no\":\"PC01\"}}");
        Screens.signIn();
        // Fetches the upload token up front, because the photo upload needs it; the stored file is
        // later checked under the token's bucket name.
        AppContext.getInstance().getSecurityToken();
        AICheckActivity a = Screens.open(AICheckActivity.class, Screens.intent(AICheckActivity.class));
        // Waiting for both names ensures the sub-project and project lists have loaded; project 7
        // is flagged isAICheckDefault, which the later projId assertion relies on.
        Screens.waitForText(a, "主体");
        Screens.waitForText(a, "一号楼");
        a.findViewById(R.id.cgr).performClick();
        ProjUserBean user = new ProjUserBean();
        user.setUserNo(3);
        user.setUserName("李四");
        // Stands in for the purchaser picker by returning result code 6 with user number 3, which
        // later appears as prch_user_no.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("bean", user));
        // Recognition stays disabled until a photo is attached.
        assertFalse(a.findViewById(R.id.parseImage).isEnabled());

        File photo = new File(a.getCacheDir(), "site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Hands a 4-byte file to the picture fragment as request code 3 with RESULT_OK; the bytes
        // only need to exist so they can be uploaded.
        a.getSupportFragmentManager().findFragmentById(R.id.addPictureFragment).onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        Screens.waitFor(() -> a.findViewById(R.id.parseImage).isEnabled());
        Screens.settle();
        a.findViewById(R.id.parseImage).performClick();
        // Recognition has finished once the check screen starts the next screen, the material
        // list.
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject body = JSONObject.parseObject(Backend.received(ai + "addAIcheck").get(0).getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(3, body.getIntValue("subProjId"));
        assertEquals(3, body.getIntValue("prch_user_no"));
        String url = body.getJSONArray("file_urls").getString(0);
        // The stored object key is "/" plus the token's bucket name "renvovex", followed by the
        // URL the app reported in file_urls.
        assertNotNull(Backend.object("/renvovex" + url));

        // Opens the list screen with the exact intent the check screen started, so it carries the
        // recognition result.
        AICheckListActivity list = Screens.open(AICheckListActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(list, "螺纹钢");
        Screens.waitForText(list, "盘扣架");
        ((EditText) views(list, R.id.editText).get(0)).setText("6");
        list.findViewById(R.id.confirm_keep_task).performClick();
        Screens.waitFor(() -> list.getSupportFragmentManager().findFragmentByTag(KeepTaskDialog.class.getName()) != null);
        Screens.settle();
        ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag(KeepTaskDialog.class.getName())).getView().findViewById(R.id.comfirm).performClick();
        Screens.waitFor(list::isFinishing);
        // The batch keeps row order. The first row carries the typed count 6 as 6.0, and the
        // second row, which came back without an id, is still sent by name.
        JSONObject batch = JSONObject.parseObject(Backend.received(ai + "addAIBatchCheck").get(0).getString("body"));
        assertEquals(2, batch.getIntValue("operate_type"));
        assertEquals(6.0, batch.getJSONArray("lists").getJSONObject(0).getDoubleValue("thisCheckCount"), 0.001);
        assertEquals("盘扣架", batch.getJSONArray("lists").getJSONObject(1).getString("mtrlName"));
    }

    @Test
    public void tappingTheChosenDateKeepsIt() throws Exception {
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"一号楼\"}],"
                + "\"/app/mtrlStockNew/AIcheck/getCheckRecordList\":[{\"id\":1,\"mtrlName\":\"螺纹钢\",\"date_str\":\"2024-05-01\",\"date_str2\":\"05-01\"},"
                + "{\"id\":2,\"mtrlName\":\"盘扣架\",\"date_str\":\"2024-05-02\",\"date_str2\":\"05-02\"}]}");
        Screens.signIn();
        AICheckRecordListActivity a = Screens.open(AICheckRecordListActivity.class, Screens.intent(AICheckRecordListActivity.class));
        Screens.waitForText(a, "05-02");
        RecyclerView dates = a.findViewById(R.id.date_recycler_view);
        RecordDateAdapter adapter = (RecordDateAdapter) dates.getAdapter();
        dates.getChildAt(0).findViewById(R.id.item_layout).performClick();
        // A tap on row 0 leaves it checked.
        assertTrue(adapter.getItem(0).checked);
        dates.getChildAt(1).findViewById(R.id.item_layout).performClick();
        // Checking row 1 clears row 0, so only one date is chosen at a time.
        assertTrue(adapter.getItem(1).checked && !adapter.getItem(0).checked);
    }

    @Test
    public void waitCheckChoiceSurvivesScrolling() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Forty rows, 料0 to 料39 with prchNo P0 to P39, are more than tick's 800-pixel viewport
        // holds, so reaching the last row recycles the first row's view.
        for (int i = 0; i < 40; i++) {
            rows.append(i > 0 ? "," : "").append("{\"mtrlName\":\"料").append(i).append("\",\"prchNo\":\"P").append(i).append("\"}");
        }
        Backend.start("{\"/app/mtrlStockNew/AIcheck/getTaskCheckList\":[" + rows + "]}");
        Screens.signIn();
        Intent in = Screens.intent(WaitCheckActivity.class).putExtra("aiCheckShiBieMtrl", new AICheckShiBieMtrl()).putStringArrayListExtra("tids", new ArrayList<>());
        WaitCheckActivity a = Screens.open(WaitCheckActivity.class, in);
        RecyclerView list = a.findViewById(R.id.recycle_view);
        WaitCheckAdapter adapter = (WaitCheckAdapter) list.getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == 40);
        tick(list, 0);
        tick(list, 39);
        // Row 0 lost its check when row 39 was ticked, even though its view was recycled in
        // between, so the single choice is kept in the data rather than in the row views.
        assertFalse(adapter.getItem(0).checked);
        a.findViewById(R.id.commit).performClick();
        // Commit returns the chosen row under "mWaitCheckBean"; P39 shows the last tick won.
        assertEquals("P39", ((WaitCheckBean) shadowOf(a).getResultIntent().getSerializableExtra("mWaitCheckBean")).getPrchNo());
    }

    /** Scrolls the list down as a finger would until the row shows, then taps its box. */
    static void tick(RecyclerView list, int position) {
        // A fixed 1080 by 800 layout gives the list a bounded viewport, so only some rows are
        // bound; the loop then scrolls 200 pixels at a time until the wanted position has a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        while (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollBy(0, 200);
        }
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox).performClick();
    }
}
