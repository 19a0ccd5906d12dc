/*
 * Lets the user pick files from two tabs, each a ShareSpaceFragment told apart by its flag
 * argument and given the same type_filter. Each fragment holds its picks in chooseList, and
 * updateChoose sums both lists into count and the total shown in tvSum. On confirm the screen
 * returns each tab's ids as a semicolon-joined string plus one combined attachment list, with
 * result code -2.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.SpaceShareFileBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.ShareSpaceFragment;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  选择空间文件
 */
public class ChooseSpaceFileActivity extends BaseActivity{


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    String type_filter;
    /**
     * Defaults to -1 when the caller passes no limit.
     */
    public int maxSelectNum;
    /**
     * Total picks across both tabs. It changes only through updateChoose, and confirm refuses to
     * finish while it is 0.
     */
    public int count;
    /**
     * Tab titles, in the same order as the fragments added to mFragmentList.
     */
    String[]    strs        = {"共享空间", "我的空间"};//标签页标题

    ShareSpaceFragment shareSpaceFragment1;
    ShareSpaceFragment shareSpaceFragment2;
    List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        type_filter=intent.getStringExtra("type_filter");
        maxSelectNum=intent.getIntExtra("maxSelectNum",-1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_space_file_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("空间文件选择");

        shareSpaceFragment1 =new ShareSpaceFragment();
        Bundle bundle=new Bundle();
        // Flag 1 goes to the first tab and flag 2 to the second; both get the same type filter.
        bundle.putInt("flag",1);
        bundle.putString("type_filter",type_filter);
        shareSpaceFragment1.setArguments(bundle);

        shareSpaceFragment2 =new ShareSpaceFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("flag",2);
        bundle2.putString("type_filter",type_filter);

        shareSpaceFragment2.setArguments(bundle2);
        mFragmentList.add(shareSpaceFragment1);
        mFragmentList.add(shareSpaceFragment2);

        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs)));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Relies on count being current, so updateChoose must have run after each change
                // to either chooseList.
                if(count==0){
                    DialogUtil.getInstance().makeToast(ChooseSpaceFileActivity.this,"请选择");
                    return;
                }
                StringBuffer sBuffer=new StringBuffer();
                List<UploadAttach.Upload> spaceFiles=new ArrayList<>();
                // Joins ids with ';' only between them, so ids 4 and 9 give "4;9". Each pick also
                // becomes an UploadAttach.Upload marked as a space file.
                for(int j=0;j<shareSpaceFragment1.chooseList.size();j++){
                    SpaceShareFileBean spaceShareFileBean= shareSpaceFragment1.chooseList.get(j);
                    sBuffer.append(spaceShareFileBean.getId());
                    if (j != shareSpaceFragment1.chooseList.size() - 1) {
                        sBuffer.append(";");
                    }
                    UploadAttach uploadAttach= new UploadAttach();
                    UploadAttach.Upload upload=uploadAttach.new Upload();
                    upload.attachUrl=spaceShareFileBean.getFile_url();
                    upload.attachType=spaceShareFileBean.getFile_type();
                    upload.attachName=spaceShareFileBean.getFile_name();
                    upload.fileSize=spaceShareFileBean.getFile_size_str();
                    upload.spaceFile=true;
                    spaceFiles.add(upload);
                }

                String share_space_ids=sBuffer.toString();
                sBuffer=new StringBuffer();
                for(int j = 0; j< shareSpaceFragment2.chooseList.size(); j++){
                    SpaceShareFileBean spaceShareFileBean= shareSpaceFragment2.chooseList.get(j);
                    sBuffer.append(spaceShareFileBean.getId());
                    if (j != shareSpaceFragment2.chooseList.size() - 1) {
                        sBuffer.append(";");
                    }
                    UploadAttach uploadAttach= new UploadAttach();
                    UploadAttach.Upload upload=uploadAttach.new Upload();
                    upload.attachUrl=spaceShareFileBean.getFile_url();
                    upload.attachType=spaceShareFileBean.getFile_type();
                    upload.attachName=spaceShareFileBean.getFile_name();
                    upload.fileSize=spaceShareFileBean.getFile_size_str();
                    upload.spaceFile=true;
                    spaceFiles.add(upload);
                }
                // Picks from the second tab are appended to spaceFiles after those of the first
                // tab.
                String my_space_ids=sBuffer.toString();
                Intent intent=new Intent();
                // A tab with no picks yields an empty string, and its id extra is left out
                // entirely.
                if(!TextUtils.isEmpty(my_space_ids)){
                    intent.putExtra("my_space_ids",my_space_ids);
                }
                if(!TextUtils.isEmpty(share_space_ids)){
                    intent.putExtra("share_space_ids",share_space_ids);
                }
                intent.putExtra("spaceFiles", (Serializable) spaceFiles);
                // Result code -2 carries the selection back to the caller.
                setResult(-2,intent);
                finish();

                break;
        }
    }

    /**
     * count is recomputed nowhere else in this class, so this must run whenever either fragment's
     * chooseList changes for the total and the confirm check to be right.
     */
    public void updateChoose(){
        count=shareSpaceFragment1.chooseList.size()+shareSpaceFragment2.chooseList.size();
        tvSum.setText(String.valueOf(count));
    }
}
