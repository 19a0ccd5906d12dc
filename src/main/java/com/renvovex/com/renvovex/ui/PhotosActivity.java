/*
 * Shows the entries of the shared list AppContext.objects as swipeable full-screen pages with a
 * "current/total" label. getData reads the intent extras, may remove entries from that list,
 * inflates one page view per remaining entry and hands them to MyAdapter, so it needs the views
 * found in initView first. MyAdapter adds and removes these same page views, and loads a page's
 * image through loadImage the first time it is shown without one. loadImage picks the image source
 * by the runtime type of the entry. The back button and the back key both finish with result code
 * 7.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.UploadAttach.Upload;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotosActivity extends AZhuBaseActivity implements View.OnClickListener {
    private ViewPager       viewpager;
    private MyAdapter       adapter;
    private RelativeLayout  rl_top, rl_back;
    private TextView        tv_page;
    /**
     * When true, loadImage paints each image view's background white.
     */
    private boolean         bg;
    /**
     * When false, getData removes entries whose string form contains "add" before building pages.
     */
    private boolean         isSupplier;
    /**
     * Index of the page shown first; it is also where the handler's loading pass starts.
     */
    private int             position;
    /**
     * One inflated page per entry, at the same index as in AppContext.objects; the adapter reuses
     * these views, so a page keeps its loaded image after being scrolled away.
     */
    private List<View>      mZoomImageViewList = new ArrayList<View>();
    private HashMap<Integer, Boolean> mMap = new HashMap<>();
    private View            notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_photos);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch, and is otherwise
        // removed from layout.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        tv_page = (TextView) findViewById(R.id.tv_page);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // 增加关闭页面图片的点击范围
        CommonUtil.expandViewTouchDelegate(rl_back, 100, 100, 100, 100);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_top.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing extras fall back to no supplier flag, page 0 and no white background.
        isSupplier = getIntent().getBooleanExtra("isSupplier",false);
        position = getIntent().getIntExtra("position",0);
        bg = getIntent().getBooleanExtra("bg",false);
        if (!isSupplier){
            for (int i = 0; i < AppContext.objects.size(); i++) {
                // Matching is on String.valueOf, so any entry type whose text contains "add" is
                // removed; later entries shift down by one.
                if (String.valueOf(AppContext.objects.get(i)).contains("add")){
                    AppContext.objects.remove(i);
                }
            }
        }
        // Runs after the removal so the page count equals the number of entries left.
        for (int i = 0; i < AppContext.objects.size(); i++) {
            // Inflated with no parent, so the layout params are set by hand.
            final RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.photos_layout, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mZoomImageViewList.add(view);
        }
        adapter = new MyAdapter();
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new MyOnPageChangeListener());
        viewpager.setCurrentItem(position);
        // The label is 1-based: with position 2 and 5 entries it reads "3/5".
        tv_page.setText(position + 1 + "/" + AppContext.objects.size());
    }

    /**
     * Loads every page image, first from the start page to the end, then from the page before it
     * back to page 0.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            for (int i = position; i < mZoomImageViewList.size(); i++) {
                final ZoomImageView iv = mZoomImageViewList.get(i).findViewById(R.id.zoomImageView);
                loadImage(i,iv);
            }
            for (int i = position - 1; i >= 0; i--) {
                final ZoomImageView iv = mZoomImageViewList.get(i).findViewById(R.id.zoomImageView);
                loadImage(i,iv);
            }
        }
    };

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // arg0 is the index of the first visible page, so the label follows the swipe: leaving
            // page index 2 toward 3 keeps "3/N" until the new page is settled.
            tv_page.setText(arg0 + 1 + "/" + AppContext.objects.size());
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }

    }

    @SuppressWarnings("deprecation")
    private void loadImage(int index, final ZoomImageView iv) {
        if (bg){
            iv.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // A String is a local file path, a Bitmap is shown as is, and Upload and Attaches are
        // fetched with Glide using one drawable as both placeholder and error image; any other
        // type leaves the view unchanged.
        if (AppContext.objects.get(index) instanceof String) {
            String path = String.valueOf(AppContext.objects.get(index));
            // An undecodable path gives null, which leaves the view empty, so instantiateItem
            // loads it again the next time the page is added.
            Drawable d = Drawable.createFromPath(path);
            iv.setImageDrawable(d);
        } else if (AppContext.objects.get(index) instanceof Bitmap) {
            iv.setImageBitmap((Bitmap) AppContext.objects.get(index));
        } else if (AppContext.objects.get(index) instanceof Upload) {
            // A non-empty local path wins over every URL field.
            if (!TextUtils.isEmpty(((Upload) AppContext.objects.get(index)).path)){
                Glide.with(PhotosActivity.this).load(((Upload) AppContext.objects.get(index)).path).apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into(iv);
            } else {
                // The host is chosen by testing thumbnailUrl, but the file name loaded is always
                // attachUrl.
                if (!TextUtils.isEmpty(((Upload) AppContext.objects.get(index)).thumbnailUrl) && ((Upload) AppContext.objects.get(index)).thumbnailUrl.contains("uploadWechat/wechat")){
                    Glide.with(PhotosActivity.this)
                            .load("https://wechat-files.example/" + ((Upload) AppContext.objects.get(index)).attachUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                            .into(iv);
                }else {
                    // Other uploads are loaded from AppContext.prefix followed by attachUrl.
                    Glide.with(PhotosActivity.this)
                            .load(AppContext.prefix  + ((Upload) AppContext.objects.get(index)).attachUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                            .into(iv);
                    Log.i("test","Url " + AppContext.prefix  + ((Upload) AppContext.objects.get(index)).attachUrl);
                }

            }
        } else if (AppContext.objects.get(index) instanceof Attaches) {
            // Same host choice as for Upload, without the local-path case.
            if (!TextUtils.isEmpty(((Attaches) AppContext.objects.get(index)).thumbnailUrl) && ((Attaches) AppContext.objects.get(index)).thumbnailUrl.contains("uploadWechat/wechat")){
                Glide.with(PhotosActivity.this)
                        .load("https://wechat-files.example/" + ((Attaches) AppContext.objects.get(index)).attachUrl)
                        .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                        .into(iv);
            }else {
                Glide.with(PhotosActivity.this)
                        .load(AppContext.prefix + ((Attaches) AppContext.objects.get(index)).attachUrl)
                        .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                        .into(iv);
                Log.i("test","Url " + AppContext.prefix + ((Attaches) AppContext.objects.get(index)).attachUrl);
            }
        }
    }


    /**
     * Counts and indexes come from AppContext.objects while views come from mZoomImageViewList, so
     * both must keep the same length and order.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return AppContext.objects.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity is the match.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Adds the prebuilt view for this index rather than inflating a new one.
            container.addView(mZoomImageViewList.get(position), params);
            ZoomImageView zoomImageView = mZoomImageViewList.get(position).findViewById(R.id.zoomImageView);
            WeakReference<ZoomImageView> weakReference = new WeakReference<>(zoomImageView);
            // The local zoomImageView still holds the view strongly, so get() returns it; loading
            // is skipped when the page already has a drawable.
            if (weakReference.get().getDrawable() == null) {
                loadImage(position, weakReference.get());    //加载图片
            }
            return mZoomImageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the pager but stays in the list with its image, ready to be added
            // again.
            container.removeView(mZoomImageViewList.get(position));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Result code 7 tells the caller the viewer was closed.
                setResult(7);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The down event of the back key closes the viewer with result 7.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(7);
            finish();
        }
        // The event still goes on to the superclass after finish().
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the page views once the activity is gone.
        mZoomImageViewList.clear();
    }
}
