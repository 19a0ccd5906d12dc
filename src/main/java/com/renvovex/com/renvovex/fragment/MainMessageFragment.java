/*
 * Shows the message screen: two tabs, reminders and read items, each a child fragment in a
 * ViewPager tied to the TabLayout, plus a notice shown while the account is signed in on a PC.
 * Whenever the screen becomes visible again, is pulled to refresh, or returns from the PC sign-out
 * screen, it asks the server for the PC login state. On resume, unhide and pull to refresh it also
 * tells both child fragments to reload. initView must run before onResume or onHiddenChanged,
 * since they call the child fragments it creates.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.SignOutPCActivity;
import com.renvovex.com.renvovex.ui.UserCenterActivity2;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息界面
 */
public class MainMessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pc_login)
    TextView pcLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_usercenter)
    ImageView ivUserCenter;
    /**
     * Tab titles, in the same order as the fragments added to mFragmentList.
     */
    String[] strs =new String[]{"提醒","查阅"};
    List<BaseFragment> mFragmentList=new ArrayList<>();
    MessageRemindFragment mMessageRemindFragment;
    MessageReadFragment mMessageReadFragment;
    @Override
    protected int getLayoutResId() {
        return R.layout.main_message_fragemt;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        ivBack.setVisibility(View.GONE);
        ivUserCenter.setVisibility(View.VISIBLE);
        ivUserCenter.setImageResource(R.mipmap.ic_woaz);
        mMessageRemindFragment=new MessageRemindFragment();
        mMessageReadFragment=new MessageReadFragment();
        mFragmentList.add(mMessageRemindFragment);
        mFragmentList.add(mMessageReadFragment);
        // The child fragment manager keeps the tab pages owned by this fragment.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragmentList, Arrays.asList(strs)));
        tabLayout.setupWithViewPager(viewPager);

        checkPCLoginInfo();
        // Enlarges the tap area of the user center icon by 100 on each side.
        CommonUtil.expandViewTouchDelegate(ivUserCenter, 100, 100, 100, 100);
    }

    private void checkPCLoginInfo() {
        ApiUtils.get("https://api.service.example/app/homepage/checkPCLoginInfo", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {
                // Skips the view update if the fragment was detached before the reply arrived.
                if (isDetached())return;
                try {
                    // Boolean.valueOf is true only for the text "true" in any letter case; any
                    // other value, including null, hides the notice.
                    if(Boolean.valueOf(data)){
                        pcLogin.setVisibility(View.VISIBLE);
                    }else {
                        pcLogin.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }


    @OnClick({R.id.pc_login, R.id.iv_usercenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pc_login:
                // Request code 1 is the one handled in onActivityResult.
                startActivityForResult(new Intent(getContext(), SignOutPCActivity.class),1);
                break;
            case R.id.iv_usercenter:
                Intent intent2User = new Intent(getContext(),
                        UserCenterActivity2.class);
                intent2User.putExtra("curCompanyName", AppContext.companyName);
                // The result for request code 51 is not handled in this fragment.
                startActivityForResult(intent2User, 51);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPCLoginInfo();
        mMessageRemindFragment.getData();
        mMessageReadFragment.getData();
    }

    @Override
    public void onHiddenChanged( boolean hidden ) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mMessageRemindFragment.getData();
            mMessageReadFragment.getData();
            checkPCLoginInfo();
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the PC login state after the sign-out screen returns, whatever its result
        // code.
        if(requestCode==1){
            checkPCLoginInfo();
        }
    }

    @Override
    public void onRefresh() {
        checkPCLoginInfo();
        //刷新两个Fragment的数据
        mMessageRemindFragment.getData();
        mMessageReadFragment.getData();

        //重新获取首页消息未读数
        ((MainActivity)getActivity()).getAppMessageRemindCount();

    }

    /**
     * 切换到提醒页
     */
    public void changeMessageRemindFragment(){
        // Index 0 is the reminder tab because it was added to mFragmentList first.
        viewPager.setCurrentItem(0);
    }
}
