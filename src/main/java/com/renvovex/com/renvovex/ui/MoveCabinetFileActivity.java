/*
 * Lets the user pick a target cabinet folder for moving a file, and returns that folder's id to
 * the caller. The isProFile intent extra chooses between the project cabinet tree, requested with
 * the current projId, and the general cabinet tree. initView loads the chosen tree into
 * MoveCabinetFileAdapter, which holds the user's pick in chooseCabinet. The commit button returns
 * that id with result code 6.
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MoveCabinetFileAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CabinetTreeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MoveCabinetFileActivity extends BaseActivity
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MoveCabinetFileAdapter mMoveCabinetFileAdapter;
    /**
     * True selects the project tree and its request parameter. False, which is also the default
     * when the extra is absent, selects the general tree with no parameters.
     */
    boolean isProFile;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        //true 项目文件，false 通用文件
        isProFile = intent.getBooleanExtra("isProFile", false);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.move_cabine_file_activity;
    }

    @Override
    protected void onInitPresenters()
    {

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        tvTitle.setText("文件转移到");
        mMoveCabinetFileAdapter = new MoveCabinetFileAdapter();
        recyclerView.setAdapter(mMoveCabinetFileAdapter);
        // The adapter is told which tree it shows before the tree request is sent.
        mMoveCabinetFileAdapter.isProFile=isProFile;
        getCabinetTree();
    }

    @OnClick({R.id.commit, R.id.rl_back})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                // chooseCabinet is read from the adapter. While it is null, commit only shows a
                // toast and the screen stays open.
                if (mMoveCabinetFileAdapter.chooseCabinet ==null)
                {
                    DialogUtil.getInstance().makeToast(this, "请选择目标文件夹");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", mMoveCabinetFileAdapter.chooseCabinet.getId());
                // Result code 6 with the extra "id" carries the chosen folder back to the caller.
                setResult(6, intent);
                finish();
                break;
        }
    }

    private void getCabinetTree()
    {
        String url;
        HttpParams httpParams = null;

        // Only the project tree sends parameters, with projId converted from its String form to an
        // int. The general tree request passes null params.
        if (isProFile)
        {
            httpParams = new HttpParams();
            httpParams.put("projId", Integer.valueOf(AppContext.projId).intValue());
            //项目文件
            url = "https://api.example/app/projFileNew/cabinet/getProjCabinetTree";
        }
        else
        {
            //通用文件
            url = "https://api.example/app/documentNew/cabinet/getCabinetTree";
        }
            ApiUtils.get(url, httpParams, new APersenter(this)
                {
                    @Override
                    public void onSuccess(String code, String data)
                    {
                        // A reply that arrives after the screen is destroyed is ignored, so the
                        // adapter is not updated.
                        if (MoveCabinetFileActivity.this.isDestroyed()) return;
                        List<CabinetTreeBean> list = JSON.parseArray(data, CabinetTreeBean.class);
                        mMoveCabinetFileAdapter.setNewData(list);
                    }

                    // A failure leaves the adapter without data, so nothing can be chosen and
                    // commit only shows the toast.
                    @Override
                    public void onFailure(String code, String info)
                    {

                    }
                });

    }
}
