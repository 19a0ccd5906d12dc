/*
 * Lets the user pick a destination folder for one file and then sends the move request. It loads a
 * folder tree of up to three levels from the server and shows it through DocumentMoveAdapter; each
 * click marks only the clicked node as chosen and copies that node's cabinetId into fileFoldId.
 * The confirm button sends fileId and fileFoldId. Both network callbacks run off the main thread
 * and pass the raw body to mHandler, where the what code (1 for the tree, 2 for the move result)
 * decides how it is parsed. On a successful move the activity returns result code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DocumentMoveAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.DocumentNodeBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文件的移动
 */
public class DocumentMoveActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private RecyclerView recycler_view;
    private DocumentMoveAdapter mAdapter;
    /**
     * Main-thread handler built in initView. initDocNode and documentMove both post to it, so it
     * must exist before getData starts the first request.
     */
    private Handler mHandler;
    /**
     * Handed to the adapter at construction and to every reset call. It is cleared and refilled in
     * place rather than replaced, and the click handler mutates its nodes directly.
     */
    private ArrayList<DocumentNodeBean.DocumentNode> documentNodes = new ArrayList<>();
    private TextView tv_title, tv_commit;
    private Dialog dialog;
    private View notch_view;
    private ImageView iv_sign1, iv_sign2;
    /**
     * Read from the launching intent in getData; 0 when the extra is absent.
     */
    private int fileId;//文件ID
    /**
     * Stays 0 until a click selects a node. After that it holds the chosen node's cabinetId, which
     * documentMove sends as it stands.
     */
    private int fileFoldId;//选中的目标文件夹ID

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTopBarColor(0);
        setContentView(R.layout.activity_documentmove);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is visible only when hasNotchScreen reports a notch; otherwise it is GONE and
        // takes no layout space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // In both cases obj is the response body string posted by the network callbacks.
                switch (msg.what) {
                    case 1:
                        DocumentNodeBean dept = GsonUtils.jsonToBean((String) msg.obj, DocumentNodeBean.class);
                        // A null parse result is ignored without any message. A code other than 1
                        // shows the server's desc and keeps the current tree.
                        if (dept != null) {
                            if (dept.code == 1) {
                                // Refilling the same list object keeps the adapter and the click
                                // handler reading the same nodes.
                                documentNodes.clear();
                                documentNodes.addAll(dept.data);
                                mAdapter.resetData(documentNodes);
                            } else {
                                DialogUtil.getInstance().makeToast(DocumentMoveActivity.this, dept.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean bb = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb != null) {
                            if (bb.code == 1) {
                                DialogUtil.getInstance().makeToast(DocumentMoveActivity.this, "已转移");
                                // Result code 6 reports the successful move to the caller. The
                                // activity closes only on this branch, so a failed move leaves the
                                // picker open.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(DocumentMoveActivity.this, bb.desc);
                            }
                        }
                        break;
                }
            }
        };
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        mAdapter = new DocumentMoveAdapter(this, documentNodes, new OnDocMove2Listener() {
            @Override
            public void onClick(int position1, int position2, int position3, int level) {
                // position1 indexes documentNodes, position2 indexes that node's fileTreeVOS, and
                // position3 indexes the next level; level says which depth was clicked. The first
                // two positions are also stored in AppContext statics.
                Log.i(AppContext.TAG2, "position1==" + position1 + "position2==" + position2 + "position3==" + position3 + "clickFloor=" + level);
                AppContext.movePos1 = position1;
                AppContext.movePos2 = position2;
                // Each case walks all three levels and clears every choState except the clicked
                // node's, so at most one node is left chosen. Every fileTreeVOS list must be
                // non-null, or size() throws. A level outside 1 to 3 changes nothing, and the scan
                // below then finds the earlier choice.
                switch (level) {
                    case 1:         //一级菜单被点击
                        for (int i = 0; i < documentNodes.size(); i++) {
                            if (position1 == i) {
                                documentNodes.get(i).choState = 1;
                            } else {
                                documentNodes.get(i).choState = 0;
                            }
                            for (int j = 0; j < documentNodes.get(i).fileTreeVOS.size(); j++) {
                                documentNodes.get(i).fileTreeVOS.get(j).choState = 0;
                                for (int k = 0; k < documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.size(); k++) {
                                    documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).choState = 0;
                                }
                            }
                        }
                        break;
                    case 2:         //二级菜单被点击
                        for (int i = 0; i < documentNodes.size(); i++) {
                            documentNodes.get(i).choState = 0;
                            for (int j = 0; j < documentNodes.get(i).fileTreeVOS.size(); j++) {
                                if (i == position1 && j == position2) {
                                    documentNodes.get(i).fileTreeVOS.get(j).choState = 1;
                                } else {
                                    documentNodes.get(i).fileTreeVOS.get(j).choState = 0;
                                }
                                for (int k = 0; k < documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.size(); k++) {
                                    documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).choState = 0;
                                }
                            }
                        }
                        break;
                    case 3:         //三级菜单被点击
                        for (int i = 0; i < documentNodes.size(); i++) {
                            documentNodes.get(i).choState = 0;
                            for (int j = 0; j < documentNodes.get(i).fileTreeVOS.size(); j++) {
                                documentNodes.get(i).fileTreeVOS.get(j).choState = 0;
                                for (int k = 0; k < documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.size(); k++) {
                                    if (i == position1 && j == position2 && k == position3) {
                                        documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).choState = 1;
                                    } else {
                                        documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).choState = 0;
                                    }
                                }
                            }
                        }
                        break;
                }
                // The adapter is refreshed before the scan, so the display updates even when no
                // chosen node is found.
                mAdapter.resetDataWithPos(documentNodes);
                // Depth-first scan that stops at the first node with choState 1 and copies its
                // cabinetId. Example: a level-2 click at (1, 0) leaves only
                // documentNodes[1].fileTreeVOS[0] chosen. i=0 finds nothing, i=1 fails the
                // top-level check, and j=0 matches, so fileFoldId becomes that child's cabinetId.
                // If nothing is chosen, fileFoldId keeps its previous value.
                for (int i = 0; i < documentNodes.size(); i++) {
                    if (documentNodes.get(i).choState == 1) {
                        fileFoldId = documentNodes.get(i).cabinetId;
                        Log.i(AppContext.TAG2, "fileFoldId == " + fileFoldId);
                        return;
                    } else {
                        for (int j = 0; j < documentNodes.get(i).fileTreeVOS.size(); j++) {
                            if (documentNodes.get(i).fileTreeVOS.get(j).choState == 1) {
                                fileFoldId = documentNodes.get(i).fileTreeVOS.get(j).cabinetId;
                                Log.i(AppContext.TAG2, "fileFoldId == " + fileFoldId);
                                return;
                            } else {
                                for (int k = 0; k < documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.size(); k++) {
                                    if (documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).choState == 1) {
                                        fileFoldId = documentNodes.get(i).fileTreeVOS.get(j).fileTreeVOS.get(k).cabinetId;
                                        Log.i(AppContext.TAG2, "fileFoldId == " + fileFoldId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, R.layout.item_movechild_first_floor, 2);
        recycler_view.setAdapter(mAdapter);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("文件转移到");
        tv_commit.setText("确定");
        fileId = getIntent().getIntExtra("fileId", 0);
        // The tree request goes out only after fileId has been read; its result is applied on the
        // main thread through mHandler.
        initDocNode();
    }


    /**
     * 获取文件转移的目录树
     */
    private void initDocNode() {
        AZHttpClient.getInstance().getAsyncHttp("https://gc.construction.example/app/entpDocument/getFileTransTree", new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                // Responses served from cache are dropped, so only a network response updates the
                // tree.
                if (response.cacheResponse() != null)
                    return;
                final Message message = Message.obtain();
                message.what = 1;
                // string() reads the whole body, so it runs here on the OkHttp callback thread.
                // Only the finished String crosses to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * 文件转移
     */
    private void documentMove() {
        JsonObject objG = new JsonObject();
        // The request body is a JSON object naming the file to move and the target folder;
        // fileFoldId is whatever the last click selected.
        objG.addProperty("fileId", fileId);
        objG.addProperty("fileFoldId", fileFoldId);
        AZHttpClient.getInstance().putAsyncHttp3("https://gc.construction.example/app/entpDocument/transFile", objG, new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // As in initDocNode, cached responses are skipped and the body string goes to
                // mHandler, here under what 2.
                if (response.cacheResponse() != null)
                    return;
                final Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handler runs first; then the two local views are dispatched by id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                documentMove();
                break;
        }
    }
}
