/*
 * Collects a new supplier's company name, contact, mobile with country code and landline, then
 * checks them with the server before opening AddConsSuActivity. "Next" runs checkDeletedEntp: if
 * the server reports a deleted enterprise with the same name, SameNameSupplierDialog is shown with
 * mHandler, whose message 1 restores that enterprise and message 2 goes on to the add screen;
 * otherwise checkEntpAndPhone checks name and phone and opens the add screen on success.
 * Country-code and contact pickers return through onActivityResult under request codes 2, 3 and 4,
 * and a return with data from the add screen (request 1) closes this form. The String fields
 * mirror picker results and typed values and are reset together by clear.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PhoneCode;
import com.renvovex.com.renvovex.dialog.SameNameSupplierDialog;
import com.renvovex.com.renvovex.dialog.StaffHintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class SupplierActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.entpName)
    EditText entpName;
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.phone_code)
    TextView phoneCode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tel)
    EditText tel;
    /**
     * Country code without the plus sign; defaults to 86, is shown as "+86", and is sent as
     * phone_code and as the phoneCode extra.
     */
    String phoneCodeStr = "86";
    /**
     * Filled either by a contact picker or by checkDeletedEntp from the typed field, and passed on
     * as the "name" extra.
     */
    String contactNameStr;
    String telStr;
    String phoneStr;
    /**
     * Read from the launching intent (0 when absent) and only forwarded to the contact pickers.
     */
    int intentType;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        intentType = intent.getIntExtra("intentType",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加供应商");
        tvDetail.setText("供应商库");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.supplier_activity;
    }



    /**
     * All seven click targets are routed here by SupplierActivity_ViewBinding.
     */
    @OnClick({R.id.tv_detail, R.id.phone_lxr, R.id.rl_back, R.id.next,R.id.clear,R.id.phone_code,R.id.tel_lxr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.next:
                checkDeletedEntp();
                break;
            case R.id.phone_code:
                // When AppContext.versionStyle is 1, a hint dialog is shown instead and the
                // country-code picker is not opened.
                if (AppContext.versionStyle == 1) {
                    StaffHintDialog staffHintDialog = new StaffHintDialog();
                    staffHintDialog.show(getSupportFragmentManager(), StaffHintDialog.class.getName());
                    return;
                }
                Intent phoneCodeIntent = new Intent(SupplierActivity.this, ChoosePhoneCodeActivity.class);
                startActivityForResult(phoneCodeIntent, 2);
                break;

            // Both contact buttons open the same list; only request code 3 or 4 decides whether
            // the picked number fills the mobile or the landline field.
            case R.id.phone_lxr:
                Intent phoneIntent = new Intent(SupplierActivity.this, AddressBookListActivity.class);
                phoneIntent.putExtra("intentType",intentType);
                startActivityForResult(phoneIntent,3);
                break;

            case R.id.tel_lxr:
                Intent telIntent = new Intent(SupplierActivity.this, AddressBookListActivity.class);
                telIntent.putExtra("intentType",intentType);
                startActivityForResult(telIntent,4);
                break;

            case R.id.tv_detail:
                Intent intent = new Intent(SupplierActivity.this, SearchSupplierActivity.class);
                // cmType 11 is the only value this screen passes to the supplier search.
                intent.putExtra("cmType",11);
                startActivity(intent);
                break;
            case R.id.clear:
                clear();
                break;
        }
    }

    /**
     * Restores the default country code and empties every field and its mirror String; intentType
     * is left as it is.
     */
    private void clear() {
        phoneCodeStr = "86";
        phoneCode.setText("+" + phoneCodeStr);
        phone.setText(null);
        contactName.setText(null);
        entpName.setText(null);
        tel.setText(null);
        telStr = null;
        contactNameStr = null;
        phoneStr = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data is ignored, so request 1 closes this form only if
        // the add screen sent data back.
        if (data ==  null){
            return;
        }
        switch(requestCode){
            // Request 1 is the add screen opened by either path; returning from it with data ends
            // this form too.
            case 1:
                finish();
                break;
            case 2:
                // The picked code is shown with a leading "+", and the stored value is sent in
                // later requests.
                PhoneCode phoneCode1 = (PhoneCode) data.getSerializableExtra("phoneCode");
                phoneCodeStr = phoneCode1.getPhone_code();
                phoneCode.setText("+" + phoneCodeStr);
                break;

            case 3:

                phoneStr = data.getStringExtra("phone");
                contactNameStr = data.getStringExtra("name");
                phone.setText(phoneStr);
                contactName.setText(contactNameStr);
                break;

            // A landline pick also overwrites the contact name, so whichever picker ran last sets
            // the contact.
            case 4:
                telStr = data.getStringExtra("phone");
                contactNameStr = data.getStringExtra("name");
                tel.setText(telStr);
                contactName.setText(contactNameStr);
                break;
        }
    }

    /**
     * Main-looper handler handed to SameNameSupplierDialog: 1 restores the deleted enterprise, 2
     * opens the add screen without the checkEntpAndPhone request and without the fromSupplier
     * extra.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    restoreDeleteEntp();
                    break;
                case 2:
                    // Fields are read again when the message arrives, so edits made while the
                    // dialog was open are included.
                    String entpNameStr = entpName.getText().toString().trim();
                    Intent intent = new Intent(SupplierActivity.this, AddConsSuActivity.class);
                    intent.putExtra("entpName", entpNameStr);
                    intent.putExtra("name", contactNameStr);
                    intent.putExtra("phone", phone.getText().toString());
                    intent.putExtra("tel", tel.getText().toString());
                    intent.putExtra("phoneCode", phoneCodeStr);
                    intent.putExtra("suType", 1);
                    startActivityForResult(intent, 1);
                    break;
            }
        }
    };

    /**
     * Checks the trimmed company name first and the contact name second, showing a toast and
     * stopping at the first empty one; the phone is not checked here.
     */
    private void checkDeletedEntp() {
        final String entpNameStr = entpName.getText().toString().trim();
       if (TextUtils.isEmpty(entpNameStr)) {
            DialogUtil.getInstance().makeToast(SupplierActivity.this,"名称不能为空！");
            return;
        }
        contactNameStr = contactName.getText().toString().trim();
        if (TextUtils.isEmpty(contactNameStr)) {
            DialogUtil.getInstance().makeToast(SupplierActivity.this,"联系人不能为空！");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("entpName", entpNameStr);
        ApiUtils.get("https://service.example/app/enterprise/new/checkDeletedEntp", httpParams, new APersenter(SupplierActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                // Only the exact string "true" means a deleted namesake exists; any other data,
                // null included, goes on to the phone check.
                if(TextUtils.equals("true",data)){
                    SameNameSupplierDialog dialog = new SameNameSupplierDialog();
                    dialog.mHandler = mHandler;
                    dialog.show(getSupportFragmentManager(), SameNameSupplierDialog.class.getName());
                } else {
                    // A local copy of the phone text, untrimmed, that shadows the field of the
                    // same name.
                    String phoneStr = phone.getText().toString();
                    checkEntpAndPhone(entpNameStr,phoneStr);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext,msg);
            }
        });
    }

    /**
     * Re-reads the company name when the dialog's message arrives and asks the server to restore
     * it; success shows a toast and closes this form, failure shows the server message.
     */
    private void restoreDeleteEntp(){
        String entpNameStr = entpName.getText().toString().trim();
        Map<String,String> map = new HashMap<>();
        map.put("entpName",entpNameStr);
        ApiUtils.post("https://service.example/app/enterprise/new/restoreDeleteEntp", map, new APersenter(SupplierActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(getContext(),"已恢复");
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(getContext(),msg);
            }
        });
    }

    /**
     * Sends the company name, phone and current country code; on success opens the add screen with
     * fromSupplier set to true under request 1, on failure shows the server message.
     */
    private void checkEntpAndPhone(final String entpName, final String phone){
        Map<String,String> map = new HashMap<>();
        map.put("entpName",entpName);
        map.put("phone",phone);
        map.put("phone_code",phoneCodeStr);
        ApiUtils.post("https://service.example/app/enterprise/new/checkEntpAndPhone", map, new APersenter(SupplierActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                Intent intent = new Intent(SupplierActivity.this, AddConsSuActivity.class);
                intent.putExtra("entpName", entpName);
                intent.putExtra("name", contactNameStr);
                intent.putExtra("phone", phone);
                intent.putExtra("tel", tel.getText().toString());
                intent.putExtra("phoneCode", phoneCodeStr);
                intent.putExtra("fromSupplier",true);
                intent.putExtra("suType", 1);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext,msg);
            }
        });

    }






}
