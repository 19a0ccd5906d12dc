/*
 * Loads the full list of project posts from a fixed endpoint, shows it in a vertical RecyclerView,
 * and passes any item selection up to the host. The OkHttp callback hands the raw body to a
 * main-looper Handler as a what=1 message, and the Handler parses it and replaces the adapter's
 * data. initView must therefore have built mHandler and adapter before getData sends the request.
 * Selections go from the adapter's callback to the listener captured in onAttach, and a matching
 * activity result reloads the list.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPProjDutiesAdapter;
import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EPProjDutiesFragment extends AZhuBaseFragment {

    private EPChoPeopleListener listener;
    private RecyclerView recycler_view;
    private EPProjDutiesAdapter adapter;
    /**
     * Backing list shared with the adapter. Every successful load clears and refills it in place
     * instead of swapping the reference.
     */
    private ArrayList<EPProjDutiesBean.EPProjDuties> epProjDuties = new ArrayList<>();
    private Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epprojduties;
    }

    @Override
    public void initView() {
        // OkHttp delivers responses on a background thread, so they are posted here and the list
        // and views are only touched on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        EPProjDutiesBean epProjDutiesBean = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        // A body that fails to parse gives null and is ignored without a message,
                        // so the current rows stay as they are.
                        if (epProjDutiesBean != null) {
                            if (epProjDutiesBean.code == 1) {
                                epProjDuties.clear();
                                epProjDuties.addAll(epProjDutiesBean.data);
                                adapter.resetData(epProjDuties);
                            } else {
                                // Any code other than 1 keeps the old rows and shows the server's
                                // desc text in a toast.
                                DialogUtil.getInstance().makeToast(context, epProjDutiesBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new EPProjDutiesAdapter(context, epProjDuties, R.layout.item_epprojduties, new EPChoPeopleListener() {
            @Override
            public void onItemSelected(int position, String id, int typeId) {
                // listener is null when the host context does not implement EPChoPeopleListener,
                // and selections are then dropped.
                if (listener != null) {
                    listener.onItemSelected(position, id,typeId);
                }
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {
        initProjDuties();
    }

    private void initProjDuties() {
        AZHttpClient.getInstance().getAsyncHttp("https://projects.example/app/project/getAllProjPost", new Callback() {

            @Override
            public void onFailure(Call call, IOException arg0) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that OkHttp reports as having a cache response are discarded, so only
                // network results reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EPChoPeopleListener) {
            listener = (EPChoPeopleListener) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request/result pair reloads the list. Any other result goes to the
        // superclass alone.
        if (resultCode == 6 && requestCode == 10) {
            initProjDuties();
        }
    }
}
