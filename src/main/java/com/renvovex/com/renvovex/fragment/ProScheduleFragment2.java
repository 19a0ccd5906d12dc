/*
 * Lists every schedule of the current project. getData calls initSchedules, which requests the
 * list for AppContext.projId over OkHttp, and the callback posts the raw body to mHandler so that
 * parsing and view changes happen on the main looper. On code 1 the shared scheduleList is
 * replaced and pushed into ProScheduleAdapter, and code 7 shows the empty view. Any activity
 * result reloads the list.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProScheduleAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ScheduleBean;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProScheduleFragment2 extends AZhuBaseFragment
{
    private LinearLayout ll_nodatas;
    private RecyclerView recycler_view;
    private ProScheduleAdapter adapter;
    private Handler mHandler;
    /**
     * Cleared and refilled with projId before each request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * List instance shared with ProScheduleAdapter and passed back to it through resetData on each
     * success.
     */
    private ArrayList<ScheduleBean.Schedule> scheduleList = new ArrayList<>();

    @Override
    public void initView()
    {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what)
                {
                    case 1:
                        // A null bean, or any code other than 1 or 7, leaves the list and the
                        // empty view unchanged.
                        ScheduleBean scheduleBean = GsonUtils.jsonToBean((String) msg.obj, ScheduleBean.class);
                        if (scheduleBean != null)
                        {
                            if (scheduleBean.code == 1)
                            {
                                // Success hides the empty view before the rows are replaced, so a
                                // previously shown empty state disappears.
                                ll_nodatas.setVisibility(View.GONE);
                                scheduleList.clear();
                                scheduleList.addAll(scheduleBean.data);
                                adapter.resetData(scheduleList);
                            } else if (scheduleBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        };

        ll_nodatas = view.findViewById(R.id.ll_nodatas);
        recycler_view = view.findViewById(R.id.recycler_view);
        // The fragment is passed to the adapter along with the row layout.
        adapter = new ProScheduleAdapter(context, scheduleList, R.layout.item_proschedule, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener()
    {

    }

    @Override
    public void getData()
    {
        initSchedules();
    }

    private void initSchedules() {
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getAsyncHttp("schedule/getScheduleListByProjId", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // Responses that OkHttp reports as carrying a cache response are dropped, so only
                // network results are shown.
                if (response.cacheResponse() != null)
                {
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a String on the OkHttp thread; the handler parses it on the
                // main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_proschedule2;
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, whichever screen returned.
        initSchedules();
    }
}
