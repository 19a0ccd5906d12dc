/*
 * Screen for creating or editing a file cabinet: a name plus a list of people, each with a
 * permission level from 1 to 3. Intent extras choose the mode. In create mode the list starts with
 * the current user, and in edit mode it starts with the list that was passed in. A picker activity
 * sends back a new list, and each returned person takes the level of the matching old entry by
 * userNo. The radio group sets one level for everyone, and update() sets the radio group from the
 * levels in the list. Buttons send add, update or delete requests through the presenter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AddEditFileCabinetAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.FileCabinetBean;
import com.renvovex.com.renvovex.presenter.AddEditFileCabinetPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddEditFileCabinetActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    AddEditFileCabinetAdapter mAddEditFileCabinetAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.editFileName)
    EditText editFileName;
    @BindView(R.id.commit)
    LinearLayout commit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;

    String cbntName;
    int cbntId;
    /**
     * Shown by the adapter and sent as the cabinet's permission list. It is replaced as a whole
     * when the picker returns.
     */
    ArrayList<DepartBean.Depart.DepartPeople> chooseDepart;
    /**
     * Reused buffer of user numbers for the picker, cleared before each launch.
     */
    ArrayList<Integer> userNos = new ArrayList<>();

    boolean isEdit;
    /**
     * In edit mode it holds the cabinet id from the intent. Name and people are copied into it
     * just before each add or update request.
     */
    FileCabinetBean mFileCabinetBean = new FileCabinetBean();
    AddEditFileCabinetPresenter mAddEditFileCabinetPresenter;

    @Override
    protected void onInitPresenters() {
        mAddEditFileCabinetPresenter = new AddEditFileCabinetPresenter(AddEditFileCabinetActivity.this);
        addPresenter(mAddEditFileCabinetPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_file_cabinet_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        cbntName = intent.getStringExtra("cbntName");
        // A missing id reads as 0. A missing chooseDepart extra leaves the list null.
        cbntId = intent.getIntExtra("cbntId", 0);
        isEdit = intent.getBooleanExtra("isEdit", false);
        chooseDepart = (ArrayList<DepartBean.Depart.DepartPeople>) intent.getSerializableExtra("chooseDepart");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAddEditFileCabinetAdapter = new AddEditFileCabinetAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAddEditFileCabinetAdapter);
        radioGroup.setOnCheckedChangeListener(this);
        // Registration here pairs with the unregister in onDestroy. Until then, any Integer posted
        // on the default bus reaches update().
        EventBus.getDefault().register(this);
        if (isEdit) {
            tvTitle.setText("文件柜管理");
            tvDetail.setText("删除");
            commit.setVisibility(View.VISIBLE);
            editFileName.setText(cbntName);
            mAddEditFileCabinetAdapter.setNewData(chooseDepart);
            allLayout.setVisibility(View.VISIBLE);
            mFileCabinetBean.setId(cbntId);
            // update() is called directly so the radio group shows the levels of the loaded list.
            // Its argument is not used.
            update(0);
        } else {
            tvTitle.setText("新建企业文件柜");
            tvDetail.setText("完成");
            chooseDepart = new ArrayList<>();
            // DepartPeople is an inner class of Depart, which is an inner class of DepartBean, so
            // each outer instance must be created in turn.
            DepartBean.Depart.DepartPeople chooseDepartPeople = new DepartBean().new Depart().new DepartPeople();
            // The current user is added without a level, so the field keeps its default.
            chooseDepartPeople.userNo = Integer.valueOf(AppContext.userNo);
            chooseDepartPeople.userName = AppContext.userName;
            chooseDepart.add(chooseDepartPeople);
            mAddEditFileCabinetAdapter.setNewData(chooseDepart);
            allLayout.setVisibility(View.VISIBLE);
        }
        CommonUtil.editTextFilter(editFileName, 20);
    }

    @OnClick({R.id.choose_layout, R.id.rl_detail,  R.id.commit,R.id.rl_back})
    public void onClick(View view) {
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.choose_layout:
                // The picker gets receType 3 and the current selection, both as a list of userNo
                // values and as the full list. Its answer is read in onActivityResult by result
                // code 6, not by request code 1.
                Intent intent = new Intent(AddEditFileCabinetActivity.this, ChoReceiveActivity.class);
                intent.putExtra("receType", 3);
                if (chooseDepart != null) {
                    userNos.clear();
                    for (DepartBean.Depart.DepartPeople dp : chooseDepart) {
                        userNos.add(Integer.valueOf(dp.userNo));
                    }
                    intent.putExtra("userNos", userNos);
                    intent.putExtra("chooseDepart", chooseDepart);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_detail:
                // The detail button deletes in edit mode and creates in create mode, matching the
                // label set in initView.
                if (isEdit) {
                    mAddEditFileCabinetPresenter.delFileCabinet(cbntId);
                } else {
                    // Only surrounding whitespace is trimmed here, and an empty name is still
                    // sent.
                    mFileCabinetBean.setCbntName(editFileName.getText().toString().trim());
                    mFileCabinetBean.setFilePotences(chooseDepart);
                    mAddEditFileCabinetPresenter.addFileCabinet(mFileCabinetBean);
                }
                break;
            case R.id.commit:
                // The commit button is only made visible in edit mode, so this update carries the
                // id set in initView.
                mFileCabinetBean.setCbntName(editFileName.getText().toString().trim());
                mFileCabinetBean.setFilePotences(chooseDepart);
                mAddEditFileCabinetPresenter.updFileCabinet(mFileCabinetBean);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择接收人返回结果
        if (resultCode == 6 && data != null) {
            ArrayList<DepartBean.Depart.DepartPeople> tempDepartBeans = (ArrayList<DepartBean.Depart.DepartPeople>) data.getSerializableExtra("chooseDepart");
            if (tempDepartBeans != null && !tempDepartBeans.isEmpty()) {
                //保存等级
                if (chooseDepart != null) {
                    // Levels are carried over by userNo. Example: old list A(level 2), B(level 3),
                    // and the picker returns B and C; B gets level 3 and C keeps whatever level it
                    // came back with.
                    for (int j = 0; j < chooseDepart.size(); j++) {
                        DepartBean.Depart.DepartPeople tempPeople = chooseDepart.get(j);
                        for (int k = 0; k < tempDepartBeans.size(); k++) {
                            DepartBean.Depart.DepartPeople temptempPeople = tempDepartBeans.get(k);
                            if (tempPeople.userNo == temptempPeople.userNo) {
                                temptempPeople.level = tempPeople.level;
                            }
                        }
                    }
                }
                // The radio group is not re-synced in this step.
                chooseDepart = tempDepartBeans;
                mAddEditFileCabinetAdapter.setNewData(tempDepartBeans);
                allLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radiobutton1:
                updateChooseDepart(1);
                break;
            case R.id.radiobutton2:
                updateChooseDepart(2);
                break;
            case R.id.radiobutton3:
                updateChooseDepart(3);
                break;
        }
    }

    /**
     * 更新选人权限
     */
    private void updateChooseDepart(int level) {
        // A null or empty list changes nothing.
        if (chooseDepart != null && !chooseDepart.isEmpty()) {
            for (DepartBean.Depart.DepartPeople tempPeople : chooseDepart) {
                tempPeople.level = level;
            }
            mAddEditFileCabinetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts how many people are at each level from 1 to 3. A button is checked only when the
     * whole list shares that level; otherwise the check is cleared. Example: levels 1, 1, 2 give
     * counts 2, 1, 0, none equals the size 3, so the check is cleared. An empty list matches
     * levelOne (0 equals 0) and checks button 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(Integer initPosition) {
        int levelOne = 0;
        int levelTwo = 0;
        int levelThree = 0;

        for (DepartBean.Depart.DepartPeople tempPeople : chooseDepart) {

            switch (tempPeople.level) {
                case 1:
                    levelOne += 1;
                    break;
                case 2:
                    levelTwo += 1;
                    break;
                case 3:
                    levelThree += 1;
                    break;
            }

        }
        // The listener is removed while checking so that onCheckedChanged does not write the shown
        // level back onto everyone. Each branch then restores it.
        radioGroup.setOnCheckedChangeListener(null);
        if (chooseDepart.size() == levelOne) {
            radioGroup.check(R.id.radiobutton1);
            radioGroup.setOnCheckedChangeListener(AddEditFileCabinetActivity.this);
        } else if (chooseDepart.size() == levelTwo) {
            radioGroup.check(R.id.radiobutton2);
            radioGroup.setOnCheckedChangeListener(AddEditFileCabinetActivity.this);
        } else if (chooseDepart.size() == levelThree) {
            radioGroup.check(R.id.radiobutton3);
            radioGroup.setOnCheckedChangeListener(AddEditFileCabinetActivity.this);
        } else {
            radioGroup.clearCheck();
            radioGroup.setOnCheckedChangeListener(AddEditFileCabinetActivity.this);
        }
    }
}
