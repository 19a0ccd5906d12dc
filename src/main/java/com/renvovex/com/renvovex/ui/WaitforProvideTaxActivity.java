/*
 * Screen that sets its top bar color to 0 and shows the activity_waitforprovidetax layout. The
 * setListener, initView and getData overrides have empty bodies, so this class itself binds none
 * of the views, adapter, paging or filter fields it declares and loads no data.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitforProvideTaxAdapter;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class WaitforProvideTaxActivity extends AZhuBaseActivity{

    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Paging starts at page 1.
     */
    private int page = 1;
    private boolean isRefresh;
    private Handler mHandler;
    private ArrayList<String> datas1 = new ArrayList<>();
    private ArrayList<String> datas2 = new ArrayList<>();
    private int conType1 = 0;
    private int conType2 = 0;
    private WaitforProvideTaxAdapter adapter;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RelativeLayout rl_choose_state1, rl_choose_state2;
    private ImageView iv_fall1, iv_fall2;
    private TextView tv_filter_state1, tv_filter_state2;
    private View natant;
    /*recyclerview*/
    private RecyclerView rcy_state, rcy_state2;
    private RefreshRecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, with 0 as the color argument passed to AZhuBaseActivity.
        setTopBarColor(0);
        setContentView(R.layout.activity_waitforprovidetax);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
