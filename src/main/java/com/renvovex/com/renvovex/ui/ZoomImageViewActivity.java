/*
 * Shows a full-screen, swipeable gallery of zoomable images and lets the user save the visible
 * one. The launching intent picks one of six source kinds through "newstype", passes the matching
 * attachment list as "attaches" and a start index as "position". At most one list field is filled,
 * and every switch on newstype reads that same list. The page listener keeps mPosition, attachUrl
 * and attachName on the visible page. The save button downloads a host prefix plus attachUrl, and
 * tapping any image closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.bean.LiveBean;
import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.widgets.ZoomImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/***
 * 大图浏览
 * 
 */
public class ZoomImageViewActivity extends AZhuBaseActivity {
//	 滑动的页卡
	private ViewPager viewpager;
	
	/**
	 * Only one of these lists is set in initView, chosen by newstype; newstype 4 and 5 both use
	 * attaches4.
	 */
	private List<Attaches> attaches6;

	 private List<ExpressBean.ExpressBeanResult.Attaches> attaches;
	private List<ProMainDatasBean.Attaches> attaches3;
	 private List<LiveBean.LiveBeanResult.Attaches> attaches2;
	private List<UploadAttach.Upload> attaches4;

	 private MyAdapter adapter;

	private TextView tv_page;
	private TextView tv_save;
	/**
	 * Relative path of the visible image, joined to a host prefix when loading or downloading;
	 * while it is empty, save only shows an error toast.
	 */
	private String attachUrl = "";// 当前照片地址
	private String attachName = "";//照片名称；

	private String httpUrl;
	/**
	 * Values 1 to 6 select a list; any other value leaves every list null, so getCount returns 0
	 * and the pager stays empty.
	 */
	private int newstype = 0;// 哪一个界面传过来的数据
	private int mPosition = 0;// 页卡的下标位置

	private ZoomImageView ziv;
	/**
	 * Allocated in the first getCount call and kept afterwards; instantiateItem stores each page's
	 * view at its index.
	 */
	private ZoomImageView[] zivs;// ZoomIV数组

	/**
	 * Set by the first getCount so later calls return the size without allocating zivs again.
	 */
	private boolean hasGetCount = false;

	private static final int REQUEST_EXTERNAL_STRONGE = 1;
	/**
	 * Read only for newstype 4: a value of 2 makes downloads use the fixed host, while display in
	 * that case uses AppContext.prefix.
	 */
	private int isQcode ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopBarColor(Color.parseColor("#000000"));
		setContentView(R.layout.zoom_iv_activity);
	}

	@Override
	public void initView() {
		//获取控件
		tv_page = (TextView) findViewById(R.id.tv_page);
		tv_save = (TextView) findViewById(R.id.tv_save);
		viewpager = (ViewPager)findViewById(R.id.viewpager);
		adapter = new MyAdapter();

		// A missing extra gives 0, and then no list is read.
		newstype = getIntent().getIntExtra("newstype", 0); // 接收newstype
        isQcode =  getIntent().getIntExtra("isQcode", 0);

		switch (newstype) {
		
		case 1:
			//实例化
			 attaches = (List<ExpressBean.ExpressBeanResult.Attaches>) getIntent().getSerializableExtra("attaches"); 
				
			 // An offscreen limit equal to the list size keeps every page attached, so pages are
			 // not removed and rebuilt while swiping.
			 viewpager.setOffscreenPageLimit(attaches.size());
		    break;
		case 2:
			//实例化
			 attaches2 = (List<LiveBean.LiveBeanResult.Attaches>) getIntent().getSerializableExtra("attaches"); 
				
			 viewpager.setOffscreenPageLimit(attaches2.size());
		    break;
		case 3:
			//实例化
			attaches3 = (List<ProMainDatasBean.Attaches>) getIntent().getSerializableExtra("attaches");
			 viewpager.setOffscreenPageLimit(attaches3.size());
			break;
		case 4:
		case 5:
			//实例化
			 attaches4 = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
			 viewpager.setOffscreenPageLimit(attaches4.size());
			break;
		case 6:
			//实例化
			attaches6 = (List<Attaches>) getIntent().getSerializableExtra("attaches");
			viewpager.setOffscreenPageLimit(attaches6.size());
			break;
		default:
			break;
		}
		// Falls back to 0 when the extra is absent.
		mPosition = getIntent().getIntExtra("position", mPosition); // 页卡的下标位置
		
		//设置适配器
		viewpager.setAdapter(adapter);
		//设置滑动监听器
		viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
		// Runs after setAdapter so the pager has a page count to bound the start index against.
		viewpager.setCurrentItem( mPosition);

	}

	@Override
	public void setListener() {
		tv_save.setOnClickListener(this);
	}

	
	@Override
	public void getData() {
		
	}

	@Override
    public void onClick( View v) {
                    super.onClick(v);
        
        	switch (v.getId()) {
        	case R.id.tv_content1:// 关闭
        		finish();
        		break;
        	case R.id.tv_save:// 保存到本地
				// Without write permission the request dialog is shown and this tap ends without
				// downloading; saving happens only on a later tap once the permission is held.
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					// 没有写的权限，去申请写的权限，会弹出对话框
					ActivityCompat.requestPermissions(this,
							new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},REQUEST_EXTERNAL_STRONGE);
					return;
				}
        		if ( TextUtils.isEmpty(attachUrl) ) {
        			DialogUtil.getInstance().makeToast(ZoomImageViewActivity.this, "下载地址错误");
        		} else {
        			super.showLoadingDialog2("开始下载");

					// The host is chosen per item. Newstype 4 with isQcode other than 2 uses the
					// fixed host when thumbnailUrl contains "uploadWechat/wechat", otherwise
					// AppContext.prefix. For example, attachUrl "a/b.jpg" on another newstype
					// becomes AppContext.prefix + "a/b.jpg".
					httpUrl="";
					if (newstype == 4){
						if (isQcode == 2) {
							httpUrl = "https://wx.app.example/";
						}else {
							if (attaches4.get(mPosition).thumbnailUrl.contains("uploadWechat/wechat")) {
								httpUrl = "https://wx.app.example/";
							}else {
								httpUrl = AppContext.prefix;
							}
						}

					}else {
						httpUrl = AppContext.prefix;
					}

        			// Passes the full URL, the folder argument "img" and attachName to
        			// DownloadUtil; each callback either closes or updates the loading dialog and
        			// clears httpUrl.
        			DownloadUtil.getInstance().download(ZoomImageViewActivity.this
        					, httpUrl+ attachUrl, "img", attachName, new DownloadUtil.OnDownloadListener() {
								/**
								 * 下载成功
								 */
								@Override
								public void onDownloadSuccess(String mPath) {

									File file = new File(mPath);

									dismissLoadingDialog();
									httpUrl="";
								}

								/**
								 * 下载中
								 */
								@Override
								public void onDownloading(int progress) {
									// Each progress value is forwarded to the loading dialog's
									// text.
									resetDialogText(progress);
									httpUrl="";
								}

								/**
								 * 下载失败
								 */
								@Override
								public void onDownloadFailed() {
									dismissLoadingDialog();
									httpUrl="";
                                }
                            });
                        }
                break;
        }
    }
        
	private class MyAdapter extends PagerAdapter {//适配器

		@Override
		public int getCount() {
				if(hasGetCount){
					switch (newstype) {
					case 1:
						return attaches.size();//返回数组长度
					case 2:
						return attaches2.size();//返回数组长度
					case 3:
						return attaches3.size();//返回数组长度
					case 4:
					case 5:
						return attaches4.size();//返回数组长度
					case 6:
						return attaches6.size();//返回数组长度
					default:
						break;
					}
				}
			switch (newstype) {
			case 1:
				zivs = new ZoomImageView[attaches.size()];
				hasGetCount = true;
				return attaches.size();//返回数组长度
			case 2:
				zivs = new ZoomImageView[attaches2.size()];
				hasGetCount = true;
				return attaches2.size();//返回数组长度
			case 3:
				zivs = new ZoomImageView[attaches3.size()];
				hasGetCount = true;
				return attaches3.size();//返回数组长度
			case 4:
			case 5:
				zivs = new ZoomImageView[attaches4.size()];
				hasGetCount = true;
				return attaches4.size();//返回数组长度
			case 6:
				zivs = new ZoomImageView[attaches6.size()];
				hasGetCount = true;
				return attaches6.size();//返回数组长度
			default:
				break;
			}
			return 0;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			
			// A new view is built for every page; the shared ziv field ends up holding whichever
			// page was built last.
			ziv = new ZoomImageView(ZoomImageViewActivity.this);//构造ZoomImageView对象
			//表示把viewpager的范围填充满
			ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			//加载时加上占位图片
			ziv.placeholder(R.mipmap.ic_launcher);
			ziv.reSetState();//重置缩放
			ziv.setScaleType(ImageView.ScaleType.FIT_XY);
			
			try {			
			switch (newstype) {
			case 1:
				Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches.get(position).attachUrl).into(ziv);
				// attachUrl is read at mPosition, not position, so building a neighbouring page
				// keeps it on the visible page's image.
				attachUrl = attaches.get(mPosition).attachUrl;//获取当前照片地址
				break;
			case 2:
				Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches2.get(position).attachUrl).into(ziv);
				attachUrl = attaches2.get(mPosition).attachUrl;//获取当前照片地址
				break;
			case 3:
				Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches3.get(position).attachUrl).into(ziv);
				attachUrl =  attaches3.get(mPosition).attachUrl;//获取当前照片地址
				break;
			case 4:
				// Display host for newstype 4 differs from case 5. With isQcode 2 it always uses
				// AppContext.prefix; otherwise the thumbnailUrl check picks the fixed host or the
				// prefix.
				if (isQcode == 2){
					Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches4.get(position).attachUrl).into(ziv);
				}else {
					if (attaches4.get(position).thumbnailUrl.contains("uploadWechat/wechat")){
						Glide.with(ZoomImageViewActivity.this).load("https://wx.app.example/" + attaches4.get(position).attachUrl).into(ziv);
					}else {
						Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches4.get(position).attachUrl).into(ziv);
					}
				}

				attachUrl =  attaches4.get(mPosition).attachUrl;//获取当前照片地址
				break;
			case 5:
				Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches4.get(position).attachUrl).into(ziv);
				attachUrl =  attaches4.get(mPosition).attachUrl;//获取当前照片地址
				break;
			case 6:
				Glide.with(ZoomImageViewActivity.this).load(AppContext.prefix + attaches6.get(position).attachUrl).into(ziv);
				attachUrl =  attaches6.get(mPosition).attachUrl;//获取当前照片地址
				break;
			default:
				break;
			}
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }
			
			container.addView(ziv, mParams);//每次把ZoomImageView对象加入ViewPager中
			//给图片加点击事件
			ziv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();//关闭
				}
			});
			
			// zivs was sized by getCount, which the pager calls before it instantiates pages.
			zivs[position] = ziv;
			
			return ziv;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are keyed by the view itself, because instantiateItem returns the view it
			// added.
			return view == object;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; the zivs entry for this position is left in place.
			container.removeView((View) object);//销毁图片信息
		}
	}
	
	/**
	 * 监听器
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Fires repeatedly during a drag with position as the leftmost visible page, so the
			// counter and save target follow it. For example, the third of five images shows
			// "3/5".
			mPosition = position;//页卡标记
			
			switch (newstype) {
			case 1:
				tv_page.setText((position+1)+"/"+attaches.size());
				attachUrl = attaches.get(position).attachUrl;//获取当前照片地址
				attachName = attaches.get(position).attachName;//获取当前照片名称
				break;
			case 2:
				tv_page.setText((position+1)+"/"+attaches2.size());
				attachUrl = attaches2.get(position).attachUrl;//获取当前照片地址
				attachName = attaches2.get(position).attachName;//获取当前照片名称
				break;
			case 3:
				tv_page.setText((position+1)+"/"+attaches3.size());
				attachUrl = attaches3.get(position).attachUrl;//获取当前照片地址
				attachName = attaches3.get(position).attachName;//获取当前照片名称
				break;
			case 4:
			case 5:
				tv_page.setText((position+1)+"/"+attaches4.size());
				attachUrl = attaches4.get(position).attachUrl;//获取当前照片地址
				attachName = attaches4.get(position).attachName;//获取当前照片名称
				break;
			case 6:
				tv_page.setText((position+1)+"/"+attaches6.size());
				attachUrl = attaches6.get(position).attachUrl;//获取当前照片地址
				attachName = attaches6.get(position).attachName;//获取当前照片名称
				break;
			default:
				break;
			}
		}
		
		@Override
		public void onPageSelected(int position) {
			
		}

	}
	
}
