/*
 * Screen for creating or editing an archive cabinet of the current project: a name plus a
 * grade_type of 1 or 2. A NewDocumentBean in the intent selects edit mode and prefills id, grade
 * and name. Create and edit send the same request, and only the presence of a non-zero id tells
 * them apart. On success the screen returns result code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class AddEditProDocumentActivity extends BaseActivity   {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.cbntName)
    EditText cbntName;
    @BindView(R.id.radiobutton2)
    RadioButton radiobutton2;


    /**
     * Starts at 1 for a new cabinet. The radio listener keeps it in step with the user's choice.
     */
    int grade_type = 1;

    NewDocumentBean newDocumentBean;
    /**
     * 0 means a new cabinet. A non-zero value is sent as "id".
     */
    int id ;                //编辑时档案柜的id


    @Override
    protected int getLayoutResId() {
        return R.layout.add_edit_pro_doc_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        newDocumentBean = (NewDocumentBean) intent.getSerializableExtra("newDocumentBean");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (newDocumentBean==null){
            tvTitle.setText("新建档案柜");
        }else {
            tvTitle.setText("编辑档案柜");
            id = newDocumentBean.getId();
            grade_type = newDocumentBean.getGrade_type();
            cbntName.setText(newDocumentBean.getFileName());
        }

        // A loaded grade other than 1 or 2 checks no button, and that value is still sent
        // unchanged.
        if (grade_type ==1){
            radioGroup.check(R.id.radiobutton1);
        }else if (grade_type ==2){
            radioGroup.check(R.id.radiobutton2);
        }
        // When none of the three permission flags equals 1, the second option is greyed out and
        // made non-clickable. It can still show as checked if the loaded grade was 2.
        if (AppContext.POWER26 != 1&& (AppContext.POWER25_1 != 1)&&AppContext.isProjChangeUser != 1) {
            radiobutton2.setClickable(false);
            radiobutton2.setButtonDrawable(R.drawable.gay_dot);
            radiobutton2.setTextColor(Color.parseColor("#999999"));

        }

        // The listener is attached after the initial check. Its mapping leaves any radio id other
        // than the two buttons without effect.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radiobutton1:
                        grade_type = 1;
                        break;
                    case R.id.radiobutton2:
                        grade_type = 2;
                        break;
                }
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        String name = cbntName.getText().toString().trim();
        // An empty or whitespace-only name stops here with a toast and no request.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.getInstance().makeToast(this, " 请输入档案名");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (id!=0){
            map.put("id", id);
        }
        map.put("grade_type", grade_type);
        map.put("fileName", name);
        // projId is parsed from text with Integer.valueOf.
        map.put("projId", Integer.valueOf(AppContext.projId));

        ApiUtils.post("https://api.example/app/projFileNew/cabinet/addProjFileCabinet", map, new APersenter(AddEditProDocumentActivity.this) {
            @Override
            public void onSuccess(String statusCode, String data) {
                // The message follows id: 0 reports an add, otherwise an edit.
                DialogUtil.getInstance().makeToast(getContext(),AddEditProDocumentActivity.this.id==0?"添加成功":"修改成功");
                // Result code 6 is set before finishing so the calling screen can read it.
                AddEditProDocumentActivity.this.setResult(6);
                AddEditProDocumentActivity.this.finish();
            }

            @Override
            public void onFailure(String statusCode, String msgBack) {

            }
        });
    }




}
