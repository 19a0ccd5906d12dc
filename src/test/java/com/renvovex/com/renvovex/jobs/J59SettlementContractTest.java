package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.EditSettlementContractActivity;
import com.renvovex.com.renvovex.ui.NewModifySettlementContractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class J59SettlementContractTest {

    static void pick(String[] expected, int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker wheel = d.findViewById(R.id.options1);
        assertEquals(Arrays.asList(expected), Arrays.asList(wheel.getDisplayedValues()));
        wheel.setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void createSettlementContract() throws Exception {
        Backend.start("{\"/app/contract/getProjDeptEmps\":[{\"userNo\":3,\"userName\":\"李四\"}],\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"},{\"id\":4,\"objName\":\"装修\"}],"
                + "\"/app/contract/cntrType/getCntrTypeList\":[{\"typeId\":21,\"typeName\":\"劳务分包\"},{\"typeId\":22,\"typeName\":\"专业分包\"}],\"/app/contract/addSettleContract\":66}");
        Screens.signIn();
        NewModifySettlementContractActivity a = Screens.open(NewModifySettlementContractActivity.class, Screens.intent(NewModifySettlementContractActivity.class));
        a.findViewById(R.id.ll_content).performClick();
        Intent choose = shadowOf(a).getNextStartedActivity();
        Screens.settle();
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        shadowOf(a).receiveResult(choose, 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        Screens.waitFor(() -> !Backend.received("/app/createPlan/getSubProjects").isEmpty());
        Screens.settle();

        a.findViewById(R.id.ll_content2).performClick();
        pick(new String[]{"主体", "装修"}, 1);
        Screens.settle();
        a.findViewById(R.id.ll_content4).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null && ShadowDialog.getLatestDialog().isShowing());
        pick(new String[]{"劳务分包", "专业分包"}, 0);
        Screens.settle();
        a.findViewById(R.id.ll_content1).performClick();
        ProjUserBean user = new ProjUserBean();
        user.setUserNo(3);
        user.setUserName("李四");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("bean", user));
        Screens.settle();
        a.findViewById(R.id.ll_content3).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 7, new Intent().putExtra("entpName", "乙劳务").putExtra("entpId", 13));
        ((EditText) a.findViewById(R.id.et_content)).setText("主体劳务合同");
        Screens.settle();
        a.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject r = Backend.received("/app/contract/addSettleContract").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("主体劳务合同", body.getString("cntrName"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(4, body.getIntValue("subProjId"));
        assertEquals(21, body.getIntValue("cntrType"));
        assertEquals(3, body.getIntValue("cntrChargeNo"));
        assertEquals(13, body.getIntValue("entprId"));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditSettlementContractActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(66, edit.getIntExtra("cntrId", 0));
    }
}
