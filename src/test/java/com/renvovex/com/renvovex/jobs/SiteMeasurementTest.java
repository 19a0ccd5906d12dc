/*
 * Robolectric tests for site measurement: a list of measured items, an item's detail rows, and the
 * form that adds a row. The first test walks list to detail to form against scripted replies and
 * checks the POST body of the new row. The second test makes the base-detail request fail and
 * checks that the add button then opens nothing. Both tests rely on click idling the main looper,
 * so toasts and posted work are done before each assertion.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddUpdateShouFangActivity;
import com.renvovex.com.renvovex.ui.OnSiteMeasurementActivity;
import com.renvovex.com.renvovex.ui.SiteMeasurementDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiteMeasurementTest {
    @Test
    public void recordsMeasurementOnItem() throws Exception {
        // Scripted replies for the list (items 11 and 12), the base detail of item 11, its two
        // detail rows, and the add endpoint.
        Backend.start("{\"/app/centre/getPowerCentre\":{\"power_33\":true},"
                + "\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":3,\"projectName\":\"二号楼\",\"isShouFangDefault\":1,\"chargeUserNo\":1}],"
                + "\"/app/settleNew/shoufang/getShouFangList\":{\"data\":[{\"id\":11,\"workName\":\"土方开挖\",\"shoufang_no\":\"SF-01\",\"unit\":\"m3\"},{\"id\":12,\"workName\":\"模板安装\",\"shoufang_no\":\"SF-02\"}]},"
                + "\"/app/settleNew/shoufang/getShouFangBaseDetail\":{\"id\":11,\"cntrId\":-1,\"workName\":\"土方开挖\",\"workContent\":\"基坑\",\"unit\":\"m3\"},"
                + "\"/app/settleNew/shoufang/detail/getShouFangDetailList\":[{\"id\":1,\"location\":\"A区\",\"content\":\"第一层\"},{\"id\":2,\"location\":\"B区\",\"content\":\"第二层\"}],"
                + "\"/app/settleNew/shoufang/detail/addShouFangDetailBase\":\"ok\"}");
        Screens.signIn();
        OnSiteMeasurementActivity list = Screens.open(OnSiteMeasurementActivity.class, Screens.intent(OnSiteMeasurementActivity.class));
        Screens.waitForText(list, "土方开挖");
        Screens.waitForText(list, "模板安装");

        // Calls the list's item handler directly for position 0, with no row view, which opens
        // item 11. The shoufang_id checked in the body comes from this item.
        list.onItemClick(list.getAdapter(), null, 0);
        SiteMeasurementDetailActivity detail = Screens.open(SiteMeasurementDetailActivity.class, shadowOf(list).getNextStartedActivity());
        Screens.waitForText(detail, "A区");
        Screens.waitForText(detail, "B区");

        click(detail, R.id.add_shoufang);
        AddUpdateShouFangActivity add = Screens.open(AddUpdateShouFangActivity.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.location)).setText("C区");
        click(add, R.id.confirm);
        // Location alone is not enough: the missing content is rejected with a toast and nothing
        // is sent.
        assertEquals("请输入施工内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.content)).setText("回填");
        ((EditText) add.findViewById(R.id.count_shoufang)).setText("12.5");
        click(add, R.id.confirm);
        Screens.waitFor(() -> !Backend.received("/app/settleNew/shoufang/detail/addShouFangDetailBase").isEmpty());
        JSONObject sent = Backend.received("/app/settleNew/shoufang/detail/addShouFangDetailBase").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals(11, body.getIntValue("shoufang_id"));
        assertEquals("C区", body.getString("location"));
        assertEquals("回填", body.getString("content"));
        // A delta of 0 is enough because 12.5 is exact in binary.
        assertEquals(12.5, body.getDoubleValue("count_shoufang"), 0);
    }

    @Test
    public void addWaitsForBaseInfo() throws Exception {
        // Under replies the whole response is given, here code 0 with a desc, so the base-detail
        // load comes back as a failure instead of data.
        Backend.start("{\"replies\":{\"/app/settleNew/shoufang/getShouFangBaseDetail\":{\"code\":0,\"desc\":\"服务器繁忙\"}}}");
        Screens.signIn();
        SiteMeasurementDetailActivity detail = Screens.open(SiteMeasurementDetailActivity.class, Screens.intent(SiteMeasurementDetailActivity.class)
                .putExtra("projId", 3).putExtra("shoufang_id", 11).putExtra("shoufang_no", "SF-01"));
        // First wait until the failing request has been made, then settle so its reply has been
        // handled before add is pressed.
        Screens.waitFor(() -> !Backend.received("/app/settleNew/shoufang/getShouFangBaseDetail").isEmpty());
        Screens.settle();
        click(detail, R.id.add_shoufang);
        // No started activity proves the add form stays closed while base info is missing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
