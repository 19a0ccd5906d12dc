package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MainCostBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class J57CostBillTest {

    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void createCostBill() throws Exception {
        Backend.start("{\"/app/homepage/getHomePageMtrlCostList\":[{\"count\":2,\"projectName\":\"一号楼\",\"mtrlCostLists\":["
                + "{\"type\":1,\"costStatus\":1,\"id\":31,\"projId\":7,\"waitToApplyName\":\"钢筋计划\",\"waitToApplyNo\":\"P01\",\"operationName\":\"李四\"},"
                + "{\"type\":2,\"costStatus\":1,\"id\":32,\"projId\":7,\"waitToApplyName\":\"土方结算\",\"waitToApplyNo\":\"S01\",\"operationName\":\"王五\"}]}]}");
        Screens.signIn();
        MainCostBillActivity a = Screens.open(MainCostBillActivity.class, Screens.intent(MainCostBillActivity.class));
        Screens.waitForText(a, "钢筋计划");
        Screens.waitForText(a, "土方结算");

        ((View) views(a, R.id.tv_title).get(1).getParent()).performClick();
        assertEquals("请先生成费用单", ShadowToast.getTextOfLatestToast());

        views(a, R.id.tv_create).get(0).performClick();
        Screens.waitFor(() -> "已生成费用单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject r = Backend.received("/app/waitToSubmit/makeMtrlCost").get(0);
        assertEquals("POST", r.getString("method"));
        assertEquals(31, JSONObject.parseObject(r.getString("body")).getIntValue("mtrlPlanId"));
        assertEquals("7", JSONObject.parseObject(r.getString("body")).getString("projId"));

        views(a, R.id.tv_create).get(1).performClick();
        Screens.waitFor(() -> !Backend.received("/app/waitToSubmit/makeSettleCost").isEmpty());
        assertEquals(32, JSONObject.parseObject(Backend.received("/app/waitToSubmit/makeSettleCost").get(0).getString("body")).getIntValue("cntrId"));
    }
}
