/*
 * Lists four forecast ranges, each of which opens ProjectWeatherDetailActivity, and shows the
 * number of subscribed projects on the top-right label. getData fetches that count and rewrites
 * the label. Coming back from SubscribeSettingActivity runs getData again, so the count follows
 * any change made there.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 天气预报：订阅项目的今天/明天/近7天/近15天天气，右上角订阅设置
 */
public class ProjectWeatherActivity extends AZhuBaseActivity {

    private TextView tv_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.project_weather_activity);
    }

    @Override
    public void initView() {
        tv_detail = findViewById(R.id.tv_detail);
    }

    @Override
    public void setListener() {
        // All six views share onClick, which tells them apart by id.
        int[] ids = {R.id.rl_back, R.id.tv_detail, R.id.today, R.id.tomorrow, R.id.week, R.id.half_month};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("天气预报");
        // The label is reset to its bare text first, so a failed request leaves it without a count
        // rather than with a stale one.
        tv_detail.setText("订阅");
        ApiUtils.get(Urls.GETWEATHERSUBSCRIBEPROJECTCOUNT, null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The reply may arrive after the screen has closed; the view update is then
                // skipped.
                if (isDestroyed()) return;
                // data is used verbatim: a reply of 3 shows 订阅(3).
                tv_detail.setText("订阅(" + data + ")");
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    /**
     * weatherType is 1 for today, 2 for tomorrow, 3 for a week and 4 for half a month, matching
     * the cases in onClick.
     */
    private void detail(int weatherType) {
        Intent intent = new Intent(this, ProjectWeatherDetailActivity.class);
        intent.putExtra("weatherType", weatherType);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, SubscribeSettingActivity.class);
                intent.putExtra("from", 3);
                startActivityForResult(intent, 1000);
                break;
            case R.id.today:
                detail(1);
                break;
            case R.id.tomorrow:
                detail(2);
                break;
            case R.id.week:
                detail(3);
                break;
            case R.id.half_month:
                detail(4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 1000 triggers a reload, a cancel included.
        if (requestCode == 1000) {
            getData();
        }
    }
}
