/*
 * Bottom dialog for editing the attachments of an AIShiBieMtrl item through an AddPictureFragment.
 * The caller sets mAIShiBieMtrl and mHandler before showing it. initView mounts the picker and
 * fills it with a copy of the item's attachments. Confirm writes the picker's list back into the
 * item and notifies mHandler with message code 2.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.AIShiBieMtrl;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.baidu.location.R;

import java.util.ArrayList;
import java.util.List;

public class AttachesDialog extends BaseDialog
{
    @BindView(R.id.content)
    LinearLayout content;

    AddPictureFragment mAddPictureFragment;

    public AIShiBieMtrl mAIShiBieMtrl;
    /**
     * Gets the edited list on confirm; it is used without a null check, as is mAIShiBieMtrl.
     */
    public Handler mHandler;

    @Override
    public void onResume()
    {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        // Width is the screen width minus DeviceUtils.dip2Px(20), height wraps the content, and
        // both are re-applied on each resume.
        win.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 20),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void initView()
    {
        mAddPictureFragment = new AddPictureFragment();
        mAddPictureFragment.isShowTitle = false;
        mAddPictureFragment.count = 5;
        FragmentManager fm2 = getChildFragmentManager();
        FragmentTransaction ft2 = fm2.beginTransaction();
        ft2.add(R.id.content, mAddPictureFragment);
        ft2.commit();

        // fill the picker with a copy of the current attachments once the view is laid out
        content.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The new list is a shallow copy: the Upload objects are shared, but adding or
                // removing entries in the picker leaves the item's own list untouched until
                // confirm. Dismissing without confirm therefore keeps the old attachments.
                List<UploadAttach.Upload> list2 = mAIShiBieMtrl.getAttaches();
                List<UploadAttach.Upload> list3 = new ArrayList<>();
                for (UploadAttach.Upload upload : list2)
                {
                    list3.add(upload);
                }
                mAddPictureFragment.setAttachList2(list3);
            }
        });
    }

    @Override
    protected int getLayoutResId()
    {
        return bradelor.com.renvovex.R.layout.attaches_dialog;
    }

    @OnClick(bradelor.com.renvovex.R.id.confirm)
    public void onViewClicked()
    {
        List<UploadAttach.Upload> list2 = mAddPictureFragment.getAttachList2();
        List<UploadAttach.Upload> list3 = new ArrayList<>();
        for (UploadAttach.Upload upload : list2)
        {
            list3.add(upload);
        }
        // Cleared and refilled in place rather than replaced, so any code holding a reference to
        // the item's list sees the new attachments.
        mAIShiBieMtrl.getAttaches().clear();
        mAIShiBieMtrl.getAttaches().addAll(list3);

        // The message carries the picker's own list, not the copy stored in the item.
        mHandler.sendMessage(mHandler.obtainMessage(2, mAddPictureFragment.getAttachList2()));
        dismiss();
    }
}
