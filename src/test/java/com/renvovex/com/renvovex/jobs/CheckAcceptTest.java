/*
 * Exercises the material check-in screens: counting items on a plan, completing the plan, deleting
 * check records, and how screens react to missing counts or a stopped server. Each test either
 * seeds the stub server with canned replies keyed by request path, or stops it to force failures.
 * It then reads back the requests the server recorded. Row clicks are verified through the next
 * started intent, which the test opens itself. views and collect return the visible views that
 * have a given id, in tree order. This is how the tests pick the n-th list row.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovex.com.renvovex.bean.MaterialCheckRecordBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AcceptBillActivity;
import com.renvovex.com.renvovex.ui.AcceptCostBillActivity;
import com.renvovex.com.renvovex.ui.CheckAcceptActivity;
import com.renvovex.com.renvovex.ui.MainWaitForAcceptActivity;
import com.renvovex.com.renvovex.ui.NewCheckAcceptActivity;
import com.renvovex.com.renvovex.ui.PurCommitAcceptActivity;
import com.renvovex.com.renvovex.ui.ReceivedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckAcceptTest {

    /**
     * Returns matches in depth-first layout order, so index 1 is the second match on screen.
     * Screens.shown is called before the walk, and its result is ignored.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // A view that is not VISIBLE prunes its whole subtree, so nothing inside a hidden section
        // can match.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void checkMaterialAndComplete() throws Exception {
        // The home list has two plans, 41 and 42. The check list has two items, 51 and 52, both
        // already counted. Only item 51 has a detail reply.
        Backend.start("{\"/app/homepage/getHomePageMtrlCheckListNew\":[{\"projectName\":\"一号楼\",\"count\":2,\"mtrlCheckLists\":["
                + "{\"planId\":41,\"projId\":7,\"mtrlPlanName\":\"钢筋计划\",\"mtrlPlanNo\":\"P01\"},{\"planId\":42,\"projId\":7,\"mtrlPlanName\":\"水泥计划\",\"mtrlPlanNo\":\"P02\"}]}],"
                + "\"/app/checkNew/getWaitToCheckMtrlListNew\":{\"count1\":2,\"check1\":[{\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"mtrlPlanDetailId\":51,\"isCheckAlready\":1,\"checkCount\":\"5\"},"
                + "{\"mtrlName\":\"盘圆\",\"unit\":\"吨\",\"mtrlPlanDetailId\":52,\"isCheckAlready\":1,\"checkCount\":\"3\"}],\"check2\":[],\"check3\":[]},"
                + "\"/app/checkNew/getOneMtrlDetail\":{\"mtrlPlanDetailId\":51,\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"planCount\":10,\"subProjName\":\"主体\"}}");
        Screens.signIn();
        MainWaitForAcceptActivity a = Screens.open(MainWaitForAcceptActivity.class, Screens.intent(MainWaitForAcceptActivity.class));
        Screens.waitForText(a, "钢筋计划");
        Screens.waitForText(a, "水泥计划");
        ((View) views(a, R.id.tv_title).get(1).getParent()).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("41", next.getStringExtra("mtrlPlanId"));

        AcceptBillActivity bill = Screens.open(AcceptBillActivity.class, next);
        Screens.waitForText(bill, "螺纹钢");
        Screens.waitForText(bill, "盘圆");
        // The second item name is climbed up to the direct RecyclerView child, so the click lands
        // on the whole row.
        View row = views(bill, R.id.tv_mtrlName).get(1);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        next = shadowOf(bill).getNextStartedActivity();

        NewCheckAcceptActivity check = Screens.open(NewCheckAcceptActivity.class, next);
        Screens.waitForText(check, "主体");
        // Submitting without a count is refused with a toast.
        check.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入点收数量", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) check.findViewById(R.id.et_checkCount)).setText("8");
        // A count of 8 closes the screen. The recorded save then holds detail id 51, checkCount
        // 8.0 and type 2.
        check.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(check::isFinishing);
        JSONObject body = JSONObject.parseObject(Backend.received("/app/checkNew/planDetail/checkMtrl2").get(0).getString("body"));
        assertEquals(51, body.getIntValue("mtrlPlanDetailId"));
        assertEquals(8.0, body.getDoubleValue("checkCount"), 0.001);
        assertEquals(2, body.getIntValue("type"));

        // Back on the bill, commit opens a confirmation dialog. Confirming POSTs planCheckComplete
        // with the mtrlPlanId "41" carried over from the home click.
        bill.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "点收完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject r = Backend.received("/app/checkNew/planCheckComplete").get(0);
        assertEquals("POST", r.getString("method"));
        assertEquals("41", JSONObject.parseObject(r.getString("body")).getString("mtrlPlanId"));
    }

    @Test
    public void deleteConfirmedAfterAnotherDeleteRemovesTheTappedRecord() throws Exception {
        // Trace: the records are [1,2,3]. The test taps row 0 and confirms, then taps row 1 while
        // that is still id 2. The first delete then shrinks the list to [2,3]. The second confirm
        // must delete id 2, the record that was tapped, not id 3, which now sits at position 1.
        // That leaves [3].
        String del = "/app/mtrlStockNew/waitToCheck/delMaterialCheckRecord";
        Backend.start("{\"/app/mtrlStockNew/waitToCheck/getMaterialCheckRecord\":[{\"id\":1},{\"id\":2},{\"id\":3}]}");
        Screens.signIn();
        ReceivedActivity r = Screens.open(ReceivedActivity.class, Screens.intent(ReceivedActivity.class).putExtra("id", 9));
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) r.findViewById(R.id.recycle_view)).getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == 3);
        // Called directly with a null view, so this path can rely only on the adapter and the
        // position.
        r.onItemChildClick(adapter, null, 0);
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        r.onItemChildClick(adapter, null, 1);
        Screens.waitFor(() -> adapter.getData().size() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> Backend.received(del).size() == 2);
        assertTrue(Backend.received(del).get(1).getString("query").contains("id=2"));
        Screens.waitFor(() -> adapter.getData().size() == 1);
        assertEquals(3, ((MaterialCheckRecordBean) adapter.getData().get(0)).getId());
    }

    @Test
    public void costBillCommitBlockedWhileAMaterialHasNoCheckCount() throws Exception {
        // One item marked as checked but with no checkCount. Commit must be blocked with a toast
        // instead of being sent.
        Backend.start("{\"/app/checkNew/getMtrlCostMtrlListNew2\":{\"count1\":1,\"check1\":[{\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"isCheckAlready\":1}],\"check2\":[],\"check3\":[]}}");
        Screens.signIn();
        AcceptCostBillActivity c = Screens.open(AcceptCostBillActivity.class, Screens.intent(AcceptCostBillActivity.class).putExtra("mtrlCostId", 5));
        Screens.waitForText(c, "螺纹钢");
        c.findViewById(R.id.tv_commit).performClick();
        assertEquals("有材料未点收，请点收后操作！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInUserThatFailsToSendIsReported() throws Exception {
        Backend.start("{\"/app/purchaseNew/getCheckUser\":[{\"userNo\":\"3\",\"userName\":\"李四\"}]}");
        Screens.signIn();
        // Opened with planId 41, the check user, and an arrival time in epoch milliseconds. The
        // rl_add click then issues the completion request.
        PurCommitAcceptActivity a = Screens.open(PurCommitAcceptActivity.class, Screens.intent(PurCommitAcceptActivity.class).putExtra("planId", 41)
                .putExtra("checkUserNo", 3).putExtra("checkUserName", "李四").putExtra("realAppearTime", 1700000000000L));
        a.findViewById(R.id.rl_add).performClick();
        // The completion reply waits on the main thread while the connection goes away.
        while (Backend.received("/app/purchaseNew/prchComplete").isEmpty()) Thread.sleep(20);
        Thread.sleep(500);
        // Stopping only after the request was recorded makes the reply fail, not the connect.
        Backend.stop();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkDetailThatFailsToLoadIsReportedAndBlocksTheSave() throws Exception {
        // Sign-in comes before the stop here. The detail load then fails, and saving 5 is refused
        // with a local toast instead of a request.
        Screens.signIn();
        Backend.stop();
        CheckAcceptActivity c = Screens.open(CheckAcceptActivity.class, Screens.intent(CheckAcceptActivity.class).putExtra("mtrlPlanDetailId", 51));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) c.findViewById(R.id.et_acceptnum)).setText("5");
        c.findViewById(R.id.tv_commit).performClick();
        assertEquals("未获取到计划数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkCountThatFailsToSaveIsReported() throws Exception {
        // The detail loads with planCount 10. The server is stopped afterwards, so only the save
        // fails.
        Backend.start("{\"/app/checkNew/getOneMtrlDetail\":{\"planCount\":10,\"subProjName\":\"主体\"}}");
        Screens.signIn();
        CheckAcceptActivity c = Screens.open(CheckAcceptActivity.class, Screens.intent(CheckAcceptActivity.class).putExtra("mtrlPlanDetailId", 51));
        Screens.waitForText(c, "主体");
        Backend.stop();
        ((EditText) c.findViewById(R.id.et_acceptnum)).setText("5");
        c.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
