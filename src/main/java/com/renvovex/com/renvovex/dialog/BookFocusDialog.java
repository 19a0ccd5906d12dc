/*
 * Shows a read-only summary card for a cost or approval record. The record and its type arrive
 * through the two-argument constructor. They survive fragment recreation by being written as JSON
 * in onSaveInstanceState and parsed back in onCreate. onCreateView inflates the layout, binds the
 * views and fills them through initView. onResume then sizes and centres the window, and
 * onDestroyView releases the bindings. When flag is 1 the card shows amounts and a submission
 * time. Any other flag shows the applicant and an application time.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.BookFocusBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class BookFocusDialog extends DialogFragment {


    /**
     * 消息
     */
    BookFocusBean bookFocusBean;
    /**
     * 消息类型
     */
    int flag;

    Unbinder unbind;

    /**
     * The platform uses this no-argument constructor to recreate the fragment. bookFocusBean and
     * flag are then restored from the saved state in onCreate.
     */
    public BookFocusDialog() {
    }

    public BookFocusDialog(BookFocusBean bookFocusBean, int flag) {
        this.bookFocusBean = bookFocusBean;
        this.flag = flag;
    }

    /**
     * This id comes from butterknife.R, not the app's R class.
     */
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.costMoney)
    TextView costMoney;
    @BindView(R.id.costMoney_layout)
    LinearLayout costMoneyLayout;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.costName)
    TextView costName;
    @BindView(R.id.applyUserName)
    TextView applyUserName;
    @BindView(R.id.applyUserName_layout)
    LinearLayout applyUserNameLayout;
    @BindView(R.id.tiem_title)
    TextView tiemTitle;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.apprStatus)
    TextView apprStatus;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.cancel)
    ImageView cancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is non-null only on recreation. The keys and the JSON format must match
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            bookFocusBean = JSON.parseObject(savedInstanceState.getString("bookFocusBean"), BookFocusBean.class);
            flag = savedInstanceState.getInt("flag");
        }
        // The style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_theme1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.book_focus_dialog_layout, null);
        // The returned Unbinder is kept so that onDestroyView can release these views.
        unbind = ButterKnife.bind(this, view);

        // initView must run after binding, because it writes into the bound fields.
        initView();
        return view;
    }

    @BindView(R.id.costMoneyTitle)
    TextView costMoneyTitle;
    @BindView(R.id.spare_money)
    TextView spareMoney;
    @BindView(R.id.spare_money_layout)
    LinearLayout spareMoneyLayout;
    @BindView(R.id.billMoney)
    TextView billMoney;
    @BindView(R.id.billMoney_layout)
    LinearLayout billMoneyLayout;

    private void initView() {
        // Enlarges the close icon's touch area by 100 on each side, so it is easier to hit than
        // its drawn size.
        CommonUtil.expandViewTouchDelegate(cancel, 100, 100, 100, 100);

        costNo.setText(bookFocusBean.getCostNo());
        costName.setText(bookFocusBean.getCostName());
        projectName.setText(bookFocusBean.getProjectName());
        // addTime is a timestamp. It is turned into a date and then formatted with the shared
        // pattern.
        addTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(bookFocusBean.getAddTime()), DateUtils.format_yyyyMMdd1));

        if (flag == 1) {
            tiemTitle.setText("提交时间：");
            costMoney.setText("¥" + bookFocusBean.getCostMoney());
            title.setText(bookFocusBean.getSourceName());
            applyUserNameLayout.setVisibility(View.GONE);
            // Sources whose name contains any of the three keywords relabel the amount as a total
            // reimbursement. They also reveal the spare and bill amount rows, which otherwise keep
            // their layout visibility.
            if (bookFocusBean.getSourceName().contains("采购支付") || bookFocusBean.getSourceName().contains("直接费") || bookFocusBean.getSourceName().contains("间接费")) {
                costMoneyTitle.setText("报销总金额：");
                spareMoney.setText("¥" + bookFocusBean.getSpare_money());
                spareMoneyLayout.setVisibility(View.VISIBLE);
                billMoney.setText("¥" + bookFocusBean.getBillMoney());
                billMoneyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            tiemTitle.setText("申请时间：");
            title.setText(bookFocusBean.getCostTypeName());
            // Outside flag 1 the amount row is hidden, and the applicant row stays as the layout
            // defines it.
            costMoneyLayout.setVisibility(View.GONE);
            applyUserName.setText(bookFocusBean.getApplyUserName());
        }

        // Status 1 reads as in progress, 2 as completed and 3 as rejected. Any other value leaves
        // the status text as the layout sets it.
        switch (bookFocusBean.getApprStatus()) {
            case 1:// 正在申请
                apprStatus.setText("审批中");
                break;
            case 2:// 已通过
                apprStatus.setText("已完成");
                break;
            case 3:// 已驳回
                apprStatus.setText("已驳回");
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager before showing it, so calling show again does
            // not add the same fragment twice. Any exception here or in show is only printed, so
            // the dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width is the screen width minus dip2Px of 30, and the height wraps the content. This
        // sizing runs on every resume.
        dialogWindow.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once per view lifecycle. A second unbind on the same Unbinder would throw.
        unbind.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The record is stored as a JSON string because onCreate parses it back with the same
        // class.
        outState.putString("bookFocusBean", JSON.toJSONString(bookFocusBean));
        outState.putInt("flag", flag);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        dismiss();
    }

}
