/*
 * Static helpers used across the app: number and size formatting, EditText input filters, keyboard
 * and popup handling, OSS URL and object-key building, permission checks, bitmap sampling and
 * scaling, and the automatic login flow. The helpers keep no state of their own, but several read
 * static AppContext fields (prefix, companyNo, objects) that saveLogin fills after a login.
 * Because of that, URL and upload-key helpers give complete results only once a login has been
 * stored.
 */
package com.renvovex.com.renvovex.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import bradelor.com.renvovex.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * Matched against the lowercased end of a path by isVideo.
     */
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "avi", "mov", "wmv", "flv", "mkv", "rmvb", "m4v", "mpeg", "mpg"};

    /**
     * 去掉多余的0和小数点，如 "12.500" → "12.5"，"3.0" → "3"
     */
    public static String subZeroAndDot(String s) {
        // A dot at index 0 (".50") or no dot at all ("100") leaves the string unchanged, so
        // integer zeros are never stripped. The E check skips scientific notation, where "1.0E10"
        // would otherwise lose the zero from its exponent.
        if (s != null && s.indexOf(".") > 0 && !s.contains("E")) {
            // The lazy quantifier is still anchored to the end, so all trailing zeros go: "12.500"
            // becomes "12.5", and "3.00" becomes "3." before the next line drops the dot.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 筛选框箭头：选中后为绿色，否则为灰色
     */
    public static void setGrCompoundDrawables(TextView textView, boolean selected) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), selected ? R.mipmap.ic_down_green : R.mipmap.ic_down_gray);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 扩大View的点击区域
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so that the hit rectangle is read after layout; measured any earlier, it could
        // still be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                // A parent holds only one TouchDelegate, so expanding a second child of the same
                // parent replaces this one. Note the argument order: top, bottom, left, right.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * 限制整数位数和小数位数
     */
    public static void lengthDecimalFilter(EditText editText, final int intLength, final int decimalLength) {
        // setFilters replaces every filter already on the EditText, including a maxLength set in
        // the layout.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would be after the edit, so typing and pasting are checked
                // the same way; returning "" rejects the edit and null accepts it as is.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                // A leading minus is ignored, so negative numbers get the same digit limits.
                if (result.startsWith("-")) {
                    result = result.substring(1);
                }
                int dot = result.indexOf(".");
                if (dot < 0) {
                    // With intLength 3, "123" is accepted and "1234" rejected.
                    return result.length() > intLength ? "" : null;
                }
                // With decimalLength 0 any dot is rejected; a second dot, as in "1.2.3", is always
                // rejected.
                if (decimalLength == 0 || result.indexOf(".", dot + 1) >= 0) {
                    return "";
                }
                // With limits 3 and 2: "1234.5" fails because the dot sits at index 4, "12.345"
                // fails because it has three decimals, and "123.45" passes.
                if (dot > intLength || result.length() - dot - 1 > decimalLength) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 千分位，保留两位小数
     */
    public static String getNumKbDot(String num) {
        return formatNumber(num, "#,##0.00");
    }

    /**
     * 千分位，保留三位小数
     */
    public static String getNumKbDot3(String num) {
        return formatNumber(num, "#,##0.000");
    }

    public static String DeciFormat(String num) {
        return formatNumber(num, "0.00");
    }

    public static String DeciFormat(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    public static String doubleToString(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * An empty input formats as zero, e.g. "0.00". Commas are stripped first, so "1,234.5" becomes
     * "1,234.50" with the grouping pattern. Text that is not a number comes back unchanged.
     */
    private static String formatNumber(String num, String pattern) {
        if (TextUtils.isEmpty(num)) {
            return new DecimalFormat(pattern).format(0);
        }
        try {
            // BigDecimal keeps the exact decimal value, and DecimalFormat rounds half-even by
            // default, so "2.345" gives "2.34" here, while getNewNumber gives "2.35".
            return new DecimalFormat(pattern).format(new BigDecimal(num.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * 四舍五入保留两位小数
     */
    public static String getNewNumber(Double num) {
        if (num == null) {
            return "0";
        }
        // Goes through String.valueOf, so 2.345 is rounded as the decimal 2.345 and becomes
        // "2.35"; a null input returns "0", not "0.00".
        return new BigDecimal(String.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This toggles the keyboard, so calling it while the keyboard is already showing hides
            // it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * 过滤表情等特殊字符
     */
    public static InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // Every UTF-16 surrogate half is dropped, which removes characters outside the
                // basic plane such as most emoji, along with OTHER_SYMBOL characters; "a😀b"
                // becomes "ab".
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    sb.append(c);
                }
            }
            // Returning null when nothing was dropped keeps the original source, spans included.
            return changed ? sb.toString() : null;
        }
    };

    /**
     * 过滤表情并限制字数
     */
    public static void editTextFilter(EditText editText, int maxLength) {
        // Filters run in array order, so the length limit counts the text after the symbols have
        // been removed.
        editText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 清除EditText上所有的TextWatcher（列表复用时使用）
     */
    public static void removeAllTextChangedListener(EditText editText) {
        try {
            // Reads TextView's private mListeners field by reflection. It clears every watcher on
            // the view, including those added elsewhere such as by removeBegin0; if the field
            // cannot be read, the exception is printed and nothing is cleared.
            Field field = TextView.class.getDeclaredField("mListeners");
            field.setAccessible(true);
            Object listeners = field.get(editText);
            if (listeners instanceof List) {
                ((List<?>) listeners).clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去掉开头多余的0，如 "007" → "7"，"0.5" 保留
     */
    public static void removeBegin0(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged runs the watcher again, so "007" becomes "07"
                // and then "7"; "0" on its own and "0.5" are kept.
                if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    s.delete(0, 1);
                }
            }
        });
    }

    /**
     * 阿里云OSS上传的objectKey：app/公司编号/日期/随机名.后缀
     */
    public static String getOSSObjectKey(File file) {
        String type = getAttachType(file);
        // Locale.CHINA fixes the date digits to ASCII whatever the device locale.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // Produces app/companyNo/yyyyMMdd/32 hex characters plus the extension; a file without an
        // extension gets no dot. companyNo is the value stored by saveLogin.
        return "app/" + AppContext.companyNo + "/" + date + "/" + UUID.randomUUID().toString().replace("-", "")
                + (TextUtils.isEmpty(type) ? "" : "." + type);
    }

    /**
     * 附件类型（文件后缀）
     */
    public static String getAttachType(File file) {
        String name = file.getName();
        int i = name.lastIndexOf(".");
        // Takes the text after the last dot: "a.tar.gz" gives "gz", ".hidden" gives "hidden", and
        // "README" gives "".
        return i < 0 ? "" : name.substring(i + 1);
    }

    public static void measureView(View view) {
        // UNSPECIFIED in both directions lets the view report its natural size through
        // getMeasuredWidth and getMeasuredHeight.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    private static String fullUrl(String url) {
        // Absolute http or https URLs, local /storage paths and file: URIs pass through unchanged,
        // as does null; everything else is treated as relative to AppContext.prefix.
        if (url == null || url.startsWith("http") || url.startsWith("/storage") || url.startsWith("file")) {
            return url;
        }
        return AppContext.prefix + url;
    }

    /**
     * OSS图片缩略图地址
     */
    public static String getThumbnailUrl(String url) {
        return getThumbnailUrl(url, 200, 200);
    }

    public static String getThumbnailUrl(String url, int height, int width) {
        // The resize parameters are added only when the URL has no '?', so an existing query is
        // never broken. The overload takes height before width.
        if (url == null || url.contains("?")) {
            return fullUrl(url);
        }
        return fullUrl(url) + "?x-oss-process=image/resize,m_fill,h_" + height + ",w_" + width;
    }

    /**
     * OSS视频截帧作为封面
     */
    public static String getVideoPicture(String url) {
        if (url == null) {
            return null;
        }
        // The snapshot parameters are appended whenever url is not null.
        return fullUrl(url) + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
    }

    public static boolean isVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String p = path.toLowerCase();
        int q = p.indexOf("?");
        // The query is cut off and the path lowercased first, so "A.MP4?x=1" counts as a video.
        if (q >= 0) {
            p = p.substring(0, q);
        }
        for (String type : VIDEO_TYPES) {
            if (p.endsWith("." + type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把对象中的字段值填到宿主（Activity/Fragment）中同名的public TextView上
     */
    public static void tIntoTextView(Object bean, Object host) {
        if (bean == null || host == null) {
            return;
        }
        Class<?> cls = bean.getClass();
        while (cls != null && cls != Object.class) {
            for (Field field : cls.getDeclaredFields()) {
                try {
                    // getField finds only public fields of the host, including inherited ones, so
                    // private TextViews are skipped without error.
                    Field viewField = host.getClass().getField(field.getName());
                    Object view = viewField.get(host);
                    if (view instanceof TextView) {
                        field.setAccessible(true);
                        Object value = field.get(bean);
                        ((TextView) view).setText(value == null ? "" : String.valueOf(value));
                    }
                } catch (NoSuchFieldException | IllegalAccessException ignored) {
                }
            }
            // Walks from the bean's class up to its superclasses, so if a subclass and its
            // superclass declare the same field name, the superclass value is written last and is
            // the one shown.
            cls = cls.getSuperclass();
        }
    }

    /**
     * 查看大图
     */
    public static void toPhotosActivity(Context context, List<?> list, int position) {
        // The list goes through a static AppContext field instead of the intent, and each call
        // replaces the previous list; only the start position is sent as an extra.
        AppContext.objects = new ArrayList<Object>(list);
        Intent intent = new Intent(context, PhotosActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        return DeviceUtils.dip2Px(context, dpValue);
    }

    public static PopupWindow getPopupWindow(View view, int width, int height) {
        // Focusable, so the popup takes key and touch input while it is open.
        PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        // A non-null background is set together with outside touch, so touching outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /**
     * 弹出时背景变暗，消失时恢复
     */
    public static PopupWindow getPopupWindow(View view, int width, int height, final Activity activity, float alpha) {
        PopupWindow popupWindow = getPopupWindow(view, width, height);
        // The screen dims as soon as this method runs, not when the popup is shown; only dismissal
        // sets alpha back to 1, so show the popup right after creating it.
        setBackgroundAlpha(activity, alpha);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
            }
        });
        return popupWindow;
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha from 0 (fully transparent) to 1 (opaque), applied to the whole activity
        // window.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static boolean openReadPermission(Activity activity) {
        return checkOrRequest(activity, 101, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean openLocationPermission(Activity activity) {
        return checkOrRequest(activity, 102, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean checkOrRequest(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests the whole group when the first missing permission is found; the answer
                // arrives in the activity's onRequestPermissionsResult with code 101 or 102.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * GPS未开启时提示并打开系统定位设置
     */
    public static boolean openGPSSettings(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Returns true only when the GPS provider is enabled; having only network location is not
        // enough.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        DialogUtil.getInstance().makeToast(activity, "请开启GPS定位权限");
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return false;
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 按单位换算文件大小：1 B，2 KB，3 MB，4 GB
     */
    public static double FormetFileSize(long fileS, int sizeType) {
        // US symbols force '.' as the decimal separator, which Double.valueOf needs to parse the
        // result.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        switch (sizeType) {
            case SIZETYPE_KB:
                // 512 bytes gives ".50", which parses as 0.5; 1536 bytes gives 1.5.
                return Double.valueOf(df.format((double) fileS / 1024));
            case SIZETYPE_MB:
                return Double.valueOf(df.format((double) fileS / 1048576));
            case SIZETYPE_GB:
                return Double.valueOf(df.format((double) fileS / 1073741824));
            default:
                // Used for SIZETYPE_B and for any unknown sizeType, so the value stays in bytes.
                return Double.valueOf(df.format((double) fileS));
        }
    }

    /**
     * 文件（或文件夹）大小，自动选择单位
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        // A missing path has length 0 and gives "0B"; folders are summed recursively.
        return getFormatFileSize(file.isDirectory() ? getDirSize(file) : getFileSize(file));
    }

    private static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that cannot be read, which then counts as size 0.
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }
        }
        return size;
    }

    public static String getFormatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by 1024: 1536 gives "1.50KB" and 1048576 gives "1.00MB"; byte counts below
        // 1024 print without decimals, as in "512B".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    public static String getNetFileSizeDescription(Long size) {
        return getFormatFileSize(size == null ? 0 : size);
    }

    public static boolean checkMobileNumber(String mobile) {
        // Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 手机号中间四位显示为*
     */
    public static String changPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three digits and everything from index 7 on: "13812345678" becomes
        // "138****5678". Strings shorter than 11 characters, and null, come back unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {
        // A null input throws NullPointerException here.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                // Full-width characters 65281 to 65374 shift down by 65248 to their ASCII forms,
                // e.g. full-width A (65313) becomes 65, 'A'.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static void copyContent(String content) {
        // Uses the application context, so it works without an activity.
        ClipboardManager cm = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }

    /**
     * 最大行数内显示的文字
     */
    public static String getTextWithinMaxLines(TextView textView) {
        Layout layout = textView.getLayout();
        String text = textView.getText().toString();
        // Before the first layout there is no Layout yet, and the full text is returned.
        if (layout == null) {
            return text;
        }
        int lines = Math.min(textView.getMaxLines(), layout.getLineCount());
        // With maxLines 2 and five laid-out lines, the text is cut at the end of line index 1. A
        // non-positive max line count gives an empty string.
        return lines <= 0 ? "" : text.substring(0, layout.getLineEnd(lines - 1));
    }

    /**
     * 按压效果（左下圆角取消按钮）
     */
    public static void initOnTouchState(final TextView textView, final Context context) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    textView.setTextColor(Color.parseColor("#f8b62a"));
                    textView.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    textView.setTextColor(context.getResources().getColor(R.color.text_black2));
                    textView.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires.
                return false;
            }
        });
    }

    /**
     * 按压效果（右下圆角确定按钮）
     */
    public static void initOnTouchState2(final TextView textView, final Context context) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    textView.setTextColor(context.getResources().getColor(R.color.aztheme));
                    textView.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    textView.setTextColor(context.getResources().getColor(R.color.text_black2));
                    textView.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });
    }

    public static Bitmap getBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the image size without allocating pixels; the second pass
        // decodes the pixels at the chosen sample size.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // Taking the smaller ratio keeps both sides near or above the target. A 3000x4000
            // image gives round(4000/800)=5 and round(3000/480)=6, so the sample size is 5.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * 压缩图片到maxSize（KB）以内
     */
    public static Bitmap imageZoom(Bitmap bitmap, double maxSize) {
        // Encodes at JPEG quality 100 only to measure the size in KB; the encoded bytes are then
        // discarded.
        byte[] b = compressBitmapToByte(bitmap, 100);
        double mid = b.length / 1024.0;
        if (mid > maxSize) {
            double i = mid / maxSize;
            // Dividing each side by the square root of the ratio shrinks the pixel count by that
            // ratio. For 800 KB with a limit of 200, the ratio is 4, so a 2000x1500 bitmap becomes
            // 1000x750; the original bitmap is not recycled.
            return zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(i), bitmap.getHeight() / Math.sqrt(i));
        }
        return bitmap;
    }

    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] compressBitmapToByte(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return baos.toByteArray();
    }

    public static File saveFile(String dir, Bitmap bitmap, String fileName) {
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Always written as PNG whatever fileName says; PNG is lossless, so the quality value
            // has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so callers cannot tell success from
        // failure by the return value.
        return file;
    }

    /**
     * 读取照片的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Flipped and transposed orientations fall through and count as 0, as does a file that
            // cannot be read.
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 用保存的账号密码自动登录，成功后把 LoginBean.Login 交给 callback（msg.obj）
     */
    public static void autoLogin(final Activity activity, final Handler.Callback callback) {
        JsonObject params = new JsonObject();
        // Uses the credentials saved in InfoConfig; if none are saved, empty strings are sent.
        params.addProperty("mobile", InfoConfig.getData(activity, "username", ""));
        params.addProperty("pwd", InfoConfig.getData(activity, "password", ""));
        params.addProperty("type", 2);
        params.addProperty("login_type", 1);
        params.addProperty("version_str", DeviceUtils.getVersionName(activity));
        // The HTTP callbacks run off the main thread; this handler brings both outcomes back to
        // the main looper before touching UI or AppContext.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LoginBean loginBean = GsonUtils.jsonToBean((String) msg.obj, LoginBean.class);
                if (loginBean == null || loginBean.code != 1 || loginBean.data == null) {
                    DialogUtil.getInstance().makeToast(activity, loginBean == null ? "登录失败" : loginBean.desc);
                    return;
                }
                // AppContext is filled before the callback runs, so the callback can already rely
                // on the prefix and companyNo fields.
                saveLogin(loginBean.data);
                Message message = Message.obtain();
                message.obj = loginBean.data;
                // The callback's boolean return value is ignored.
                callback.handleMessage(message);
            }
        };
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.sitemanager.example/app/login_regist/login", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                // A network failure sends a null body to the same handler, so success and failure
                // both go through one code path.
                message.obj = null;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = Message.obtain();
                message.obj = response.body().string();
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 把登录结果存入 AppContext
     */
    public static void saveLogin(LoginBean.Login login) {
        // Reads employee, codeCode, entpPowerCode and systemVO without null checks, so each of
        // them must be present in the login data.
        AppContext.userName = login.employee.userName;
        AppContext.loginUserName = login.employee.userName;
        AppContext.codeCode = login.codeCode.codeCode;
        AppContext.supplierState = login.entpPowerCode.supplierState;
        AppContext.sysType = login.employee.sysType;
        AppContext.userNo = login.employee.userNo;
        AppContext.companyNo = login.employee.companyNo;
        AppContext.upload_url = login.systemVO.upload_url;
        // fullUrl depends on prefix and getOSSObjectKey depends on companyNo, so those helpers
        // should be used only after this method has run.
        AppContext.prefix = login.systemVO.prefix;
        AppContext.versionStyle = login.employee.versionStyle;
    }

    /**
     * 进入主页
     */
    public static void toMainActivity(Activity activity, LoginBean.Login login) {
        Intent intent = new Intent(activity, MainActivity.class);
        // A null login still opens the main screen, just without these extras.
        if (login != null) {
            intent.putExtra("companyName", login.employee.companyName);
            intent.putExtra("postId", login.employee.postId);
        }
        activity.startActivity(intent);
        // The calling screen is finished, so back from the main screen does not return to it.
        activity.finish();
    }
}
