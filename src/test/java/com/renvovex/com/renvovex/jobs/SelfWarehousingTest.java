/*
 * Exercises self-registered material storage in three tests. The first creates a registration and
 * records received quantities. The second opens a detail screen whose load failed. The third opens
 * the photo picker of the unrecorded-inventory screen. The first test chains
 * CreateAutonomousWarehousingActivity into AutonomousWarehousingActivity, checking the bodies sent
 * to addMaterialZiZhuDengJi, batchZiZhuRuKuMaterial and addMaterialToPrch. views and collect
 * gather every visible view with one id, which the repeated rows need because findViewById returns
 * only the first match.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AutonomousWarehousingActivity;
import com.renvovex.com.renvovex.ui.CreateAutonomousWarehousingActivity;
import com.renvovex.com.renvovex.ui.UnrecordedInventoryActivity;
import com.renvovex.com.renvovex.ui.ZiZhuDengJiMateriaDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelfWarehousingTest {

    /**
     * Calls Screens.shown first, then walks the decor view depth-first. The returned list
     * therefore follows layout order, and index 1 is the second matching visible view.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // Returns before the id check, so a view that is not visible and its whole subtree are
        // left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void registerAndStoreMaterials() throws Exception {
        // Shared path prefix of the registration endpoints used below.
        String z = "/app/mtrlStockNew/zizhudengji/";
        // Material 91 already carries rukuCount 5 and 92 has none. The PUT later expects ids 92,
        // meaning the second rukuCount field belongs to item 92.
        Backend.start("{\"/app/createPlan/getSubProjects\":[{\"id\":3,\"objName\":\"主体\"},{\"id\":4,\"objName\":\"装修\"}],\"/app/createPlan/getPurchaser\":[],"
                + "\"" + z + "addMaterialZiZhuDengJi\":{\"id\":81,\"projId\":7,\"subProjId\":4,\"zizhuNo\":\"ZZ001\",\"prchUserName\":\"李四\"},"
                + "\"" + z + "getZiZhuDengJiMaterialList\":[{\"id\":91,\"mtrlName\":\"砂石\",\"unit\":\"方\",\"rukuCount\":\"5\"},{\"id\":92,\"mtrlName\":\"砖\",\"unit\":\"块\"}]}");
        Screens.signIn();
        CreateAutonomousWarehousingActivity a = Screens.open(CreateAutonomousWarehousingActivity.class, Screens.intent(CreateAutonomousWarehousingActivity.class));
        a.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择关联项目", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        a.findViewById(R.id.projectLayout).performClick();
        // Answers the project picker with result 6 and projId 7, which triggers the getSubProjects
        // load awaited next.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        Screens.waitFor(() -> !Backend.received("/app/createPlan/getSubProjects").isEmpty());
        Screens.settle();
        a.findViewById(R.id.subProjectLayout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker wheel = d.findViewById(R.id.options1);
        assertEquals(Arrays.asList("主体", "装修"), Arrays.asList(wheel.getDisplayedValues()));
        // Index 1 selects 装修, which is posted as subProjId 4 and as subProjName.
        wheel.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        Screens.settle();
        a.findViewById(R.id.planAppearTimeLayout).performClick();
        // Accepts the date dialog's preset value.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Screens.settle();
        a.findViewById(R.id.userNameLayout).performClick();
        ProjUserBean user = new ProjUserBean();
        user.setUserNo(3);
        user.setUserName("李四");
        // The purchaser comes back as a serialized ProjUserBean under the extra named bean. Its
        // userNo 3 reaches the body.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("bean", user));
        Screens.settle();
        a.findViewById(R.id.btn_ok).performClick();
        // Saving finishes the create screen and starts the storage screen, which is fetched below
        // as the next started activity.
        Screens.waitFor(a::isFinishing);
        JSONObject body = JSONObject.parseObject(Backend.received(z + "addMaterialZiZhuDengJi").get(0).getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(4, body.getIntValue("subProjId"));
        assertEquals("装修", body.getString("subProjName"));
        assertEquals(3, body.getIntValue("userNo"));

        // The storage screen shows the created zizhuNo and both materials from
        // getZiZhuDengJiMaterialList.
        AutonomousWarehousingActivity w = Screens.open(AutonomousWarehousingActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(w, "ZZ001");
        Screens.waitForText(w, "砂石");
        Screens.waitForText(w, "砖");
        w.findViewById(R.id.confirm).performClick();
        // Confirming while a row still lacks a received quantity is refused.
        assertEquals("材料点收量不能为空！", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) views(w, R.id.rukuCount).get(1)).setText("800");
        // Typing starts no request by itself. The save only runs after a delay, so the main looper
        // is advanced one second before waiting for the PUT, which carries the typed count and the
        // row id followed by a semicolon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> !Backend.received(z + "batchZiZhuRuKuMaterial").isEmpty());
        JSONObject r = Backend.received(z + "batchZiZhuRuKuMaterial").get(0);
        assertEquals("PUT", r.getString("method"));
        JSONObject put = JSONObject.parseObject(r.getString("body"));
        assertEquals(800.0, put.getDoubleValue("check_count"), 0.001);
        assertEquals("92;", put.getString("ids"));
        Screens.settle();
        // With every row filled, confirm posts addMaterialToPrch with registration id 81 and
        // project 7, then closes the screen.
        w.findViewById(R.id.confirm).performClick();
        Screens.waitFor(w::isFinishing);
        JSONObject done = JSONObject.parseObject(Backend.received(z + "addMaterialToPrch").get(0).getString("body"));
        assertEquals(81, done.getIntValue("zizhu_id"));
        assertEquals(7, done.getIntValue("projId"));
    }

    @Test
    public void commitWhenDetailFailedToLoad() throws Exception {
        String z = "/app/mtrlStockNew/zizhudengji/";
        // The replies key makes the detail request answer with code 0 and an error text, so the
        // screen receives no detail data.
        Backend.start("{\"replies\":{\"" + z + "getZiZhuDengJiMaterialDetail\":{\"code\":0,\"desc\":\"加载失败\"}}}");
        Screens.signIn();
        ZiZhuDengJiMateriaDetailActivity d = Screens.open(ZiZhuDengJiMateriaDetailActivity.class,
                Screens.intent(ZiZhuDengJiMateriaDetailActivity.class).putExtra("id", 91));
        Screens.waitFor(() -> !Backend.received(z + "getZiZhuDengJiMaterialDetail").isEmpty());
        Screens.settle();
        ((EditText) d.findViewById(R.id.rukuCount)).setText("5");
        d.findViewById(R.id.commit).performClick();
        Screens.settle();
        // Commit after the failed load must not send updMaterialZiZhuDetail.
        assertTrue(Backend.received(z + "updMaterialZiZhuDetail").isEmpty());
    }

    @Test
    public void unrecordedInventoryPictures() throws Exception {
        Backend.start("{}");
        Screens.signIn();
        UnrecordedInventoryActivity a = Screens.open(UnrecordedInventoryActivity.class, Screens.intent(UnrecordedInventoryActivity.class));
        Screens.shown(a);
        ((RecyclerView) a.findViewById(R.id.rcy_photos)).getChildAt(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.tv_camera).getVisibility());
        // Storage permissions are granted before the gallery click so the picker launch goes
        // ahead. That launch leaves a selection limit of five in PictureSelectionConfig.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        d.findViewById(R.id.tv_gallery).performClick();
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
    }
}
