/*
 * Collects a new cost entry (category, name, work content, unit and, when a lease applies, a lease
 * cycle) and publishes it as an AddCostBean over EventBus. It talks with the rest of the app only
 * through EventBus. Tapping the category or lease field posts the Integer 1 or 2, and incoming
 * LMSTypeBean and String events fill the category and the cycle through callBack and setCycle. The
 * public field flag decides whether the lease section is offered, and isFlag mirrors the lease
 * checkbox; confirm reads both to choose which AddCostBean constructor to use.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AddCostBean;
import com.renvovex.com.renvovex.bean.LMSTypeBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCostDialog extends DialogFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.workContent)
    EditText workContent;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.workContentTitle)
    TextView workContentTitle;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.lease_check_box)
    CheckBox leaseCheckBox;
    @BindView(R.id.lease_layout)
    LinearLayout leaseLayout;
    @BindView(R.id.lease_cycle_layout)
    LinearLayout leaseCycleLayout;
    @BindView(R.id.lease)
    TextView lease;
    @BindView(R.id.tvMark)
    TextView tvMark;
    /**
     * Null makes initView dismiss at once; the exact value "同类新增" switches callBack into prefill
     * mode, which locks the category and copies the bean's fields.
     */
    private String titleStr;
    /**
     * Held until the views exist, because callBack writes into views; initView replays it once
     * binding is done.
     */
    private LMSTypeBean lmsTypeBean;

    /**
     * A value of 1 shows the lease section and makes confirm demand a cycle when the checkbox is
     * ticked; 2 only retitles the work-content label; any other value leaves the layout as
     * inflated.
     */
    public int flag;

    /**
     * Category id from the last LMSTypeBean handled; it stays 0 if none arrived, but confirm still
     * requires the category text.
     */
    public int type;
    //2不是租赁 1是租赁
    public int isFlag;
    /**
     * Filled by setCycle or by prefill, and read only on the lease path of confirm.
     */
    private String cycle;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbind;

    /**
     * Leaves titleStr null and does not register, so a dialog built this way dismisses itself in
     * initView.
     */
    public AddCostDialog() {
    }

    /**
     * Registration lasts from construction until the dialog closes; onDismiss undoes it. A dialog
     * re-created by the system without its title is dismissed in initView.
     */
    public AddCostDialog(String titleStr) {
        this.titleStr = titleStr;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_theme1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the root are not applied; onResume
        // sizes the window instead.
        View view = inflater.inflate(R.layout.add_cost_dialog_layout, null);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (titleStr == null) {
            dismiss();
            return;
        }

        title.setText(titleStr);
        switch (flag) {
            case 1:
                workContentTitle.setText("内容/规格");
                //租赁
                leaseLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                workContentTitle.setText("内容/规格");
                //非租赁
                break;
        }
        // Attached before the replay below, so a prefilled checked box runs onCheckedChanged and
        // sets isFlag to 1.
        leaseCheckBox.setOnCheckedChangeListener(this);


        if (lmsTypeBean != null) {
            callBack(lmsTypeBean);
        }

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this instance from the manager first so that showing the same object again
            // does not fail as already added; any exception from either step is printed rather
            // than thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width less 30 dp as DeviceUtils converts it; for example, if
        // dip2Px returns 90 on a 1080-pixel screen, the dialog is 990 pixels wide.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.cancel, R.id.cancel1, R.id.type_tv, R.id.confirm, R.id.lease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.cancel1:
                dismiss();
                break;
            case R.id.type_tv:
                // Posts the Integer 1 to any subscriber; the category appears only when an
                // LMSTypeBean event reaches callBack.
                EventBus.getDefault().post(1);
                break;
            case R.id.lease:
                EventBus.getDefault().post(2);
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Checks run in this order, and the first empty field shows its toast and returns with the
        // dialog still open; the category text is not trimmed, unlike the other three.
        String type_tv = typeTv.getText().toString();
        String name1 = name.getText().toString().trim();
        String workContent1 = workContent.getText().toString().trim();
        String unit1 = unit.getText().toString().trim();

        if (TextUtils.isEmpty(type_tv)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选择所属分类");
            return;
        }
        if (TextUtils.isEmpty(name1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入费用名称");
            return;
        }
        if (TextUtils.isEmpty(workContent1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入工作内容");
            return;
        }
        if (TextUtils.isEmpty(unit1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选输入计量单位");
            return;
        }
        AddCostBean addCostBean;

        // The cycle is required and sent only when the lease section applies and the box is
        // ticked; otherwise the four-argument constructor is used and any chosen cycle is dropped.
        if (flag == 1 && isFlag == 1) {
            //租赁且 选择的是租赁
            if (TextUtils.isEmpty(cycle)) {
                DialogUtil.getInstance().makeToast(getContext(), "请选择租赁周期");
                return;
            } else {

                addCostBean = new AddCostBean(type, name1, workContent1, unit1, isFlag, cycle);
                EventBus.getDefault().post(addCostBean);
            }
        } else {

            addCostBean = new AddCostBean(type, name1, workContent1, unit1);
            EventBus.getDefault().post(addCostBean);
        }

        // Dismissing also runs onDismiss, which unregisters from EventBus.
        dismiss();

    }

    /**
     * Runs on the main thread for posted events and directly from initView. It always sets type
     * and the category text. Only in prefill mode does it lock the category, copy name and work
     * content, and take the origin unit over the plain unit, leaving the unit field unchanged when
     * both are empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(LMSTypeBean lmsTypeBean1) {

        type = lmsTypeBean1.getId();
        typeTv.setText(lmsTypeBean1.getPickerViewText());

        if (titleStr.equals("同类新增")) {

            typeTv.setEnabled(false);
            icon.setVisibility(View.GONE);
            tvMark.setVisibility(View.VISIBLE);
            typeTv.setTextColor(getContext().getResources().getColor(R.color.text_black3));
            name.setText(lmsTypeBean1.getName());
            workContent.setText(lmsTypeBean1.getWorkContent());
            if (!TextUtils.isEmpty(lmsTypeBean1.getOriginUnit())) {
                unit.setText(lmsTypeBean1.getOriginUnit());
            } else if (!TextUtils.isEmpty(lmsTypeBean1.getUnit())) {
                unit.setText(lmsTypeBean1.getUnit());
            }
            if (flag == 1) {
                //租赁
                leaseLayout.setVisibility(View.VISIBLE);
                if (lmsTypeBean1.getIsFlag() == 1) {
                    // Checking the box fires onCheckedChanged, which sets isFlag to 1 and shows
                    // the cycle row before the cycle text is set.
                    leaseCheckBox.setChecked(true);
                    lease.setText(lmsTypeBean1.getCycle());
                    cycle = lmsTypeBean1.getCycle();
                }
            }
        }
    }

    /**
     * Receives every String event posted while this dialog is registered and stores it as the
     * lease cycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCycle(String cycle1) {
        cycle = cycle1;
        lease.setText(cycle1);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for dismiss(), the back key, a touch outside and the host going away, so later
        // events no longer reach this dialog.
        EventBus.getDefault().unregister(this);
        super.onDismiss(dialog);
    }

    /**
     * Call before show; the bean is applied in initView once the views are bound.
     */
    public void setLmsTypeBean(LMSTypeBean lmsTypeBean) {
        this.lmsTypeBean = lmsTypeBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so nothing may touch them until a new view is
        // created.
        unbind.unbind();
    }


    /**
     * isFlag becomes 1 when checked and 2 when unchecked, with the cycle row shown only while
     * checked; before any change it keeps its default of 0.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isFlag = 1;
            leaseCycleLayout.setVisibility(View.VISIBLE);
        } else {
            isFlag = 2;
            leaseCycleLayout.setVisibility(View.GONE);
        }
    }
}
