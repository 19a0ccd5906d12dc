/*
 * Shows one form for a single task step: rejecting or accepting a check, reporting progress, or
 * submitting finished work, chosen by the integer flag in the launching Intent.
 * parseArgumentsFromIntent copies the Intent extras into fields, and initView then configures the
 * embedded picture and file fragments and shows only the widgets that mode needs. All input
 * collects in one shared WorkProgressCheckBean: the slider writes percentage, the five rating
 * icons write evaluate, and confirm adds text and attachments. confirm checks the input for the
 * mode, posts the bean to that mode's endpoint, and on success finishes with result code 6 for an
 * accepted check or 8 otherwise.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkProgressCheckBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import bradelor.com.renvovex.R;

public class WorkProgressCheckActivity extends BaseActivity {


    @BindView(bradelor.com.renvovex.R.id.tv_title)
    TextView tvTitle;
    @BindView(bradelor.com.renvovex.R.id.tilte)
    TextView tilte;
    @BindView(bradelor.com.renvovex.R.id.overdue)
    TextView overdue;
    @BindView(bradelor.com.renvovex.R.id.seekbar)
    SeekBar seekbar;
    @BindView(bradelor.com.renvovex.R.id.percentage)
    TextView percentage;
    @BindView(bradelor.com.renvovex.R.id.percentageLayout)
    LinearLayout percentageLayout;
    @BindView(R.id.content)
    EditText content;
    @BindView(bradelor.com.renvovex.R.id.line)
    View line;
    @BindView(bradelor.com.renvovex.R.id.evaluate1)
    ImageView evaluate1;
    @BindView(bradelor.com.renvovex.R.id.evaluate2)
    ImageView evaluate2;
    @BindView(bradelor.com.renvovex.R.id.evaluate3)
    ImageView evaluate3;
    @BindView(bradelor.com.renvovex.R.id.evaluate4)
    ImageView evaluate4;
    @BindView(bradelor.com.renvovex.R.id.evaluate5)
    ImageView evaluate5;
    @BindView(bradelor.com.renvovex.R.id.evaluateLayout)
    LinearLayout evaluateLayout;
    @BindView(bradelor.com.renvovex.R.id.content_title)
    TextView contentTitle;
    AddPictureFragment addPictureFragment;
    UploadFileFragment uploadFileFragment;
    String titleStr;
    String overdueText;
    @BindView(bradelor.com.renvovex.R.id.hint)
    TextView hint;
    int task_id;
    boolean overdueHighlight;
    /**
     * Screen mode. Besides the values in the note where it is read, initView and confirm also
     * handle 4; any other value, including the default 0, leaves the layout as inflated.
     */
    int flag;
    /**
     * Percentage already reported, used as the slider's lower limit in mode 3.
     */
    int per;
    /**
     * Single request body for the submit, created with the activity so values set before initView,
     * such as the task id, are kept until confirm posts it.
     */
    WorkProgressCheckBean mWorkProgressCheckBean = new WorkProgressCheckBean();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras fall back to 0 or false, and initView reads all of these fields.
        flag = intent.getIntExtra("flag", 0);//1未通过，2通过，3汇报
        overdueText = intent.getStringExtra("string1");
        titleStr = intent.getStringExtra("title");
        task_id = intent.getIntExtra("task_id", 0);
        per = intent.getIntExtra("percentage", 0);
        overdueHighlight = intent.getBooleanExtra("string1_colour", false);
        // The task id goes into the bean at once, so every mode's request carries it without
        // confirm setting it again.
        mWorkProgressCheckBean.setTask_id(task_id);
    }

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.work_progress_check_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both fragments are declared in the layout and found by id; the casts assume those ids
        // hold these fragment types, and their settings are applied before the user can reach
        // them.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(bradelor.com.renvovex.R.id.addPictureFragment);
        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(bradelor.com.renvovex.R.id.uploadFileFragment);
        addPictureFragment.isShowTitle = false;
        addPictureFragment.isGalleryVideo = false;
        addPictureFragment.count = 20;
        uploadFileFragment.isCameraFile = false;
        uploadFileFragment.isHideAttachLayout = true;
        tilte.setText(titleStr);
        overdue.setText(overdueText);
        // The Intent flag picks one of two ARGB colours for the overdue text: the accent colour
        // when set, grey otherwise.
        if (overdueHighlight)
            overdue.setTextColor(Color.parseColor("#ffffa715"));
        else
            overdue.setTextColor(Color.parseColor("#ff666666"));
        // The listener is attached before the mode switch, so setProgress(per) in mode 3 passes
        // through it and copies per into the bean.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress may not go below the already reported percentage
                if (progress < per) {
                    // Example: with per 40, dragging to 25 snaps the bar back to 40, which fires
                    // this listener again with 40; the label and the bean both end at 40.
                    progress = per;
                    seekbar.setProgress(per);
                }
                percentage.setText(progress + "%");
                mWorkProgressCheckBean.setPercentage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // hintStr is set to the same sentence shown in hint, so confirm can put it in front of the
        // typed text.
        switch (flag) {
            case 0:
                break;
            case 1://未通过验收
                tvTitle.setText("未通过验收");
                contentTitle.setText("评语");
                hintStr = "完成情况不符合要求，请尽快整改后重新提交报验!";
                hint.setText("完成情况不符合要求，请尽快整改后重新提交报验!");
                break;
            case 2://通过验收
                tvTitle.setText("通过验收");
                evaluateLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                contentTitle.setText("评语");
                hintStr = "你的任务已通过验收，辛苦了！";
                hint.setText("你的任务已通过验收，辛苦了！");
                break;
            // Progress mode shows the slider and hides the hint; hintStr stays empty, so only the
            // typed text is sent.
            case 3://汇报
                tvTitle.setText("进展汇报");
                percentageLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                hint.setVisibility(View.GONE);
                contentTitle.setText("进展");
                percentage.setText(per + "%");
                // Because the listener is already set, this call seeds the bean's percentage with
                // per; confirm later rejects a report whose percentage is still 0.
                seekbar.setProgress(per);
                break;
            case 4://完工报验
                tvTitle.setText("完工报验");
                contentTitle.setText("进展");
                hintStr = "当前任务已全部完成，现提请验收！";
                hint.setText("当前任务已全部完成，现提请验收！");
                break;
        }
    }

    /**
     * One handler serves all eight bound views; the binding class forwards each click here and the
     * switch dispatches on the view id.
     */
    @OnClick({bradelor.com.renvovex.R.id.rl_back, bradelor.com.renvovex.R.id.tv_uploadfile, bradelor.com.renvovex.R.id.confirm,
            bradelor.com.renvovex.R.id.evaluate1, bradelor.com.renvovex.R.id.evaluate2, bradelor.com.renvovex.R.id.evaluate3,
            bradelor.com.renvovex.R.id.evaluate4, bradelor.com.renvovex.R.id.evaluate5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.rl_back:
                finish();
                break;
            case bradelor.com.renvovex.R.id.tv_uploadfile:
                // The upload label passes the tap to the file fragment's own handler.
                uploadFileFragment.onViewClicked();
                break;
            case bradelor.com.renvovex.R.id.confirm:
                confirm();
                break;
            case bradelor.com.renvovex.R.id.evaluate1:
                evaluate(1);
                break;
            case bradelor.com.renvovex.R.id.evaluate2:
                evaluate(2);
                break;
            case bradelor.com.renvovex.R.id.evaluate3:
                evaluate(3);
                break;
            case bradelor.com.renvovex.R.id.evaluate4:
                evaluate(4);
                break;
            case bradelor.com.renvovex.R.id.evaluate5:
                evaluate(5);
                break;
        }
    }

    /**
     * Stores the rating in the bean, then fills that many leading icons with ic_pingjia2 and the
     * rest with ic_pingjia3. For example, level 3 gives icons 1–3 ic_pingjia2 and icons 4–5
     * ic_pingjia3. Each case redraws all five icons, so tapping a lower icon lowers the rating.
     */
    private void evaluate(int level) {
        mWorkProgressCheckBean.setEvaluate(level);
        switch (level) {
            case 1:
                evaluate1.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate2.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate3.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate4.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate5.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                break;
            case 2:
                evaluate1.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate2.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate3.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate4.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate5.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                break;
            case 3:
                evaluate1.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate2.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate3.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate4.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                evaluate5.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                break;
            case 4:
                evaluate1.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate2.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate3.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate4.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate5.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia3);
                break;
            case 5:
                evaluate1.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate2.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate3.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate4.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                evaluate5.setImageResource(bradelor.com.renvovex.R.mipmap.ic_pingjia2);
                break;
        }
    }

    /**
     * Holds the sentence matching the current mode's hint, put in front of the typed content on
     * submit; it stays empty in mode 3 and in modes without a branch.
     */
    String hintStr = "";

    /**
     * Checks run in order (text, then the fields filled into the bean, then the mode-specific
     * rating or progress check), and any failed check shows a toast and returns without posting.
     */
    private void confirm() {
        String str = content.getText().toString().trim();
        // Text may be empty only in modes 1 and 4, where hintStr alone forms the content; because
        // of the trim, text of only spaces counts as empty.
        if (TextUtils.isEmpty(str)&&(flag!=1&&flag!=4)) {
            DialogUtil.getInstance().makeToast(this, "请输入内容");
            return;
        }
        // Minimum lengths count trimmed characters: mode 2 needs 2 and mode 3 needs 10, so a
        // 9-character report is rejected.
        if (flag == 2) {
            if (str.length() < 2) {
                DialogUtil.getInstance().makeToast(this, "最少2个字");
                return;
            }
        } else if (flag == 3) {
            if (str.length() < 10) {
                DialogUtil.getInstance().makeToast(this, "最少10个字");
                return;
            }
        }
        // Example: in mode 1 with nothing typed, the content is just the mode-1 hint sentence; in
        // mode 3 it is only the typed text.
        mWorkProgressCheckBean.setContent(hintStr+str);
        // Attachments are read from both fragments at the moment of submit.
        mWorkProgressCheckBean.setAttaches_pic(addPictureFragment.getAttachList2());
        mWorkProgressCheckBean.setAttaches(uploadFileFragment.getAttachList2());
        String url = "";
        // The rating and progress checks come after the bean is filled, so a rejected tap leaves
        // text and attachments in the bean; the next confirm overwrites them.
        switch (flag) {
            case 1:
                url = "https://api.example/app/task/mycheck/addNoAdoptCheck";
                break;
            case 2:
                // Accepting a check needs a rating, which is set only through evaluate.
                if (mWorkProgressCheckBean.getEvaluate() == 0) {
                    DialogUtil.getInstance().makeToast(this, "请评价");
                    return;
                }
                url = "https://api.example/app/task/mycheck/addAdoptCheck";
                break;
            case 3:
                // Fails when per was 0 and the slider was never moved.
                if (mWorkProgressCheckBean.getPercentage() == 0) {
                    DialogUtil.getInstance().makeToast(this, "请完成进度");
                    return;
                }
                url = "https://api.example/app/task/mytask/addWorkProgress";
                break;
            case 4:
                url = "https://api.example/app/task/mytask/addFinishCheck";
                break;
        }

        // The post runs asynchronously; onStart and onFinish bracket it with the loading dialog,
        // and only onSuccess closes the screen.
        ApiUtils.post(url, mWorkProgressCheckBean, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String response) {
                // The response can arrive after the screen has closed; returning here avoids
                // setting a result on a destroyed activity.
                if (WorkProgressCheckActivity.this.isDestroyed())
                    return;
                // The caller tells outcomes apart by the result code: 6 after an accepted check, 8
                // for every other mode.
                if (WorkProgressCheckActivity.this.flag == 2) {
                    WorkProgressCheckActivity.this.setResult(6);
                } else {
                    WorkProgressCheckActivity.this.setResult(8);
                }
                WorkProgressCheckActivity.this.finish();
            }

            @Override
            public void onFailure(String url, String errorMsg) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

}
