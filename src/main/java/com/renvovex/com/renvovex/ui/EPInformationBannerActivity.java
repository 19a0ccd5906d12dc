/*
 * Lets the user edit a list of at most six promotional images or videos. Existing entries are
 * fetched from the server, and new ones are picked from the gallery or a file space and uploaded
 * to OSS. Entries can be deleted, and "完成" posts the final set. Network and upload callbacks run
 * off the main thread, so each posts a Message to mHandler, whose what code selects the UI update.
 * The displayed list keeps server entries first, tracked by pictureIds, followed by new
 * attachments in attachList order; deletion and saving depend on that layout.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.EPInfoBannerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.ChooseImageVideoDialog;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GlideEngine;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EPInformationBannerActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  private RelativeLayout rl_back;
  private TextView tv_title;

  /**
   * Request code shared by the image and video PictureSelector pickers; onActivityResult uploads
   * whatever they return.
   */
  private static final int REQUEST_LIST_CODE = 111;
  /* 用来标识请求照相功能的activity */
  private static final int PHOTO_REQUEST_CAREMA = 11;
  /* 用来标识请求gallery的activity */
  private static final int PHOTO_REQUEST_GALLERY = 22;
  /* 用来标识请求裁剪图片后的activity */
  private static final int PHOTO_REQUEST_CUT = 33;
  /* 选择视频文件 */
  private static final int REQUEST_IMAGE = 44;
  /* 拍摄视频 */
  private static final int RESULT_CODE_STARTCAMERA = 55;
  /* 从相册选择视频 */
  private static final int RESULT_CODE_STARTPHOTO = 66;

  /**
   * Image file that crop hands to the cropping activity.
   */
  private File tempFile;

  private String imgTypeStr;
  private Intent intentCamera;
  private String companyName;
  private Bitmap bitmap;
  private Handler mHandler;
  private Dialog permisDialog;
  private BaseBottomDialog cameraDialog;
  private TextView tv_detail;
  private View notch_view;
  private static String PHOTO_FILE_NAME = "temp_photo.jpg";
  private boolean hasStroage = false;
  /**
   * Byte length of the last convertIconToString output; static, so it is shared by every instance.
   */
  private static long fileSize = 0;
  private String decodeIcon = "";
  /**
   * Query parameters for initBanner; the map is reused, so onlyCode is overwritten on each call.
   */
  private HashMap<String, String> hashMap = new HashMap<>();
  private List<Object> bannerObjects = new ArrayList<>();
  private RecyclerView recycler_view;
  private EPInfoBannerAdapter adapter;
  /**
   * Attachments added in this session (uploads and file-space picks), in the same order as they
   * follow the server entries in mMainBannerList; sent as "attaches" on save.
   */
  private List<UploadAttach.Upload> attachList = new ArrayList<>();
  /**
   * Path of the file being uploaded; preUpload does nothing while it is empty, and case 7 clears
   * it after a successful upload.
   */
  private String selectedFilePath = "";
  LinearLayout upload;
  private TextView count;
  public static final String TYPE = "application/octet-stream";
  SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Ids of the entries loaded from the server, one per leading row of mMainBannerList in the same
   * order; sent as "pictureIds" on save.
   */
  private List<Integer> pictureIds = new ArrayList<>();
  /**
   * List given to the adapter through setNewData, with server entries first and new ones after;
   * its size drives the "(n/6)" counter and the six-item cap in onClick.
   */
  List<MainBannerBean.MainBanner> mMainBannerList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_epinfobanner);
    notch_view = findViewById(R.id.notch_view);
    // The spacer view is shown only on notched screens, so the layout clears the cutout.
    if (hasNotchScreen(this)) {
      notch_view.setVisibility(View.VISIBLE);
    } else {
      notch_view.setVisibility(View.GONE);
    }
  }

  /**
   * Must run before setListener and getData, because it creates mHandler and the views those
   * methods use.
   */
  @Override
  public void initView() {

    // Bound to the main looper, so messages posted from OkHttp and OSS callback threads run their
    // view updates on the UI thread.
    mHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          // Save response. Code 1 returns result 6 to the caller and closes; any other code shows
          // the server's desc. An unparseable body does nothing, and the screen stays open.
          case 2:
            BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
            if (baseBean != null) {
              if (baseBean.code == 1) {
                setResult(6);
                finish();
              } else {
                DialogUtil.getInstance().makeToast(EPInformationBannerActivity.this, baseBean.desc);
              }
            }
            break;
          // Starts an upload of the current selectedFilePath without showing the loading dialog.
          case 6:
            uploadFile(selectedFilePath);
            break;
          // Upload finished. The item is appended to both attachList and mMainBannerList, so a new
          // row's attach index stays its position minus pictureIds.size(). The loading dialog is
          // dismissed on success, on error and on a null payload.
          case 7:
            UploadAttach uploadAttach = (UploadAttach) msg.obj;
            if (uploadAttach != null) {
              if (uploadAttach.code == 1) {
                attachList.add(uploadAttach.data);

                MainBannerBean bannerBean = new MainBannerBean();
                MainBannerBean.MainBanner banner = bannerBean.new MainBanner();
                banner.url = uploadAttach.data.attachUrl;
                banner.thumbnailUrl = uploadAttach.data.thumbnailUrl;
                mMainBannerList.add(banner);
                adapter.setNewData(mMainBannerList);
                count.setText("（" + mMainBannerList.size() + "/6）");
                selectedFilePath = "";
              } else {
                DialogUtil.getInstance().makeToast(EPInformationBannerActivity.this, uploadAttach.desc);
              }
            }
            dismissLoadingDialog();
            break;
          // Upload failed or the request could not be built; this closes the dialog opened by
          // preUpload.
          case 8:
            dismissLoadingDialog();
            DialogUtil.getInstance().makeToast(EPInformationBannerActivity.this, "文件未找到");
            break;
          // Server list. Ids are collected in row order before the rows are appended, so
          // pictureIds[i] pairs with row i. Example: three server rows give ids for rows 0 to 2,
          // and the counter shows (3/6). An empty list or a code other than 1 shows the no_datas25
          // empty view.
          case 3:
            String result = (String) msg.obj;
            MainBannerBean bannerBean = GsonUtils.jsonToBean(result, MainBannerBean.class);
            if (bannerBean != null) {
              if (bannerBean.code == 1) {
                if (bannerBean.data != null && bannerBean.data.size() > 0) {
                  for (int i = 0; i < bannerBean.data.size(); i++) {
                    pictureIds.add(bannerBean.data.get(i).pictureId);
                  }
                  mMainBannerList.addAll(bannerBean.data);
                  adapter.setNewData(mMainBannerList);
                  count.setText("（" + mMainBannerList.size() + "/6）");
                } else {
                  adapter.setEmptyView(R.layout.no_datas25, recycler_view);
                }
              } else {
                adapter.setEmptyView(R.layout.no_datas25, recycler_view);
              }
            }
            break;
          // Cases 9 to 11 pick the media source: the image picker, the video picker, or
          // ChooseSpaceFileActivity limited to one image or video, whose reply arrives on request
          // code 4.
          case 9:
            picture();
            break;
          case 10:
            video();
            break;
          case 11:
            Intent intent = new Intent(EPInformationBannerActivity.this, ChooseSpaceFileActivity.class);
            intent.putExtra("type_filter", "image/*;video/*;");
            intent.putExtra("maxSelectNum", 1);
            startActivityForResult(intent, 4);
            break;
        }
      }
    };
    rl_back = (RelativeLayout) findViewById(R.id.rl_back);
    tv_title = (TextView) findViewById(R.id.tv_title);
    tv_detail = (TextView) findViewById(R.id.tv_detail);
    upload = (LinearLayout) findViewById(R.id.upload);
    count = (TextView) findViewById(R.id.count);
    recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recycler_view.setLayoutManager(layoutManager);
    adapter = new EPInfoBannerAdapter();
    recycler_view.setAdapter(adapter);
    // A tap on a row's child view deletes that row; a tap on the row itself previews it.
    adapter.setOnItemChildClickListener(this);
    adapter.setOnItemClickListener(this);
  }

  /**
   * Builds the delete request from the banner at this position in bannerObjects, copying its
   * thumbnail, url and size. Success changes no local list.
   */
  private void delAttach1(final int position) {
    MainBannerBean.MainBanner banner = (MainBannerBean.MainBanner) bannerObjects.get(position);
    UploadAttach.Upload upload = (new UploadAttach()).new Upload();
    upload.thumbnailUrl = banner.thumbnailUrl;
    upload.attachUrl = banner.url;
    upload.attachSize = banner.pictureSize;
    ApiUtils.delete("https://gc.company.example/app/approve/deleteAttach", upload, new APersenter(this) {
      @Override
      public void onStart(String url) {
        loadingDialog.show();
      }

      @Override
      public void onSuccess(String url, String response) {
        if (isDestroyed()) return;
      }

      @Override
      public void onFinish(String url) {
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(String url, String error) {

      }
    });
  }

  /**
   * Maps a row to its attachList index by subtracting the number of server rows. For example, with
   * 2 server pictures, row 3 is attachList[1]. A server row gives a negative index, and get
   * throws. Success changes no local list.
   */
  private void delAttach(final int position) {
    ApiUtils.delete("https://gc.company.example/app/approve/deleteAttach", attachList.get(position - pictureIds.size()), new APersenter(this) {
      @Override
      public void onStart(String url) {
        loadingDialog.show();
      }

      @Override
      public void onFinish(String url) {
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(String url, String error) {

      }

      @Override
      public void onSuccess(String url, String response) {
      }
    });
  }

  @Override
  public void setListener() {
    rl_back.setOnClickListener(this);

    upload.setOnClickListener(this);
    tv_detail.setOnClickListener(this);
  }

  @Override
  public void getData() {
    tv_title.setText("宣传图片");
    tv_detail.setText("完成");
    // Filling the list happens asynchronously; the rows appear when message 3 arrives.
    initBanner();
  }

  private void initBanner() {
    hashMap.put("onlyCode", AppContext.codeCode);
    // A failed request is silent and leaves the list empty without the empty view.
    AZHttpClient.getInstance().getAsyncHttp("homepage/getSysPictures", hashMap, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Responses carrying a cache response are dropped, so only a network reply fills the list.
        if (response.cacheResponse() != null) {
          return;
        }
        Message msg = Message.obtain();
        msg.what = 3;
        // The body is read here on the callback thread; only its string is passed to the main
        // thread.
        msg.obj = response.body().string();
        mHandler.sendMessage(msg);
      }
    });
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    int id = v.getId();
    if (id == R.id.rl_back) {
      finish();
    } else if (id == R.id.upload) {
      // Example: with six rows the user gets a "limit reached" toast, and nothing else runs.
      if (mMainBannerList != null && mMainBannerList.size() >= 6) {
        DialogUtil.getInstance().makeToast(this, "宣传图片已达上限");
        return;
      }
      // Requests a security token ahead of any upload; uploadFile reads the bucket name from
      // AppContext.securityTokenBean, and an exception there is reported as message 8.
      AppContext.getInstance().getSecurityToken();
      // Both storage permissions are needed. If either is missing, PermissionDialog is shown and
      // this tap ends; the user must tap upload again after granting.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
          PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
          PackageManager.PERMISSION_GRANTED) {
        PermissionDialog permissionDialog = new PermissionDialog();
        permissionDialog.flag = 1;
        permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
        return;
      }
      ChooseImageVideoDialog dialog = new ChooseImageVideoDialog();
      // The dialog gets mHandler, whose cases 9 to 11 start the chosen picker.
      dialog.mHandler = mHandler;
      dialog.show(getSupportFragmentManager(), ChooseImageVideoDialog.class.getName());

    } else if (id == R.id.tv_detail) {
      saveEPBanners();
    }
  }

  /**
   * Sends the kept server ids and the new attachments in one request. The reply is handled by
   * message 2, and a transport failure is silent.
   */
  private void saveEPBanners() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("attaches", attachList);
    map.put("pictureIds", pictureIds);
    AZHttpClient.getInstance().postAsyncHttp2("https://gc.company.example/app/system/updateSysPictures", map, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {

      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (response.cacheResponse() != null) {
          return;
        }
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = response.body().string();
        mHandler.sendMessage(msg);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode,
                                  int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each selected item overwrites selectedFilePath and starts its upload. With maxSelectNum 1,
    // one item is expected.
    switch (requestCode) {
      case REQUEST_LIST_CODE:
        if (resultCode == RESULT_OK) {
          if (data == null) {
            return;
          }
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          for (LocalMedia media : selectList) {
            selectedFilePath = media.getRealPath();
            preUpload();
          }
        }
        break;
      default:
        break;
    }
    // ChooseSpaceFileActivity replies with result code -2 on request 4. The chosen file is already
    // stored, so it skips uploading and is appended exactly like a finished upload. Only the first
    // entry is used.
    if (resultCode == -2) {
      if (requestCode == 4) {
        if (data != null) {
          ArrayList<UploadAttach.Upload> uploads = (ArrayList<UploadAttach.Upload>) data.getSerializableExtra("spaceFiles");
          UploadAttach.Upload upload = uploads.get(0);
          attachList.add(upload);
          MainBannerBean bannerBean = new MainBannerBean();
          MainBannerBean.MainBanner banner = bannerBean.new MainBanner();
          banner.url = upload.attachUrl;
          banner.thumbnailUrl = upload.thumbnailUrl;
          mMainBannerList.add(banner);
          adapter.setNewData(mMainBannerList);
          count.setText("（" + mMainBannerList.size() + "/6）");
        }
      }
    }
  }

  /**
   * The loading dialog shown here is closed by message 7 or 8 from uploadFile.
   */
  private void preUpload() {
    if (TextUtils.isEmpty(selectedFilePath)) {
      return;
    }
    showLoadingDialog2("正在上传");
    uploadFile(selectedFilePath);
  }

  /**
   * Two-pass decode. The first pass reads only the dimensions; a sample size is then chosen for a
   * 480x800 target, and the second pass decodes the reduced bitmap.
   */
  public static Bitmap getSmallBitmap(String filePath) { //减少内存溢出
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    options.inSampleSize = CommonUtil.calculateInSampleSize(options, 480, 800);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(filePath, options);
  }

  /**
   * 裁剪图片方法实现
   */
  private void crop(Uri uri) {
    // 裁剪图片意图
    Intent intent = new Intent("com.android.camera.action.CROP");
    Uri fileUri = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      fileUri = Uri.fromFile(tempFile);
    }
    intent.setDataAndType(fileUri, "image/*");
    // Asks for a square 1:1 crop scaled to 250x250, returned inline in the result Intent and
    // reported with PHOTO_REQUEST_CUT.
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 1);
    intent.putExtra("aspectY", 1);
    intent.putExtra("outputX", 250);
    intent.putExtra("outputY", 250);
    intent.putExtra("outputFormat", "JPEG");
    intent.putExtra("noFaceDetection", true);
    intent.putExtra("return-data", true);
    startActivityForResult(intent, PHOTO_REQUEST_CUT);
  }

  /**
   * Uploads to the bucket named by the current security token under a key from CommonUtil. The
   * outcome is reported only through mHandler: message 7 with the built attachment, or message 8.
   * An exception while building the request also sends 8, so the loading dialog is closed in that
   * case too.
   */
  public void uploadFile(String filePath) {
    try {
      final File file = new File(filePath);
      final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
      final MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, filePath);
      request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
        @Override
        public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {

        }
      });
      AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
        @Override
        public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
          // Runs on the OSS callback thread. The attachment record is built locally from the
          // object key and the file, not from a server reply.
          Log.i("OSS", "onSuccess");
          Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));
          String fileSize = CommonUtil.getAutoFileOrFilesSize(filePath);
          UploadAttach uploadAttach = new UploadAttach();
          uploadAttach.code = 1;
          uploadAttach.data = uploadAttach.new Upload();
          // Stored URLs are key paths with a leading slash; for example, key "a/b.jpg" becomes
          // "/a/b.jpg". onItemClick later adds AppContext.prefix for video playback.
          uploadAttach.data.attachUrl = ("/" + finalObjectKey);
          uploadAttach.data.attachName = file.getName();
          uploadAttach.data.fileSize = fileSize;
          uploadAttach.data.uploadstate = 1;
          uploadAttach.data.attachType = CommonUtil.getAttachType(file);
          // Type matching ignores case, so "JPG" matches "jpg". Only these image types get a
          // thumbnail URL that asks OSS to fill-resize to 200x200; videos and other types keep a
          // null thumbnail.
          switch (uploadAttach.data.attachType.toLowerCase()) {
            case "jpeg":
            case "jpg":
            case "png":
            case "bmp":
            case "heic":
              uploadAttach.data.thumbnailUrl = ("/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200");
              break;
          }
          uploadAttach.data.attachSize = file.length();
          Message msg = Message.obtain();
          msg.what = 7;
          msg.obj = uploadAttach;
          Bundle bundle = new Bundle();
          bundle.putString("path", filePath);
          msg.setData(bundle);
          mHandler.sendMessage(msg);
        }

        @Override
        public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
          // Only service-side errors are logged; client exceptions go straight to message 8.
          if (serviceException != null) {
            OSSLog.logError(serviceException.getRawMessage());
          }
          Message msg = Message.obtain();
          msg.what = 8;
          mHandler.sendMessage(msg);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      mHandler.sendEmptyMessage(8);
    }
  }

  /**
   * Writes the bitmap as JPEG at quality 80 to the given path and returns that file.
   */
  public File saveFile(Bitmap bm, String path) throws IOException {
    File dirs = new File(path);
    if (!dirs.exists()) {
      dirs.mkdir();
    }
    File myCaptureFile = new File(path);
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
    bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
    bos.flush();
    bos.close();
    return myCaptureFile;
  }

  /**
   * Compresses to WEBP at quality 40 and records the byte count in the static fileSize.
   * Base64.DEFAULT wraps the output with line breaks.
   */
  public static String convertIconToString(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.WEBP, 40, baos);
    byte[] appicon = baos.toByteArray();// 转为byte数组
    fileSize = appicon.length;
    return Base64.encodeToString(appicon, Base64.DEFAULT);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Gallery picker for images only: one selection, no camera button. Results come back on
   * REQUEST_LIST_CODE.
   */
  private void picture() {
    PictureSelector.create(EPInformationBannerActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(new GlideEngine())
        .maxSelectNum(1)// 最大图片选择数量
        .minSelectNum(0)// 最小选择数量
        .imageSpanCount(3)// 每行显示个数
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
        .previewImage(true)// 是否可预览图片
        .isCamera(false)// 是否显示拍照按钮
        .imageFormat(".jpeg")// 拍照保存图片格式后缀
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .sizeMultiplier(0.7f)// glide 加载图片大小 0~1之间
        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
        .forResult(REQUEST_LIST_CODE);//结果回调onActivityResult code
  }

  /**
   * The same picker limited to videos, also returning on REQUEST_LIST_CODE.
   */
  private void video() {
    PictureSelector.create(EPInformationBannerActivity.this)
        .openGallery(PictureMimeType.ofVideo())
        .imageEngine(new GlideEngine())
        .maxSelectNum(1)// 最大图片选择数量
        .minSelectNum(0)// 最小选择数量
        .imageSpanCount(3)// 每行显示个数
        .selectionMode(PictureConfig.MULTIPLE)
        .previewVideo(true)// 是否可预览视频
        .isCamera(false)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 放大效果
        .glideOverride(500, 500)// glide 加载宽高
        .forResult(REQUEST_LIST_CODE);//结果回调onActivityResult code
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads the row from this.adapter, not from the parameter. A video URL opens
    // MediaPlayerActivity with AppContext.prefix added. An image is passed to PhotosActivity as a
    // one-item list in the static AppContext.objects, starting at index 0.
    MainBannerBean.MainBanner banner = this.adapter.getItem(position);
    if (CommonUtil.isVideo(banner.url)) {
      Intent videoIntent = new Intent(this, MediaPlayerActivity.class);
      videoIntent.putExtra("videoUrl", AppContext.prefix + banner.url);
      startActivity(videoIntent);
    } else {
      Intent intent = new Intent(this, PhotosActivity.class);
      UploadAttach uploadAttach = new UploadAttach();
      uploadAttach.data = uploadAttach.new Upload();
      uploadAttach.data.attachUrl = banner.url;
      ArrayList<Object> objects = new ArrayList<>();
      objects.add(uploadAttach.data);
      AppContext.objects = objects;
      intent.putExtra("position", 0);
      startActivity(intent);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    del(position);
  }

  /**
   * The server delete carries only attachUrl. On success, the row is removed and then the two
   * index removals run; exactly one fits. Example with 3 server rows and 2 attachments: deleting
   * row 1 makes attachList.remove(-2) throw and get caught, and pictureIds.remove(1) removes that
   * row's id by index. Deleting row 4 removes attachList[1], and pictureIds.remove(4) throws and
   * is caught. A failure leaves all lists unchanged.
   */
  public void del(final int position) {
    MainBannerBean.MainBanner banner = this.adapter.getItem(position);
    UploadAttach uploadAttach = new UploadAttach();
    uploadAttach.data = uploadAttach.new Upload();
    uploadAttach.data.attachUrl = banner.url;
    ApiUtils.delete("https://gc.company.example/app/approve/deleteAttach", uploadAttach.data, new APersenter(this) {
      @Override
      public void onStart(String url) {
        loadingDialog.show();
      }

      @Override
      public void onSuccess(String url, String response) {
        // A reply that arrives after the activity is destroyed is ignored, so no views of a dead
        // screen are touched.
        if (EPInformationBannerActivity.this.isDestroyed()) return;
        EPInformationBannerActivity.this.adapter.remove(position);
        // The counter reads mMainBannerList, the list the adapter was given through setNewData.
        count.setText("（" + mMainBannerList.size() + "/6）");
        try {
          attachList.remove(position - pictureIds.size());
        } catch (Exception e) {
          e.printStackTrace();
        }
        try {
          pictureIds.remove(position);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFinish(String url) {
        loadingDialog.dismiss();
      }

      @Override
      public void onFailure(String url, String error) {
      }
    });
  }
}
