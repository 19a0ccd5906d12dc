/*
 * Robolectric tests cover the supplier screens. Adding a supplier first runs a deleted-name check
 * and a name-and-phone check, then goes through a category form. Other tests cover searching the
 * supplier library with a province and city filter, and editing a supplier's category and photo
 * attachments. The rest check that a failed or refused add or edit shows a toast and closes its
 * dialog. Backend.received returns each recorded request's method, query and body, which the
 * assertions read. editIntent builds a complete edit Intent without a category, and pick opens a
 * chooser and submits its picker dialog without changing the selection.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddConsSuActivity;
import com.renvovex.com.renvovex.ui.AddConsSuDetActivity;
import com.renvovex.com.renvovex.ui.AddSupplierCreateActivity;
import com.renvovex.com.renvovex.ui.SearchSupplierActivity;
import com.renvovex.com.renvovex.ui.SupplierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {
    @Test
    public void addsSupplierAndBrowsesLibrary() throws Exception {
        // Each list has a single entry (type id 3, city 杭州 with id 1), so submitting a picker
        // untouched selects it. The add reply 88 comes back later as entpId.
        Backend.start("{\"/app/enterprise/getProCityList\":[{\"provinceName\":\"浙江\",\"cities\":[{\"cityName\":\"杭州\",\"cityId\":1}]}],\"/app/purchaseNew/getEntpTypeList\":[{\"entpTypeName\":\"机械租赁\",\"typeId\":3}],\"/app/enterprise/new/addEntpBaseXNew\":88,\"/app/enterprise/searchEnterprise2\":{\"total\":2,\"data\":[{\"entpName\":\"宏达建材\",\"phone\":\"13800000001\"},{\"entpName\":\"鑫源钢构\",\"phone\":\"13800000002\"}]}}");
        Screens.signIn();
        Intent in = Screens.intent(SupplierActivity.class).putExtra("intentType", 1);
        SupplierActivity a = Screens.open(SupplierActivity.class, in);
        a.findViewById(R.id.next).performClick();
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        // Runs the main-thread work left over from the rejected click before the fields are filled
        // in.
        ShadowLooper.idleMainLooper();
        ((EditText) a.findViewById(R.id.entpName)).setText("恒通机械");
        ((EditText) a.findViewById(R.id.contactName)).setText("李四");
        ((EditText) a.findViewById(R.id.phone)).setText("13912345678");
        a.findViewById(R.id.next).performClick();
                // Only the name-and-phone check is awaited. The deleted-name check is read
                // straight after, so it must already be recorded by then.
                Screens.waitFor(() -> !Backend.received("/app/enterprise/new/checkEntpAndPhone").isEmpty());
        JSONObject chk = Backend.received("/app/enterprise/new/checkDeletedEntp").get(0);
        assertEquals("GET", chk.getString("method"));
        // The name goes out as a GET query and is recorded unencoded.
        assertEquals("entpName=恒通机械", chk.getString("query"));
        JSONObject r = Backend.received("/app/enterprise/new/checkEntpAndPhone").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("恒通机械", body.getString("entpName"));
        assertEquals("13912345678", body.getString("phone"));
        // The phone code 86 is sent even though the test never types it.
        assertEquals("86", body.getString("phone_code"));
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddConsSuActivity.class.getName(), next.getComponent().getClassName());
        AddConsSuActivity add = Screens.open(AddConsSuActivity.class, next);
        // The category form arrives prefilled: et_content1 holds the contact name and et_content2
        // the company name.
        assertEquals("李四", ((EditText) add.findViewById(R.id.et_content1)).getText().toString());
        assertEquals("恒通机械", ((EditText) add.findViewById(R.id.et_content2)).getText().toString());
        add.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择供应商类别", ShadowToast.getTextOfLatestToast());
        // pick submits each picker with its default. That default is the only type, giving
        // entpType 3, and the only city, giving cityName 杭州 in the posted body.
        pick(add, R.id.rl_choose_state1);
        pick(add, R.id.rl_choose_state3);
        ((EditText) add.findViewById(R.id.et_content3)).setText("挖掘机租赁");
        add.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(add::isFinishing);
        JSONObject ad = Backend.received("/app/enterprise/new/addEntpBaseXNew").get(0);
        assertEquals("POST", ad.getString("method"));
        body = JSONObject.parseObject(ad.getString("body"));
        assertEquals("恒通机械", body.getString("entpName"));
        assertEquals("李四", body.getString("contactName"));
        assertEquals("13912345678", body.getString("phone"));
        assertEquals(3, body.getIntValue("entpType"));
        assertEquals("杭州", body.getString("cityName"));
        assertEquals("挖掘机租赁", body.getString("businessScope"));
        ShadowActivity sa = shadowOf(add);
        // The form finishes with result code 7 and carries entpId 88, taken from the add reply.
        assertEquals(7, sa.getResultCode());
        assertEquals(88, sa.getResultIntent().getIntExtra("entpId", 0));
        // Feeding that result back to SupplierActivity is what makes it finish.
        shadowOf(a).receiveResult(next, 7, sa.getResultIntent());
        assertTrue(a.isFinishing());

        // The finished activity can still start the library search, once pending main-thread work
        // has run.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_detail).performClick();
        SearchSupplierActivity s = Screens.open(SearchSupplierActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(s, "宏达建材");
        Screens.waitForText(s, "鑫源钢构");
    }

    @Test
    public void filtersByCityAfterProvinceWithoutCities() throws Exception {
        // The first province has an empty city list and the second has one city, which is the case
        // the test name describes.
        Backend.start("{\"/app/enterprise/getProCityList\":[{\"provinceName\":\"台湾\",\"cities\":[]},{\"provinceName\":\"浙江\",\"cities\":[{\"cityName\":\"杭州\",\"cityId\":1}]}],\"/app/enterprise/searchEnterprise2\":{\"total\":0,\"data\":[]}}");
        Screens.signIn();
        SearchSupplierActivity s = Screens.open(SearchSupplierActivity.class, Screens.intent(SearchSupplierActivity.class));
        Screens.waitFor(() -> !Backend.received("/app/enterprise/getProCityList").isEmpty());
        // The province list must have loaded and settled before the chooser opens, or the dialog
        // would have no rows to pick from.
        Screens.settle();
        s.findViewById(R.id.ll_content1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Moves the province wheel to index 1, the second province, through its internal setter
        // called by reflection. The city wheel must then follow to 杭州, as the label checks.
        ReflectionHelpers.callInstanceMethod(d.findViewById(R.id.options1), "setValueInternal", from(int.class, 1), from(boolean.class, true));
        d.findViewById(R.id.btnSubmit).performClick();
        assertEquals("浙江杭州", ((TextView) s.findViewById(R.id.tv_content1)).getText().toString());
        // One search ran before any filter, so the second request is the filtered one and must
        // carry cityId=1.
        Screens.waitFor(() -> Backend.received("/app/enterprise/searchEnterprise2").size() == 2);
        assertTrue(Backend.received("/app/enterprise/searchEnterprise2").get(1).getString("query").contains("cityId=1"));
    }

    /**
     * These are the seed lists the edit screen loads: one supplier type (id 3), one province and
     * one city.
     */
    static final String EDIT_LISTS = "{\"/app/purchaseNew/getEntpTypeList\":[{\"entpTypeName\":\"机械租赁\",\"typeId\":3}],"
            + "\"/app/login_regist/getProvinces\":[{\"regionName\":\"浙江\",\"id\":1}],\"/app/login_regist/getCities\":[{\"regionName\":\"杭州\",\"id\":1}]}";

    @Test
    public void editOpensForSupplierWithoutAttachments() throws Exception {
        Backend.start(EDIT_LISTS);
        Screens.signIn();
        // Only isAdd 2 and a contact name are passed, with no attaches extra, and the screen still
        // opens with the edit title.
        AddSupplierCreateActivity e = Screens.open(AddSupplierCreateActivity.class, Screens.intent(AddSupplierCreateActivity.class).putExtra("isAdd", 2).putExtra("contactName", "李四"));
        assertEquals("企业库供应商信息修改", ((TextView) e.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void editWithoutCategoryIsNotSentUntilOneIsPicked() throws Exception {
        String upd = "/app/enterprise/updEntpBase";
        Backend.start(EDIT_LISTS);
        Screens.signIn();
        AddSupplierCreateActivity e = Screens.open(AddSupplierCreateActivity.class, editIntent());
        e.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择供应商类别", ShadowToast.getTextOfLatestToast());
        // Settling first makes the empty check meaningful: no update request was queued by the
        // refused click.
        Screens.settle();
        assertTrue(Backend.received(upd).isEmpty());
        pick(e, R.id.rl_choose_state1);
        e.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received(upd).isEmpty());
        // The untouched picker yields the only type, id 3.
        assertEquals(3, JSONObject.parseObject(Backend.received(upd).get(0).getString("body")).getIntValue("entpType"));
    }

    @Test
    public void deletingAnUploadedPhotoKeepsTheEarlierAttachment() throws Exception {
        String upd = "/app/enterprise/updEntpBase";
        // replaceFirst swaps the outer opening brace so the security-token reply is added in front
        // of the shared lists, which all stay in place.
        Backend.start(EDIT_LISTS.replaceFirst("\\{", "{\"/app/attach/getSecurityToken\":{\"host\":\"upload.example\",\"bucketName\":\"renvovex\","
                + "\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"},"));
        Screens.signIn();
        // Upload is an inner class, so it is built through a UploadAttach instance. It stands for
        // one earlier attachment.
        UploadAttach.Upload old = new UploadAttach().new Upload();
        old.attachUrl = "/yyzz.png";
        old.thumbnailUrl = "/yyzz.png";
        AddSupplierCreateActivity e = Screens.open(AddSupplierCreateActivity.class, editIntent().putExtra("attaches", new ArrayList<>(Arrays.asList(old))));
        // The token is requested and awaited on AppContext before any photo is picked.
        AppContext.getInstance().getSecurityToken();
        Screens.waitFor(() -> AppContext.securityTokenBean != null);
        // A real 4x4 PNG is written to a temp file so the returned Uri points at an image that can
        // be decoded.
        File f = File.createTempFile("mentou", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        e.gallery();
        // gallery() starts a picker for result, and the test answers it with RESULT_OK and the
        // file's Uri.
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Screens.waitFor(() -> ((RecyclerView) e.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        // Among the delete icons that have click listeners, skip(1) takes the second. That is the
        // new photo, so the earlier attachment stays first.
        ProcureTest.views(e, R.id.iv_delete).stream().filter(View::hasOnClickListeners).skip(1).findFirst().get().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        pick(e, R.id.rl_choose_state1);
        e.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received(upd).isEmpty());
        JSONArray sent = JSONObject.parseObject(Backend.received(upd).get(0).getString("body")).getJSONArray("attaches");
        // After the delete, only the earlier attachment is posted, with its original URL.
        assertEquals(1, sent.size());
        assertEquals("/yyzz.png", sent.getJSONObject(0).getString("attachUrl"));
    }

    @Test
    public void addByPhoneEndsWithAMessageWhenTheServerCannotBeReached() throws Exception {
        // An empty seed lets the screen open. Stopping the backend before commit makes the add
        // fail, which must end with the connection toast and a closed dialog.
        Backend.start("{}");
        Screens.signIn();
        AddConsSuDetActivity d = Screens.open(AddConsSuDetActivity.class, Screens.intent(AddConsSuDetActivity.class).putExtra("suType", 2).putExtra("phone", "13912345678"));
        Backend.stop();
        d.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addThatFailsToSendClosesTheDialogWithAMessage() throws Exception {
        Backend.start(EDIT_LISTS);
        Screens.signIn();
        // isAdd 1 turns the same extras into an add.
        AddSupplierCreateActivity e = Screens.open(AddSupplierCreateActivity.class, editIntent().putExtra("isAdd", 1));
        pick(e, R.id.rl_choose_state1);
        Backend.stop();
        e.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedAddClosesTheDialog() throws Exception {
        // The replies entry gives the add path code 0 and a desc, and that desc is what the toast
        // must show.
        Backend.start(EDIT_LISTS.replaceFirst("\\{", "{\"replies\":{\"/app/enterprise/addEntpBase\":{\"code\":0,\"desc\":\"企业已存在\"}},"));
        Screens.signIn();
        AddSupplierCreateActivity e = Screens.open(AddSupplierCreateActivity.class, editIntent().putExtra("isAdd", 1));
        pick(e, R.id.rl_choose_state1);
        e.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "企业已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the edit extras with supplier id 5, an address and bank fields. It sets neither a
     * category nor attaches, so each caller decides those.
     */
    private static Intent editIntent() {
        return Screens.intent(AddSupplierCreateActivity.class).putExtra("isAdd", 2).putExtra("id", 5).putExtra("contactName", "李四")
                .putExtra("entpName", "恒通机械").putExtra("businessScope", "租赁").putExtra("taxType", 1).putExtra("provinceName", "浙江")
                .putExtra("provinceId", 1).putExtra("cityName", "杭州").putExtra("cityId", 1).putExtra("address", "滨江路1号")
                .putExtra("bankCard", "6222").putExtra("openName", "恒通").putExtra("openBank", "工行");
    }

    /**
     * Opens the chooser and submits the newest dialog untouched, so the wheel's first entry is
     * taken.
     */
    private static void pick(Activity screen, int chooser) {
        screen.findViewById(chooser).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnSubmit).performClick();
    }
}
