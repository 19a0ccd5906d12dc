/*
 * Hosts a two-tab people screen: tab 0 shows PeopleDepartmentFragment and tab 1 shows
 * PeopleProjectFragment. Both are added into fl_people and switched with hide/show, so each child
 * keeps its views and data. The four parallel arrays hold each tab's views at index i for tab i,
 * and selectTab recolors them. getData requests the staff counts, and the main-looper Handler
 * writes empCount and deptCount into the two number labels. initView selects tab 0 and sets
 * AppContext.isLoading to true; onResume acts only while that flag is false.
 */
package com.renvovex.com.renvovex.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PeopleNumBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 人员
 */
public class PeopleFragment extends AZhuBaseFragment {
    /**
     * All four arrays have length 2 and are indexed by tab; selectTab loops over textViews.length
     * and reads the other three arrays at the same index.
     */
    private TextView[] textViews = new TextView[2];
    private ImageView[] imageViews = new ImageView[2];
    private TextView[] textViews2 = new TextView[2];
    private LinearLayout[] ll_people = new LinearLayout[2];

    private PeopleDepartmentFragment departFragment;
    private PeopleProjectFragment projectFragment;
    private Handler mHandler;

    /**
     * The callbacks post to mHandler without a null check, so this request relies on initView
     * having already created the handler.
     */
    private void initPeoNums() {
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/staff/getCounts",
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 2;
                        // what 2 marks a failure; handleMessage has no case for it, so the count
                        // labels keep their previous text.
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        // The body is read on the callback thread and passed as the Message
                        // payload.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    public void onResume() {
        super.onResume();
        // When the flag is false, this shows the department child again and calls each existing
        // child's onResume directly, so each child runs its own isLoading check and reload.
        if (!AppContext.isLoading) {
            selectFragment(0);
            if (departFragment != null) {
                departFragment.onResume();
            }
            if (projectFragment != null) {
                projectFragment.onResume();
            }
        }
    }

    public int getLayoutId() {
        return R.layout.people_fragment;
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String dataStr = (String) msg.obj;
                        PeopleNumBean departList = GsonUtils.jsonToBean(dataStr, PeopleNumBean.class);
                        if (departList != null) {
                            if (departList.code == 1) {
                                // Counts are wrapped in parentheses; for example, empCount 12 and
                                // deptCount 3 give "(12)" under tab 0 and "(3)" under tab 1.
                                textViews2[0].setText("(" + departList.data.empCount + ")");
                                textViews2[1].setText("(" + departList.data.deptCount + ")");
                            } else {
                                // A non-1 code shows the server's desc text as a toast.
                                DialogUtil.getInstance().makeToast(context, departList.desc);
                            }
                        }
                        break;
                }
            }
        };
        textViews[0] = view.findViewById(R.id.tv_people1);
        textViews[1] = view.findViewById(R.id.tv_people2);
        imageViews[0] = view.findViewById(R.id.iv_peosign1);
        imageViews[1] = view.findViewById(R.id.iv_peosign2);
        textViews2[0] = view.findViewById(R.id.tv_num1);
        textViews2[1] = view.findViewById(R.id.tv_num2);
        ll_people[0] = (LinearLayout) view.findViewById(R.id.ll_people1);
        ll_people[1] = (LinearLayout) view.findViewById(R.id.ll_people2);

        // Tab 0 starts highlighted, with its child shown.
        selectTab(0);
        selectFragment(0);
        // The flag is set after the first selection; this fragment and its children skip their
        // onResume reloads while it is true.
        AppContext.isLoading = true;
    }

    @Override
    public void setListener() {
        for (int i = 0; i < ll_people.length; i++) {
            // Each tab row sends its clicks to onClick, which tells the tabs apart by view id.
            ll_people[i].setOnClickListener(this);
        }
    }

    /**
     * Index 0 shows the department child and index 1 the project child; any other index does
     * nothing.
     */
    private void selectFragment(int index) {
        switch (index) {
            case 0:
                // Each child is created lazily, added to fl_people at most once by the isAdded
                // check, and the other child is hidden rather than removed, so it keeps its state.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                if (projectFragment != null && projectFragment.isAdded())
                    ft.hide(projectFragment);
                if (departFragment == null) {
                    departFragment = new PeopleDepartmentFragment();
                }
                if (!departFragment.isAdded()) {
                    ft.add(R.id.fl_people, departFragment);
                }
                ft.show(departFragment);

                // commitAllowingStateLoss lets the switch go through even after the host's state
                // is saved, at the cost of losing this change if that state is restored.
                ft.commitAllowingStateLoss();
                break;
            case 1:
                // This mirrors case 0 with the two children swapped.
                FragmentTransaction ft2 = getChildFragmentManager().beginTransaction();
                if (departFragment != null && departFragment.isAdded())
                    ft2.hide(departFragment);

                if (projectFragment == null) {
                    projectFragment = new PeopleProjectFragment();
                }
                if (!projectFragment.isAdded()) {
                    ft2.add(R.id.fl_people, projectFragment);
                }
                ft2.show(projectFragment);

                ft2.commitAllowingStateLoss();

                break;
        }
    }

    /**
     * The tab at index is drawn with the light green background, darker text and its marker icon;
     * all others get a white background, grey text and a hidden icon.
     */
    private void selectTab(int index) {
        for (int i = 0; i < textViews.length; i++) {
            TextView tv = textViews[i];
            ImageView iv = imageViews[i];
            TextView tv2 = textViews2[i];
            LinearLayout ll = ll_people[i];
            if (i == index) {//设置选中颜色
                ll.setBackgroundColor(Color.parseColor("#f2faf4"));
                tv.setTextColor(Color.parseColor("#333333"));
                iv.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#333333"));
            } else {
                ll.setBackgroundColor(Color.parseColor("#ffffff"));
                tv.setTextColor(Color.parseColor("#5b5b5b"));
                iv.setVisibility(View.GONE);
                tv2.setTextColor(Color.parseColor("#5b5b5b"));
            }
        }
    }

    @Override
    public void getData() {
        // Only the counts are fetched here; the children load their own lists.
        initPeoNums();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_people1:
                selectTab(0);
                selectFragment(0);

                break;
            case R.id.ll_people2:
                selectTab(1);
                selectFragment(1);
                break;
        }
    }
}
