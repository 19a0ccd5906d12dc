/*
 * Lets the user choose an approver from two swipeable pages, EPInnerPeopleFragment and
 * EPProjDutiesFragment, held in a CustomViewPager through the inner FragmentPagerAdapter. Tapping
 * a tab header and swiping both go through selectTab, which moves the pager and restyles the two
 * headers. The activity implements EPChoPeopleListener; onItemSelected returns the chosen user's
 * number, name and choice type with result 6 and closes the screen. The details button on the
 * second page opens EPInformationDutiesActivity with request 10, and a result 6 from it is passed
 * on to the project-duties fragment.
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

import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.fragment.EPInnerPeopleFragment;
import com.renvovex.com.renvovex.fragment.EPProjDutiesFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择审批人
 */
public class ProceEditPersonActivity extends AZhuBaseActivity implements EPChoPeopleListener {

    private RelativeLayout rl_back, rl_detail;
    private TextView tv_title, tv_people1, tv_people2;
    private RelativeLayout rl_people1, rl_people2;
    private View tv_sign1, tv_sign2;
    private CustomViewPager viewpager;
    private ImageView iv_set, iv_detail;

    /**
     * The order in which fragments are added sets the page indices: 0 is the inner-people page and
     * 1 is the project-duties page, matching the cases in selectTab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private EPInnerPeopleFragment epInnerPeopleFragment;
    private EPProjDutiesFragment epProjDutiesFragment;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_proceeditperson);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_people1 = findViewById(R.id.tv_people1);
        tv_people2 = findViewById(R.id.tv_people2);
        // These sizes are immediately replaced by selectTab(0), which sets the selected header to
        // 16 and the other to 14.66.
        tv_people1.setTextSize(15f);
        tv_people2.setTextSize(15f);
        rl_people1 = findViewById(R.id.rl_people1);
        rl_people2 = findViewById(R.id.rl_people2);
        tv_sign1 = findViewById(R.id.tv_sign1);
        tv_sign2 = findViewById(R.id.tv_sign2);
        iv_set = findViewById(R.id.iv_set);
        iv_detail = findViewById(R.id.iv_detail);
        rl_detail = findViewById(R.id.rl_detail);

        epInnerPeopleFragment = new EPInnerPeopleFragment();
        fragmentList.add(epInnerPeopleFragment);

        epProjDutiesFragment = new EPProjDutiesFragment();

        fragmentList.add(epProjDutiesFragment);

        viewpager = (CustomViewPager) findViewById(R.id.viewpager);
        // Swipes call onPageSelected, so swiping restyles the headers the same way tapping them
        // does.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Both fragments come from the shared list, so the epProjDutiesFragment reference used in
        // onActivityResult is the page that is shown.
        viewpager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Applies the first page's styling and hides rl_detail at startup.
        selectTab(0);
        // 缓存页2
        viewpager.setOffscreenPageLimit(2);
    }

    /**
     * 页卡选择
     *
     * @param tabPos
     */
    private void selectTab(int tabPos) {
        // The pager is moved first, so header taps and programmatic calls land on the same page as
        // swipes.
        viewpager.setCurrentItem(tabPos);
        switch (tabPos) {
            // Page 0 turns the left header green, shows its underline and hides the details
            // button.
            case 0:
                tv_people1.setTextSize(16f);
                tv_people2.setTextSize(14.66f);
                tv_people1.setTextColor(Color.parseColor("#37cc37"));
                tv_people2.setTextColor(Color.parseColor("#333333"));
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                rl_detail.setVisibility(View.GONE);
                break;
            // Page 1 highlights the right header and shows the details button, which appears only
            // on this page.
            case 1:
                tv_people1.setTextSize(14.66f);
                tv_people2.setTextSize(16f);
                tv_people1.setTextColor(Color.parseColor("#333333"));
                tv_people2.setTextColor(Color.parseColor("#37cc37"));
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.VISIBLE);
                rl_detail.setVisibility(View.VISIBLE);
                break;
            // Index 2 mutes both headers and hides both underlines, but leaves rl_detail's
            // visibility as it was.
            case 2:
                tv_people1.setTextSize(14.66f);
                tv_people2.setTextSize(14.66f);
                tv_people1.setTextColor(Color.parseColor("#333333"));
                tv_people2.setTextColor(Color.parseColor("#333333"));
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(int userNo, String name, int choType) {
        Intent intent = new Intent();
        intent.putExtra("userNo", userNo);
        intent.putExtra("name", name);
        intent.putExtra("choType", choType);
        setResult(6, intent);
        finish();
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_people1.setOnClickListener(this);
        rl_people2.setOnClickListener(this);
        iv_set.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择审批人");
        // The details button shows the iv_property image.
        iv_detail.setImageResource(R.mipmap.iv_property);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_people1:
                selectTab(0);
                break;
            case R.id.rl_people2:
                selectTab(1);
                break;
            case R.id.rl_detail:
                // Request code 10 is the one onActivityResult forwards to the project-duties
                // fragment.
                Intent intent = new Intent(this, EPInformationDutiesActivity.class);
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 for request 10 is passed on, with the original codes and intent handed
        // unchanged to epProjDutiesFragment.
        if (resultCode == 6) {
            switch (requestCode) {
                case 10:
                    epProjDutiesFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns fragments by position from the list it was given, and its page count is that list's
     * size.
     */
    class MainViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }
    }
}
