/*
 * Manages announcement channels. It loads the channel list of type "2" from the server, deletes a
 * channel after a confirm dialog, and opens AnnounceEditChannelActivity to add or edit one.
 * Network responses reach mHandler as message 1 for the list and message 3 for a delete. The id
 * and row position of the channel being deleted are kept in channelId and mPosition between the
 * click and the delete response. The add button is shown only when AppContext.POWER2 is 1, and a
 * return with result 6 from the edit screen reloads the list.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AnnounceChannelAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.RcyAdapterHolderListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 公告栏目管理
 */
public class AnnounceChannelActivity extends AZhuBaseActivity implements View.OnClickListener{

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_add;

    private RecyclerView recycler_view;
    private AnnounceChannelAdapter adapter;
    private ArrayList<ChannelBean.Channel> channelList = new ArrayList<>();
    /**
     * Shared by both requests: deleteChannel clears it before putting "id", while initDatas only
     * puts or overwrites the "type" key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private int channelId;
    private Handler mHandler;
    private BaseBottomDialog cameraDialog;
    /**
     * Row index of the channel chosen for deletion; the delete response handler removes this
     * index, so it must still match that row when the response arrives.
     */
    private int mPosition;
    private Dialog dialog;
    private ChannelBean.Channel editCallBack;

    private View notch_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);  //沉浸式的处理
        setContentView(R.layout.activity_announcechannel);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {

        // Runs on the main looper so that both network callbacks can update the list and show
        // toasts safely.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    case 1: //获取公告栏目
                        ChannelBean channelBean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                        if (channelBean != null) {
                            if (channelBean.code == 1) {
                                channelList.clear();
                                channelList.addAll(channelBean.data);
                                adapter.resetData(channelList);
                            } else if (channelBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(AnnounceChannelActivity.this, channelBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(AnnounceChannelActivity.this, channelBean.desc);
                            }
                        }
                        break;

                    case 3: //删除公告栏目
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {

                                // The row is removed from the adapter's source, and then all
                                // remaining rows are re-notified because each row stores its
                                // position. Deleting index 2 of 5, for example, rebinds the four
                                // rows left so their stored positions become 0 to 3.
                                List datas = adapter.getSource();
                                adapter.remove(datas, mPosition);
                                adapter.notifyItemRangeChanged(0, datas.size());

                                channelList.remove(mPosition);
                                DialogUtil.getInstance().makeToast(AnnounceChannelActivity.this, "已删除");

                            } else {
                                DialogUtil.getInstance().makeToast(AnnounceChannelActivity.this, baseBean.desc);

                            }
                        }

                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);

        // The add entry appears only when POWER2 equals 1; any other value hides it.
        if (AppContext.POWER2 == 1) {
            ll_add.setVisibility(View.VISIBLE);

        } else {
            ll_add.setVisibility(View.GONE);

        }


        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = null;
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        adapter = new AnnounceChannelAdapter(this, channelList, R.layout.item_anouncechannel, new RcyAdapterHolderListener() {
            @Override
            public void onClick(ChannelBean.Channel channel, int position) {
                // The channel's string id is parsed to an int, and Integer.valueOf throws
                // NumberFormatException if the id is not numeric.
                channelId = Integer.valueOf(channel.id);
                editCallBack = channel;
                mPosition = position;

            }
        }, new OnChannelChoListener() {
            @Override
            public void onClick(String id, String typeName) {

            }
        });

        recycler_view.setAdapter(adapter);
    }


    /**
     * Sends clicks on the three views in a dialog layout to this activity's onClick. There,
     * ll_content1 starts a delete, ll_content2 starts an edit and tv_content3 dismisses
     * cameraDialog.
     */
    private void initDialogView(View v) {
        LinearLayout ll_content1, ll_content2;
        TextView tv_content3;

        ll_content1 = v.findViewById(R.id.ll_content1);
        ll_content2 = v.findViewById(R.id.ll_content2);
        tv_content3 = v.findViewById(R.id.tv_content3);

        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
    }


    private void deleteChannel(String channelId) {

        hashMap.clear();
        hashMap.put("id", channelId);

        AZHttpClient.getInstance();
        // Sends a DELETE with the channel "id"; the body comes back to the handler as message 3.
        AZHttpClient.deleteAsyncHttp("announce/delAnnounceType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_add.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("公告栏目管理");
        initDatas();
    }


    private void initDatas() {
        // Requests channels of type "2".
        hashMap.put("type", "2");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("announce/getAllAnunType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Both the delete icon and ll_content1 go through the same path. The channel and its
            // position are read from view tags keyed by R.drawable.weather_bg and R.drawable.emma,
            // so the clicked view must carry both tags, or the cast or unboxing fails.
            case R.id.iv_del:
            case R.id.ll_content1:
                ChannelBean.Channel tag1 = (ChannelBean.Channel) v.getTag(R.drawable.weather_bg);
                channelId = Integer.valueOf(tag1.id);
                mPosition = (int) v.getTag(R.drawable.emma);

                // A new dialog is built on every delete click.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, AnnounceChannelActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request is sent only on confirm, and the dialog closes at
                                // once without waiting for the server's answer.
                                deleteChannel(String.valueOf(channelId));
                                dialog.dismiss();

                                break;
                        }


                    }
                }, "确定删除该栏目?");

                break;

            case R.id.iv_edit:
            case R.id.ll_content2:
                ChannelBean.Channel tag3 = (ChannelBean.Channel) v.getTag(R.drawable.weather_bg);
                editCallBack = tag3;
                // Edit mode (editType 2) passes the channel's id, name and discussion to the edit
                // screen under request code 2.
                Intent intent = new Intent(AnnounceChannelActivity.this, AnnounceEditChannelActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("channelId", tag3.id);
                intent.putExtra("typeName", tag3.typeName);
                intent.putExtra("discussion", tag3.discussion);

                startActivityForResult(intent, 2);

                break;

            case R.id.tv_content3:
                cameraDialog.dismiss();
                break;
            case R.id.ll_add://添加栏目
                intent = new Intent(AnnounceChannelActivity.this, AnnounceEditChannelActivity.class);
                // Add mode (editType 1) sends no channel data and uses the same request code 2 as
                // edit, so both come back to the same reload check.
                intent.putExtra("editType", 1);
                startActivityForResult(intent, 2);

                break;

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 together with request code 2 reloads the list; any other result leaves it
        // unchanged.
        if (resultCode == 6) {
            if (requestCode == 2) {
                initDatas();
            }
        }
    }


}
