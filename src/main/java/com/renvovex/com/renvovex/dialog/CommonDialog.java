/*
 * A bottom-anchored dialog collects a cost entry (category, name, work content, unit) and
 * publishes it on the default EventBus as an AddCostBean. The category is not typed in: tapping
 * typeTv posts the integer 1 on the bus, and the LMSTypeBean that later arrives in callBack sets
 * both the shown text and the numeric type. Because the dialog registers with the bus in its
 * constructor, a bean can arrive before onCreate has bound the views; it is then parked in
 * pendingBean and replayed by initView. Bus registration is removed in dismiss or
 * onDetachedFromWindow, whichever runs first.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;
import butterknife.Unbinder;

import com.renvovex.com.renvovex.bean.AddCostBean;
import com.renvovex.com.renvovex.bean.LMSTypeBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonDialog extends Dialog {

    private Context context;
    private Window dialogWindow;
    private String titleStr;

    @BindView(R.id.title)
    TextView title;
    @BindView(bradelor.com.renvovex.R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(bradelor.com.renvovex.R.id.name)
    EditText name;
    @BindView(bradelor.com.renvovex.R.id.workContent)
    EditText workContent;
    @BindView(bradelor.com.renvovex.R.id.unit)
    EditText unit;
    Unbinder unbind;
    /**
     * Category id taken from the last LMSTypeBean received; it stays 0 until one arrives and is
     * the value confirm puts into AddCostBean.
     */
    private int type;
    /**
     * Holds a bean that arrived while typeTv was still null; it is cleared once callBack can apply
     * it to the views.
     */
    private LMSTypeBean pendingBean;

    public CommonDialog(Context context, String title) {
        super(context, bradelor.com.renvovex.R.style.dialog_theme1);
        this.context = context;
        titleStr = title;
        dialogWindow = getWindow();
        // Registration happens at construction, so callBack can receive LMSTypeBean events before
        // the dialog is shown. It is undone in dismiss, or when the window goes away without it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(bradelor.com.renvovex.R.layout.add_cost_dialog_layout, null);
        unbind = ButterKnife.bind(this, view);
        setContentView(view);

        initView();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window attributes are set after super.show so they apply to the window that is now
        // showing; for example, a 1080 px wide screen with dip2Px returning 90 gives a width of
        // 990 px, with the height wrapping the content.
        params.width = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        title.setText(titleStr);
        // Applies a category that was picked before the views existed, so that an early event is
        // not lost.
        if (pendingBean != null) {
            callBack(pendingBean);
        }
    }

    @OnClick({bradelor.com.renvovex.R.id.cancel, bradelor.com.renvovex.R.id.cancel1,
            bradelor.com.renvovex.R.id.confirm, bradelor.com.renvovex.R.id.type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.cancel1:
            case bradelor.com.renvovex.R.id.cancel:
                dismiss();
                break;
            case bradelor.com.renvovex.R.id.confirm:
                confirm();
                break;
            case bradelor.com.renvovex.R.id.type_tv:
                // The integer 1 on the default bus is this dialog's only outgoing request for a
                // category; the answer is handled by callBack.
                EventBus.getDefault().post(1);
                break;
        }
    }

    private void confirm() {
        // Unlike the other three fields, the category text is not trimmed, so text made only of
        // spaces passes the empty check.
        String typeStr = typeTv.getText().toString();
        String nameStr = name.getText().toString().trim();
        String workContentStr = workContent.getText().toString().trim();
        String unitStr = unit.getText().toString().trim();
        // Fields are checked in order (category, name, work content, unit), and only the first
        // empty one produces a toast before returning; nothing is posted until all four are
        // filled.
        if (TextUtils.isEmpty(typeStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选择所属分类");
            return;
        }
        if (TextUtils.isEmpty(nameStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入费用名称");
            return;
        }
        if (TextUtils.isEmpty(workContentStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入工作内容");
            return;
        }
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选输入计量单位");
            return;
        }

        // The three text values are sent trimmed; the dialog closes only after the bean has been
        // posted.
        AddCostBean addCostBean = new AddCostBean(type, nameStr, workContentStr, unitStr);
        EventBus.getDefault().post(addCostBean);
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(LMSTypeBean bean) {
        // The type is stored before the null check, so confirm sees the right id even when the
        // display update is deferred.
        type = bean.getId();
        if (typeTv == null) {
            pendingBean = bean;
            return;
        }
        pendingBean = null;
        typeTv.setText(bean.getPickerViewText());
        // titleStr must be non-null here; when it equals the fixed string "新增同类", the category is
        // locked: typeTv stops taking clicks, the picker icon is hidden and the text is greyed.
        if (titleStr.equals("新增同类")) {
            typeTv.setEnabled(false);
            icon.setVisibility(View.GONE);
            typeTv.setTextColor(getContext().getResources().getColor(bradelor.com.renvovex.R.color.text_black3));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both dismiss and onDetachedFromWindow try to unregister, so each one first checks
        // registration to avoid a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the ButterKnife bindings, which null the view fields and detach the click
        // listeners; this relies on onCreate having run, since unbind is set there.
        unbind.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
