/*
 * Binds project rows with the address, a checkbox labelled with the project name, and a nested
 * daily forecast list drawn by WeatherAdapter. Checking the box shows the forecast layout, flips
 * the arrow icon and stores the state on the item.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProWeatherBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectWeatherAdapter extends BaseQuickAdapter<ProWeatherBean, BaseViewHolder> {

    public ProjectWeatherAdapter() {
        super(R.layout.item_project_weather);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProWeatherBean item) {
        helper.setText(R.id.address, item.getProvinceName()+"  "+item.getCityName()+"  "+item.getDistrictName());
        CheckBox checkBox  = helper.getView(R.id.checkbox);
        checkBox.setText(item.getProjectName());
        MyRecyclerView weatherRecyclerView = helper.getView(R.id.weather_recycler_view);
        // A new inner adapter is made on each bind and fed the item's forecast list.
        WeatherAdapter weatherAdapter = new WeatherAdapter();
        weatherRecyclerView.setAdapter(weatherAdapter);
        weatherAdapter.setNewData(item.getWeather_vos());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setGone with true shows the layout, so a checked box expands the forecast and an
                // unchecked box hides it.
                helper.setGone(R.id.weather_layout, isChecked);
                item.isChecked = isChecked;
                helper.setImageResource(R.id.checkImage, isChecked?R.mipmap.file_icon_arrowdown:R.mipmap.file_icon_arrow);
            }
        });
        // The listener is attached first, so this runs it only when the recycled box's state
        // differs. When the state matches, the layout and icon keep the values set for that same
        // state.
        checkBox.setChecked(item.isChecked);
    }

    /**
     * Draws one forecast day per row with its date, weather, temperature, wind and icon.
     */
    class WeatherAdapter extends BaseQuickAdapter<ProWeatherBean.WeatherVosBean, BaseViewHolder> {

        public WeatherAdapter() {
            super(R.layout.item_weather);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProWeatherBean.WeatherVosBean item) {
            helper.setText(R.id.date_str, item.getDate_str());
            helper.setText(R.id.weather_str, item.getWeather_str());
            helper.setText(R.id.temperature_str, item.getTemperature_str());
            helper.setText(R.id.wind_str, item.getWind_str());
            // Loads the weather icon as a bitmap into the row's image.
            Glide.with(mContext).asBitmap().load(item.getLogo_url()).into((ImageView) helper.getView(R.id.image));
        }
    }

}
