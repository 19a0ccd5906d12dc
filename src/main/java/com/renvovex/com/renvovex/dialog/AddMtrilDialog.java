/*
 * A dialog fragment for entering a new material: its category, name, specification and unit. It
 * talks to the rest of the app over the default EventBus. Tapping the category view posts the
 * Integer 1, and a MtrlCategoryTypeBean posted back fills in the category; for the "同类新增" title it
 * also prefills the text fields. Confirm posts an AddMtrilBean, and any String event closes the
 * dialog. Registration happens in the constructor, so the instance can receive events before it is
 * shown, and dismiss or onDestroy undo it. A bean given through setCategoryTypeBean before the
 * view exists is applied once the views are bound.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;
import butterknife.Unbinder;

import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.bean.MtrlCategoryTypeBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMtrilDialog extends DialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(bradelor.com.renvovex.R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(bradelor.com.renvovex.R.id.name)
    EditText name;
    @BindView(bradelor.com.renvovex.R.id.specs)
    EditText specs;
    @BindView(bradelor.com.renvovex.R.id.unit)
    EditText unit;
    @BindView(bradelor.com.renvovex.R.id.tvMark)
    TextView tvMark;
    /**
     * Handle returned by ButterKnife.bind; it is released in onDestroyView.
     */
    Unbinder unbind;

    /**
     * Category handed in before the view exists; initView replays it through callBack once the
     * fields are bound.
     */
    private MtrlCategoryTypeBean mCategoryTypeBean;
    /**
     * Id of the category from the last MtrlCategoryTypeBean received, passed as the first
     * AddMtrilBean argument; it stays 0 until a bean arrives.
     */
    private int type;
    private String titleStr;
    public boolean formDirectCost = false;

    /**
     * Registers with EventBus at construction. It unregisters in dismiss, or in onDestroy when the
     * dialog was closed without dismiss being called.
     */
    public AddMtrilDialog(String title) {
        this.titleStr = title;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, bradelor.com.renvovex.R.style.dialog_theme1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated with a null parent, so the root's layout params are dropped; the
        // window size is set in onResume instead.
        View view = inflater.inflate(bradelor.com.renvovex.R.layout.add_mtril_dialog_layout, null);
        unbind = ButterKnife.bind(this, view);
        // initView must come after bind because it writes into the bound views.
        initView();
        return view;
    }

    private void initView() {
        title.setText(titleStr);
        // Without this replay, a bean passed in before showing would be lost, since callBack
        // writes straight into views that do not exist until now.
        if (mCategoryTypeBean != null) {
            callBack(mCategoryTypeBean);
        }
    }

    /**
     * 防止重复加载fragment
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing this fragment in its own transaction before showing keeps a second show call
        // from adding the same instance twice. Any exception is printed and swallowed, so a failed
        // show leaves only a log entry.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commit();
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
        //这里设置宽度为屏幕宽度减30dp,高度为自适应
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({bradelor.com.renvovex.R.id.cancel, bradelor.com.renvovex.R.id.cancel1,
            bradelor.com.renvovex.R.id.confirm, bradelor.com.renvovex.R.id.type_tv})
    public void onViewClicked(View view) {
        // cancel and cancel1 both close the dialog. The category view only posts the Integer 1 and
        // does not change the dialog itself; the category arrives later through callBack.
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.cancel:
            case bradelor.com.renvovex.R.id.cancel1:
                dismiss();
                break;
            case bradelor.com.renvovex.R.id.confirm:
                confirm();
                break;
            case bradelor.com.renvovex.R.id.type_tv:
                EventBus.getDefault().post(1);
                break;
        }
    }

    private void confirm() {
        // The checks run in screen order and stop at the first empty value with a toast, so each
        // tap shows at most one message. The three inputs are trimmed, so input made only of
        // spaces counts as empty.
        String typeStr = typeTv.getText().toString();
        String nameStr = name.getText().toString().trim();
        String specsStr = specs.getText().toString().trim();
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(typeStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选择所属分类");
            return;
        }
        if (TextUtils.isEmpty(nameStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入材料名称");
            return;
        }
        if (TextUtils.isEmpty(specsStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入规格型号");
            return;
        }
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(getContext(), "请选输入计量单位");
            return;
        }
        // Posting the bean does not close the dialog; it stays open until dismiss is called or a
        // String event reaches postDismiss.
        AddMtrilBean bean = new AddMtrilBean(type, nameStr, specsStr, unitStr);
        EventBus.getDefault().post(bean);
    }

    /**
     * Called by EventBus on the main thread and directly from initView; it writes into the bound
     * views, so it needs them to exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(MtrlCategoryTypeBean bean) {
        this.type = bean.getId();
        typeTv.setText(bean.getObjName());
        // Only the "同类新增" title goes past this point. It shows tvMark, darkens the category text
        // and copies the bean's non-empty name, spec and unit; any other title gets only the
        // category.
        if (!titleStr.equals("同类新增")) {
            return;
        }
        tvMark.setVisibility(View.VISIBLE);
        typeTv.setTextColor(getContext().getResources().getColor(bradelor.com.renvovex.R.color.text_black3));
        if (!TextUtils.isEmpty(bean.getMtrlName())) {
            name.setText(bean.getMtrlName());
        }
        if (!TextUtils.isEmpty(bean.getSpecBrand())) {
            specs.setText(bean.getSpecBrand());
        }
        if (!TextUtils.isEmpty(bean.getUnit())) {
            unit.setText(bean.getUnit());
        }
    }

    /**
     * Subscribes to every String posted on the default bus, whatever its content, so any String
     * event hides the keyboard and closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postDismiss(String message) {
        CommonUtil.hideSoftInput(name);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Unregistering here stops further events before the fragment goes. onDestroy checks
        // isRegistered so the two paths do not both unregister.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    public void setCategoryTypeBean(MtrlCategoryTypeBean categoryTypeBean) {
        this.mCategoryTypeBean = categoryTypeBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; after this, callBack and confirm must not run until a new view
        // is bound.
        unbind.unbind();
    }

    @Override
    public void onDestroy() {
        // Covers closings that skip dismiss. The isRegistered check avoids a second unregister
        // when dismiss has already run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
