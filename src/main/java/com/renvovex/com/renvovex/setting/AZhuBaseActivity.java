/*
 * Base activity that runs a fixed start-up sequence and offers shared helpers for the status bar,
 * a loading dialog, touch feedback, input fields and the soft keyboard. Calling setContentView
 * with a layout id inflates it and then calls initView, setListener and getData in that order, so
 * views exist when the hooks run and subclasses do not call the hooks themselves. Clicks arrive at
 * the empty onClick, which subclasses override after registering this as the listener. The loading
 * dialog and its message view are shared fields, so the show, progress and dismiss helpers act on
 * the dialog shown last.
 */
package com.renvovex.com.renvovex.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.DisplayCutout;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

/**
 * 大部分页面的基类：子类在 onCreate 中调用 setContentView 后，依次执行 initView、setListener、getData。
 * 另提供状态栏颜色、加载框、软键盘与输入框的常用方法。
 */
public abstract class AZhuBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * true 时状态栏用白底黑字，由 setStatusBar 生效
     */
    public static boolean lightBar;
    /**
     * 账户类型（1、2、3），子类按需使用
     */
    public int acctType;

    /**
     * Replaced on each showLoadingDialog2 call and cleared on dismiss, so only the latest dialog
     * can be closed through it; pair every show with a dismiss.
     */
    public Dialog loadingDialog;
    /**
     * Still points at the last dialog's message view after that dialog is dismissed.
     */
    public TextView tv_message;

    public abstract void initView();

    public abstract void setListener();

    public abstract void getData();

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout must be set before the hooks because initView looks up views in it; only this
        // int overload runs the hooks.
        super.setContentView(layoutResID);
        initView();
        setListener();
        getData();
    }

    /**
     * 状态栏颜色；0 为主题色
     */
    public void setTopBarColor(int color) {
        Window window = getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color == 0 ? ContextCompat.getColor(this, R.color.aztheme) : color);
    }

    /**
     * 按 lightBar 设置状态栏：白底深色图标，否则主题色
     */
    public void setStatusBar() {
        if (lightBar) {
            setTopBarColor(Color.WHITE);
            // The light-status-bar flag exists from API 23 and turns the status bar icons dark so
            // they show on the white bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTopBarColor(0);
        }
    }

    /**
     * 是否刘海屏
     */
    public boolean hasNotchScreen(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            // getRootWindowInsets is null until the decor view is attached, so a call made this
            // early, for example in onCreate, returns false.
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                return cutout != null && !cutout.getBoundingRects().isEmpty();
            }
        }
        return false;
    }

    public void showLoadingDialog(int resId) {
        // resId 0 gives an empty message, which shows the spinner alone.
        showLoadingDialog2(resId == 0 ? "" : getString(resId));
    }

    /**
     * 每次新建加载框；message 为空时只显示转圈
     */
    public void showLoadingDialog2(String message) {
        loadingDialog = new Dialog(this, R.style.loading_dialog);
        View v = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        tv_message = v.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
        // Touching outside does not close it; the dialog stays cancelable by the back key.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 下载进度，如 45 显示"已下载45%"
     */
    public void resetDialogText(int percent) {
        // Does nothing before any loading dialog has been shown, and it shows the message view
        // even if that dialog was opened without text.
        if (tv_message != null) {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText("已下载" + percent + "%");
        }
    }

    /**
     * 白底按钮（取消）按下时变灰
     */
    public void initOnTouchState(TextView tv) {
        setPressColor(tv, Color.WHITE, Color.parseColor("#E5E5E5"));
    }

    /**
     * 主题色按钮（提交）按下时变深
     */
    public void initOnTouchState2(TextView tv) {
        setPressColor(tv, ContextCompat.getColor(this, R.color.aztheme), Color.parseColor("#2CA52C"));
    }

    public static void setPressColor(TextView tv, final int normal, final int pressed) {
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE is not handled, so the pressed colour stays until the finger lifts
                // or the gesture is cancelled.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(pressed);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setBackgroundColor(normal);
                        break;
                }
                // Returning false leaves the event to the view, so its click listener still fires.
                return false;
            }
        });
    }

    /**
     * 获得焦点时边框加深
     */
    public void initEditText(final EditText et) {
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et.setBackgroundResource(hasFocus ? R.drawable.circle_aaaaaa : R.drawable.circle_dddddd);
            }
        });
    }

    /**
     * 获得焦点时光标移到末尾
     */
    public void initEditText2(final EditText et) {
        // Replaces any focus listener set earlier, including the one from initEditText, so the two
        // cannot be combined on one field.
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et.setSelection(et.getText().length());
                }
            }
        });
    }

    /**
     * 数量、金额输入：最多两位小数，"." 补为 "0."，去掉多余的前导 0
     */
    public void initEditText3(final EditText et) {
        initEditText(et);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                int dot = str.indexOf(".");
                // More than two digits after the dot are cut, so 12.345 becomes 12.34.
                if (dot >= 0 && str.length() - 1 - dot > 2) {
                    str = str.substring(0, dot + 3);
                } else if (str.equals(".")) {
                    str = "0.";
                } else if (str.startsWith("0") && str.length() > 1 && str.charAt(1) != '.') {
                    str = str.substring(0, 1);
                } else {
                    return;
                }
                // setText runs this watcher again, but the shortened text matches no branch, so
                // the second pass returns and the loop stops; the cursor then moves to the end.
                et.setText(str);
                et.setSelection(str.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * EditText 内容能否上下滚动
     */
    public boolean setVerticalScroll(EditText et) {
        // A field that has not been laid out yet has no text layout, so it reports no scrolling.
        if (et.getLayout() == null) {
            return false;
        }
        int scrollY = et.getScrollY();
        // range is how far the text is taller than the inner area: text 500 px high in a 300 px
        // view with 20 px top and bottom padding gives 500 - 260 = 240.
        int range = et.getLayout().getHeight() - (et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom());
        if (range <= 0) {
            return false;
        }
        return scrollY > 0 || scrollY < range - 1;
    }

    public boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 软键盘是否弹出：可见区域比窗口矮三分之一以上
     */
    public boolean isSoftShowing() {
        View decor = getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // A visible frame ending above two thirds of the decor height counts as the keyboard being
        // shown: in an 1800 px window, a frame ending at 1000 gives 1200 > 1000, which is true.
        return decor.getHeight() * 2 / 3 > rect.bottom;
    }

    public void closeKeyboard() {
        // peekDecorView returns null before the window has a decor view, and then nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘并清除当前焦点
     */
    public void closeKeyboard2() {
        // Clearing focus first means no field keeps focus after the keyboard is hidden.
        View focus = getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
        }
        closeKeyboard();
    }

    public static void closeKeybord(EditText editText, Activity activity) {
        // Static form for callers without an instance; it takes the window token from the given
        // field.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
