/*
 * Displays a worker's identity photos, passed in through the intent, as a four-column grid, and
 * opens a full photo view at the tapped position. The list read in parseArgumentsFromIntent is the
 * same one given to the adapter in initView and copied on each tap, so a tap position indexes into
 * it directly.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WorkerIdPhotoAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4c;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkerIdPhotoActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    List<Attaches> attaches;
    WorkerIdPhotoAdapter mWorkerIdPhotoAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The cast is unchecked: the launching side must put a Serializable list of Attaches under
        // this key. A missing extra leaves attaches null.
        attaches= (List<Attaches>) intent.getSerializableExtra("attaches");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.worker_id_photo_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("证件照片");
        GridLinearLayoutManager mLayoutManager = new GridLinearLayoutManager(this, 4);
        // Item spacing and the adapter's item size are given in dp and converted to pixels for
        // this device: 5dp between cells and 80dp per photo.
        SpaceGridItemDecoration4c gridItemDecorationGoodRetailAll = new SpaceGridItemDecoration4c(DeviceUtils.dip2Px(this, 5));
        recycleView.addItemDecoration(gridItemDecorationGoodRetailAll);
        recycleView.setLayoutManager(mLayoutManager);

        mWorkerIdPhotoAdapter = new WorkerIdPhotoAdapter(DeviceUtils.dip2Px(this, 80));
        recycleView.setAdapter(mWorkerIdPhotoAdapter);
        mWorkerIdPhotoAdapter.setNewData(attaches);
        mWorkerIdPhotoAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The photos are copied into a List<Object> because Java generics do not let a
        // List<Attaches> be passed where a List<Object> is expected. The copy keeps the adapter's
        // order, so position still points at the tapped photo.
        List<Object> mPhotos = new ArrayList();
        mPhotos.addAll(attaches);
        CommonUtil.toPhotosActivity(this, mPhotos, position);
    }
}
