/*
 * Lists pictures from the device image store whose paths start with a fixed camera subfolder and
 * groups them by a date label taken from each file name. Each group is shown as a titled row that
 * holds its own nested list of thumbnails. onResume rebuilds the query, the grouping and a fresh
 * outer adapter on every resume, so returning to this screen picks up new pictures. Tapping a
 * thumbnail opens WatermarkAlbumPictureActivity with that picture's path in the "str" extra.
 */
package com.renvovex.com.renvovex.camera;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllWatermarkPictureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the paths from the latest query; onResume clears it first so results never pile up
     * across resumes.
     */
    private ArrayList<String> listPaths = new ArrayList<>();
    /**
     * Prefix for the LIKE query below; with no trailing separator it also matches sibling folders
     * whose names begin with the same text.
     */
    private String cameraPath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"+ File.separator + "阿筑";

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择照片");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.all_watermark_picture_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        listPaths.clear();
        // The "?" is bound to cameraPath plus "%", giving a prefix match, and the sort puts the
        // most recently modified pictures first.
        String selection = MediaStore.Images.Media.DATA + " like?";
        String[] selectionArgs = {cameraPath+"%"};
        Cursor cursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , null
                        , selection
                        , selectionArgs
                        , MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc");
        // A null cursor leaves listPaths empty, which ends in the empty view below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                //获取图片的路径
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                listPaths.add(path);
            }
            cursor.close();
        }

        List<AllWatermarkItemBean> list = new ArrayList<>();
        String newDate = "";
        List<String> newList = null;
        for (String path : listPaths) {
            File file = new File(path);
            // Only the part of the name before the first dot goes to DateUtils; for example
            // "1700000000000.jpg" yields "1700000000000".
            String date = file.getName();
            String strs[] = date.split("\\.");
            date = strs[0];
            date = DateUtils.getTimeStampToYYYY_MM_DD_CN(date);
            // Only consecutive paths with the same label share a group. Labels A, A, B, A give
            // three groups, not two, so the grouping depends on the date-descending order of the
            // query.
            if (newDate.equals(date)){//等于上次日期，直接添加
                // Appends to the most recently created group, the one whose label is currently in
                // newDate.
                list.get(list.size() - 1).getList().add(path);
            }else {
                newDate = date;
                AllWatermarkItemBean bean = new AllWatermarkItemBean();
                newList = new ArrayList<>();
                bean.setDate(date);

                // The bean keeps a reference to newList, so the path added just below still lands
                // in this group.
                bean.setList(newList);
                list.add(bean);
                newList.add(path);
            }
        }

        View footerView = new View(this);
        // Converts 80 dp to pixels for this display, giving a blank footer of that height after
        // the last group.
        int px = DeviceUtils.dip2Px(this, 80);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));


        // A new adapter and footer are built on every resume, replacing the previous ones on the
        // list.
        AllWatermarkAdapter allWatermarkAdapter = new AllWatermarkAdapter();
        //新增尾布局
        allWatermarkAdapter.addFooterView(footerView);
        recyclerView.setAdapter(allWatermarkAdapter);

        allWatermarkAdapter.setNewData(list);

        // The empty layout is set only when no group was built.
        if (list.isEmpty()){
            allWatermarkAdapter.setEmptyView(R.layout.empty_all_watrtpicture, recyclerView);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    /**
     * The back control just closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onClick(){
        finish();
    }

    private class AllWatermarkAdapter extends BaseQuickAdapter<AllWatermarkItemBean, BaseViewHolder> {

        public AllWatermarkAdapter() {
            super(R.layout.item_all_watermark);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllWatermarkItemBean item) {
            // A new inner adapter is built each time a row is bound. The click listener captures
            // this group's list, so the tapped position maps straight to a path in it.
            final List<String> list = item.getList();
            helper.setText(R.id.date, item.getDate()+" ("+list.size()+")");
            MyRecyclerView recyclerView = helper.getView(R.id.my_recycler_view);

            AllWatermarkItemAdapter allWatermarkItemAdapter = new AllWatermarkItemAdapter();
            recyclerView.setAdapter(allWatermarkItemAdapter);
            allWatermarkItemAdapter.setNewData(list);
            allWatermarkItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String str = list.get(position);
                    Intent intent = new Intent(AllWatermarkPictureActivity.this, WatermarkAlbumPictureActivity.class);
                    intent.putExtra("str",str);
                    startActivity(intent);
                }
            });
        }
    }

    private class AllWatermarkItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AllWatermarkItemAdapter() {
            super(R.layout.item_all_watermark_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.image);
            // Glide loads the picture from its file path, with the request tied to this activity's
            // lifecycle.
            Glide.with(AllWatermarkPictureActivity.this).load(item).into(imageView);
        }
    }
}
