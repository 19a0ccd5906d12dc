/*
 * Shows one material's details in a centred dialog, filled from a MtrilDetailsBean that the caller
 * hands over through setMtrilDetailsBean before showing it. onCreate sets the style, and
 * onCreateView inflates the layout, binds the view fields and then fills them in initView. The
 * flag chooses between count text and price text in the three summary rows. planStatusNew and
 * prchStatus can hide sections or mark a rejected purchase, so they also need to be set before the
 * view is built. Tapping an attachment thumbnail opens PhotosActivity, with the list passed
 * through the static AppContext.objects and only the position passed in the intent.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MtrilDetailsBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MtrilDetailsDialog extends DialogFragment {

    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.prchedCount_avgPrice)
    TextView prchedCountAvgPrice;
    @BindView(R.id.stockedCount_budPrice)
    TextView stockedCountBudPrice;
    @BindView(R.id.stockCount_cntrPrice)
    TextView stockCountCntrPrice;
    @BindView(R.id.lastQpy)
    TextView lastQpy;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.planRemark)
    TextView planRemark;
    @BindView(R.id.attaches1_recyclerView)
    MyRecyclerView attaches1RecyclerView;
    @BindView(R.id.plan_layout)
    LinearLayout planLayout;
    @BindView(R.id.tax)
    TextView tax;
    @BindView(R.id.prchPrice)
    TextView prchPrice;
    @BindView(R.id.prchCount)
    TextView prchCount;
    @BindView(R.id.entprName)
    TextView entprName;
    @BindView(R.id.prchPlace)
    TextView prchPlace;
    @BindView(R.id.prch_layout)
    LinearLayout prchLayout;
    @BindView(R.id.checkCount)
    TextView checkCount;
    @BindView(R.id.attaches2_recyclerView)
    MyRecyclerView attaches2RecyclerView;
    @BindView(R.id.check_layout)
    LinearLayout checkLayout;
    @BindView(R.id.attaches1_layout)
    LinearLayout attaches1Layout;
    @BindView(R.id.attaches2_layout)
    LinearLayout attaches2Layout;
    @BindView(R.id.entprName_layout)
    LinearLayout entprNameLayout;
    @BindView(R.id.prchPlace_layout)
    LinearLayout prchPlaceLayout;
    @BindView(com.baidu.ocr.ui.R.id.image)
    ImageView image;
    /**
     * Must be set before the view is created, because initView reads it with no null check.
     */
    private MtrilDetailsBean mtrilDetailsBean;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbind;
    private int flag;//flag = 1显示采购/点收/库存数量 flag = 2显示价格
    /**
     * Read only when prchCount is empty, so a value of 2 changes nothing once a purchase count
     * exists.
     */
    public int prchStatus;//2表示被拒绝
    /**
     * Used only when flag is 1; the values 1, 2 and 3 hide the purchase and check sections, and
     * the default 0 leaves them visible.
     */
    private int planStatusNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the dialog's size comes from the window layout set in
        // onResume rather than from the layout's root parameters.
        View inflate = inflater.inflate(R.layout.mtril_detail_dialog, null);
        // Binding has to come before initView, because every field initView touches is assigned
        // here.
        unbind = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        mtrlName.setText(mtrilDetailsBean.mtrlName);
        specBrand.setText(mtrilDetailsBean.specBrand);
        unit.setText(mtrilDetailsBean.unit);

        // These four fields show the same fallback text when the value is null or empty.
        cntrName.setText(TextUtils.isEmpty(mtrilDetailsBean.cntrName) ? "无" : mtrilDetailsBean.cntrName);
        planRemark.setText(TextUtils.isEmpty(mtrilDetailsBean.planRemark) ? "无" : mtrilDetailsBean.planRemark);
        entprName.setText(TextUtils.isEmpty(mtrilDetailsBean.entprName) ? "无" : mtrilDetailsBean.entprName);
        prchPlace.setText(TextUtils.isEmpty(mtrilDetailsBean.prchPlace) ? "无" : mtrilDetailsBean.prchPlace);
        planCount.setText("数量 " + mtrilDetailsBean.planCount);

        // An empty purchase count is treated as not yet edited: the text turns grey and the
        // supplier and place rows are hidden; if prchStatus is also 2, the image is shown and the
        // text is replaced a second time.
        if (TextUtils.isEmpty(mtrilDetailsBean.prchCount)) {
            prchCount.setText("未编辑");
            prchCount.setTextColor(Color.parseColor("#999999"));
            entprNameLayout.setVisibility(View.GONE);
            prchPlaceLayout.setVisibility(View.GONE);
            if (prchStatus == 2) {
                image.setVisibility(View.VISIBLE);
                prchCount.setText("被拒绝");
            }
        } else {
            prchCount.setText("数量 " + mtrilDetailsBean.prchCount);
        }

        // A check count of exactly 0 means nothing has been checked in yet; any other value,
        // negative ones included, is printed as a quantity.
        if (mtrilDetailsBean.checkCount == 0) {
            checkCount.setText("未点收");
            checkCount.setTextColor(Color.parseColor("#999999"));
        } else {
            checkCount.setText("数量 " + mtrilDetailsBean.checkCount);
        }

        // Any flag other than 1 or 2 leaves the three summary rows with their layout text and
        // shows no unit price.
        switch (flag) {
            case 1:
                prchedCountAvgPrice.setText("已采购 " + mtrilDetailsBean.prchedCount);
                stockedCountBudPrice.setText("已点收 " + mtrilDetailsBean.stockedCount);
                stockCountCntrPrice.setText("库存量 " + mtrilDetailsBean.stockCount);
                switch (planStatusNew) {
                    case 1:
                    case 2:
                    case 3:
                        prchLayout.setVisibility(View.GONE);
                        checkLayout.setVisibility(View.GONE);
                        break;
                }
                break;
            case 2:
                // A value of 0 or below prints the fallback instead of a price, so a real price of
                // 0 cannot be shown.
                if (mtrilDetailsBean.avgPrice > 0)
                    prchedCountAvgPrice.setText("历史均价: ¥" + mtrilDetailsBean.avgPrice);
                else
                    prchedCountAvgPrice.setText("历史均价: 无");
                if (mtrilDetailsBean.budPrice > 0)
                    stockedCountBudPrice.setText("预算价: ¥" + mtrilDetailsBean.budPrice);
                else
                    stockedCountBudPrice.setText("预算价: 无");
                // The contract price is shown whenever cntrId is positive, whatever cntrPrice
                // holds; with cntrId 5 and cntrPrice 0 the row shows ¥0.
                if (mtrilDetailsBean.cntrId > 0)
                    stockCountCntrPrice.setText("合同价: ¥" + mtrilDetailsBean.cntrPrice);
                else
                    stockCountCntrPrice.setText("合同价: 无");
                // Only a tax type of 1 reveals the tax label, which stays in its layout state
                // otherwise.
                if (mtrilDetailsBean.prchTaxType == 1) {
                    tax.setVisibility(View.VISIBLE);
                }
                prchPrice.setText("单价 " + mtrilDetailsBean.prchPrice);
                prchPrice.setVisibility(View.VISIBLE);
                break;
        }
        // Each attachment grid is shown when its count field is positive; the list that is
        // actually bound is not checked here.
        if (mtrilDetailsBean.attachCount > 0) {
            attaches1Layout.setVisibility(View.VISIBLE);
            initRecyclerView(attaches1RecyclerView, mtrilDetailsBean.attaches);
        }
        if (mtrilDetailsBean.attachCount2 > 0) {
            attaches2Layout.setVisibility(View.VISIBLE);
            initRecyclerView(attaches2RecyclerView, mtrilDetailsBean.attaches2);
        }

    }

    private void initRecyclerView(MyRecyclerView attachRecyclerView, final List<UploadAttach.Upload> attaches) {
        // Four columns of thumbnails.
        GridLinearLayoutManager gridLinearLayoutManager = new GridLinearLayoutManager(getActivity(), 4);
        SpaceGridItemDecoration4 decoration = new SpaceGridItemDecoration4(getResources().getDimensionPixelSize(R.dimen.line30px));
        // A new decoration is added on every call, and initView calls this once per grid each time
        // the view is created.
        attachRecyclerView.addItemDecoration(decoration);
        attachRecyclerView.setLayoutManager(gridLinearLayoutManager);

        // The item width is the screen width minus 86 dp, split across 4 columns with integer
        // division; if dip2Px gives 258 px, a 1080 px screen yields 822 / 4 = 205 px per item.
        int width = DeviceUtils.getScreenWidth(getActivity()) - DeviceUtils.dip2Px(getActivity(), 86);
        int itemWidth = width / 4;
        GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(itemWidth, R.layout.grid_picture_rounded_item);
        attachRecyclerView.setAdapter(gridPictureAdapter);
        gridPictureAdapter.setNewData(attaches);

        // The clicked position indexes into the full attachment list, which is copied into a fresh
        // list on every click.
        gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PhotosActivity.class);
                ArrayList<Object> arrayList = new ArrayList<>();
                for (UploadAttach.Upload up : attaches) {
                    arrayList.add(up);
                }
                // The list is handed over through a static field rather than the intent, so
                // PhotosActivity receives only the start position as an extra.
                AppContext.objects = arrayList;
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment in its own transaction before the normal show; any exception from
        // these steps is printed and not passed on to the caller.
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
        // Runs on every resume, so the centre gravity, the width of the screen minus 30 dp, the
        // content-wrapped height and the animation are applied again each time.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Both values are read only in initView, so calling this after the view exists has no effect
     * on what is displayed.
     */
    public void setMtrilDetailsBean(int flag, MtrilDetailsBean mtrilDetailsBean) {
        this.flag = flag;
        this.mtrilDetailsBean = mtrilDetailsBean;
    }

    public void setPlanStatusNew(int planStatusNew) {
        this.planStatusNew = planStatusNew;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class tears down the view; the fields are null
        // until the next onCreateView.
        unbind.unbind();
    }
}
