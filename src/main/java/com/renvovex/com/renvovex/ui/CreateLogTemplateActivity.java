/*
 * Edits a log template held in one LogTemplateBean: a name, a list of title and hint rows, three
 * allow or prohibit switches, an author list and a review list. An id of 0 starts a blank form
 * with defaults. Any other id fetches the template, replaces the bean with the parsed JSON and
 * redraws the form through initData. Author and reviewer choices arrive either as message 1 on
 * mHandler or through onActivityResult with result code 6. Each choice replaces a list in the
 * bean, and withCheckboxMarker re-adds the checkbox's review_type 5 entry. commit validates the
 * form, then PUTs or POSTs the bean; deleting goes through a confirm dialog, and each success sets
 * result 6 and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EnterprisePositionBean;
import com.renvovex.com.renvovex.bean.LogTemplateBean;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.bean.TempContent;
import com.renvovex.com.renvovex.bean.TemplateUser;
import com.renvovex.com.renvovex.dialog.ChooseUserReviewDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：新建、修改日志模板
 */
public class CreateLogTemplateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tempName)
    EditText tempName;
    @BindView(R.id.contentTitleLayout)
    LinearLayout contentTitleLayout;
    @BindView(R.id.pic_allw)
    TextView picAllw;
    @BindView(R.id.pic_prohibit)
    TextView picProhibit;
    @BindView(R.id.postion_allw)
    TextView postionAllw;
    @BindView(R.id.postion_prohibit)
    TextView postionProhibit;
    @BindView(R.id.user_list)
    TextView userListTv;
    @BindView(R.id.review_lists)
    TextView reviewListsTv;
    @BindView(R.id.clear_review_lists)
    TextView clearReviewLists;
    @BindView(R.id.attach_allw)
    TextView attachAllw;
    @BindView(R.id.attach_prohibit)
    TextView attachProhibit;
    @BindView(com.baidu.ocr.ui.R.id.checkbox)
    CheckBox checkbox;

    /**
     * Read from the intent in parseArgumentsFromIntent; 0 selects create mode, and any other value
     * selects edit mode, loads that template and enables deletion.
     */
    int id;
    /**
     * Mirrors the checkbox. While true, every review list built in onActivityResult, mHandler or
     * the clear button gets a review_type 5 entry appended.
     */
    boolean isChooseBMFZR;
    /**
     * The single model that every handler edits and commit sends as the request body. Edit mode
     * replaces it with the parsed server object, and the choose dialog receives this reference.
     */
    LogTemplateBean mLogTemplateBean = new LogTemplateBean();
    /**
     * One pair of title and hint fields per inflated row, in display order. commit reads the rows
     * in this order, and each title field's tag holds its row's divider view.
     */
    List<Pair<EditText, EditText>> mEditTextList = new ArrayList<>();
    ChooseUserReviewDialog chooseUserReviewDialog;
    /**
     * Set only in edit mode; commit uses it to choose the update PUT over the add POST.
     */
    boolean isModify;
    /**
     * Checking appends a review_type 5 entry, creating the review list when it is null. Unchecking
     * removes every such entry and leaves the other reviewers alone.
     */
    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isChooseBMFZR = isChecked;
            List<TemplateUser> reviewLists = mLogTemplateBean.getReviewLists();
            if (isChecked) {
                TemplateUser templateUser = new TemplateUser();
                templateUser.setReview_type(5);
                if (reviewLists == null) {
                    reviewLists = new ArrayList<>();
                    reviewLists.add(templateUser);
                    mLogTemplateBean.setReviewLists(reviewLists);
                } else {
                    reviewLists.add(templateUser);
                }
            } else {
                if (reviewLists != null) {
                    // Matches are collected first and removed after the loop, because removing
                    // while iterating the same list with for-each would throw
                    // ConcurrentModificationException.
                    List<TemplateUser> templateUsers = new ArrayList<>();
                    for (TemplateUser user : reviewLists) {
                        if (user.getReview_type() == 5) {
                            templateUsers.add(user);
                        }
                    }
                    reviewLists.removeAll(templateUsers);
                }
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.create_log_template_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra falls back to 0, which means create mode.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // In create mode the three statuses start at 1, which matches the allow views shown by
        // default (initData shows allow for 1 and prohibit for 2). The authors start as a single
        // user_type 1 entry labelled "所有人", and one blank content row is added.
        if (id == 0) {
            tvTitle.setText("新建日志模板");
            mLogTemplateBean.setPic_status(1);
            mLogTemplateBean.setPostion_status(1);
            mLogTemplateBean.setAttach_status(1);
            userListTv.setText("所有人");
            List<TemplateUser> userLists = new ArrayList<>();
            TemplateUser templateUser = new TemplateUser();
            templateUser.setUser_type(1);
            userLists.add(templateUser);
            mLogTemplateBean.setUserLists(userLists);
            addContentTitle(null, null);
        } else {
            isModify = true;
            tvTitle.setText("修改日志模板");
            tvDetail.setText("删除");
            tvDetail.setTextColor(Color.parseColor("#FFD015"));
            // The form is filled asynchronously by initData when the fetch returns; until then no
            // content rows exist.
            getLogbookNewTempDetail();
        }
        // Applies CommonUtil's filter to the name field with a limit argument of 15, as
        // addContentTitle does for each title field.
        CommonUtil.editTextFilter(tempName, 15);
        // The listener is attached here and not in the layout, so getTemplateUserName can detach
        // it while it restores the checked state from server data.
        checkbox.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.add_content_title, R.id.pic_allw, R.id.pic_prohibit,
            R.id.postion_allw, R.id.postion_prohibit, R.id.commit, R.id.attach_allw, R.id.attach_prohibit,
            R.id.user_list, R.id.user_list_title, R.id.review_lists_title, R.id.review_lists_layout, R.id.clear_review_lists})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // In create mode id is 0, so delLogbookNewTempById returns at once and this click
                // has no effect.
                delLogbookNewTempById();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.add_content_title:
                addContentTitle(null, null);
                break;
            // Each allow and prohibit pair works as a toggle. Tapping the visible view hides it,
            // shows the other one and stores 2 when prohibit becomes visible or 1 when allow does.
            case R.id.attach_allw:
                attachProhibit.setVisibility(View.VISIBLE);
                attachAllw.setVisibility(View.GONE);
                mLogTemplateBean.setAttach_status(2);
                break;
            case R.id.attach_prohibit:
                attachProhibit.setVisibility(View.GONE);
                attachAllw.setVisibility(View.VISIBLE);
                mLogTemplateBean.setAttach_status(1);
                break;
            case R.id.clear_review_lists:
                // Empties the review list in place, then re-adds the review_type 5 entry when the
                // checkbox is checked, so the checkbox choice survives the clear.
                mLogTemplateBean.getReviewLists().clear();
                if (isChooseBMFZR) {
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setReview_type(5);
                    mLogTemplateBean.getReviewLists().add(templateUser);
                }
                reviewListsTv.setText(null);
                clearReviewLists.setVisibility(View.GONE);
                break;
            case R.id.pic_allw:
                picProhibit.setVisibility(View.VISIBLE);
                picAllw.setVisibility(View.GONE);
                mLogTemplateBean.setPic_status(2);
                break;
            case R.id.pic_prohibit:
                picProhibit.setVisibility(View.GONE);
                picAllw.setVisibility(View.VISIBLE);
                mLogTemplateBean.setPic_status(1);
                break;
            case R.id.postion_allw:
                postionProhibit.setVisibility(View.VISIBLE);
                postionAllw.setVisibility(View.GONE);
                mLogTemplateBean.setPostion_status(2);
                break;
            case R.id.postion_prohibit:
                postionProhibit.setVisibility(View.GONE);
                postionAllw.setVisibility(View.VISIBLE);
                mLogTemplateBean.setPostion_status(1);
                break;
            case R.id.user_list:
            case R.id.user_list_title:
                // flag = 1 marks this dialog as choosing authors. onActivityResult and mHandler
                // read chooseUserReviewDialog.flag later to send the choice to userLists and not
                // to reviewLists.
                chooseUserReviewDialog = new ChooseUserReviewDialog();
                chooseUserReviewDialog.flag = 1;
                chooseUserReviewDialog.mHandler = mHandler;
                chooseUserReviewDialog.mLogTemplateBean = mLogTemplateBean;
                chooseUserReviewDialog.show(getSupportFragmentManager(), ChooseUserReviewDialog.class.getName());
                break;
            case R.id.review_lists_title:
            case R.id.review_lists_layout:
                // Unlike the author branch, flag is not set here. The flag == 1 checks elsewhere
                // are what tell the two uses apart.
                chooseUserReviewDialog = new ChooseUserReviewDialog();
                chooseUserReviewDialog.mHandler = mHandler;
                chooseUserReviewDialog.mLogTemplateBean = mLogTemplateBean;
                chooseUserReviewDialog.show(getSupportFragmentManager(), ChooseUserReviewDialog.class.getName());
                break;
            default:
                break;
        }
    }

    /**
     * Inflates one content row, appends it to both the layout and mEditTextList, and stores the
     * row's divider in the title field's tag. The tag lets a delete hide the divider of whichever
     * row becomes first. Called with nulls for a blank row, or with server values from initData.
     */
    private void addContentTitle(String title, String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.log_template_content_layout, null);
        contentTitleLayout.addView(view);
        View line = view.findViewById(R.id.line);
        EditText contentTitleEt = view.findViewById(R.id.content_title);
        EditText contentHintEt = view.findViewById(R.id.content_hint);
        contentTitleEt.setText(title);
        contentHintEt.setText(content);
        contentTitleEt.setTag(line);
        CommonUtil.editTextFilter(contentTitleEt, 15);
        Pair pair = new Pair(contentTitleEt, contentHintEt);
        mEditTextList.add(pair);
        ((TextView) view.findViewById(R.id.del_content_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one row must remain, so deleting the last row is refused with a toast.
                if (mEditTextList.size() == 1) {
                    DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "不可删除");
                } else {
                    // After removal the new first row's divider is hidden. Example: rows A, B and
                    // C; deleting A makes B first, so B's line is hidden.
                    mEditTextList.remove(pair);
                    contentTitleLayout.removeView(view);
                    Pair<EditText, EditText> first = mEditTextList.get(0);
                    ((View) first.first.getTag()).setVisibility(View.GONE);
                }
            }
        });
        // Only a row created as the sole entry loses its divider; later rows keep theirs as
        // separators.
        if (mEditTextList.size() == 1) {
            line.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only when data is present and resultCode is 6. Request code 2 carries
        // individual users, 3 departments and 4 positions.
        if (data != null && resultCode == 6) {
            if (requestCode == 2) {
                // userNos and userNames are read as parallel lists by the same index. Names are
                // joined with "、", so ["A","B"] builds "A、B、" and the trailing separator is then
                // removed, giving "A、B".
                ArrayList<Integer> userNos = data.getIntegerArrayListExtra("userNos");
                ArrayList<String> userNames = data.getStringArrayListExtra("userNames");
                List<TemplateUser> list = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < userNos.size(); i++) {
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setUserNo(userNos.get(i));
                    templateUser.setUserName(userNames.get(i));
                    templateUser.setReview_type(2);
                    list.add(templateUser);
                    stringBuffer.append(userNames.get(i));
                    stringBuffer.append("、");
                }
                stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
                // Individual users only ever go to the review list, with review_type 2 and no
                // user_type.
                mLogTemplateBean.setReviewLists(withCheckboxMarker(list));
                reviewListsTv.setText(stringBuffer.toString());
                clearReviewLists.setVisibility(View.VISIBLE);
            } else if (requestCode == 3) {
                // Each department entry gets both user_type 2 and review_type 3, so the same list
                // is valid as either the author list or the review list.
                ArrayList<OrganizationBean.Organization> choDept = (ArrayList<OrganizationBean.Organization>) data.getSerializableExtra("choDept");
                List<TemplateUser> list = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (OrganizationBean.Organization organization : choDept) {
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setDeptId(organization.deptId);
                    templateUser.setDeptName(organization.deptName);
                    templateUser.setUser_type(2);
                    templateUser.setReview_type(3);
                    list.add(templateUser);
                    stringBuffer.append(organization.deptName);
                    stringBuffer.append("、");
                }
                stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
                // The dialog's flag decides the target: 1 replaces the authors, and any other
                // value replaces the reviewers and shows the clear button.
                if (chooseUserReviewDialog.flag == 1) {
                    userListTv.setText(stringBuffer.toString());
                    mLogTemplateBean.setUserLists(list);
                } else {
                    mLogTemplateBean.setReviewLists(withCheckboxMarker(list));
                    reviewListsTv.setText(stringBuffer.toString());
                    clearReviewLists.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 4) {
                // Positions mirror departments, using user_type 3 and review_type 4.
                ArrayList<EnterprisePositionBean> choPost = (ArrayList<EnterprisePositionBean>) data.getSerializableExtra("choPost");
                List<TemplateUser> list = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (EnterprisePositionBean bean : choPost) {
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setPostId(bean.getPostId());
                    templateUser.setPostName(bean.getPostName());
                    templateUser.setUser_type(3);
                    templateUser.setReview_type(4);
                    list.add(templateUser);
                    stringBuffer.append(bean.getPostName());
                    stringBuffer.append("、");
                }
                stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
                if (chooseUserReviewDialog.flag == 1) {
                    userListTv.setText(stringBuffer.toString());
                    mLogTemplateBean.setUserLists(list);
                } else {
                    mLogTemplateBean.setReviewLists(withCheckboxMarker(list));
                    reviewListsTv.setText(stringBuffer.toString());
                    clearReviewLists.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Checks run in order: name, then each row's title in row order, then a non-empty author list.
     * The first failure shows a toast and returns before any request. A hint is optional, and
     * content_remark stays unset when it is empty.
     */
    private void commit() {
        String tempNameStr = tempName.getText().toString();
        if (TextUtils.isEmpty(tempNameStr)) {
            DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "请输入模版名称！");
            return;
        }
        List<TempContent> contentLists = new ArrayList<>();
        for (Pair<EditText, EditText> items : mEditTextList) {
            String cntentTitleStr = items.first.getText().toString();
            if (TextUtils.isEmpty(cntentTitleStr)) {
                DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "请输入内容标题！");
                return;
            }
            String contentHintStr = items.second.getText().toString();
            TempContent tempContent = new TempContent();
            tempContent.setTitle_name(cntentTitleStr);
            if (!TextUtils.isEmpty(contentHintStr)) {
                tempContent.setContent_remark(contentHintStr);
            }
            contentLists.add(tempContent);
        }
        List<TemplateUser> userLists = mLogTemplateBean.getUserLists();
        if (userLists == null || userLists.isEmpty()) {
            DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "日志撰写人不能为空！");
            return;
        }
        // Name and rows are copied into the bean only after validation has passed, so a rejected
        // commit leaves the bean's previous values.
        mLogTemplateBean.setTempName(tempNameStr);
        mLogTemplateBean.setContentLists(contentLists);
        // Both branches send the same bean; only the method and endpoint differ. Success shows a
        // toast, sets result 6 and finishes. The onFailure bodies are empty.
        if (isModify) {
            ApiUtils.put("https://api.server.example/app/logbookNew/temp/updLogbookNewTempNew", mLogTemplateBean, new APersenter(this) {
                @Override
                public void onSuccess(String result, String data) {
                    // A response that arrives after the activity is destroyed is ignored, so it
                    // neither toasts nor finishes a dead screen.
                    if (CreateLogTemplateActivity.this.isDestroyed()) return;
                    DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "修改日志模板成功！");
                    CreateLogTemplateActivity.this.setResult(6);
                    CreateLogTemplateActivity.this.finish();
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            ApiUtils.post("https://api.server.example/app/logbookNew/temp/addLogbookNewTempNew", mLogTemplateBean, new APersenter(this) {
                @Override
                public void onSuccess(String result, String data) {
                    if (CreateLogTemplateActivity.this.isDestroyed()) return;
                    DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "新建日志模版成功！");
                    CreateLogTemplateActivity.this.setResult(6);
                    CreateLogTemplateActivity.this.finish();
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        }
    }

    /**
     * Changes the given list and returns that same list. Example: [dept X] with the box checked
     * becomes [dept X, review_type 5 entry]; unchecked, it is returned unchanged.
     */
    private List<TemplateUser> withCheckboxMarker(List<TemplateUser> list) {
        if (isChooseBMFZR) {
            TemplateUser templateUser = new TemplateUser();
            templateUser.setReview_type(5);
            list.add(templateUser);
        }
        return list;
    }

    /**
     * Sends id as a query parameter. On success the parsed object replaces mLogTemplateBean whole,
     * and initData renders it.
     */
    private void getLogbookNewTempDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://api.server.example/app/logbookNew/temp/getLogbookNewTempDetailNew", params, new APersenter(this) {
            @Override
            public void onSuccess(String result, String data) {
                if (CreateLogTemplateActivity.this.isDestroyed()) return;
                mLogTemplateBean = JSON.parseObject(data, LogTemplateBean.class);
                CreateLogTemplateActivity.this.initData();
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    /**
     * Rows are rebuilt from titleList, while commit writes contentLists. A status other than 1 or
     * 2 hides both views of its pair.
     */
    private void initData() {
        tempName.setText(mLogTemplateBean.getTempName());
        List<TempContent> titleList = mLogTemplateBean.getTitleList();
        for (TempContent content : titleList) {
            addContentTitle(content.getTitle_name(), content.getContent_remark());
        }
        int picStatus = mLogTemplateBean.getPic_status();
        picProhibit.setVisibility(picStatus == 2 ? View.VISIBLE : View.GONE);
        picAllw.setVisibility(picStatus == 1 ? View.VISIBLE : View.GONE);
        int postionStatus = mLogTemplateBean.getPostion_status();
        postionProhibit.setVisibility(postionStatus == 2 ? View.VISIBLE : View.GONE);
        postionAllw.setVisibility(postionStatus == 1 ? View.VISIBLE : View.GONE);
        int attachStatus = mLogTemplateBean.getAttach_status();
        attachProhibit.setVisibility(attachStatus == 2 ? View.VISIBLE : View.GONE);
        attachAllw.setVisibility(attachStatus == 1 ? View.VISIBLE : View.GONE);

        List<TemplateUser> userLists = mLogTemplateBean.getUserLists();
        // Flag 1 labels entries by user_type.
        userListTv.setText(getTemplateUserName(userLists, 1));

        // Flag 2 labels entries by review_type. A type 5 entry adds no text but sets the checkbox,
        // which is why this call must run on the UI thread after the views are bound.
        String reviewList = getTemplateUserName(mLogTemplateBean.getReviewLists(), 2);
        reviewListsTv.setText(reviewList);
        // The clear button stays hidden when the text is empty. Example: a review list holding
        // only the type 5 entry yields "".
        if (!TextUtils.isEmpty(reviewList)) {
            clearReviewLists.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flag 1 reads user_type and flag 2 reads review_type. Named entries are followed by "、", and
     * the last "、" is removed; "所有人" adds no separator. A null list returns null.
     */
    private String getTemplateUserName(List<TemplateUser> userLists, int flag) {
        if (userLists != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (TemplateUser templateUser : userLists) {
                if (flag == 1) {
                    switch (templateUser.getUser_type()) {
                        case 1:
                            stringBuffer.append("所有人");
                            break;
                        case 2:
                            stringBuffer.append(templateUser.getDeptName()).append("、");
                            break;
                        case 3:
                            stringBuffer.append(templateUser.getPostName()).append("、");
                            break;
                    }
                } else if (flag == 2) {
                    switch (templateUser.getReview_type()) {
                        case 1:
                            stringBuffer.append("所有人");
                            break;
                        case 2:
                            stringBuffer.append(templateUser.getUserName()).append("、");
                            break;
                        case 3:
                            stringBuffer.append(templateUser.getDeptName()).append("、");
                            break;
                        case 4:
                            stringBuffer.append(templateUser.getPostName()).append("、");
                            break;
                        case 5:
                            stringBuffer.append("");
                            // 回显勾选状态时暂时移除监听，避免重复添加审阅人
                            checkbox.setOnCheckedChangeListener(null);
                            checkbox.setChecked(true);
                            isChooseBMFZR = true;
                            checkbox.setOnCheckedChangeListener(mOnCheckedChangeListener);
                            break;
                    }
                }
            }
            // With no separator, for example when only "所有人" was appended, lastIndexOf returns -1
            // and deleteCharAt throws. The exception is caught and the text is returned unchanged.
            try {
                stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return stringBuffer.toString();
        }
        return null;
    }

    /**
     * Receives the dialog's messages; what == 1 selects "所有人". For authors that is a single
     * user_type 1 entry. For reviewers it is a single review_type 1 entry plus the checkbox
     * marker, and the clear button is shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (chooseUserReviewDialog.flag == 1) {
                    userListTv.setText("所有人");
                    List<TemplateUser> userLists = new ArrayList<>();
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setUser_type(1);
                    userLists.add(templateUser);
                    mLogTemplateBean.setUserLists(userLists);
                } else {
                    reviewListsTv.setText("所有人");
                    List<TemplateUser> reviewLists = new ArrayList<>();
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setReview_type(1);
                    reviewLists.add(templateUser);
                    mLogTemplateBean.setReviewLists(withCheckboxMarker(reviewLists));
                    clearReviewLists.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Deletion needs a saved template (id != 0) and a confirmation. Any message on the dialog's
     * handler sends the DELETE request.
     */
    private void delLogbookNewTempById() {
        if (id == 0) return;
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定要删除吗？");
        hintDialog.setW(DeviceUtils.dip2Px(this, 300));
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The URL is the delete endpoint followed by "?id=" and this template's id.
                // Success sets result 6 and finishes, and failure shows the second callback
                // argument as a toast.
                ApiUtils.delete(String.format("%s?%s", "https://api.server.example/app/logbookNew/temp/delLogbookNewTempById", "id=" + CreateLogTemplateActivity.this.id, "utf-8"), new APersenter(CreateLogTemplateActivity.this) {
                    @Override
                    public void onSuccess(String result, String data) {
                        DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, "删除成功！");
                        CreateLogTemplateActivity.this.setResult(6);
                        CreateLogTemplateActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        DialogUtil.getInstance().makeToast(CreateLogTemplateActivity.this, s1);
                    }
                });
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }
}
