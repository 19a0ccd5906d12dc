/*
 * Lets the user create a file category or subtype, rename one, or delete one, with the mode chosen
 * by the editType extra. getData reads the extras, fills the name field and sets the labels and
 * which buttons show; onClick checks the name and calls one of the request methods. Most requests
 * hand their raw response body to mHandler, which parses it as BaseBean and, on success, sets
 * result 6 and finishes. Adding a category instead goes through ApiUtils and handles its own
 * result.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Title: 增加项目文件子类、分类编辑
 */

public class AddProDocItemActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_detail,tv_ettitle;
    private EditText et_content;

    /**
     * floor1Id is the category id and floor2Id the subtype id; each request sends one of them,
     * both taken unchanged from the intent, so either may be null when the caller leaves it out.
     */
    private String floor1Id,floor2Id,typeName="";//typeName为传入的当前子类名
    //editType==1新增子类、==2编辑子类、==3编辑分类；==4新增分类
    private int editType;
    private LinearLayout update_layout;//底部修改布局

    private View notch_view;//刘海屏遮挡

    /**
     * Built in initView and used by every request callback except addFileCategory, so requests
     * must not be sent before initView has run.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addprodocitem);

        notch_view=findViewById(R.id.notch_view);
        update_layout = (LinearLayout) findViewById(R.id.update_layout);

        //刘海屏全面屏设置
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else notch_view.setVisibility(View.GONE);

    }

    @Override
    public void initView() {

        // Bound to the main looper, so parsing the reply, the toasts, setResult and finish all run
        // on the main thread, wherever the HTTP callback itself ran.
        mHandler=new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case 1://增加、编辑分类、子类
                        // msg.obj is always the raw response body string set by one of the request
                        // callbacks; if parsing gives null, nothing is shown and the screen stays
                        // open.
                        BaseBean baseBean= GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean!=null){
                            if(baseBean.code==1){
                                switch (editType){
                                    case 1:
                                        DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已添加");
                                        // Result code 6 is what every success path here sets, so
                                        // the calling screen can tell a change happened. Both
                                        // rename cases also return the new name: for example,
                                        // after renaming a subtype to "Drawings", the caller gets
                                        // fileTypeName set to "Drawings".
                                        setResult(6);
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已修改");
                                        Intent intent=new Intent();
                                        // The name is read from et_content when the reply arrives,
                                        // not when the request was sent, so it is whatever the
                                        // field holds at that moment.
                                        intent.putExtra("fileTypeName",et_content.getText().toString());
                                        setResult(6,intent);
                                        break;
                                    case 3:
                                        DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已修改");
                                        Intent intent2=new Intent();
                                        intent2.putExtra("fileCategoryName",et_content.getText().toString());
                                        setResult(6,intent2);
                                        break;
                                    case 4:
                                        DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已添加");
                                        setResult(6);
                                        break;
                                }

                                // finish runs only on code 1; for any other code the server's desc
                                // is shown and the user can edit the name and try again.
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,baseBean.desc);
                            }
                        }
                        break;
                    case 2://删除分类、子类
                        // Message 2 comes only from the two delete requests; on success it returns
                        // result 6 without extras, since the caller only needs to know the item is
                        // gone.
                        BaseBean baseBean2= GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean2!=null){
                            if(baseBean2.code==1){
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已删除");
                            }else if(baseBean2.code== 16) {
                                DialogUtil.getInstance().makeCodeToast(AddProDocItemActivity.this,baseBean2.code);
                            }else {
                                DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,baseBean2.desc);
                            }
                        }
                        break;
                }

            }
        };

        rl_back=(RelativeLayout) findViewById(R.id.rl_back);
        tv_title=(TextView) findViewById(R.id.tv_title);
        tv_detail=(TextView) findViewById(R.id.tv_detail);
        tv_ettitle=(TextView) findViewById(R.id.tv_ettitle);
        et_content=(EditText) findViewById(R.id.et_content);
        update_layout=(LinearLayout) findViewById(R.id.update_layout);

        CommonUtil.editTextFilter(et_content,15);//名称限长15
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        update_layout.setOnClickListener(this);
    }

    /*
        判断是否为新增分类、子类、还是修改分类、子类
     */
    @Override
    public void getData() {

        // getData needs et_content and the title views already found in initView. setSelection
        // puts the cursor after the passed-in name, so typing goes on at its end.
        typeName=getIntent().getStringExtra("typeName");
        if(!TextUtils.isEmpty(typeName)){
            et_content.setText(typeName);
            et_content.setSelection(typeName.length());
        }

        floor1Id=getIntent().getStringExtra("floor1Id");
        floor2Id=getIntent().getStringExtra("floor2Id");

        // Modes 2 and 3 show update_layout for saving a new name and turn tv_detail into a delete
        // button; modes 1 and 4 keep update_layout as the layout has it and make tv_detail the
        // save button.
        editType=getIntent().getIntExtra("editType",0);
        switch (editType){
            case 1://新增子类
                tv_title.setText("新建子类");
                tv_ettitle.setText("子类名称");
                tv_detail.setText("完成");

                break;
            case 2://编辑子类
                tv_title.setText("子类编辑");
                tv_ettitle.setText("子类名称");
                tv_detail.setText("删除");
                update_layout.setVisibility(View.VISIBLE);

                break;
            case 3://编辑分类
                tv_title.setText("分类编辑");
                tv_ettitle.setText("分类名称");
                tv_detail.setText("删除");
                update_layout.setVisibility(View.VISIBLE);

                break;
            case 4://新增分类
                tv_title.setText("新建分类");
                tv_ettitle.setText("分类名称");
                tv_detail.setText("完成");

                break;

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail://新增子类、分类;删除子类、分类
                switch (editType){
                    case 1://新增子类
                        // Spaces alone count as empty, but addType sends the text untrimmed, so
                        // leading and trailing spaces reach the server.
                        if(TextUtils.isEmpty(et_content.getText().toString().trim())){
                            DialogUtil.getInstance().makeToast(this,"请输入子类名称");
                            return;
                        }
                        addType(floor1Id);
                        break;
                    case 2://编辑子类
                    case 3://编辑分类
                        // Nothing is deleted until the user confirms in this dialog; cancel only
                        // dismisses it.
                        Dialog dialog = new Dialog(AddProDocItemActivity.this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener(){
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        // The mode decides which id is sent: mode 2 deletes the
                                        // subtype by floor2Id, mode 3 deletes the category by
                                        // floor1Id.
                                        if(editType==2){//删除子类
                                            delFileType2(floor2Id);
                                        }else {//删除分类
                                            delFileType(floor1Id);
                                        }
                                        break;
                                }
                            }
                        },"确定删除吗？");

                        break;
                    case 4://新增分类
                        // Only this path sends the trimmed name; every other request reads
                        // et_content again without trimming.
                        String fileCategoryName=et_content.getText().toString().trim();
                        if(TextUtils.isEmpty(fileCategoryName)){
                            DialogUtil.getInstance().makeToast(this,"请输入分类名称");
                            return;
                        }
                        addFileCategory(fileCategoryName);
                        break;
                }
                break;
            case R.id.update_layout://修改编辑的分类、子类名称
                switch (editType){
                    case 2://子类名称
                        if(TextUtils.isEmpty(et_content.getText().toString().trim())){
                            DialogUtil.getInstance().makeToast(this,"请输入子类名称");
                            return;
                        }
                        // Mode 2 renames the subtype by its id, floor2Id; mode 3 below renames the
                        // category by floor1Id, through addType2.
                        editType(floor2Id);

                        break;
                    case 3://分类名称
                        if(TextUtils.isEmpty(et_content.getText().toString().trim())){
                            DialogUtil.getInstance().makeToast(this,"请输入分类名称");
                            return;
                        }
                        addType2(floor1Id);
                        break;
                }
                break;
        }
    }

    /**
     * @param categoryId 分类id
     * 增加子类
     */
    private void addType(String categoryId){
        // The body is JSON with the category id and the new subtype name, sent as a POST.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("categoryId", categoryId);
        jsonObject.addProperty("fileTypeName", et_content.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://server.example/app/projFile/addType", jsonObject,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cache part is dropped, so only replies from the network reach
                // mHandler.
                if (response.cacheResponse() != null) {
                    return;
                }
                // The body is read into a string here, on the callback's thread, because it can be
                // read only once and the handler needs plain text.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * @param typeId
     * 编辑子类
     */
    private void editType(String typeId){
        // A PUT whose JSON carries the subtype id and its new name; the reply takes the same
        // handler path as an add.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("typeId", typeId);
        jsonObject.addProperty("fileTypeName", et_content.getText().toString());
        AZHttpClient.getInstance().putAsyncHttp3("https://server.example/app/projFile/updType", jsonObject,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * @param categoryId
     * 编辑分类
     */
    private void addType2(String categoryId){
        // Sends the category id and its new name as a PUT; the reply goes to handler case 1, which
        // for mode 3 returns fileCategoryName.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("categoryId", categoryId);
        jsonObject.addProperty("fileCategoryName", et_content.getText().toString());
        AZHttpClient.getInstance().putAsyncHttp3("https://server.example/app/projFile/updCategory", jsonObject,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 删除分类
     */
    private void delFileType(String categoryId){
        // Unlike the add and rename calls, deletes pass a relative path and a parameter map to
        // deleteAsyncHttp, not a full URL with a JSON body.
        String urlPrefixe ="projFile/delCategory";
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("categoryId", categoryId);
        AZHttpClient.getInstance().deleteAsyncHttp(urlPrefixe,paramsMap,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 删除子类
     */
    private void delFileType2(String typeId){
        String urlPrefixe ="projFile/delType";
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("typeId", typeId);
        AZHttpClient.getInstance().deleteAsyncHttp(urlPrefixe,paramsMap,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 新增项目分类
     * 参数categoryName：名称，projId：项目id
     */
    private void addFileCategory(String categoryName){
        // The new category belongs to the current project, read from the shared AppContext.projId,
        // so that value must be set before this screen is used.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("projId", AppContext.projId);
        paramsMap.put("categoryName", categoryName);

        // The result is handled in APersenter's callbacks, not in mHandler. Success shows the
        // toast, sets result 6 and finishes, like the other adds; failure shows the server message
        // and keeps the screen open.
        ApiUtils.post("https://server.example/app/projFile/addFileCategory", paramsMap, new APersenter(this) {
            @Override
            public void onSuccess(String time, String sign) {
                DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,"已添加");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(AddProDocItemActivity.this,msg);
            }
        });
    }

}
