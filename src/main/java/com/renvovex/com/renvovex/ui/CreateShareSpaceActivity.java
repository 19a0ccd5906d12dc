/*
 * Lets the user create a new shared space, or rename an existing one, and choose its members, then
 * saves the result to the app server. An optional serialized space in the launching intent
 * switches the screen into edit mode. In that mode the current members are fetched and shown
 * before any change is made. Member choices come back from a picker activity and are kept in three
 * parallel lists: user numbers, user names, and the member beans sent as userLists. Saving posts
 * either the add or the update request, and a successful response sets RESULT_OK and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;
import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateShareSpaceActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.member_layout)
    LinearLayout member_layout;
    @BindView(R.id.tv_member)
    TextView tv_member;
    /**
     * Null means create mode; otherwise it holds the space being edited, whose id is sent with
     * updates and used to load the members.
     */
    private ShareSpaceBean spaceBean;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Reads the "space" extra; if the extra is missing, spaceBean stays null and the screen is
        // in create mode.
        spaceBean = (ShareSpaceBean) intent.getSerializableExtra("space");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_share_space;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // In edit mode the name field is prefilled here, and the member request starts here too,
        // so the members appear some time after the layout is shown.
        if (spaceBean != null){
            tvTitle.setText("修改共享空间");
            et_name.setText(spaceBean.getSpace_name());
            getSpaceMember();
        }else{
            tvTitle.setText("新建共享空间");
        }
        //限制长度
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                try {
                    // Length is measured in GB18030 bytes, where a common Chinese character takes
                    // two bytes and an ASCII character takes one, so the 60-byte cap allows 30
                    // Chinese characters or 60 Latin ones. Example: with 30 Chinese characters
                    // already present (60 bytes), typing one more adds 2 bytes for a total of 62,
                    // and the insertion is rejected.
                    int destLen = dest.toString().getBytes("GB18030").length;
                    int sourceLen = source.toString().getBytes("GB18030").length;
                    Log.i("tag", "String.valueOf(destLen + sourceLen)=" + String.valueOf(destLen + sourceLen));
                    // The whole current text is counted, not only the part outside the replaced
                    // range dstart..dend, and new text over the cap is dropped entirely rather
                    // than cut to fit.
                    if (destLen + sourceLen > 60) {
                        Toast.makeText(CreateShareSpaceActivity.this, "最多可以输入30字", Toast.LENGTH_SHORT).show();
                        return "";
                    }

                    // An empty source with a non-empty replaced range is a deletion; returning the
                    // empty string lets the removal go through.
                    if (source.length() < 1 && dend - dstart >= 1) {
                        return "";
                    }
                    return source;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // If the charset cannot be used, the new text of every edit is dropped.
                    return "";
                }

            }
        };

        // Setting this array replaces any filters the layout declared on the field.
        et_name.setFilters(new InputFilter[]{emojiFilter});
    }

    @OnClick({R.id.btn_confirm,R.id.rl_back,R.id.member_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The name is trimmed, so a name made only of spaces is refused, and the trimmed
                // value is what gets saved.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    DialogUtil.getInstance().makeToast(this,"请输入空间名称");
                    return;
                }
                if (spaceBean == null){
                    addSpace(name);
                }else{
                    editSpace(name);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.member_layout:
                Intent intent = new Intent(this, ChoReceiveActivity.class);
                intent.putExtra("receType", 3);
                // Passing the current user numbers lets the picker start from the existing
                // selection; when there are none yet, the extra is left out.
                if (userNos != null && userNos.size() > 0){
                    intent.putExtra("userNos",userNos);
                }
                startActivityForResult(intent,CHOOSE_MEMBER_REQUEST);
                break;
        }
    }


    /**
     * Request code that links the picker launch to the matching branch in onActivityResult.
     */
    private static final int CHOOSE_MEMBER_REQUEST = 10;

    private void addSpace(String name){
        HashMap<String, Object> map = new HashMap<>();
        map.put("space_name",name);
        // choosedUsers may be empty, in which case the space is created with no chosen members.
        map.put("userLists",choosedUsers);
        ApiUtils.post("https://app-server.example/app/documentNew/share/addSpaceShare", map, new APersenter(CreateShareSpaceActivity.this) {
            @Override
            public void onSuccess(String code, String onResponse) {
                // The response can arrive after the activity is gone; returning early avoids
                // showing a toast and calling finish on a destroyed activity.
                if (CreateShareSpaceActivity.this.isDestroyed()){
                    return;
                }
                DialogUtil.getInstance().makeToast(CreateShareSpaceActivity.this,"新建成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String onResponseException) {
                DialogUtil.getInstance().makeToast(CreateShareSpaceActivity.this,onResponseException);
            }
        });
    }

    private void editSpace(String name){
        HashMap<String, Object> map = new HashMap<>();
        // Same request as addSpace plus the space id, which selects the space the server updates.
        map.put("space_id",spaceBean.getId());
        map.put("space_name",name);
        map.put("userLists",choosedUsers);
        ApiUtils.post("https://app-server.example/app/documentNew/share/updSpaceShare", map, new APersenter(CreateShareSpaceActivity.this) {
            @Override
            public void onSuccess(String code, String onResponse) {
                if (CreateShareSpaceActivity.this.isDestroyed()){
                    return;
                }
                DialogUtil.getInstance().makeToast(CreateShareSpaceActivity.this,"修改成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String onResponseException) {
                DialogUtil.getInstance().makeToast(CreateShareSpaceActivity.this,onResponseException);
            }
        });
    }

    private void getSpaceMember(){
        if (spaceBean != null){
            // The id is appended as a query parameter to a GET request.
            String url = "https://app-server.example/app/documentNew/share/getSpaceShareSpaceUserList" + "?space_id=" + spaceBean.getId();
            ApiUtils.get(url , new APersenter(CreateShareSpaceActivity.this) {
                @Override
                public void onSuccess(String code, String onResponse) {
                    if (CreateShareSpaceActivity.this.isDestroyed()){
                        return;
                    }
                    List<SpaceSimpleUserBean> lists = GsonUtils.jsonToBean(onResponse, new TypeToken<List<SpaceSimpleUserBean>>() {
                    });
                    // Only a non-empty list replaces the local selection; an empty or unparsable
                    // response leaves the member lists and the member row unchanged.
                    if (lists != null && lists.size()>0){
                        if (userNos == null){
                            userNos = new ArrayList<>();
                        }
                        if (userNames == null){
                            userNames = new ArrayList<>();
                        }
                        // All three lists are cleared and refilled together, so position i refers
                        // to the same user in each list.
                        userNos.clear();
                        userNames.clear();
                        choosedUsers.clear();
                        StringBuilder sb = new StringBuilder();
                        for (SpaceSimpleUserBean bean : lists) {
                            userNos.add(bean.getUser_no());
                            userNames.add(bean.getUser_name());
                            choosedUsers.add(bean);
                            // Each member's name is formatted through the space_text string
                            // resource, and the results are joined into the single text shown in
                            // the member row.
                            sb.append(String.format(getString(R.string.space_text),bean.getUser_name()));
                        }
                        if (sb.toString().length() > 0){
                            tv_member.setBackgroundResource(R.drawable.bg_f7f7f7_radius4);
                            tv_member.setText(sb.toString());
                            int horizontalPadding = CommonUtil.dip2px(CreateShareSpaceActivity.this, 10);
                            int verticalPadding = CommonUtil.dip2px(CreateShareSpaceActivity.this, 3);
                            tv_member.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
                        }else{
                            // Placeholder state: no background, no padding and the default hint
                            // text.
                            tv_member.setBackground(null);
                            tv_member.setText("文件共享，自由上传、下载、转发、分享");
                            tv_member.setPadding(0,0,0,0);
                        }
                    }

                }

                // Failures are silent; the member row keeps whatever it already showed.
                @Override
                public void onFailure(String code, String onResponseException) {

                }
            });
        }
    }


    /**
     * Null until members are loaded or chosen; parallel by index with userNames.
     */
    ArrayList<Integer> userNos;
    ArrayList<String> userNames;
    /**
     * Always non-null, so it can be sent as userLists even when nothing was chosen.
     */
    ArrayList<SpaceSimpleUserBean> choosedUsers = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a selection with result code 6, not RESULT_OK; any other result
        // leaves the selection untouched.
        if (requestCode == CHOOSE_MEMBER_REQUEST && resultCode == 6){
            if (data != null){
                 ArrayList<Integer> noLists = data.getIntegerArrayListExtra("userNos");
                 ArrayList<String> nameLists = data.getStringArrayListExtra("userNames");
                 // choosedUsers is cleared before the check below, so an empty pick rebuilds it
                 // from the previous userNos and userNames. Example: with users 5 and 7 already
                 // chosen, a result with an empty list keeps userNos as [5, 7] and refills
                 // choosedUsers with those two users.
                 choosedUsers.clear();
                 if (noLists != null && noLists.size()>0){
                     userNos = noLists;
                     userNames = nameLists;
                 }
                if (userNames != null && userNames.size()>0){
                    if (userNos != null && userNos.size()>0){
                        StringBuilder sb = new StringBuilder();
                        // The loop runs over userNos and reads userNames at the same index, so the
                        // names list must have at least as many entries as the numbers list, or
                        // get throws.
                        for (int i = 0; i < userNos.size(); i++) {
                            sb.append(String.format(getString(R.string.space_text),userNames.get(i)));
                            SpaceSimpleUserBean bean = new SpaceSimpleUserBean();
                            bean.setUser_name(userNames.get(i));
                            bean.setUser_no(userNos.get(i));
                            choosedUsers.add(bean);
                        }
                        if (sb.toString().length() > 0){
                            tv_member.setBackgroundResource(R.drawable.bg_f7f7f7_radius4);
                            tv_member.setText(sb.toString());
                            int horizontalPadding = CommonUtil.dip2px(CreateShareSpaceActivity.this, 10);
                            int verticalPadding = CommonUtil.dip2px(CreateShareSpaceActivity.this, 3);
                            tv_member.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
                        }else{
                            tv_member.setBackground(null);
                            tv_member.setText("文件共享，自由上传、下载、转发、分享");
                            tv_member.setPadding(0,0,0,0);
                        }
                    }
                }
            }
        }
    }
}
