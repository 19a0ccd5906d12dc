/*
 * Robolectric tests drive the cost-claim screens end to end against a stubbed backend. Each test
 * starts Backend with a JSON map from request path to canned reply, signs in, opens a screen and
 * then reads what the screen sent through Backend.received. The two claim tests walk a form
 * through its pickers, validation toasts and template chooser, then check the submitted JSON body
 * field by field. The remaining tests cover a file picked from the gallery and how the add-cost
 * dialog fragment behaves on back press and on activity recreation.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.ui.ChooseProFundActivity;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.DirectCostsActivity;
import com.renvovex.com.renvovex.ui.DirectCostsListEditActivity;
import com.renvovex.com.renvovex.ui.IndirectCostActivity;
import com.renvovex.com.renvovex.ui.LaborMeasureSubletActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CostReimbursementTest {
    @Test
    public void claimsIndirectCost() throws Exception {
        // Each key is a request path and its value the reply; addReimbursement has no entry here,
        // and the test reads the request it receives from the journal.
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"滨江花园\"}],"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":3,\"tmplName\":\"报销流程\",\"apprNodes\":[\"财务\"]}],"
                + "\"/app/moneyApply/getIndirectCostList\":[{\"id\":1,\"costName\":\"办公费\"},{\"id\":2,\"costName\":\"差旅费\"}],"
                + "\"/app/moneyApply/getMySurplusMoney\":\"300\"}");
        Screens.signIn();
        IndirectCostActivity a = Screens.open(IndirectCostActivity.class, Screens.intent(IndirectCostActivity.class));
        // Committing before a project is picked must stop at the toast asking for a project name.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_content1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Returns the project picker's result with result code 6 and projId 7, the value the body
        // check at the end expects.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        // The available offset of 300 comes from the getMySurplusMoney stub and is shown once the
        // project is set.
        Screens.waitForText(a, "可冲抵金额：¥300");
        // Waits for the cost-type list request and lets pending work settle so the type picker
        // below has both entries.
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/getIndirectCostList").isEmpty());
        Screens.settle();
        a.findViewById(R.id.ll_content2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        // The picker lists cost names in the stub's order, so index 1 is 差旅费, which later arrives
        // as overHeadTypeName.
        assertEquals(Arrays.asList("办公费", "差旅费"), Arrays.asList(w.getDisplayedValues()));
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.et_content3)).setText("三月差旅");
        ((EditText) a.findViewById(R.id.et_content4)).setText("500");
        ((EditText) a.findViewById(R.id.et_content5)).setText("450");
        ((EditText) a.findViewById(R.id.et_content7)).setText("400");
        // An offset of 400 is above the available 300, so commit is refused with the offset-limit
        // toast.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("备用金冲抵不可大于可冲抵金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content7)).setText("200");
        // With the offset lowered to 200, the screen text must include 300.00, written with two
        // decimals.
        assertTrue(Screens.shown(a).contains("300.00"));
        a.findViewById(R.id.tv_commit).performClick();
        // A valid commit starts the template chooser for result; it is opened here from that
        // intent and lists the template returned by getTempListByInnerType.
        ChooseProFundActivity c = Screens.open(ChooseProFundActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "报销流程");
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Clicking the first template row sends the claim; the wait covers the asynchronous
        // request.
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addReimbursement").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addReimbursement").get(0);
        assertEquals("POST", r.getString("method"));
        // The body is JSON text; billMoney and taxMoney come back as the typed strings, while
        // offset_money is read as a number and compared exactly.
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(3, body.getIntValue("tmplId"));
        assertEquals("三月差旅", body.getString("costName"));
        assertEquals("500", body.getString("billMoney"));
        assertEquals("450", body.getString("taxMoney"));
        assertEquals("差旅费", body.getString("overHeadTypeName"));
        assertEquals(200, body.getDoubleValue("offset_money"), 0);
    }

    @Test
    public void indirectCostKeepsUploadedAttachment() throws Exception {
        // Only the security-token route is stubbed; the test waits for
        // AppContext.securityTokenBean to be filled before picking a file.
        Backend.start("{\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\","
                + "\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        Screens.signIn();
        IndirectCostActivity a = Screens.open(IndirectCostActivity.class, Screens.intent(IndirectCostActivity.class));
        // Requests the token directly and polls the static field it fills, so the pick below runs
        // with a token in place.
        AppContext.getInstance().getSecurityToken();
        Screens.waitFor(() -> AppContext.securityTokenBean != null);
        // Grants both storage permissions on the application before the gallery is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Writes a small UTF-8 file whose URI is returned as the gallery result.
        File f = File.createTempFile("fapiao", ".txt");
        Files.write(f.toPath(), "发票".getBytes("UTF-8"));
        a.gallery();
        // gallery() starts an activity for result; returning RESULT_OK with the file URI hands the
        // file to the screen, which must then show it by name.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Screens.waitForText(a, f.getName());
    }

    @Test
    public void claimsDirectCost() throws Exception {
        // Sub-projects and cost types each have two entries, so index 1 picks 主体工程 with id 52 and
        // 材料费; addDirect is read from the journal.
        Backend.start("{\"/app/createPlan/getSubProjects\":[{\"id\":51,\"objName\":\"基础工程\"},{\"id\":52,\"objName\":\"主体工程\"}],"
                + "\"/app/moneyApply/getFinanceDirectList\":[{\"id\":1,\"costName\":\"机械费\"},{\"id\":2,\"costName\":\"材料费\"}],"
                + "\"/app/moneyApply/getMySurplusMoney\":\"0\","
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":4,\"tmplName\":\"直接费流程\",\"apprNodes\":[\"财务\"]}]}");
        Screens.signIn();
        // Built through a controller so the test can later pause and resume this same instance.
        ActivityController<DirectCostsActivity> ctl = Robolectric.buildActivity(DirectCostsActivity.class, Screens.intent(DirectCostsActivity.class)).setup();
        DirectCostsActivity a = ctl.get();
        // Opening the sub-project picker before a project is chosen is refused with the project
        // toast.
        a.findViewById(R.id.ll_content2).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.ll_content1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Same project result as the indirect claim: result code 6 with projId 7.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        // Both pickers fill asynchronously, so each pass remembers the latest dialog, clicks, and
        // waits until a different dialog holding an options1 wheel is showing; without the
        // identity check the previous picker could be read.
        for (int id : new int[]{R.id.ll_content2, R.id.ll_content3}) {
            ShadowLooper.idleMainLooper();
            Dialog old = ShadowDialog.getLatestDialog();
            a.findViewById(id).performClick();
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
            NumberPicker w = ShadowDialog.getLatestDialog().findViewById(R.id.options1);
            // Index 1 holds the second stub entry of each list: 主体工程 for sub-projects, 材料费 for
            // cost types.
            assertEquals(id == R.id.ll_content2 ? "主体工程" : "材料费", w.getDisplayedValues()[1]);
            w.setValue(1);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        }
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_expenses).performClick();
        // The expenses entry starts the line-edit screen with a plain start, not for result.
        DirectCostsListEditActivity costs = Screens.open(DirectCostsListEditActivity.class, shadowOf(a).getNextStartedActivity());
        ReterievaBean line = new ReterievaBean();
        line.id = 5;
        line.costType = 1;
        line.laborName = "钢筋绑扎";
        // A cost line posted on the default EventBus is taken up by the open edit screen and
        // listed by its laborName.
        EventBus.getDefault().post(line);
        Screens.waitForText(costs, "钢筋绑扎");
        // Backing out asks for confirmation that unedited lines will be removed; confirming must
        // finish the edit screen.
        costs.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("继续退出将自动删除未编辑项", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(costs.isFinishing());
        a.findViewById(R.id.tv_other_edit).performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        OtherCostBean other = new OtherCostBean();
        other.setOther_money(1200.0);
        other.setOther_taxMoney(100.0);
        // The other-cost picker returns an OtherCostBean under otherCostBean with result code 6;
        // its 1200 and 100 become billMoney and taxMoney in the final body.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("otherCostBean", other));
        // The screen text is checked only after cycling the same activity through pause and
        // resume.
        ctl.pause().resume();
        assertTrue(Screens.shown(a).contains("1200.0"));
        ((EditText) a.findViewById(R.id.et_content3)).setText("塔吊进场费");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_commit).performClick();
        // Commit opens the procedure chooser for result, which lists the 直接费流程 template with id 4.
        ChooseProcedureActivity c = Screens.open(ChooseProcedureActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "直接费流程");
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Choosing a template row shows a confirmation dialog, and its confirm button sends
        // addDirect.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addDirect").isEmpty());
        JSONObject body = JSON.parseObject(Backend.received("/app/moneyApply/addDirect").get(0).getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(52, body.getIntValue("subProjId"));
        assertEquals(4, body.getIntValue("tmplId"));
        assertEquals("材料费", body.getString("overHeadTypeName"));
        assertEquals("塔吊进场费", body.getString("costName"));
        // Money fields are read as doubles and must equal the OtherCostBean values exactly.
        assertEquals(1200, body.getDoubleValue("billMoney"), 0);
        assertEquals(100, body.getDoubleValue("taxMoney"), 0);
    }

    @Test
    public void addCostDialogClosedByBackKeyStopsTakingEvents() throws Exception {
        // An empty stub map, since no backend reply is checked here.
        Backend.start("{}");
        Screens.signIn();
        // Launched with extra flag 1; the add button then shows a dialog fragment found by the tag
        // 新增.
        LaborMeasureSubletActivity a = Screens.open(LaborMeasureSubletActivity.class, Screens.intent(LaborMeasureSubletActivity.class).putExtra("flag", 1));
        a.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("新增");
        // Closing through the dialog's own back press must leave the fragment unregistered from
        // the default EventBus once the main looper has run.
        d.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(EventBus.getDefault().isRegistered(d));
    }

    @Test
    public void addCostDialogOpenAcrossRotationIsClosed() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        ActivityController<LaborMeasureSubletActivity> c = Robolectric.buildActivity(LaborMeasureSubletActivity.class, Screens.intent(LaborMeasureSubletActivity.class).putExtra("flag", 1)).setup();
        c.get().findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        // Recreating the activity while the add dialog is open must leave no fragment with that
        // tag in the new activity's manager.
        c.recreate();
        Screens.settle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("新增"));
    }
}
