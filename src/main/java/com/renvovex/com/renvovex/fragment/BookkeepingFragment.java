/*
 * Lists ledger or favourite entries through BookFocusAdapter, with loading driven by
 * MyLeadgerPresenter, which also handles taps on list rows. Two filter headers share one drop-down
 * menu list. sign records which header opened it, so that onItemClick knows which presenter filter
 * field to set before it refreshes. Names for the first filter are fetched from the presenter only
 * once, arrive through setStrings, and are cached in menuLists. delete sends the ids of checked
 * rows to the presenter.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BookFocusAdapter;
import com.renvovex.com.renvovex.adapter.MenuBookFocusAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.BookFocusBean;
import com.renvovex.com.renvovex.presenter.BookFouceAction;
import com.renvovex.com.renvovex.presenter.MyLeadgerPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 网络列表的实现
 */
public class BookkeepingFragment extends BaseFragment implements BookFouceAction, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.iv_fall)
    ImageView ivFall;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.iv_fall2)
    ImageView ivFall2;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;

    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    BookFocusAdapter mBookFocusAdapter;
    MyLeadgerPresenter mMyLeadgerPresenter;
    MenuBookFocusAdapter mMenuBookFocusAdapter;
    /**
     * The order of this array fixes the approval status code sent to the presenter: position 0
     * gives apprStatus 1, position 1 gives 2 and position 2 gives 3.
     */
    String[] statuses = new String[]{"审批中", "已完成", "已驳回"};
    //标识符 1 常用材料 标识符 2 常用成本
    int flag;
    /**
     * Set to 1 or 2 by the header that last opened the menu. It stays 0 until a header is tapped,
     * and in that case onItemClick only refreshes.
     */
    int sign;
    /**
     * Stays null until setStrings delivers the first filter's names. After that the cached list is
     * shown without fetching again.
     */
    List<String> menuLists;

    @Override
    protected int getLayoutResId() {
        return R.layout.bookkeeping_fragment;
    }

    @Override
    protected void onInitPresenters() {
        // The arguments must carry an int "flag". Without that key getInt returns 0, and every
        // flag check here treats 0 like any value other than 1.
        flag = getArguments().getInt("flag");
        mMyLeadgerPresenter = new MyLeadgerPresenter(this, getActivity());
        mMyLeadgerPresenter.flag = flag;
        addPresenter(mMyLeadgerPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBookFocusAdapter = new BookFocusAdapter(flag);
        refreshLoadView.setAdapter(mBookFocusAdapter);
        refreshLoadView.setRefreshLoadListener(mMyLeadgerPresenter);
        mMyLeadgerPresenter.refreshData();
        // Taps on the main list go to the presenter, while taps on the menu list (below) come to
        // this fragment's onItemClick.
        mBookFocusAdapter.setOnItemClickListener(mMyLeadgerPresenter);

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMenuBookFocusAdapter = new MenuBookFocusAdapter();

        menuRecyclerView.setAdapter(mMenuBookFocusAdapter);
        mMenuBookFocusAdapter.setOnItemClickListener(this);

    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mBookFocusAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mBookFocusAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }


    @Override
    public void setStrings(List<String> menuLists) {
        this.menuLists = menuLists;
        menuLayout.setVisibility(View.VISIBLE);
        mMenuBookFocusAdapter.setNewData(this.menuLists);
    }

    @Override
    public void initMenu() {
        // Only the two header labels are cleared here; the presenter's filter fields keep their
        // values.
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
    }

    @OnClick({R.id.rl_choose_state1, R.id.rl_choose_state2, R.id.menu_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_state1:
                sign = 1;
                // On the first opening the menu is not shown yet. It appears when the presenter
                // answers through setStrings, and flag chooses which name list is requested.
                if (menuLists == null) {
                    if (flag == 1) {
                        mMyLeadgerPresenter.getMyAccountBookSourceNameList();
                    } else {
                        mMyLeadgerPresenter.getMyFocuscostTypeNameList();
                    }
                } else {
                    menuLayout.setVisibility(View.VISIBLE);
                    mMenuBookFocusAdapter.setNewData(menuLists);
                }
                break;
            case R.id.rl_choose_state2:
                sign = 2;
                menuLayout.setVisibility(View.VISIBLE);
                mMenuBookFocusAdapter.setNewData(Arrays.asList(statuses));
                break;
            case R.id.menu_layout:
                // menu_layout is the menu's own container, so a tap on it that misses a row closes
                // the menu.
                menuLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For sign 1 the rows shown are menuLists, so positions index into it; for sign 2 the rows
        // are the statuses, which are read back from the adapter.
        menuLayout.setVisibility(View.GONE);
        switch (sign) {
            case 1:
                if (flag == 1) {
                    mMyLeadgerPresenter.sourceName = menuLists.get(position);

                } else {
                    mMyLeadgerPresenter.costTypeName = menuLists.get(position);
                }
                tvFilterState1.setText(menuLists.get(position));
                break;
            case 2:
                // For example, tapping the third status (position 2) sets apprStatus to 3.
                mMyLeadgerPresenter.apprStatus = position + 1;
                tvFilterState2.setText((String) adapter.getData().get(position));
                break;

        }
        // Reloads the list even when sign is 0 and no filter was changed.
        mMyLeadgerPresenter.refreshData();
    }

    /**
     * Appends each checked row's id followed by ";", so ids 4 and 9 give "4;9;". If no row is
     * checked, an empty string is passed to the presenter.
     */
    public void delete() {
        List<BookFocusBean> data = mBookFocusAdapter.getData();
        StringBuffer stringBuffer = new StringBuffer();
        for (BookFocusBean bookBean : data) {
            if (bookBean.isChecked()) {
                stringBuffer.append(bookBean.getId() + ";");
            }
        }
        mMyLeadgerPresenter.delete(stringBuffer.toString());
    }
}
