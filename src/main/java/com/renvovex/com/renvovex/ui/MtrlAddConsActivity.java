/*
 * Lets the user look up a supplier by phone number, which is typed in, picked from the address
 * book or read with a QR scan. The typed number is sent to the enterprise/getEntpInfoByPhone
 * lookup on OkHttp's thread. The response body is posted to mHandler on the main thread. There the
 * parsed MtrlConsSuppBean decides which supplier screen to open and which extras to send. All
 * child screens start with request code 2. A child result of 7 is passed up to this screen's
 * caller, and the screen closes. mHandler is created in initView, so initView must have run before
 * a lookup is sent.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MtrlConsSuppBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/*添加供应商
 *
 * */
public class MtrlAddConsActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private View notch_view;
    private RelativeLayout rl_add;
    private EditText et_phone;
    private LinearLayout ll_phone_num;
    /**
     * Built by createDialog and kept so onClick can show it again and onRequestPermissionsResult
     * can dismiss it.
     */
    private Dialog permisDialog;
    /**
     * One map is reused for every lookup; addSupplier clears it first so no earlier parameter is
     * sent again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * Read from the starting intent in getData, with 0 when the extra is absent; only the values 1
     * and 2 add suType and phone for source types 1 and 2.
     */
    private int conSuType;//供应商的类型
    private LinearLayout ll_qcode;
    /**
     * Not used here except to be passed unchanged to the address book screen.
     */
    private int intentType;//意图类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mtrladdcons);
        notch_view = findViewById(R.id.notch_view);
        // The placeholder view takes up space only on notch screens and is removed from layout
        // otherwise.
        if (hasNotchScreen(this))
            notch_view.setVisibility(View.VISIBLE);
        else notch_view.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Bound to the main looper so the parsing, toasts and startActivityForResult below run on
        // the UI thread, although the network callback that feeds it does not.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // addSupplier only ever sends what 1, carrying the raw response body as a String.
                if (msg.what == 1) {
                    String response = (String) msg.obj;
                    MtrlConsSuppBean mMtrlConsSuppBean = GsonUtils.jsonToBean(response, MtrlConsSuppBean.class);
                    if (mMtrlConsSuppBean != null) {
                        if (mMtrlConsSuppBean.code == 1) {//查询成功，按来源类型跳转到对应的供应商页面
                            Intent intent = null;
                            // The source type picks the target screen and the suType. For example,
                            // source type 2 with conSuType 1 opens AddConsSuDetActivity with
                            // suType 7 and the phone from the response, and with conSuType 2 it
                            // sends suType 9.
                            switch (mMtrlConsSuppBean.data.entySourceType) {
                                case 1:
                                    intent = new Intent(MtrlAddConsActivity.this, AddConsSuDetActivity.class);
                                    switch (conSuType) {
                                        case 1:
                                            intent.putExtra("suType", 6);
                                            intent.putExtra("phone", mMtrlConsSuppBean.data.phone);
                                            break;
                                        case 2:
                                            intent.putExtra("suType", 8);
                                            intent.putExtra("phone", mMtrlConsSuppBean.data.phone);
                                            break;
                                    }
                                    break;
                                case 2:
                                    intent = new Intent(MtrlAddConsActivity.this, AddConsSuDetActivity.class);
                                    switch (conSuType) {
                                        case 1:
                                            intent.putExtra("suType", 7);
                                            intent.putExtra("phone", mMtrlConsSuppBean.data.phone);
                                            break;
                                        case 2:
                                            intent.putExtra("suType", 9);
                                            intent.putExtra("phone", mMtrlConsSuppBean.data.phone);
                                            break;
                                    }
                                    break;
                                // Source type 3 opens AddConsSuActivity with suType 3 and takes
                                // the phone from the input field rather than from the response.
                                case 3:
                                    intent = new Intent(MtrlAddConsActivity.this, AddConsSuActivity.class);
                                    intent.putExtra("suType", 3);
                                    intent.putExtra("phone", et_phone.getText().toString());
                                    break;
                                default:
                                    // Any other source type stops here, before the shared extras,
                                    // and no screen is opened.
                                    return;
                            }
                            // These extras are added for each source type that reaches this point,
                            // so the supplier screens all get the same supplier fields.
                            intent.putExtra("supplierId", mMtrlConsSuppBean.data.id);
                            intent.putExtra("entpType", mMtrlConsSuppBean.data.entpType);
                            intent.putExtra("entpTypeName", mMtrlConsSuppBean.data.entpTypeName);
                            intent.putExtra("contactName", mMtrlConsSuppBean.data.contactName);
                            intent.putExtra("entpName", mMtrlConsSuppBean.data.entpName);
                            intent.putExtra("businessScope", mMtrlConsSuppBean.data.businessScope);
                            intent.putExtra("taxType", mMtrlConsSuppBean.data.taxType);
                            intent.putExtra("provinceId", mMtrlConsSuppBean.data.provinceId);
                            intent.putExtra("provinceName", mMtrlConsSuppBean.data.provinceName);
                            intent.putExtra("cityName", mMtrlConsSuppBean.data.cityName);
                            intent.putExtra("cityId", mMtrlConsSuppBean.data.cityId);
                            intent.putExtra("address", mMtrlConsSuppBean.data.address);
                            intent.putExtra("bankCard", mMtrlConsSuppBean.data.bankCard);
                            intent.putExtra("openName", mMtrlConsSuppBean.data.openName);
                            intent.putExtra("openBank", mMtrlConsSuppBean.data.openBank);
                            // The cast selects the Serializable overload of putExtra for the
                            // attachment list.
                            intent.putExtra("attaches", (Serializable) mMtrlConsSuppBean.data.attaches);
                            intent.putExtra("supplierState", mMtrlConsSuppBean.data.supplierState2);//供应商状态
                            // Request code 2 is shared with the QR scan and the address book, so
                            // onActivityResult handles all three the same way.
                            startActivityForResult(intent, 2);
                        } else {//查询失败时提示返回的描述
                            // Any code other than 1 only shows the server's desc text as a toast.
                            DialogUtil.getInstance().makeToast(MtrlAddConsActivity.this, mMtrlConsSuppBean.desc);
                        }
                    }
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        rl_add = findViewById(R.id.rl_add);
        tv_title = findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone);//电话号码输入
        ll_phone_num = findViewById(R.id.ll_phone_num);
        ll_qcode = findViewById(R.id.ll_qcode);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        ll_phone_num.setOnClickListener(this);
        ll_qcode.setOnClickListener(this);
    }

    /**
     * Request code for the camera permission request; onRequestPermissionsResult matches on it.
     */
    private static final int RESULT_CODE_STARTCAMERA = 5;

    @Override
    public void getData() {
        tv_title.setText("添加供应商");
        conSuType = getIntent().getIntExtra("conSuType", 0);//上个界面传递过来的供应商类型
        intentType = getIntent().getIntExtra("intentType", 0);//传递过来进入通讯录的意图
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_add:
                // Only an empty field is refused; a field of spaces still gets sent.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入电话号码");
                    return;
                }
                addSupplier(et_phone.getText().toString());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_qcode:
                if (ActivityCompat.checkSelfPermission(MtrlAddConsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 判断用户是否 点击了不再提醒。(检测该权限是否还可以申请)
                    boolean isCan = ActivityCompat.shouldShowRequestPermissionRationale(MtrlAddConsActivity.this, Manifest.permission.CAMERA);
                    if (!isCan) {
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);
                        }
                    } else {
                        createDialog(1);
                    }
                    // 申请权限。
                    ActivityCompat.requestPermissions(MtrlAddConsActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                } else {
                    //扫描二维码
                    intent = new Intent(MtrlAddConsActivity.this, QCRCodeActivity.class);
                    // The QR screen receives 3 as its scan intent, and its result comes back under
                    // request code 2 like the others.
                    intent.putExtra("qcrcode", 3);//赋值给扫码的意图
                    startActivityForResult(intent, 2);//扫描二维码
                }
                break;
            case R.id.ll_phone_num:
                // Opens the address book, which returns its result under the same request code 2.
                intent = new Intent(this, AddressBookListActivity.class);
                intent.putExtra("intentType", intentType);//把意图类型传递给通讯录页面
                startActivityForResult(intent, 2);
                break;
        }
    }

    /* 通过电话号码查询供应商*/
    private void addSupplier(String phoneNumber) {
        hashMap.clear();
        hashMap.put("phone", phoneNumber);
        AZHttpClient.getInstance().getAsyncHttp("enterprise/getEntpInfoByPhone", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cacheResponse is dropped and never reaches the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the background thread because string() blocks and
                // consumes the body, which can be read only once.
                msg.obj = response.body().string();
                // The message reaches handleMessage on the main thread 200 ms later.
                mHandler.sendMessageDelayed(msg, 200);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTCAMERA:
                // Once the camera permission is granted, the explanation dialog is closed. Both
                // request sites run only after permisDialog is set.
                if (ContextCompat.checkSelfPermission(MtrlAddConsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    permisDialog.dismiss();
                }
                break;
        }

    }

    //    重新创建dialog
    private void createDialog(int flag) {
        // Each call replaces permisDialog with a new dialog; the negative button only closes it.
        permisDialog = new AlertDialog.Builder(this).setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //已授权则再次申请，否则引导用户至系统设置页面
                        if (ActivityCompat.checkSelfPermission(MtrlAddConsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            // 申请权限。
                            ActivityCompat.requestPermissions(MtrlAddConsActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            // Starts the settings screen in a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From GINGERBREAD on, the app details action with a package URI is
                            // used. On FROYO and earlier, the older InstalledAppDetails component
                            // is named directly with the package as an extra.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", MtrlAddConsActivity.this.getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        // Flag 2 shows the dialog at once; any other flag only builds it for a later show.
        if (flag == 2) {
            permisDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2 with result 7 is handled. The same result code and data go to this
        // screen's caller, and the screen closes; any other result leaves it open.
        if (requestCode == 2 && resultCode == 7) {//是否返回了联系人的数据
            setResult(resultCode, data);//把返回的数据往上层传递
            finish();
        }
    }
}
