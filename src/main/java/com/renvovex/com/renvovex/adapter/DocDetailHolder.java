/*
 * Binds one document-result row: onInitializeView finds the icon, title, name/time, download
 * progress and divider views once, and setData then hides the divider above the first row. A
 * Handler on the main looper handles messages with what 1, which carry a JSON reply to a delete
 * request. A success reply shows a toast and reports the row's position to the
 * OnDocDeleteListener. onItemViewClick records the clicked row's position in currentPo.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.DocDeleteBean;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.DocDeletePopupWindow;
import com.renvovex.com.renvovex.widgets.DocToolPopupWindow;

import java.io.File;
import java.util.HashMap;

public class DocDetailHolder extends BaseViewHolder<DocumentBean.DocumentResult> implements View.OnClickListener {
    private boolean isMineDoc = true;
    private OnDocDeleteListener listener;
    private Activity context;
    private View space_line;
    private TextView tv_title;
    private TextView tv_name_time;
    private TextView tv_downloadpro;
    private int currentPo;
    private DocDeletePopupWindow popupWindow;
    private ImageView iv_icon;
    private HashMap<String, String> hashMap = new HashMap<>();
    private int typeNo;
    private String fileType = "";
    private long fileTime = 0;
    private String fileName = "";
    private String userName = "";
    private String fileStatus = "";

    private DocToolPopupWindow docToolPopupWindow;
    private Dialog dialog;
    private RelativeLayout linearLayout;
    private RelativeLayout rl1;
    private RelativeLayout rl2;
    private RelativeLayout rl3;
    private boolean isImg = false;
    private File outFile;
    private LinearLayout ll_doc_pulldown;
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    private OnKnowDlUpListener knowDlUpListener;
    private Handler mHandler;

    public DocDetailHolder(Activity context,
                           ViewGroup parent,
                           OnDocDeleteListener listener,
                           RelativeLayout linearLayout,
                           OnKnowDlUpListener knowDlUpListener) {
        super(parent, R.layout.item_doc_detail);
        this.context = context;
        this.listener = listener;
        this.linearLayout = linearLayout;
        // Bound to the main looper, so handleMessage runs on the UI thread and can show toasts
        // whichever thread sends the message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    // msg.obj must be a JSON String. GsonUtils turns it into a DocDeleteBean, and
                    // a null result is ignored.
                    case 1:
                        //返回结果
                        Object resultObj = msg.obj;
                        //解析json结果
                        DocDeleteBean objectResult = GsonUtils.jsonToBean((String) resultObj, DocDeleteBean.class);
                        if (objectResult != null) {
                            // Only code 1 with desc "success" counts as deleted. Code 1 with
                            // another desc shows nothing, and any other code shows the failure
                            // toast.
                            if (objectResult.code == 1) {
                                if (TextUtils.equals(objectResult.desc, "success")) {
                                    DialogUtil.getInstance().makeToast(context, "删除成功");
                                    // The position is read when the message is handled, so it is
                                    // the row's layout position at that moment rather than when
                                    // the request was made.
                                    listener.onDelete(getLayoutPosition());
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(context, "删除失败");
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
        };
        this.knowDlUpListener = knowDlUpListener;
    }

    @Override
    public void setData(DocumentBean.DocumentResult documentResult) {
        super.setData(documentResult);
        // The first row has no divider above it and every other row shows one. Both cases are set
        // on each bind because holders are recycled.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData uses space_line, so this lookup must run before the first setData call.
        space_line = findViewById(R.id.space_line);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_downloadpro = (TextView) findViewById(R.id.tv_downloadpro);
    }

    @Override
    public void onItemViewClick(final DocumentBean.DocumentResult doc) {
        super.onItemViewClick(doc);
        // currentPo holds the position of the last click on this holder.
        currentPo = getLayoutPosition();
    }

    @Override
    public void onClick(View v) {
    }
}
