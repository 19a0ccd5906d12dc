/*
 * Shows a bottom-anchored, full-screen popup holding a LoopView wheel filled with a fixed list of
 * nine province names. The constructor inflates the layout and calls initViews, which hooks the
 * wheel's selection callback, fills the list and configures the window. When a selection is made,
 * the index is stored, the wheel's data is reset at that position, and the chosen name is passed
 * to OnAddressClickListener. showPopWin displays the window and slides the wheel up from below.
 * Releasing a touch outside recycler_view dismisses the popup.
 */
package com.renvovex.com.renvovex.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProvinceAdapter;
import com.renvovex.com.renvovex.azinterface.LoopScrollListener;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerPopupWindow extends PopupWindow{
    private RecyclerView recyclerView;
    private ProvinceAdapter proAdapter;
    private Context context;
    private OnAddressClickListener listener;
    private View view;

    public LoopView loopView;
    /**
     * Backs the wheel's entries, and loopPos holds the last selected index, starting at 0.
     */
    private List<String> datas = new ArrayList<>();
    private int loopPos = 0;
    public RecyclerPopupWindow(Context context, OnAddressClickListener listener) {
        this.context = context;
        this.listener = listener;
        view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.recycler_pop, null);
        initViews(view);
    }

    private void initViews(final View view) {
        loopView = (LoopView) view.findViewById(R.id.loopView);
        loopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Stores the selected index so initDayPickerView can restore it as the wheel's
                // position, and hands the chosen name to the listener.
                loopPos=item;
                // The wheel is rebuilt before the listener runs. item must be a valid index into
                // datas, otherwise get throws.
                initDayPickerView();
                listener.onClick(datas.get(item));
            };
        });
        // Appends the nine names once. Calling it again would add a duplicate set.
        initPickerViews();



        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.FadeInPopWin);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The dismiss test uses the bounds of recycler_view, not those of the wheel.
                RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);
                int height = list.getTop();
                int y2 = list.getBottom();
                int x1 = list.getLeft();
                int x2 = list.getRight();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x1 > x || x2 < x || y < height || y2 < y) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    private void initDayPickerView() {
        // Hands the wheel a new ArrayList instance with the same names. The cast on the next line
        // holds because datas is only ever assigned ArrayLists.
        datas = new ArrayList<>(datas);

        loopView.setDataList((ArrayList<String>) datas);
        // Puts the wheel back on the index the user just picked.
        loopView.setInitPosition(loopPos);

    }

    public void showPopWin(Activity context) {
        if (null != context) {
            // The Y offset runs from one own height down (fully below its final place) to 0, so a
            // 600px-tall wheel starts 600px lower. A null activity shows nothing.
            TranslateAnimation ta = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            // The window is shown first and the wheel is animated afterward, over 400 ms with
            // ease-in-out.
            showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            ta.setDuration(400);
            ta.setInterpolator(new AccelerateDecelerateInterpolator());
            loopView.startAnimation(ta);
        }
    }

    private void initPickerViews() {
        datas.add("陕西省");
        datas.add("山西省");
        datas.add("浙江省");
        datas.add("江苏省");
        datas.add("北京市");
        datas.add("天津市");
        datas.add("重庆市");
        datas.add("上海市");
        datas.add("甘肃省");

        loopView.setDataList((ArrayList<String>) datas);
    }


}
