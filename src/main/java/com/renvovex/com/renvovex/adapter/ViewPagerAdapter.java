/*
 * Serves a fixed list of fragments and their tab titles to a pager. It replaces any fragment held
 * by the FragmentManager that is not the list's own instance.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renvovex.com.renvovex.base.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentList;
    List<String> titles;
    private final FragmentManager mFragmentManager;
    /**
     * Fragments and titles are paired by index, so titles needs at least as many entries as the
     * fragment list, or getPageTitle throws.
     */
    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list, List<String> titles) {
        super(fm);
        mFragmentList = list;
        this.titles = titles;
        mFragmentManager = fm;

    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The base class may return a fragment it found in the FragmentManager by tag, such as one
        // recreated after a restore, instead of asking getItem.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();

        // The check compares identity. A mismatch is swapped out under the same tag, so later
        // lookups by that tag find the list's fragment.
        if (fragment != this.getItem(position))   {//如果fragmentManager里的fragment与列表中的不同，就替换它。
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.remove(fragment);//把旧fragment移除
            Fragment newFragment = this.getItem(position);//取列表中的fragment
            ft.add(container.getId(), newFragment, fragmentTag);
            ft.attach(newFragment);
            // Committing while allowing state loss avoids an exception if the state was already
            // saved.
            ft.commitAllowingStateLoss();
            return newFragment;//更新成新的fragment
        }
        return fragment;
    }


}
