/*
 * Image carousel for banner items. A ViewPager shows one ImageView per page, and a row of dots
 * below marks the current page. startTurning schedules a self-repeating task that moves one page
 * forward. The pages list is shared by the adapter, the dots and the task, so setPages must
 * rebuild all three together.
 */
package com.renvovex.com.renvovex.convenientbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.renvovex.com.renvovex.bean.NewMainBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页广告轮播：ViewPager 显示广告图片，底部圆点指示当前页，startTurning 后按间隔自动翻页。
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<T> pages = new ArrayList<>();
    /**
     * A single listener for page taps; it receives the page index.
     */
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    /**
     * The timer checks this flag on each tick, so stopTurning ends the chain even if a tick is
     * already queued.
     */
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none, the task stops without rescheduling, and only another
            // startTurning starts it again.
            if (turning && pages.size() > 1) {
                // The modulo wraps to the first page; for example, with 3 pages, page 2 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                // Reschedules itself, so one post keeps the pages turning until stopTurning.
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new BannerAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * Replaces the pages; the adapter's notifyDataSetChanged together with POSITION_NONE rebuilds
     * every page view.
     */
    public ConvenientBanner setPages(List<T> datas) {
        pages.clear();
        pages.addAll(datas);
        viewPager.getAdapter().notifyDataSetChanged();
        indicator.removeAllViews();
        // Dots are only drawn when there are at least two pages, so a single banner shows no
        // indicator.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dp(6), dp(6));
            p.leftMargin = p.rightMargin = dp(3);
            indicator.addView(dot, p);
        }
        // Always returns to the first page and highlights its dot.
        viewPager.setCurrentItem(0, false);
        updateIndicator(0);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /**
     * 开始自动翻页，间隔 autoTurningTime 毫秒
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removing the old callback first keeps repeated calls from running two timers at once.
        stopTurning();
        turningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void updateIndicator(int position) {
        // Fresh drawables are made every time, so the selected dot is opaque white and the others
        // are half-transparent white.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int value) {
        // For example, 6 dp at density 2.0 gives 12 px; the cast truncates.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Picks the image source by item type: old banners use thumbnailUrl, new ones prefix
     * AppContext.prefix to the image path, and anything else uses its string form.
     */
    private static String imageUrl(Object page) {
        if (page instanceof MainBannerBean.MainBanner) {
            return ((MainBannerBean.MainBanner) page).thumbnailUrl;
        }
        if (page instanceof NewMainBannerBean) {
            return AppContext.prefix + ((NewMainBannerBean) page).getImg_url();
        }
        return String.valueOf(page);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes the pager destroy and recreate all views on a
            // data change, so stale images are not kept.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(imageUrl(pages.get(position)))
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder))
                    .into(iv);
            // The position is fixed when the page is built; it stays correct because a data change
            // rebuilds all pages.
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object returned from instantiateItem is the ImageView itself, which is why
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }
    }
}
