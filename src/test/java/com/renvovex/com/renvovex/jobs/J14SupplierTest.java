package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddConsSuDetActivity;
import com.renvovex.com.renvovex.ui.SearchSupplierActivity;
import com.renvovex.com.renvovex.ui.SupplierActivity;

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
public class J14SupplierTest {
    @Test
    public void addsSupplierAndBrowsesLibrary() throws Exception {
        Backend.start("{\"/app/enterprise/getProCityList\":[{\"provinceName\":\"浙江\",\"cities\":[{\"cityName\":\"杭州\",\"cityId\":1}]}],\"/app//enterprise/searchEnterprise2\":{\"total\":2,\"data\":[{\"entpName\":\"宏达建材\",\"phone\":\"13800000001\"},{\"entpName\":\"鑫源钢构\",\"phone\":\"13800000002\"}]}}");
        Screens.signIn();
        Intent in = Screens.intent(SupplierActivity.class).putExtra("intentType", 1);
        SupplierActivity a = Screens.open(SupplierActivity.class, in);
        a.findViewById(R.id.next).performClick();
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) a.findViewById(R.id.entpName)).setText("恒通机械");
        ((EditText) a.findViewById(R.id.contactName)).setText("李四");
        ((EditText) a.findViewById(R.id.phone)).setText("13912345678");
        a.findViewById(R.id.next).performClick();
                Screens.waitFor(() -> !Backend.received("/app/enterprise/new/checkEntpAndPhone").isEmpty());
        JSONObject chk = Backend.received("/app/enterprise/new/checkDeletedEntp").get(0);
        assertEquals("GET", chk.getString("method"));
        assertEquals("entpName=恒通机械", chk.getString("query"));
        JSONObject r = Backend.received("/app/enterprise/new/checkEntpAndPhone").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("恒通机械", body.getString("entpName"));
        assertEquals("13912345678", body.getString("phone"));
        assertEquals("86", body.getString("phone_code"));
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddConsSuDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("李四", next.getStringExtra("name"));

        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_detail).performClick();
        SearchSupplierActivity s = Screens.open(SearchSupplierActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(s, "宏达建材");
        Screens.waitForText(s, "鑫源钢构");
    }
}
