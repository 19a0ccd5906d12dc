/*
 * Shows a tabbed people directory in which three tab headers sit above a swipeable pager whose
 * pages are only built once a permissions request succeeds. The permission reply decides the
 * pages: the department page needs power_8, the project page is always added, and the supplier
 * page needs power_37. Because the department page can be missing, a tab index (0 to 2, used by
 * selectTab) and a pager position can differ by one, and both the page listener and the click
 * handler translate between them. departFragment being null is the signal for that shift.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.fragment.PeopleDepartmentFragment;
import com.renvovex.com.renvovex.fragment.PeopleProjectFragment;
import com.renvovex.com.renvovex.fragment.PeopleSupplierFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员通讯录.
 */

public class PeopleActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private ImageView iv_detail;
    private RelativeLayout rl_detail;
    /**
     * Tab labels in fixed order: department, project, supplier. The first and third headers are
     * only made visible when the matching page is added.
     */
    private TextView tv_people1;
    private TextView tv_people2;
    private TextView tv_people3;
    /**
     * Underline markers under each tab; selectTab keeps exactly one of them visible.
     */
    private View tv_sign1;
    private View tv_sign2;
    private View tv_sign3;
    private RelativeLayout rl_people1;
    private RelativeLayout rl_people2;
    private RelativeLayout rl_people3;
    private CustomViewPager viewpager;
    /**
     * Filled only in the permission success callback, and handed by reference to the pager
     * adapter, so its order is the page order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null when power_8 is false; every tab-to-page translation checks it.
     */
    private PeopleDepartmentFragment departFragment;
    private PeopleProjectFragment projectFragment;
    private PeopleSupplierFragment supplierFragment;
    /**
     * Spacer view that sits under a display cutout.
     */
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_people);
        notch_view = findViewById(R.id.notch_view);
        // GONE removes the spacer from layout entirely, so on screens without a notch the content
        // moves up.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_people1 = (TextView) findViewById(R.id.tv_people1);
        tv_people2 = (TextView) findViewById(R.id.tv_people2);
        tv_people3 = (TextView) findViewById(R.id.tv_people3);
        // Neutral size used before any tab is chosen; selectTab later switches to 16 for the
        // active tab and 14.66 for the others.
        tv_people1.setTextSize(15);
        tv_people2.setTextSize(15);
        tv_people3.setTextSize(15);
        rl_people1 = (RelativeLayout) findViewById(R.id.rl_people1);
        rl_people2 = (RelativeLayout) findViewById(R.id.rl_people2);
        rl_people3 = (RelativeLayout) findViewById(R.id.rl_people3);
        tv_sign1 = findViewById(R.id.tv_sign1);
        tv_sign2 = findViewById(R.id.tv_sign2);
        tv_sign3 = findViewById(R.id.tv_sign3);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        viewpager = (CustomViewPager) findViewById(R.id.viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts a pager position to a tab index. Without the department page, pager 0
                // is the project tab (1) and pager 1 is the supplier tab (2).
                if (departFragment == null) {
                    selectTab(position + 1);
                } else {
                    selectTab(position);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Until this request succeeds the pager has no adapter, so swiping and tab clicks have no
        // pages to show.
        getPowerCentre();
    }

    /**
     * Takes a tab index, not a pager position. The chosen tab gets 16sp green text and its
     * underline; the other two get 14.66sp grey text with hidden underlines. Values outside 0 to 2
     * change nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                tv_people1.setTextSize(16);
                tv_people2.setTextSize(14.66f);
                tv_people3.setTextSize(14.66f);
                tv_people1.setTextColor(Color.parseColor("#37cc37"));
                tv_people2.setTextColor(Color.parseColor("#333333"));
                tv_people3.setTextColor(Color.parseColor("#333333"));
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                break;
            case 1:
                tv_people1.setTextSize(14.66f);
                tv_people2.setTextSize(16);
                tv_people3.setTextSize(14.66f);
                tv_people1.setTextColor(Color.parseColor("#333333"));
                tv_people2.setTextColor(Color.parseColor("#37cc37"));
                tv_people3.setTextColor(Color.parseColor("#333333"));
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign3.setVisibility(View.GONE);
                break;

            case 2:
                tv_people1.setTextSize(14.66f);
                tv_people2.setTextSize(14.66f);
                tv_people3.setTextSize(16);
                tv_people1.setTextColor(Color.parseColor("#333333"));
                tv_people2.setTextColor(Color.parseColor("#333333"));
                tv_people3.setTextColor(Color.parseColor("#37cc37"));
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setListener() {
        // All five views share the activity as listener, and onClick tells them apart by view id.
        rl_back.setOnClickListener(this);
        rl_people1.setOnClickListener(this);
        rl_people2.setOnClickListener(this);
        rl_people3.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("人员通讯录");
        iv_detail.setImageResource(R.mipmap.iv_search);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                startActivity(new Intent(PeopleActivity.this, SearchPeopleActivity.class));
                break;
            case R.id.rl_people1:
                selectTab(0);
                // The first header is only visible when the department page exists, so pager
                // position 0 is always the department page here.
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_people2:
                selectTab(1);
                // Tab 1 (project) is pager 0 when the department page is absent, otherwise pager
                // 1.
                if (departFragment == null) {
                    viewpager.setCurrentItem(0);
                } else {
                    viewpager.setCurrentItem(1);
                }
                break;

            case R.id.rl_people3:
                selectTab(2);
                // Tab 2 (supplier) shifts the same way: pager 1 without the department page, pager
                // 2 with it.
                if (departFragment == null) {
                    viewpager.setCurrentItem(1);
                } else {
                    viewpager.setCurrentItem(2);
                }
                break;
        }
    }


    private void getPowerCentre() {
        // Sends no parameters. flag holds the JSON reply body.
        ApiUtils.get("https://api.server.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String code, String flag) {
                JSONObject jsonObject = JSON.parseObject(flag);
                // fastjson's getBooleanValue yields false for a missing key, so an absent flag
                // hides that page.
                boolean power_8 = jsonObject.getBooleanValue("power_8");
                boolean power_37 = jsonObject.getBooleanValue("power_37");
                if (power_8) {
                    rl_people1.setVisibility(View.VISIBLE);
                    departFragment = new PeopleDepartmentFragment();
                    fragmentList.add(departFragment);
                }

                // The project page is added unconditionally, so the list always holds at least one
                // page.
                projectFragment = new PeopleProjectFragment();
                fragmentList.add(projectFragment);

                if (power_37) {
                    rl_people3.setVisibility(View.VISIBLE);
                    supplierFragment = new PeopleSupplierFragment();
                    fragmentList.add(supplierFragment);
                }

                // Example: power_8 false and power_37 true gives pages [project, supplier], so
                // pager 0 shows project and tab 1 is highlighted below.
                viewpager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                // Highlights whichever tab owns pager position 0.
                if (departFragment == null) {
                    selectTab(1);
                } else {
                    selectTab(0);
                }
                viewpager.setCurrentItem(0);
                // A limit of 3 keeps every page alive, since there are never more than three.
                viewpager.setOffscreenPageLimit(3);
            }

            @Override
            public void onFailure(String code, String msg) {


            }
        });

    }


    /**
     * fragment adapter.
     */

    class MainViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance the activity filled, not a copy.
         */
        private List<Fragment> fragmentList;

        public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Pager positions map straight onto list indices.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Between 1 and 3 pages, depending on the permission flags.
            return fragmentList.size();
        }
    }

}
