/*
 * A form that adds a supplier enterprise, or edits one when suType is 2. getData fills the fields
 * either from a SupplerDetailsBean passed as "data" or from separate extras, then fires two GET
 * requests for the supplier-type list and the province/city list. All OkHttp replies go through
 * newCallback, which hands the raw body to mHandler on the main looper tagged with what 1, 2 or 3;
 * the handler does all parsing and UI work there. Commit checks the name, contact and type, then
 * PUTs or POSTs the form. Handler case 3 ends the screen with result 7, carrying entpId and
 * entpName.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AddConsSuBean;
import com.renvovex.com.renvovex.bean.ProCityBean;
import com.renvovex.com.renvovex.bean.SupplerDetailsBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.Urls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 添加供应商：填写企业信息后加入本企业供应商库，成功后以结果码7返回entpId和entpName；
 * suType 2 为修改供应商信息（data 为 SupplerDetailsBean）
 */
public class AddConsSuActivity extends AZhuBaseActivity {

    /**
     * A spacer that is shown only on notched screens, so the content sits below the cutout.
     */
    private View notch_view;
    private RelativeLayout rl_back, rl_choose_state1, rl_choose_state2, rl_choose_state3;
    private TextView tv_title, tv_phone, tv_filter_state1, tv_filter_state2, tv_filter_state3, tv_commit;
    private EditText et_content1, et_content2, et_content3, et_content4, et_content5, et_content6, et_content7;
    /**
     * Created in initView. newCallback dereferences it from a background thread, so it must exist
     * before getData sends any request.
     */
    private Handler mHandler;

    /**
     * suType 2 means edit; 1 and any other value mean add, but they use different endpoints. id
     * matters only when editing. entpType 0 means no type chosen and blocks commit. taxType is a
     * 1-based code into taxTypeList, where 0 means unset. provinceId and cityId stay 0 until a
     * city is chosen.
     */
    private int suType, id, entpType, taxType, provinceId, cityId;
    /**
     * phone is shown in tv_phone and sent unchanged. tel and phoneCode are sent only when they are
     * non-empty.
     */
    private String phone, tel, phoneCode, provinceName, cityName;
    /**
     * The attachments are passed through untouched, and sent only when the list has at least one
     * entry.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * These lists start empty so the pickers can test isEmpty before the replies arrive. A
     * successful reply replaces the whole list.
     */
    private List<SuppliertTypeBean.SuppliertType> typeList = new ArrayList<>();
    private List<ProCityBean.ProCity> proCityList = new ArrayList<>();
    /**
     * The list order defines the tax codes as index + 1: 1 小规模, 2 一般纳税人, 3 个体. Arrays.asList gives
     * a fixed-size list.
     */
    private List<String> taxTypeList = Arrays.asList("小规模", "一般纳税人", "个体");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addconssu);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // 1 供应商类别，2 省市列表，3 添加/修改的结果
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // This runs on the main thread, so typeList, proCityList and the views are changed
                // only here and never from OkHttp's thread.
                switch (msg.what) {
                    case 1:
                        SuppliertTypeBean typeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        // A null bean, a code other than 1, or null data leaves the old list in
                        // place. If the list is still empty, its picker shows a toast when tapped.
                        if (typeBean != null && typeBean.code == 1 && typeBean.data != null) {
                            typeList = typeBean.data;
                        }
                        break;
                    case 2:
                        ProCityBean proCityBean = GsonUtils.jsonToBean((String) msg.obj, ProCityBean.class);
                        if (proCityBean != null && proCityBean.code == 1 && proCityBean.data != null) {
                            proCityList = proCityBean.data;
                        }
                        break;
                    case 3:
                        // The dialog is dismissed before parsing, so it also closes when the body
                        // cannot be parsed.
                        dismissLoadingDialog();
                        AddConsSuBean bean = GsonUtils.jsonToBean((String) msg.obj, AddConsSuBean.class);
                        // When the body cannot be parsed the screen stays open and nothing is
                        // shown.
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == 1) {
                            DialogUtil.getInstance().makeToast(AddConsSuActivity.this, suType == 2 ? "供应商已修改" : "供应商已添加");
                            Intent intent = new Intent();
                            // When editing, the caller gets back the id it sent. When adding, it
                            // gets bean.data from the server's reply.
                            intent.putExtra("entpId", suType == 2 ? id : bean.data);
                            // The name is read from the field when the reply arrives, not copied
                            // from the map that was sent.
                            intent.putExtra("entpName", et_content2.getText().toString().trim());
                            // Result code 7 is the success code for the caller; a back press
                            // returns no result.
                            setResult(7, intent);
                            finish();
                        } else {
                            DialogUtil.getInstance().makeToast(AddConsSuActivity.this, bean.desc);
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);
        rl_choose_state1 = findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = findViewById(R.id.rl_choose_state2);
        rl_choose_state3 = findViewById(R.id.rl_choose_state3);
        tv_filter_state1 = findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = findViewById(R.id.tv_filter_state2);
        tv_filter_state3 = findViewById(R.id.tv_filter_state3);
        et_content1 = findViewById(R.id.et_content1);//联系人
        et_content2 = findViewById(R.id.et_content2);//企业名称
        et_content3 = findViewById(R.id.et_content3);//经营范围
        et_content4 = findViewById(R.id.et_content4);//详细地址
        et_content5 = findViewById(R.id.et_content5);//银行卡号
        et_content6 = findViewById(R.id.et_content6);//开户名
        et_content7 = findViewById(R.id.et_content7);//开户行
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        rl_choose_state3.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        Intent in = getIntent();
        // suType defaults to 0 when the extra is missing, which takes the add path in commit.
        suType = in.getIntExtra("suType", 0);
        // tel and phoneCode come from the intent first. In edit mode data.tel overrides tel below,
        // while phoneCode keeps the intent value.
        tel = in.getStringExtra("tel");
        phoneCode = in.getStringExtra("phoneCode");
        // Whether a SupplerDetailsBean is present decides where the fields come from; suType does
        // not.
        SupplerDetailsBean data = (SupplerDetailsBean) in.getSerializableExtra("data");
        String contactName, entpName, entpTypeName, businessScope, address, bankCard, openName, openBank;
        if (data != null) {//修改：信息取自供应商详情
            id = data.id;
            phone = data.phone;
            tel = data.tel;
            contactName = data.contactName;
            entpName = data.entpName;
            entpType = data.entpType;
            entpTypeName = data.entpTypeName;
            businessScope = data.businessScope;
            taxType = data.taxType;
            provinceId = data.provinceId;
            provinceName = data.provinceName;
            cityId = data.cityId;
            cityName = data.cityName;
            address = data.address;
            bankCard = data.bankCard;
            openName = data.openName;
            openBank = data.openBank;
            attaches = data.attaches;
        } else {
            phone = in.getStringExtra("phone");
            // 从添加供应商/通讯录进入时联系人放在name里
            contactName = in.getStringExtra("name");
            // Fall back to "contactName" when "name" is missing or empty.
            if (TextUtils.isEmpty(contactName)) {
                contactName = in.getStringExtra("contactName");
            }
            entpName = in.getStringExtra("entpName");
            // Missing int extras read as 0, which the code treats as unset.
            entpType = in.getIntExtra("entpType", 0);
            entpTypeName = in.getStringExtra("entpTypeName");
            businessScope = in.getStringExtra("businessScope");
            taxType = in.getIntExtra("taxType", 0);
            provinceId = in.getIntExtra("provinceId", 0);
            provinceName = in.getStringExtra("provinceName");
            cityId = in.getIntExtra("cityId", 0);
            cityName = in.getStringExtra("cityName");
            address = in.getStringExtra("address");
            bankCard = in.getStringExtra("bankCard");
            openName = in.getStringExtra("openName");
            openBank = in.getStringExtra("openBank");
            attaches = (List<UploadAttach.Upload>) in.getSerializableExtra("attaches");
        }
        tv_title.setText(suType == 2 ? "修改供应商" : "添加供应商");
        tv_phone.setText(phone);
        et_content1.setText(contactName);
        et_content2.setText(entpName);
        et_content3.setText(businessScope);
        et_content4.setText(address);
        et_content5.setText(bankCard);
        et_content6.setText(openName);
        et_content7.setText(openBank);
        // A label is replaced only when there is a value for it; otherwise the layout's
        // placeholder text and color stay.
        if (!TextUtils.isEmpty(entpTypeName)) {
            setChosen(tv_filter_state1, entpTypeName);
        }
        // The range check guards the index. For example, taxType 2 shows taxTypeList.get(1) =
        // "一般纳税人", while 0 or 4 leaves the placeholder.
        if (taxType > 0 && taxType <= taxTypeList.size()) {
            setChosen(tv_filter_state2, taxTypeList.get(taxType - 1));
        }
        // Both names are needed. The label reads "province;city", the same format the picker
        // writes.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            setChosen(tv_filter_state3, provinceName + ";" + cityName);
        }
        // The two lookups run at the same time and may finish in either order. Until each one
        // succeeds, its picker only shows a toast.
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/purchaseNew/getEntpTypeList", newCallback(1));
        AZHttpClient.getInstance().getAsyncHttp("https://api.supplier.example/app/enterprise/getProCityList", newCallback(2));
    }

    /**
     * Marks a label as filled in: it sets the text and changes the color from the placeholder
     * shade to #333333.
     */
    private void setChosen(TextView tv, String text) {
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1://供应商类别
                // A tap before the list has loaded, or after the load failed, only shows a toast;
                // nothing here retries the request.
                if (typeList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "未获取到供应商类型");
                    return;
                }
                PickerViewUtils.show(this, typeList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // The stored value is the entry's typeId, not the picker index, and the
                        // label comes from the same entry.
                        entpType = typeList.get(options1).typeId;
                        setChosen(tv_filter_state1, typeList.get(options1).entpTypeName);
                    }
                });
                break;
            case R.id.rl_choose_state2://税务类型，1小规模 2一般纳税人 3个体
                PickerViewUtils.show(this, taxTypeList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // The picker index starts at 0 and the code at 1, so choosing "个体" (index
                        // 2) gives taxType 3.
                        taxType = options1 + 1;
                        setChosen(tv_filter_state2, taxTypeList.get(options1));
                    }
                });
                break;
            case R.id.rl_choose_state3://所在省市
                if (proCityList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "未获取到省份");
                    return;
                }
                showProCityPicker();
                break;
            case R.id.tv_commit:
                // Checks run in this order: enterprise name, contact, then type. Tax type and
                // province/city are optional and are sent as 0 or null when unset.
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入管理员姓名");
                    return;
                }
                if (entpType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择供应商类别");
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * Builds two parallel lists in which provinces[i] and cities[i] come from proCityList[i], so
     * options1 maps straight back to the same entry. A province with null cities gets an empty
     * list, which keeps the indices aligned.
     */
    private void showProCityPicker() {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        for (ProCityBean.ProCity p : proCityList) {
            provinces.add(p.provinceName);
            List<String> names = new ArrayList<>();
            if (p.cities != null) {
                for (ProCityBean.ProCity.City c : p.cities) {
                    names.add(c.cityName);
                }
            }
            cities.add(names);
        }
        OptionsPickerView<String> pickerView = PickerViewUtils.getOptionsPickerView(this, false, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                ProCityBean.ProCity p = proCityList.get(options1);
                // A province with no cities, or an index past the end, is ignored and the earlier
                // choice is kept.
                if (p.cities == null || p.cities.size() <= options2) {
                    return;
                }
                provinceId = p.provinceId;
                provinceName = p.provinceName;
                cityId = p.cities.get(options2).cityId;
                cityName = p.cities.get(options2).cityName;
                setChosen(tv_filter_state3, provinceName + ";" + cityName);
            }
        });
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    /**
     * 从添加供应商(suType 1)进入时带座机和区号，走 new 接口；suType 2 按id修改
     */
    private void commit() {
        // The map is built from the current field values. Only the contact and enterprise name are
        // trimmed; the other text fields are sent as typed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("contactName", et_content1.getText().toString().trim());
        map.put("entpName", et_content2.getText().toString().trim());
        map.put("entpType", entpType);
        map.put("businessScope", et_content3.getText().toString());
        map.put("taxType", taxType);
        map.put("provinceId", provinceId);
        map.put("provinceName", provinceName);
        map.put("cityId", cityId);
        map.put("cityName", cityName);
        map.put("address", et_content4.getText().toString());
        map.put("bankCard", et_content5.getText().toString());
        map.put("openName", et_content6.getText().toString());
        map.put("openBank", et_content7.getText().toString());
        // The attaches key is left out entirely when there are no attachments.
        if (attaches != null && attaches.size() > 0) {
            map.put("attaches", attaches);
        }
        if (!TextUtils.isEmpty(tel)) {
            map.put("tel", tel);
        }
        // Note that the key is phone_code, while the field is named phoneCode.
        if (!TextUtils.isEmpty(phoneCode)) {
            map.put("phone_code", phoneCode);
        }
        // The dialog is dismissed only in handler case 3.
        showLoadingDialog2(suType == 2 ? "修改中" : "添加中");
        // id is sent only when editing, and editing uses PUT. Adding uses POST: suType 1 goes to
        // Urls.ADDENTPBASEXNEW and every other value to the literal endpoint.
        if (suType == 2) {
            map.put("id", id);
            AZHttpClient.getInstance().putAsyncHttp2(Urls.UPDENTPBASEXNEW, map, newCallback(3));
        } else {
            AZHttpClient.getInstance().postAsyncHttp2(suType == 1 ? Urls.ADDENTPBASEXNEW : "https://gc.supplier-api.example/app/enterprise/addEntpBaseNew", map, newCallback(3));
        }
    }

    /**
     * The what value decides which handler case parses the body. This callback runs on OkHttp's
     * thread, so it only reads the body and posts a Message.
     */
    private Callback newCallback(final int what) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies that OkHttp's cache took part in are dropped and never reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = what;
                // string() reads the whole body at once and can be called only once per response.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        };
    }
}
