/*
 * Edits one stock-out record passed in as an OutStockBean and returns the edited record to the
 * caller. The bean is read from the intent before initView runs. initView then fills the fields
 * from it and applies input filters. On commit, the entered issue count is checked against zero
 * and against the remaining stock. The count, trimmed remark and picture attachments are then
 * written back into the same bean, which is returned as an extra with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

public class EditOutStockActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.mtrlName)
  TextView mtrlName;
  @BindView(R.id.specBrand)
  TextView specBrand;
  @BindView(R.id.unit)
  TextView unit;
  @BindView(R.id.count_total)
  TextView countTotal;
  @BindView(R.id.chuku_count)
  EditText chukuCount;
  @BindView(R.id.remark)
  EditText remark;
  /**
   * Supplied under the extra key "outStockBean" and edited in place, then sent back under the same
   * key; initData assumes it is non-null.
   */
  OutStockBean outStockBean;
  AddPictureFragment mAddPictureFragment;

  @Override protected void parseArgumentsFromIntent(Intent intent) {
    outStockBean = (OutStockBean) intent.getSerializableExtra("outStockBean");
  }

  @Override protected int getLayoutResId() {
    return R.layout.edit_out_stock_activity;
  }

  @Override protected void onInitPresenters() {

  }

  @Override protected void initView(Bundle savedInstanceState) {
    tvTitle.setText("出库编辑");
    mAddPictureFragment =
        (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
    mAddPictureFragment.isShowTitle = false;
    CommonUtil.lengthDecimalFilter(chukuCount, 7, 4);
    CommonUtil.removeBegin0(chukuCount);
    CommonUtil.editTextFilter(remark, 1000);
    initData();
  }

  @OnClick({ R.id.rl_back, R.id.commit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.commit:
        // clearFocus dispatches the field's focus-change callbacks at once, so any listener
        // attached to the count field runs before commit reads its text.
        chukuCount.clearFocus();
        commit();
        break;
    }
  }

  private void initData() {

    mtrlName.setText(outStockBean.getMtrlName());
    specBrand.setText(outStockBean.getSpecBrand());
    unit.setText(outStockBean.getUnit());
    countTotal.setText(outStockBean.getCount_last());
    // A null stored count leaves the field empty instead of showing the text "null".
    chukuCount.setText(
        outStockBean.getChuku_count() == null ? null : String.valueOf(outStockBean.getChuku_count()));
    remark.setText(outStockBean.getRemark());
    // The attachment list reaches the fragment 300 ms later, posted through the remark view,
    // rather than during initView.
    remark.postDelayed(
        () -> mAddPictureFragment.setAttachList2(outStockBean.getAttaches()),
        300);
  }

  private void commit() {
    String strCount = chukuCount.getText().toString();
    // An entry such as "0" or "0.00" parses to 0 and is rejected; an empty entry passes this
    // check.
    if (!TextUtils.isEmpty(strCount) && Double.valueOf(strCount) == 0) {
      DialogUtil.getInstance().makeToast(this, "领取数量不能为0");
      return;
    }

    // Compared as doubles: remaining stock "10" with input "12" gives 12 > 10, so a toast is shown
    // and nothing is saved; the check is skipped if either string is empty.
    if (!TextUtils.isEmpty(strCount) && !TextUtils.isEmpty(outStockBean.getCount_last())
        && Double.valueOf(strCount) > Double.valueOf(outStockBean.getCount_last())) {
      DialogUtil.getInstance().makeToast(this, "领取数量不可大于库存量");
      return;
    }

    String remarkStr = remark.getText().toString().trim();
    // An empty count is stored as null, clearing any earlier value.
    outStockBean.setChuku_count(TextUtils.isEmpty(strCount) ? null : Double.valueOf(strCount));
    outStockBean.setRemark(remarkStr);
    outStockBean.setAttaches(mAddPictureFragment.getAttachList2());
    Intent intent = new Intent();
    intent.putExtra("outStockBean", outStockBean);
    // The caller must look for result code 6 to pick up the edited bean; the back button finishes
    // without setting a result.
    setResult(6, intent);
    finish();
  }
}
