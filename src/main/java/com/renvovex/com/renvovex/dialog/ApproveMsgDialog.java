/*
 * Bottom-sheet form where the user enters an approval remark, optionally attaches files and
 * confirms a decision chosen by the caller. The caller sets apprStatus, name and mHandler before
 * the dialog is shown. initView then adapts the title, button text and quick-remark list to
 * apprStatus, and mounts an UploadFileFragment for attachments. Tapping a quick remark appends it
 * to the text box. The commit button packs the trimmed remark and the fragment's attachments into
 * an ApproveMsgBean and sends it to mHandler, using apprStatus as the message code.
 */
package com.renvovex.com.renvovex.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApproveMsgAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ApproveMsgBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ApproveMsgDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener
{
    public String name;
    /**
     * Decision code set by the caller: 1 and 2 pick the approve or reject wording, and 3 shows
     * name in the title and hides the quick remarks. Any other value keeps the texts from the
     * layout. It is also the what of the message sent on commit.
     */
    public int apprStatus;
    @BindView(R.id.apprRemark)
    EditText apprRemark;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tilte)
    TextView tilte;
    @BindView(R.id.tjhf)
    LinearLayout tjhf;
    @BindView(R.id.chakan)
    ImageView chanKan;
    ApproveMsgAdapter mApproveMsgAdapter;
    List<String> mList1;
    List<String> mList2;

    /**
     * Receives the result on commit; it must be assigned before the commit button is pressed,
     * since it is used without a null check.
     */
    public Handler mHandler;
    UploadFileFragment uploadFileFragment;

    // whether the quick-remark list is shown
    boolean flag = true;

    @Override
    public void onResume()
    {
        super.onResume();
        // Applied on every resume so the sheet keeps its size: pinned to the bottom, full screen
        // width and half the screen height. For example, a 2000 px tall screen gives a 1000 px
        // tall window.
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(DeviceUtils.getScreenWidth(getContext()), (int) (DeviceUtils.getScreenHeight(getContext()) * 0.5));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Set before the base class builds the view, so the soft keyboard covers the sheet instead
        // of resizing or panning the window.
        if (getDialog() != null)
            if (getDialog().getWindow() != null)
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView()
    {
        mList1 = new ArrayList<>();
        mList1.add("同意");
        mList1.add("符合规定");
        mList1.add("情况属实");
        mList1.add("已审核");
        mList1.add("通过");
        mList1.add("已核实");
        mList1.add("满足条件");

        mList2 = new ArrayList<>();
        mList2.add("不具备条件");
        mList2.add("不同意");
        mList2.add("流程错误");
        mList2.add("不符合公司规定");
        mList2.add("重复提交");
        mList2.add("暂缓执行");
        mList2.add("请补充材料");
        mList2.add("原因参见附件");

        switch (apprStatus)
        {
            case 1:
                tilte.setText("同意");
                commit.setText("确认同意");
                break;
            case 2:
                tilte.setText("不同意");
                commit.setText("确认驳回");
                break;
            case 3:
                String titleText = "加签人 " + name;
                SpannableString ss = new SpannableString(titleText);
                // Greys only characters 0 to 3, the label before the space, and leaves the
                // appended name in the default colour.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tilte.setText(ss);
                commit.setText("确定");
                tjhf.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                break;
        }
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        mApproveMsgAdapter = new ApproveMsgAdapter();
        recycleView.setAdapter(mApproveMsgAdapter);
        // Only status 1 gets the first phrase list; 2, 3 and any other value get the second,
        // although status 3 has already hidden the list.
        mApproveMsgAdapter.setNewData(apprStatus == 1 ? mList1 : mList2);
        mApproveMsgAdapter.setOnItemClickListener(this);

        CommonUtil.expandViewTouchDelegate(chanKan, 50, 50, 50, 50);

        // Attachment picker whose list is read only at commit time, so every file added or removed
        // until then counts.
        uploadFileFragment = new UploadFileFragment();
        uploadFileFragment.isCameraFile = false;
        uploadFileFragment.uploadattachLayout = true;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.content_layout, uploadFileFragment);
        ft.commit();

    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.approve_msg_dialog;
    }

    @OnClick({R.id.close, R.id.commit, R.id.chakan})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.close:
                dismiss();
                break;

            case R.id.chakan:
                // Toggles the quick-remark list and swaps the icon to match; flag starts true, so
                // the first tap hides the list.
                flag = !flag;
                recycleView.setVisibility(flag ? View.VISIBLE : View.GONE);
                chanKan.setImageResource(flag ? R.mipmap.ic_dck : R.mipmap.ic_dck1);
                break;

            case R.id.commit:
                String s = apprRemark.getText().toString().trim();
                // An empty or whitespace-only remark is refused with a toast, and the dialog stays
                // open.
                if (TextUtils.isEmpty(s))
                {
                    DialogUtil.getInstance().makeToast(getContext(),"请输入审批备注");
                    return;
                }
                ApproveMsgBean approveMsgBean = new ApproveMsgBean();
                approveMsgBean.setAttaches(uploadFileFragment.getAttachList2());
                approveMsgBean.setRemark(s);
                // The message's what is apprStatus and its obj is the bean, so one handler can
                // tell approval, rejection and status 3 apart.
                mHandler.sendMessage(mHandler.obtainMessage(apprStatus, approveMsgBean));
                dismiss();
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // append the chosen quick remark to the input
        String quickRemark = (String) adapter.getItem(position);
        // Appends at the end of the existing text with no separator: typing 已审核 and then tapping
        // 通过 yields 已审核通过.
        apprRemark.getText().append(quickRemark);
    }
}
