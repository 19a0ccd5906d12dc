/*
 * Tests two piecework screens against the scripted `Backend`. The first test loads the item list
 * for the default project, opens the create screen, triggers the missing-content check, and then
 * checks the fields of the `addJijianBase` POST. The second test opens an item's ledger directly
 * from a `JiJianBean` and a project id, taps a worker, and checks that the detail request carries
 * the project, item and worker ids.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CreateUpdateJiJianActivity;
import com.renvovex.com.renvovex.ui.PieceworkItemLedgerActivity;
import com.renvovex.com.renvovex.ui.PieceworkItemLedgerDetailActivity;
import com.renvovex.com.renvovex.ui.PieceworkRecordListActivity;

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
public class PieceworkTest {
    @Test
    public void createsPieceworkItem() throws Exception {
        String jj = "/app//workAndSalary/jijian/";
        // Project 14 is the piecework default, so the new item must be created under `projId` 14.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":14,\"projectName\":\"九号楼\",\"isJijianDefault\":1}],"
                + "\"" + jj + "getJijianList\":[{\"id\":111,\"workName\":\"砌砖\",\"jijian_no\":\"JJ-01\"},{\"id\":112,\"workName\":\"抹灰\",\"jijian_no\":\"JJ-02\"}],"
                + "\"" + jj + "getJJTaiZhangWorkerCount\":\"7\","
                + "\"" + jj + "addJijianBase\":\"ok\"}");
        Screens.signIn();
        PieceworkRecordListActivity list = Screens.open(PieceworkRecordListActivity.class, Screens.intent(PieceworkRecordListActivity.class));
        Screens.waitForText(list, "砌砖");
        Screens.waitForText(list, "抹灰");
        Screens.waitForText(list, "7人");

        click(list, R.id.add);
        CreateUpdateJiJianActivity add = Screens.open(CreateUpdateJiJianActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.workName)).setText("贴砖");
        click(add, R.id.confirm);
        // With only the work name filled in, the validator reports the missing work content first.
        assertEquals("请输入工作内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.workContent)).setText("卫生间墙砖");
        ((EditText) add.findViewById(R.id.unit)).setText("m2");
        ((EditText) add.findViewById(R.id.count)).setText("80");
        ((EditText) add.findViewById(R.id.price)).setText("35.5");
        // Quantity and price are typed as "80" and "35.5". They must arrive as the numbers
        // `count_cankao` 80.0 and `price_cankao` 35.5.
        click(add, R.id.confirm);
        Screens.waitFor(() -> !Backend.received(jj + "addJijianBase").isEmpty());
        JSONObject sent = Backend.received(jj + "addJijianBase").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals(14, body.getIntValue("projId"));
        assertEquals("贴砖", body.getString("workName"));
        assertEquals("卫生间墙砖", body.getString("workContent"));
        assertEquals("m2", body.getString("unit"));
        assertEquals(80.0, body.getDoubleValue("count_cankao"), 0);
        assertEquals(35.5, body.getDoubleValue("price_cankao"), 0);
    }

    @Test
    public void loadsWorkerRecords() throws Exception {
        String jj = "/app//workAndSalary/jijian/";
        // The ledger reply holds one worker, record id 21. The detail reply nests its rows under
        // `data.lists`.
        Backend.start("{\"" + jj + "getJJXTaiZhang\":{\"worker_count\":1,\"unit\":\"m2\",\"lists\":[{\"record_worker_id\":21,\"workerName\":\"王五\"}]},"
                + "\"" + jj + "getWorkerJijianDetailList\":{\"data\":{\"priceTotal\":\"2840\",\"lists\":[{\"id\":301,\"amount\":80,\"unit\":\"m2\",\"remark\":\"东侧外墙\"}]}}}");
        Screens.signIn();
        // Only the id and number are set on the bean. Id 111 has to reappear as `jijian_id` in the
        // detail query.
        JiJianBean item = new JiJianBean();
        item.setId(111);
        item.setJijian_no("JJ-01");
        PieceworkItemLedgerActivity ledger = Screens.open(PieceworkItemLedgerActivity.class,
                Screens.intent(PieceworkItemLedgerActivity.class).putExtra("jiJianBean", item).putExtra("projId", 14));
        Screens.waitForText(ledger, "王五");
        ((RecyclerView) ledger.findViewById(R.id.recycle_view)).getChildAt(1).performClick();
        PieceworkItemLedgerDetailActivity d = Screens.open(PieceworkItemLedgerDetailActivity.class, shadowOf(ledger).getNextStartedActivity());
        Screens.waitForText(d, "东侧外墙");
        String q = Backend.received(jj + "getWorkerJijianDetailList").get(0).getString("query");
        // The query string is the failure message, so a mismatch shows exactly what was sent.
        assertTrue(q, q.contains("projId=14") && q.contains("jijian_id=111") && q.contains("record_worker_id=21"));
    }

    /**
     * Clicks, then runs queued main-looper work so that posted toasts and screen starts are
     * visible to the next step.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
