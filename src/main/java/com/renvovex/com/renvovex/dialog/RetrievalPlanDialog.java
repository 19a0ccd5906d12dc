/*
 * Full-screen material search. Typed keywords go to ReterievaPlanDialogPresenter, which is also
 * the RefreshLoadView's refresh/load listener and reaches the list and adapter through the
 * IReterievaAction getters below. Tapping a result posts that item on EventBus without closing the
 * dialog. Tearing down the view detaches the presenter and sends 2 to the handler.
 */
package com.renvovex.com.renvovex.dialog;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ReterievaDialogAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.presenter.IReterievaAction;
import com.renvovex.com.renvovex.presenter.ReterievaPlanDialogPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 检索平台材料：输入关键字检索，点击结果通过 EventBus 发送 ReterievaBean；关闭时向 handler 发送 2
 */
@SuppressLint("ValidFragment")
public class RetrievalPlanDialog extends BaseDialog implements IReterievaAction, BaseQuickAdapter.OnItemClickListener, TextWatcher {

    /**
     * Both values are copied into the presenter in initView, so set them before the view is
     * created.
     */
    public int projId, subProjId;
    private Handler handler;
    private RefreshLoadView refreshLoadView;
    private ReterievaDialogAdapter adapter;
    private ReterievaPlanDialogPresenter presenter;

    /**
     * This is the only constructor. The handler is used in onDestroyView, which sends it message 2
     * each time the view is torn down.
     */
    public RetrievalPlanDialog(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.retrieval_plan_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {
        // The presenter gets this dialog as its IReterievaAction. Through it, the presenter reads
        // refreshLoadView and adapter via the getters.
        presenter = new ReterievaPlanDialogPresenter(this, getContext());
        presenter.projId = projId;
        presenter.subProjId = subProjId;
        refreshLoadView = view.findViewById(R.id.refreshLoadView);
        adapter = new ReterievaDialogAdapter();
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemClickListener(this);
        ((EditText) view.findViewById(R.id.editText)).addTextChangedListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, whether the close icon or something else dismissed the
        // dialog.
        presenter.onDetach();
        handler.sendEmptyMessage(2);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keywords are trimmed, so whitespace-only input counts as empty: the list is cleared and
        // no search starts. Any other edit starts a fresh refresh.
        presenter.keywords = s.toString().trim();
        if (TextUtils.isEmpty(presenter.keywords)) {
            adapter.setNewData(null);
            return;
        }
        presenter.refresh();
    }

    @Override
    public RefreshLoadView getRefreshLoadView() {
        return refreshLoadView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage(int count) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 30, 0, 30);
        // A count of 1 shows the prompt to start typing; any other value shows the no-match
        // message.
        tv.setText(count == 1 ? "输入后系统自动检索" : "未检索到相关材料");
        adapter.setEmptyView(tv);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The dialog is not dismissed here, and subscribers receive the raw list item.
        EventBus.getDefault().post(adapter.getData().get(position));
    }
}
