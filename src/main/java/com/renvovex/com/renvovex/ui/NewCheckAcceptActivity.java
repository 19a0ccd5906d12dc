/*
 * Shows the detail identified by mtrlPlanDetailId and lets the user record a checked quantity,
 * either saving it (type 1) or submitting it (type 2). initView registers this activity on the
 * default EventBus, requests the detail from the presenter, and switches between a read-only and
 * an editable layout by the detail flag. The detail bean arrives through initData on the main
 * thread and is kept in newCheckAcceptBean, which saveCommit and the link dialog read later. A
 * save or submit flows saveCommit, then commit, then the presenter. An Integer event then closes
 * the screen through callBack.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddCheckInfoBean;
import com.renvovex.com.renvovex.bean.NewCheckAcceptBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.LinkContractDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.presenter.NewCheckAcceptPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4d;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCheckAcceptActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.link)
    ImageView link;
    @BindView(R.id.planRemark)
    TextView planRemark;
    @BindView(R.id.attach_recycler_view)
    MyRecyclerView attachRecyclerView;
    @BindView(R.id.prchCount)
    TextView prchCount;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.prchTime)
    TextView prchTime;
    @BindView(R.id.entprName)
    TextView entprName;
    @BindView(R.id.prchPlace)
    TextView prchPlace;
    @BindView(R.id.prch_layout)
    LinearLayout prchLayout;
    @BindView(R.id.checkCount)
    TextView checkCount;
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.et_checkCount)
    EditText etCheckCount;
    @BindView(R.id.edit_ca_layout)
    LinearLayout editCaLayout;
    @BindView(R.id.checkTime)
    TextView checkTime;
    @BindView(R.id.attach2_recycler_view)
    MyRecyclerView attach2RecyclerView;
    @BindView(R.id.ca_layout)
    LinearLayout caLayout;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.attach2_tv)
    TextView attach2Tv;
    @BindView(R.id.attach_tv)
    TextView attachTv;

    NewCheckAcceptPresenter mNewCheckAcceptPresenter;
    /**
     * Taken from the intent and 0 when the extra is missing. It is used both to request the detail
     * and as the id in every commit.
     */
    int mtrlPlanDetailId;
    AddPictureFragment mAddPictureFragment;
    /**
     * Null until the first initData event. saveCommit returns without doing anything while it is
     * null.
     */
    NewCheckAcceptBean newCheckAcceptBean;
    /**
     * From the "detail" extra, false by default. True shows the recorded check data read-only;
     * false shows the editable count field.
     */
    boolean detail;

    @Override
    protected void onInitPresenters() {
        mNewCheckAcceptPresenter = new NewCheckAcceptPresenter(this);
        addPresenter(mNewCheckAcceptPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mtrlPlanDetailId = intent.getIntExtra("mtrlPlanDetailId", 0);
        detail = intent.getBooleanExtra("detail", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_check_accept_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("点收");
        // The fragment is found in the inflated layout by id, not added here. commit reads its
        // attachment list, so the layout must contain it.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.AddPictureFragment);
        // Registration comes before the detail request, so this instance is already a subscriber
        // when a result is posted. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mNewCheckAcceptPresenter.getDetail(mtrlPlanDetailId);

        // In read-only mode the bottom bar is hidden. In edit mode it keeps the visibility the
        // layout gives it.
        if (detail) {
            editCaLayout.setVisibility(View.GONE);
            caLayout.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
        } else {
            editCaLayout.setVisibility(View.VISIBLE);
            caLayout.setVisibility(View.GONE);
        }
        CommonUtil.lengthDecimalFilter(etCheckCount, 7, 4);
    }

    LinkContractDialog linkContractDialog;

    @OnClick({R.id.rl_back, R.id.link, R.id.tv_commit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.link:
                // The dialog is created once, with the bean held at the first tap, and is reused
                // on later taps.
                if (linkContractDialog == null) {
                    linkContractDialog = new LinkContractDialog(newCheckAcceptBean);
                }
                linkContractDialog.show(getSupportFragmentManager(), LinkContractDialog.class.getName());
                break;
            // Submit passes type 2 and save passes type 1; both go through the same validation in
            // saveCommit.
            case R.id.tv_commit:
                saveCommit(2);
                break;
            case R.id.tv_save:
                saveCommit(1);
                break;
        }
    }

    /**
     * EventBus calls this on the main thread for every NewCheckAcceptBean posted to the default
     * bus while registered, so all view updates here run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initData(final NewCheckAcceptBean newCheckAcceptBean) {
        this.newCheckAcceptBean = newCheckAcceptBean;
        subProjName.setText(newCheckAcceptBean.subProjName);
        mtrlName.setText(newCheckAcceptBean.mtrlName);
        specBrand.setText(newCheckAcceptBean.specBrand);
        // An empty remark leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(newCheckAcceptBean.planRemark)) {
            planRemark.setText(newCheckAcceptBean.planRemark);
        }
        // The count and unit are concatenated with no separator between them.
        planCount.setText("数量：" + newCheckAcceptBean.planCount + newCheckAcceptBean.unit);

        // An empty costNo hides the purchase block and shows a fixed placeholder as the purchase
        // count. Otherwise each purchase field is filled, with prchPlace set only when non-empty.
        if (TextUtils.isEmpty(newCheckAcceptBean.costNo)) {
            prchLayout.setVisibility(View.GONE);
            prchCount.setText("数量：" + "未编辑");
        } else {
            prchCount.setText("数量：" + newCheckAcceptBean.prchCount + newCheckAcceptBean.unit);
            costNo.setText(newCheckAcceptBean.costNo);
            prchTime.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(newCheckAcceptBean.prchTime));
            entprName.setText(newCheckAcceptBean.entprName);
            if (!TextUtils.isEmpty(newCheckAcceptBean.prchPlace)) {
                prchPlace.setText(newCheckAcceptBean.prchPlace);
            }
        }

        // Attachments are shown only when attachCount is positive. The items themselves come from
        // attaches.
        if (newCheckAcceptBean.attachCount > 0) {
            attachTv.setVisibility(View.VISIBLE);
            GridLinearLayoutManager manager = new GridLinearLayoutManager(this, 4);
            int itemSpace = getResources().getDimensionPixelSize(R.dimen.line40px);
            attachRecyclerView.addItemDecoration(new SpaceGridItemDecoration4d(itemSpace));
            attachRecyclerView.setLayoutManager(manager);
            // Copied element by element because Java generics do not let a list of Upload be used
            // as a List<Object>.
            List<Object> imageList1 = new ArrayList<Object>();
            for (UploadAttach.Upload upload : newCheckAcceptBean.attaches) {
                imageList1.add(upload);
            }
            ConstruPhotosAdapter adapter1 = new ConstruPhotosAdapter(this, imageList1, null);
            attachRecyclerView.setAdapter(adapter1);
        }
        if (detail) {
            // Read-only mode shows the recorded check time, count and second attachment set
            // instead of filling the input.
            checkTime.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(newCheckAcceptBean.checkTime));
            checkCount.setText("数量：" + newCheckAcceptBean.checkCount + newCheckAcceptBean.unit);
            if (newCheckAcceptBean.attachCount2 > 0) {
                attach2Tv.setVisibility(View.VISIBLE);
                GridLinearLayoutManager manager = new GridLinearLayoutManager(this, 4);
                int itemSpace = getResources().getDimensionPixelSize(R.dimen.line40px);
                attach2RecyclerView.addItemDecoration(new SpaceGridItemDecoration4d(itemSpace));
                attach2RecyclerView.setLayoutManager(manager);
                List<Object> imageList2 = new ArrayList<Object>();
                for (UploadAttach.Upload upload : newCheckAcceptBean.attaches2) {
                    imageList2.add(upload);
                }
                ConstruPhotosAdapter adapter2 = new ConstruPhotosAdapter(this, imageList2, null);
                attach2RecyclerView.setAdapter(adapter2);
            }
        } else {
            // A checkCount of 0 or less leaves the input empty; a positive one is prefilled.
            if (newCheckAcceptBean.checkCount > 0) {
                this.etCheckCount.setText(newCheckAcceptBean.checkCount + "");
            }
            this.unit1.setText(newCheckAcceptBean.unit);
            //传递给子布局
            if (newCheckAcceptBean.attaches2 != null) {
                // This Handler uses the main looper, because the method runs on the main thread.
                // The attachment list reaches the fragment 100 ms later, after this event handler
                // has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAddPictureFragment.setAttachList2(newCheckAcceptBean.attaches2);
                    }
                }, 100);
            }
        }
        // The link icon is visible only when cntrName is non-empty, so the link dialog can be
        // opened only for such a bean.
        if (TextUtils.isEmpty(newCheckAcceptBean.cntrName)) {
            link.setVisibility(View.GONE);
        } else {
            link.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates the typed count before committing. A missing bean stops silently; empty input
     * stops with a toast. A count above planCount needs confirmation. For example, with planCount
     * 10, typing 12 opens a HintDialog whose handler commits 12 when the dialog sends it a
     * message, while typing 8 commits at once. type is final so that handler can still use it.
     */
    private void saveCommit(final int type) {
        if (newCheckAcceptBean == null) {
            return;
        }
        String count = etCheckCount.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            DialogUtil.getInstance().makeToast(this, "请输入点收数量");
            return;
        }
        // The trimmed text is parsed as a double, and that value is both compared with planCount
        // and sent.
        final double checkCount = Double.valueOf(count);
        if (checkCount > newCheckAcceptBean.planCount) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("点收数量已大于计划数量，请仔细核对！");
            hintDialog.setConfirmStr("核对无误");
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    commit(type, checkCount);
                }
            });
            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        } else {
            commit(type, checkCount);
        }
    }

    /**
     * Builds the request from the intent id, the chosen type, the parsed count and the fragment's
     * current attachment list, then hands it to the presenter.
     */
    private void commit(int type, double count) {
        AddCheckInfoBean addCheckInfoBean = new AddCheckInfoBean();
        addCheckInfoBean.setMtrlPlanDetailId(mtrlPlanDetailId);
        addCheckInfoBean.setType(type);
        addCheckInfoBean.setCheckCount(count);
        addCheckInfoBean.setAttaches(mAddPictureFragment.getAttachList2());
        mNewCheckAcceptPresenter.saveCommit(addCheckInfoBean);
    }

    /**
     * Any Integer posted on the default bus while this activity is registered ends it with result
     * code 6, which a caller that started it for a result receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer I) {
        setResult(6);
        finish();
    }

    /**
     * Pairs with the register in initView. Without it the bus would keep this finished activity
     * and go on delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
