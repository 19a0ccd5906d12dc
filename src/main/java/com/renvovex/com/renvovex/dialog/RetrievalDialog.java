/*
 * Shows a full-screen, bottom-anchored search dialog. Its list, paging and queries are handled by
 * a ReterievaDialogPresenter. The fragment passes projId, subProjId and isDirectCost to the
 * presenter in initView, and then changes the presenter's keywords and costType as the user types,
 * focuses the field, picks a category or taps the background. Each text change cancels in-flight
 * OkGo requests tagged with the presenter before refreshing. The presenter calls back through
 * getAdapter, emptyPage and refreshLoadComplete.
 */
package com.renvovex.com.renvovex.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ReterievaDialogAdapter;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.presenter.IReterievaAction;
import com.renvovex.com.renvovex.presenter.ReterievaDialogPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

/**
 * Search dialog for cost items. Typing queries the presenter, and tapping a result posts it on
 * EventBus. ValidFragment is suppressed because a constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class RetrievalDialog extends DialogFragment implements IReterievaAction, BaseQuickAdapter.OnItemClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Must be set before the view is created, because initView copies them into the presenter only
     * once.
     */
    public int projId, subProjId;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.radiobutton1)
    RadioButton radiobutton1;
    @BindView(R.id.radiobutton2)
    RadioButton radiobutton2;
    @BindView(R.id.radiobutton3)
    RadioButton radiobutton3;
    @BindView(R.id.radiobutton4)
    RadioButton radiobutton4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.y_line)
    View yLine;
    private ReterievaDialogPresenter reterievaDialogPresenter;
    Unbinder unbind;
    private ReterievaDialogAdapter reterievaDialogAdapter;
    /**
     * Receives a delayed message on dismiss; it is null when the no-argument constructor is used.
     */
    private Handler handler;
    private boolean isDirectCost;//是否是直接费中

    /**
     * The framework uses this constructor when it recreates the fragment; then handler stays null
     * and the other fields come from the saved bundle.
     */
    public RetrievalDialog() {
    }

    public RetrievalDialog(Handler handler, boolean isDirectCost) {
        this.handler = handler;
        this.isDirectCost = isDirectCost;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values saved in onSaveInstanceState before onCreateView runs initView, so
        // the presenter gets the same project ids after recreation.
        if (savedInstanceState != null) {
            projId = savedInstanceState.getInt("projId");
            subProjId = savedInstanceState.getInt("subProjId");
            isDirectCost = savedInstanceState.getBoolean("isDirectCost");
        }
        // 第二个参数是设置Fragment的主题
        setStyle(STYLE_NO_TITLE, getThemeId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.retrieval_dialog, null);
        unbind = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    protected void initView() {
        // The presenter gets the ids and flag here, and later changes to the fragment's fields are
        // not passed on.
        reterievaDialogPresenter = new ReterievaDialogPresenter(this, getContext());
        reterievaDialogPresenter.projId = projId;
        reterievaDialogPresenter.subProjId = subProjId;
        reterievaDialogPresenter.isDirectCost = isDirectCost;
        reterievaDialogAdapter = new ReterievaDialogAdapter();
        refreshLoadView.setAdapter(reterievaDialogAdapter);
        // The presenter handles both category radio changes and pull-to-refresh/load-more, so
        // those paths never go through this fragment.
        radioGroup.setOnCheckedChangeListener(reterievaDialogPresenter);
        reterievaDialogAdapter.setOnItemClickListener(this);
        refreshLoadView.setRefreshLoadListener(reterievaDialogPresenter);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        // Outside direct costs, the first category button and its divider are hidden.
        if (!isDirectCost) {//如果不是直接费中
            radiobutton1.setVisibility(View.GONE);
            yLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //在每个add事务前增加一个remove事务
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置弹窗的位置和大小
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Applied in onResume because the dialog window exists only by then; this also re-applies
        // the size each time the dialog returns to the foreground.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the presenter detached together, so later presenter callbacks do
        // not reach cleared views.
        unbind.unbind();
        reterievaDialogPresenter.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("projId", projId);
        outState.putInt("subProjId", subProjId);
        outState.putBoolean("isDirectCost", isDirectCost);
    }

    protected int getThemeId() {
        return R.style.dialog_theme3;
    }

    @OnClick({R.id.type, R.id.iv_close, R.id.root_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:
                // Set before setText(null), which notifies afterTextChanged; that call sees the
                // flag, clears it and returns, so clearing the field starts no search.
                isClickItem = true;
                CommonUtil.hideSoftInput(editText);
                reterievaDialogPresenter.keywords = null;
                editText.setText(null);
                editText.clearFocus();
                reterievaDialogAdapter.setNewData(null);
                refreshLoadView.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.type:
                // Acts as a toggle: if the categories are showing, it hides them, resets costType
                // to 0 and clears the text and results; if they are hidden, it shows them.
                if (radioGroup.getVisibility() == View.VISIBLE) {
                    type.setText("分类");
                    reterievaDialogPresenter.costType = 0;
                    reterievaDialogPresenter.keywords = null;
                    // Set before clearCheck so the presenter, which is also the group's change
                    // listener, can tell that this uncheck is a reset.
                    reterievaDialogPresenter.isClearCheck = true;
                    radioGroup.setVisibility(View.GONE);
                    radioGroup.clearCheck();
                    editText.setText(null);
                    editText.clearFocus();
                    reterievaDialogAdapter.setNewData(null);
                    refreshLoadView.setVisibility(View.GONE);
                } else if (radioGroup.getVisibility() == View.GONE) {
                    radioGroup.setVisibility(View.VISIBLE);
                    type.setText("全部");
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        //延迟50ms给handler发送消息
        if (handler != null) {
            // Sends message code 2 fifty milliseconds after dismissal, and only when a handler was
            // supplied.
            handler.sendEmptyMessageDelayed(2, 50);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return reterievaDialogAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage(int type) {
        TextView tv = new TextView(getContext());
        // A 45 dp centred row is used as the adapter's empty view; type 1 and 2 choose its text,
        // and any other value leaves it blank.
        tv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(getContext(), 45)));
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black3));
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        switch (type) {
            case 1:
                tv.setText("暂无历史数据，输入后系统自动检索");
                break;
            case 2:
                tv.setText("未检索到相关信息，请重新输入或新增");
                break;
        }
        reterievaDialogAdapter.setEmptyView(tv);
        // Sets the list height to 48 dp, enough for the 45 dp empty row; this assumes the list's
        // parent is a LinearLayout, or the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLoadView.getLayoutParams();
        layoutParams.height = DeviceUtils.dip2Px(getContext(), 48);
    }

    @Override
    public RefreshLoadView getRefreshLoadView() {
        return refreshLoadView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonUtil.hideSoftInput(editText);
        // position indexes the adapter's current data, and the chosen bean is posted on the
        // default EventBus; the dialog itself stays open.
        ReterievaBean reterievaBean = reterievaDialogAdapter.getData().get(position);
        EventBus.getDefault().post(reterievaBean);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Set only by the background tap, and consumed by the next afterTextChanged call.
     */
    private boolean isClickItem;//为true时忽略下一次编辑框内容变化

    @Override
    public void afterTextChanged(Editable s) {
        if (isClickItem) {
            isClickItem = false;
            return;
        }
        // Trimmed, so typing "ab " searches for "ab" and a field of only spaces searches with an
        // empty string.
        String key = editText.getText().toString().trim();
        reterievaDialogPresenter.keywords = key;
        // Requests tagged with the presenter are cancelled first, so results from an older keyword
        // cannot arrive after the new ones.
        OkGo.getInstance().cancelTag(reterievaDialogPresenter);//取消未完成的请求
        reterievaDialogPresenter.refresh();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each time the field gains focus, keywords and category are cleared and the list reloads;
        // losing focus does nothing.
        if (hasFocus) {
            reterievaDialogPresenter.costType = 0;
            reterievaDialogPresenter.keywords = null;
            reterievaDialogPresenter.refresh();
        }
    }
}
