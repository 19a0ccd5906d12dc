/*
 * Shows a weather report list for the period given by the integer extra "weatherType". initView
 * uses that type to pick the header title, and getWeatherReport sends it as the weather_type query
 * parameter. The JSON reply is parsed into ProWeatherBean items and handed to the adapter. A back
 * tap finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectWeatherAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProWeatherBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ProjectWeatherDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    int weatherType;

    ProjectWeatherAdapter projectWeatherAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra gives 0, which matches no title case below but is still sent to the
        // server.
        weatherType = intent.getIntExtra("weatherType", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_weather_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Types 1 to 4 each set their own title; any other value leaves whatever text the layout
        // gives the title view.
        switch (weatherType) {
            case 1:
                tvTitle.setText("今天天气预报");
                break;

            case 2:
                tvTitle.setText("明天天气预报");
                break;

            case 3:
                tvTitle.setText("近7天天气预报");
                break;

            case 4:
                tvTitle.setText("近15天天气预报");
                break;
        }

        // The adapter is attached before the request starts so onSuccess has a list to fill.
        projectWeatherAdapter = new ProjectWeatherAdapter();
        recyclerView.setAdapter(projectWeatherAdapter);

        getWeatherReport();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getWeatherReport(){

        HttpParams params = new HttpParams();
        params.put("weather_type", weatherType);

        final String url = "https://api.construction.example/app/sceneNew/weather/getWeatherReport";
        // The loading dialog is shown in onStart and dismissed in onFinish; the empty onFailure
        // leaves the list as it was.
        ApiUtils.get(url, params, new APersenter(ProjectWeatherDetailActivity.this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String response) {
                // The reply can arrive after the screen has closed; returning early then keeps
                // destroyed views from being touched.
                if (isDestroyed())
                    return;

                List<ProWeatherBean> list = JSON.parseArray(response, ProWeatherBean.class);
                projectWeatherAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String url, String response) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }
}
