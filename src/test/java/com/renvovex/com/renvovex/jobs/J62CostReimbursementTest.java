package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProFundActivity;
import com.renvovex.com.renvovex.ui.IndirectCostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class J62CostReimbursementTest {
    @Test
    public void claimsIndirectCost() throws Exception {
        Backend.start("{\"/app//homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"滨江花园\"}],"
                + "\"/app//approve/getTempListByInnerType\":[{\"id\":3,\"tmplName\":\"报销流程\",\"apprNodes\":[\"财务\"]}],"
                + "\"/app/moneyApply/getIndirectCostList\":[{\"id\":1,\"costName\":\"办公费\"},{\"id\":2,\"costName\":\"差旅费\"}],"
                + "\"/app/moneyApply/getMySurplusMoney\":\"300\"}");
        Screens.signIn();
        IndirectCostActivity a = Screens.open(IndirectCostActivity.class, Screens.intent(IndirectCostActivity.class));
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_content1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        Screens.waitForText(a, "可冲抵金额：¥300");
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/getIndirectCostList").isEmpty());
        Screens.settle();
        a.findViewById(R.id.ll_content2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        assertEquals(Arrays.asList("办公费", "差旅费"), Arrays.asList(w.getDisplayedValues()));
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.et_content3)).setText("三月差旅");
        ((EditText) a.findViewById(R.id.et_content4)).setText("500");
        ((EditText) a.findViewById(R.id.et_content5)).setText("450");
        ((EditText) a.findViewById(R.id.et_content7)).setText("400");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("备用金冲抵不可大于可冲抵金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content7)).setText("200");
        assertTrue(Screens.shown(a).contains("300.00"));
        a.findViewById(R.id.tv_commit).performClick();
        ChooseProFundActivity c = Screens.open(ChooseProFundActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "报销流程");
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addReimbursement").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addReimbursement").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(3, body.getIntValue("tmplId"));
        assertEquals("三月差旅", body.getString("costName"));
        assertEquals("500", body.getString("billMoney"));
        assertEquals("450", body.getString("taxMoney"));
        assertEquals("差旅费", body.getString("overHeadTypeName"));
        assertEquals(200, body.getDoubleValue("offset_money"), 0);
    }
}
