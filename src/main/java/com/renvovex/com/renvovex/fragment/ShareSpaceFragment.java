/*
 * Shows a refreshable list of shared files. ShareSpacePresenter does the loading; the fragment
 * holds the filters (keywords, userNo, space_id) on the presenter and calls its initData after
 * each change. The "flag" argument picks the variant: 1 sets the embedded search bar's isGone, and
 * 2 relabels the source picker and hides the space picker; each value has its own empty page.
 * Keywords come in as SearchBean events, and the source and space pickers fetch their option lists
 * on first tap, cache them and apply the chosen entry. Checked files collect in chooseList, and
 * the host ChooseSpaceFileActivity is told of each change.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ShareSpaceFragmentAdapter;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SpaceShareFileBean;
import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.FilePresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ShareSpacePresenter;
import com.renvovex.com.renvovex.ui.ChooseSpaceFileActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareSpaceFragment extends BaseFragment implements
        IAction, ShareSpaceFragmentAdapter.CheckedChangeListener, OnKnowDlUpListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.addUser)
    TextView addUser;
    /**
     * Files that are currently checked, with no duplicates; onCheckedChanged keeps this list in
     * step with the adapter's check boxes.
     */
    public List<SpaceShareFileBean> chooseList = new ArrayList<>();
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.space)
    TextView space;
    ShareSpacePresenter mShareSpacePresenter;
    ShareSpaceFragmentAdapter mShareSpaceAdapter;
    SearchFragment mSearchFragment;
    /**
     * Filter string from the arguments, passed to both the presenter and the adapter.
     */
    String type_filter;
    /**
     * Variant from the arguments. Bundle.getInt gives 0 when the key is missing, and 0 matches
     * none of the branches in initView or emptyPage.
     */
    int flag;
    FilePresenter mFilePresenter;
    /**
     * Cached picker options, null until fetched. spaceUsers feeds the space picker and sourceUsers
     * the source picker; initData does not clear them.
     */
    List<SpaceSimpleUserBean> spaceUsers;
    List<SpaceSimpleUserBean> sourceUsers;
    private final String IMAGE_TYPE_FILTER="image/*;";

    @Override
    protected void onInitPresenters() {
        // getArguments() must not be null here. The presenter gets flag and type_filter before
        // initView starts its first load.
        flag = getArguments().getInt("flag");
        type_filter = getArguments().getString("type_filter");
        mShareSpacePresenter = new ShareSpacePresenter(this, getActivity());
        mShareSpacePresenter.flag = flag;
        mShareSpacePresenter.type_filter = type_filter;
        mFilePresenter = new FilePresenter(this, getActivity());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.share_space_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search bar is a child fragment declared in this layout. isGone takes effect only if
        // SearchFragment.initView has not run yet, because it reads the flag once.
        mSearchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
        if (flag == 1) {
            mSearchFragment.isGone = true;
        } else if (flag == 2) {
            addUser.setHint("来源");
            space.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // The adapter's listeners and filter are set before initData, so the first load already
        // reports checks and clicks to this fragment.
        mShareSpaceAdapter = new ShareSpaceFragmentAdapter();
        refreshLoadView.setAdapter(mShareSpaceAdapter);
        mShareSpaceAdapter.mCheckedChangeListener = this;
        mShareSpaceAdapter.type_filter = type_filter;
        refreshLoadView.setRefreshLoadListener(mShareSpacePresenter);
        mShareSpaceAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroyView, so search and refresh events reach
        // only a fragment whose view is alive.
        EventBus.getDefault().register(this);
        mShareSpacePresenter.initData();


    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mShareSpaceAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // A flag other than 1 or 2 sets no empty view.
        if (flag == 1) {
            mShareSpaceAdapter.setEmptyView(R.layout.no_datas34, refreshLoadView.recyclerView);
        } else if (flag == 2) {
            mShareSpaceAdapter.setEmptyView(R.layout.no_datas35, refreshLoadView.recyclerView);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        // The keywords are copied as they are: a cancel bean's null clears the keyword filter,
        // while userNo and space_id keep their values.
        mShareSpacePresenter.keywords = bean.keywords;
        mShareSpacePresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer bean) {
        initData();
    }

    /**
     * Clears all three filters, both picker labels and the search bar before reloading; the cached
     * picker options are kept.
     */
    private void initData() {
        mShareSpacePresenter.keywords = null;
        mShareSpacePresenter.userNo = 0;
        mShareSpacePresenter.space_id=0;
        addUser.setText(null);
        space.setText(null);
        mSearchFragment.init();
        mShareSpacePresenter.initData();
    }

    @Override
    public void onCheckedChanged(boolean isChecked, SpaceShareFileBean spaceShareFileBean) {

        // contains and remove use SpaceShareFileBean.equals. Checking twice adds the bean once,
        // and unchecking a bean that is not in the list changes nothing.
        if (isChecked) {
            if (!chooseList.contains(spaceShareFileBean)) {
                chooseList.add(spaceShareFileBean);
            }
        } else {
            if (chooseList.contains(spaceShareFileBean)) {
                chooseList.remove(spaceShareFileBean);
            }
        }
        ((ChooseSpaceFileActivity) getActivity()).updateChoose();

    }
    /**
     * The host must be a ChooseSpaceFileActivity; any other host makes this cast, and the one in
     * onCheckedChanged, throw ClassCastException.
     */
    @Override
    public ChooseSpaceFileActivity getChooseSpaceFileActivity() {
        return (ChooseSpaceFileActivity) getActivity();
    }

    @Override
    public void onStartDownload() {
        // The download callbacks share one loading dialog: it is shown here, its text is updated
        // with the progress, and it is dismissed on success or failure.
        showLoadingDialog("开始下载");
    }

    @Override
    public void onUpdatePro(int progress) {
        resetDialogText(progress);
    }

    @Override
    public void onSuccess(int path) {
        dismissLoadingDialog();

    }

    @Override
    public void onFailed() {
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpaceShareFileBean spaceShareFileBean= (SpaceShareFileBean) adapter.getItem(position);
        // Opens the tapped row's file by giving FilePresenter its type, URL, name and id.
        mFilePresenter.openFile(spaceShareFileBean.getFile_type(),spaceShareFileBean.getFile_url(),spaceShareFileBean.getFile_name(),spaceShareFileBean.getId());

    }



    @OnClick({R.id.addUser, R.id.space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A source tap uses list kind 2 and a space tap uses kind 1; while the cache is null,
            // showUserList fetches first.
            case R.id.addUser:
                showUserList(sourceUsers, 2);
                break;
            case R.id.space:
                showUserList(spaceUsers, 1);
                break;
        }
    }

    /**
     * 加载空间用户列表
     */
    private void getSpaceShareUserList() {

        HttpParams params = new HttpParams();
        // This reads the fragment's flag: 1 sends type_id 3, and any other value sends 5.
        params.put("type_id", flag == 1 ? 3 : 5);
        ApiUtils.get("https://app.example/app/documentNew/share/getSpaceShareUserList", params, new APersenter(getContext()) {
            @Override
            public void onStart(String flag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String flag, String result) {
                // A reply that arrives after the fragment is removed is dropped.
                if (!isAdded()) return;

                // The parsed list is cached even when it is empty. A null parse leaves the cache
                // null, so the next tap fetches again.
                sourceUsers = GsonUtils.jsonToBean(result, new TypeToken<List<SpaceSimpleUserBean>>() {
                });
                if (sourceUsers == null) return;
                showUserList(sourceUsers, 2);
            }

            @Override
            public void onFinish(String flag) {
                loadingDialog.dismiss();
            }

            // Failures are ignored; the cache stays null, so the next tap tries again.
            @Override
            public void onFailure(String flag, String msg) {
            }
        });
    }

    /**
     * 加载空间列表
     */
    private void getSpaceShareSpaceList() {

        HttpParams params = new HttpParams();
        ApiUtils.get("https://app.example/app/documentNew/share/getSpaceShareSpaceList", params, new APersenter(getContext()) {
            @Override
            public void onStart(String flag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String flag, String result) {
                if (!isAdded()) return;

                // Cached for later taps; if it parses to null, the next tap fetches again.
                spaceUsers = GsonUtils.jsonToBean(result, new TypeToken<List<SpaceSimpleUserBean>>() {
                });
                if (spaceUsers == null) return;
                showUserList(spaceUsers, 1);
            }

            @Override
            public void onFinish(String flag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String flag, String msg) {
            }
        });
    }
    /**
     * The parameter flag hides the field: 1 means spaces, any other value means source users. A
     * null list starts a fetch whose callback comes back here with the parsed list, an empty list
     * shows a toast, and a non-empty list opens the picker.
     */
    private void showUserList(List<SpaceSimpleUserBean> list, int flag) {

        if (list == null) {
            //加载数据
            if (flag == 1) {
                getSpaceShareSpaceList();
            } else {
                getSpaceShareUserList();
            }
            return;
        }
        if (list.isEmpty()) {
            DialogUtil.getInstance().makeToast(getContext(), "暂无数据");
            return;
        }
        PickerViewUtils.show(getContext(), list, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first picker column is used; picking index 2, for example, reads
                // list.get(2). A space sets space_id and a source sets userNo, and the reload
                // keeps the other filters.
                SpaceSimpleUserBean bean = list.get(options1);
                if (flag == 1) {
                    space.setText(bean.getSpace_name());
                    mShareSpacePresenter.space_id = bean.getSpace_id();
                } else {
                    addUser.setText(bean.getUser_name());
                    mShareSpacePresenter.userNo = bean.getUser_no();
                }
                mShareSpacePresenter.initData();
            }
        });

    }
}
