/*
 * Lets the user tick materials across three library tabs and returns the ticked list to the
 * caller. Each tab is a ChooseMaterialFragment given its projId, subProjId and module_type (1 to
 * 3) through public fields. The keyword filter arrives as a SearchBean event and the attribute
 * filter comes from a picker, and each is written to all three fragments before they refresh. Tick
 * changes come back through onCheckedChanged into chooseList, which is cleared whenever the tab
 * changes, so a result holds items from one tab only, tagged with source_type. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseMaterialAdapter;
import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.ChooseMaterialFragment;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//材料选择
public class ChooseMaterialActivity extends BaseActivity implements ChooseMaterialAdapter.CheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    SearchFragment mSearchFragment;
    @BindView(R.id.count)
    TextView count;
    ChooseMaterialFragment mChooseMaterialFragment1;
    ChooseMaterialFragment mChooseMaterialFragment2;
    ChooseMaterialFragment mChooseMaterialFragment3;

    /**
     * Tab titles, in the same order as the fragments added to mFragmentList.
     */
    String[] strs = {"企业库", "应用库", "平台库"};
    /**
     * Picker labels. The chosen index plus 1 is the mtrl_attr value sent to the fragments.
     */
    String[] strs1 = {"合同项", "预算项", "绑定项", "辅材"};
    String keywords;
    int mtrl_attr;
    @BindView(R.id.mtrl_attr)
    TextView mtrlAttr;
    int projId;
    int subProjId;
    /**
     * Starts at 2 to match the first tab (position 0), which onPageSelected also maps to 2.
     */
    int source_type = 2;

    List<BaseFragment> mFragmentList = new ArrayList<>();
    List<ChooseMaterialBean> chooseList = new ArrayList<>();


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to 0.
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_material_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选材");

        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mChooseMaterialFragment1 = new ChooseMaterialFragment();
        mChooseMaterialFragment2 = new ChooseMaterialFragment();
        mChooseMaterialFragment3 = new ChooseMaterialFragment();
        // The fragments are configured through fields before they are handed to the pager, so the
        // values are already in place when each fragment builds.
        mChooseMaterialFragment1.projId = projId;
        mChooseMaterialFragment1.subProjId = subProjId;
        mChooseMaterialFragment1.module_type = 1;

        mChooseMaterialFragment2.projId = projId;
        mChooseMaterialFragment2.subProjId = subProjId;
        mChooseMaterialFragment2.module_type = 2;

        mChooseMaterialFragment3.projId = projId;
        mChooseMaterialFragment3.subProjId = subProjId;
        mChooseMaterialFragment3.module_type = 3;

        mFragmentList.add(mChooseMaterialFragment1);
        mFragmentList.add(mChooseMaterialFragment2);
        mFragmentList.add(mChooseMaterialFragment3);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs));
        viewpager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // With only three pages, a limit of 3 keeps every page retained once it has been created.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(this);
        // Registers this activity for the SearchBean and Integer events handled by search and
        // refrse.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.rl_back, R.id.mtrl_attr, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.mtrl_attr:
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // For example, picking 绑定项 (index 2) stores 3. refrse later resets the
                        // value to 0 and clears the label.
                        mtrl_attr = options1 + 1;
                        mtrlAttr.setText(strs1[options1]);
                        mChooseMaterialFragment1.mtrl_attr = mtrl_attr;
                        mChooseMaterialFragment2.mtrl_attr = mtrl_attr;
                        mChooseMaterialFragment3.mtrl_attr = mtrl_attr;
                        mChooseMaterialFragment1.refresh();
                        mChooseMaterialFragment2.refresh();
                        mChooseMaterialFragment3.refresh();
                    }
                });
                break;
            case R.id.commit:
                // Nothing is returned while no material is ticked.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(ChooseMaterialActivity.this, "请选择");
                    return;
                }
                Intent intent = new Intent();
                // chooseList is an ArrayList, so the cast to Serializable holds. The caller
                // receives it with result code 6, together with the source_type of the tab it came
                // from.
                intent.putExtra("mtrls", (Serializable) chooseList);
                intent.putExtra("source_type", source_type);
                setResult(6, intent);
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        // The same keyword goes to all three tabs, so switching tabs keeps the filter.
        keywords = bean.keywords;
        mChooseMaterialFragment1.keywords = keywords;
        mChooseMaterialFragment2.keywords = keywords;
        mChooseMaterialFragment3.keywords = keywords;
        mChooseMaterialFragment1.refresh();
        mChooseMaterialFragment2.refresh();
        mChooseMaterialFragment3.refresh();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrse(Integer integer) {
        mtrlAttr.setText(null);
        mSearchFragment.init();

        mChooseMaterialFragment1.keywords = null;
        mChooseMaterialFragment2.keywords = null;
        mChooseMaterialFragment3.keywords = null;
        mChooseMaterialFragment1.mtrl_attr = 0;
        mChooseMaterialFragment2.mtrl_attr = 0;
        mChooseMaterialFragment3.mtrl_attr = 0;
        mChooseMaterialFragment1.refresh();
        mChooseMaterialFragment2.refresh();
        mChooseMaterialFragment3.refresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(boolean ischecked, ChooseMaterialBean bean) {
        if (ischecked) {
            // contains relies on ChooseMaterialBean.equals, so a bean reported as checked twice is
            // stored once, and unticking an absent bean does nothing.
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean))
                chooseList.remove(bean);
        }

        // The counter always shows the number of currently ticked materials.
        count.setText("" + chooseList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.i("test", "position" + position);
        // Only the second tab (position 1) sets source_type 3; positions 0 and 2 both use 2.
        if (position == 1)
            source_type = 3;
        else
            source_type = 2;
        // Every selection is unticked and dropped on a tab change, then all three lists are
        // redrawn so no stale checkbox remains. The counter is blanked rather than set to 0.
        for (ChooseMaterialBean chooseMaterialBean : chooseList) {
            chooseMaterialBean.checked = false;
        }
        chooseList.clear();
        count.setText(null);
        mChooseMaterialFragment1.getAdapter().notifyDataSetChanged();
        mChooseMaterialFragment2.getAdapter().notifyDataSetChanged();
        mChooseMaterialFragment3.getAdapter().notifyDataSetChanged();
    }
}
