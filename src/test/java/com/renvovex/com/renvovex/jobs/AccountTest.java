/*
 * Robolectric tests that drive the account screens against the Backend stub, checking both what is
 * shown and the method, query and body of each recorded request. Every test starts Backend with
 * its canned replies, signs in through Screens, opens the screen under test, and follows started
 * intents, dialogs and dialog fragments by hand. got is the shared wait: it blocks until a request
 * to a path has been recorded, and only then do the assertions read it. Result code 6 is the
 * success signal checked for the password change and the PC sign-out.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ANPasswordActivity;
import com.renvovex.com.renvovex.ui.AZhuAboutActivity;
import com.renvovex.com.renvovex.ui.AZhuCompanyAppActivity;
import com.renvovex.com.renvovex.ui.AZhuModifyPWDActivity;
import com.renvovex.com.renvovex.ui.AZhuUserFeedBackActivity;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.SignOutPCActivity;
import com.renvovex.com.renvovex.ui.UnRegisterDialog;
import com.renvovex.com.renvovex.ui.UserCenterActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/** My account — profile and company switch, cancelling the account, password change, feedback, ending the PC session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Canned userInfo reply shared by several tests. It is spliced into each Backend.start JSON,
     * so it must stay a bare "path":value pair without outer braces. Its mobile 13900000002 is the
     * same account number the password and company tests use.
     */
    private static final String USER = "\"/app/center/userInfo\":{\"userName\":\"王五\",\"companyName\":\"甲公司\",\"mobile\":\"13900000002\"}";

    /**
     * Waits until at least one request to the path is recorded, then returns all of them in order;
     * callers read index 0, the first.
     */
    private static List<JSONObject> got(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return Backend.received(path);
    }

    @Test
    public void profileAndSwitchCompany() throws Exception {
        Backend.start("{" + USER + ",\"/app/center/getCompanys\":[{\"companyNo\":7,\"etpName\":\"甲公司\"},{\"companyNo\":9,\"etpName\":\"乙公司\"}],"
                + "\"/app/center/changeCompany\":{\"employee\":{\"postId\":3,\"sysType\":1,\"versionStyle\":1},\"entpPowerCode\":{\"supplierState\":1}},"
                + "\"/app/appVersion/getRecentAppVeriosn\":{\"versionNo\":\"1\"}}");
        Screens.signIn();
        Intent in = Screens.intent(UserCenterActivity2.class).putExtra("curCompanyName", "甲公司");
        UserCenterActivity2 a = Screens.open(UserCenterActivity2.class, in);
        Screens.waitForText(a, "王五");
        // The mobile number is shown with the "帐号: " prefix.
        assertTrue(Screens.shown(a).contains("帐号: 13900000002"));
        a.findViewById(R.id.ll_content6).performClick();
        AZhuAboutActivity about = Screens.open(AZhuAboutActivity.class, shadowOf(a).getNextStartedActivity());
        assertTrue(Screens.shown(about).contains("阿筑 1.0"));
        // Waits for the company list before opening the sheet, so that both companies are in it.
        Screens.waitFor(() -> !Backend.received("/app/center/getCompanys").isEmpty());
        Screens.settle();
        a.findViewById(R.id.tv_detail).performClick();
        Screens.settle();
        View sheet = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BottomDialog")).getView();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // The sheet list is measured up to 2000 pixels tall, so both rows are laid out and can be
        // counted and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getChildCount());
        // Row 1 is 乙公司, so the switch must request companyNo=9 as a query parameter.
        list.getChildAt(1).performClick();
        assertEquals("companyNo=9", got("/app/center/changeCompany").get(0).getString("query"));
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // After the switch, the app starts MainActivity carrying the new company's name.
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("乙公司", main.getStringExtra("companyName"));
    }

    @Test
    public void cancelAccount() throws Exception {
        Backend.start("{" + USER + ",\"/app/center/getCompanys\":[{\"companyNo\":7,\"etpName\":\"甲公司\"}]}");
        Screens.signIn();
        UserCenterActivity2 a = Screens.open(UserCenterActivity2.class, Screens.intent(UserCenterActivity2.class).putExtra("curCompanyName", "甲公司"));
        a.findViewById(R.id.tv_cancel_account).performClick();
        // The confirm dialog is a plain Dialog, reached as ShadowDialog's latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Cancelling is a POST, and the user is then sent to the login screen.
        assertEquals("POST", got("/app/center/userCancel").get(0).getString("method"));
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePassword() throws Exception {
        // Seeds account 13900000002 with password old1 for the login request this test expects
        // below.
        Backend.start("{" + USER + ",\"accounts\":[{\"mobile\":\"13900000002\",\"pwd\":\"old1\",\"data\":{}}]}");
        Screens.signIn();
        ANPasswordActivity a = Screens.open(ANPasswordActivity.class, Screens.intent(ANPasswordActivity.class));
        Screens.waitForText(a, "13900000002");
        a.findViewById(R.id.ll_content2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty password is refused locally with a toast.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入您的登录密码", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_content)).setText("old1");
        d.findViewById(R.id.tv_confirm).performClick();
        // The entered password is checked through a login request; the modify screen is then
        // started with it as the "password" extra.
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("old1", JSONObject.parseObject(got("/app/login_regist/login").get(0).getString("body")).getString("pwd"));
        assertEquals("old1", next.getStringExtra("password"));
        AZhuModifyPWDActivity m = Screens.open(AZhuModifyPWDActivity.class, next);
        ((EditText) m.findViewById(R.id.et_password)).setText("new2");
        ((EditText) m.findViewById(R.id.et_password2)).setText("new3");
        // Mismatched new passwords are refused with a toast.
        m.findViewById(R.id.tv_commit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) m.findViewById(R.id.et_password2)).setText("new2");
        m.findViewById(R.id.tv_commit).performClick();
        // The change is a PUT. Its oldPwd comes from the extra passed by the verify step, and its
        // newPwd is the repeated entry.
        JSONObject put = got("/app/center/modifyPwd").get(0);
        assertEquals("PUT", put.getString("method"));
        JSONObject body = JSONObject.parseObject(put.getString("body"));
        assertEquals("old1", body.getString("oldPwd"));
        assertEquals("new2", body.getString("newPwd"));
        Screens.waitFor(m::isFinishing);
        assertEquals(6, shadowOf(m).getResultCode());
    }

    @Test
    public void createAndLogOffCompany() throws Exception {
        Backend.start("{\"/app/login_regist/getProCityList\":[{\"provinceId\":11,\"provinceName\":\"北京\",\"cities\":[{\"cityId\":110,\"cityName\":\"北京市\"}]},"
                + "{\"provinceId\":44,\"provinceName\":\"广东\",\"cities\":[{\"cityId\":440,\"cityName\":\"广州\"},{\"cityId\":441,\"cityName\":\"深圳\"}]}],"
                + "\"/app/center/getMyManageCompanys\":[{\"companyNo\":7,\"etpName\":\"甲公司\"},{\"companyNo\":9,\"etpName\":\"乙公司\"}]}");
        Screens.signIn();
        Intent in = Screens.intent(AZhuCompanyAppActivity.class).putExtra("mobile", "13900000002").putExtra("curCompanyName", "甲公司");
        AZhuCompanyAppActivity a = Screens.open(AZhuCompanyAppActivity.class, in);
        Screens.waitForText(a, "乙公司");
        assertTrue(Screens.shown(a).contains("甲公司"));
        ((EditText) a.findViewById(R.id.et_content1)).setText("丙建设公司");
        // Submitting before a city is picked is refused with a toast.
        a.findViewById(R.id.tv_finish).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_content2).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // NumberPicker.setValue does not notify its listener, so the province column is moved with
        // the internal setter and notify set to true. That listener is what refills the city
        // column with 广东's cities.
        ReflectionHelpers.callInstanceMethod(picker.findViewById(R.id.options1), "setValueInternal", from(int.class, 1), from(boolean.class, true));
        ((NumberPicker) picker.findViewById(R.id.options2)).setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        // The picked province and city are shown joined by " ; ".
        assertEquals("广东 ; 深圳", ((TextView) a.findViewById(R.id.tv_content2)).getText().toString());
        a.findViewById(R.id.tv_finish).performClick();
        JSONObject add = JSONObject.parseObject(got("/app/center/addCompanyNew").get(0).getString("body"));
        assertEquals("丙建设公司", add.getString("companyName"));
        // City 441 is 深圳 and province 44 is 广东 in the seeded list.
        assertEquals(441, add.getIntValue("cityId"));
        assertEquals(44, add.getIntValue("provinceId"));
        assertEquals("13900000002", add.getString("mobile"));

        RecyclerView list = a.findViewById(R.id.my_recycler_view);
        // Row 1 of the managed companies is 乙公司, companyNo 9.
        list.getChildAt(1).performClick();
        Screens.settle();
        // settle lets the fragment transaction run, so the unregister dialog can be found by its
        // class-name tag.
        DialogFragment ask = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(UnRegisterDialog.class.getName());
        ask.getView().findViewById(R.id.confirm).performClick();
        JSONObject off = got("/app/center/logOffCompany").get(0);
        assertEquals("PUT", off.getString("method"));
        // Logging off is a PUT with the company number in the body.
        assertEquals(9, JSONObject.parseObject(off.getString("body")).getIntValue("companyNo"));
    }

    @Test
    public void logOffCompanyFromPicker() throws Exception {
        // An empty city list is enough here, since only the company picker is used.
        Backend.start("{\"/app/login_regist/getProCityList\":[],\"/app/center/getMyManageCompanys\":[{\"companyNo\":7,\"etpName\":\"甲公司\"},{\"companyNo\":9,\"etpName\":\"乙公司\"}]}");
        Screens.signIn();
        AZhuCompanyAppActivity a = Screens.open(AZhuCompanyAppActivity.class, Screens.intent(AZhuCompanyAppActivity.class));
        Screens.waitForText(a, "乙公司");
        a.findViewById(R.id.tv_detail).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        // A second, plain confirm dialog follows the picker before the request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(9, JSONObject.parseObject(got("/app/center/logOffCompany").get(0).getString("body")).getIntValue("companyNo"));
    }

    @Test
    public void feedbackAndPcSignOut() throws Exception {
        // No canned replies are needed; requests are still recorded for the assertions.
        Backend.start("{}");
        Screens.signIn();
        AZhuUserFeedBackActivity f = Screens.open(AZhuUserFeedBackActivity.class, Screens.intent(AZhuUserFeedBackActivity.class));
        f.findViewById(R.id.tv_commit).performClick();
        // Empty feedback is refused with a toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        f.findViewById(R.id.tv_commit).performClick();
        assertEquals("希望增加夜间模式", JSONObject.parseObject(got("/app/center/addQuestion").get(0).getString("body")).getString("content"));
        Screens.waitFor(f::isFinishing);

        SignOutPCActivity s = Screens.open(SignOutPCActivity.class, Screens.intent(SignOutPCActivity.class));
        s.findViewById(R.id.sign_out).performClick();
        // Ending the PC session is a POST, after which the screen finishes with result code 6.
        assertEquals("POST", got("/app/homepage/logout_pc").get(0).getString("method"));
        Screens.waitFor(s::isFinishing);
        assertEquals(6, shadowOf(s).getResultCode());
    }
}
