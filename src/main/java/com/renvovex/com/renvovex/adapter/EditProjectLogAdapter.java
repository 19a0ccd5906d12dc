package com.renvovex.com.renvovex.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EditProjectLogBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.NewEditProjectLogActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders project log entries as cards with a type name, an optional extra field, text that folds
 * to five lines behind a clickable "...展开全文"/"收起" toggle, a four-column attachment grid and a
 * checkbox whose state lives in item.checked. collapse and expand call each other through
 * TextClick spans. Both send touches not taken by a link to the whole row, and the attachment grid
 * does the same for taps on empty space, so the card stays clickable. Clicks on the image icon
 * arrive through BaseQuickAdapter's child-click callback.
 */
public class EditProjectLogAdapter extends BaseQuickAdapter<EditProjectLogBean, BaseViewHolder> {

    /**
     * Optional; while null, checkbox changes only update the bean and the background.
     */
    public CheckedChangeListener mCheckedChangeListener;

    /**
     * This label is 7 characters long, the same count collapse trims from the visible text.
     */
    private String str1 = "...展开全文";
    private String str2 = "收起";

    private NewEditProjectLogActivity mActivity;

    public EditProjectLogAdapter(NewEditProjectLogActivity activity) {
        super(R.layout.item_edit_project_log);
        mActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EditProjectLogBean item) {

        helper.addOnClickListener(com.baidu.ocr.ui.R.id.image);

        helper.setText(R.id.type_name, item.getType_name());
        // select_status 2 shows a lock icon; any other value shows the delete icon.
        helper.setImageResource(com.baidu.ocr.ui.R.id.image, item.getSelect_status() == 2 ? R.mipmap.ic_locck3 : R.mipmap.ic_edit_log_del);
        helper.setText(R.id.extra, item.getExtra_name1() + "：" + item.getExtra_value1() + item.getObj_unit());

        if (TextUtils.isEmpty(item.getExtra_name1())) {
            // In this BaseViewHolder, setGone(id, true) shows the view and false hides it, so the
            // extra line appears only when its name is non-empty.
            helper.setGone(R.id.extra,false);

        }else {
            helper.setGone(R.id.extra, true);

        }

        // The content area shows when there is text or at least one attachment; otherwise the
        // no_content placeholder replaces it.
        if (TextUtils.isEmpty(item.getContent())
                && (item.getAttaches() == null || item.getAttaches().isEmpty())) {
            helper.setGone(R.id.content_layout, false);
            helper.setGone(R.id.no_content, true);
        } else {
            helper.setGone(R.id.content_layout, true);
            helper.setGone(R.id.no_content, false);
        }

        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        //设置列表选择效果
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
                helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);
            }
        });
        checkBox.setChecked(item.checked);
        // Set here as well, because setChecked fires nothing when the state does not change.
        helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);

        final TextView content = helper.getView(com.baidu.location.R.id.content);
        content.setText(item.getContent());
        // Posting waits for layout, since getLineCount returns 0 until the TextView has been laid
        // out.
        content.post(new Runnable() {
            @Override
            public void run() {
                // Only text longer than five lines gets the expand link; shorter text stays as
                // set.
                if (content.getLineCount() > 5) {
                    content.setMaxLines(5);
                    collapse(content, item.getContent(), helper);
                }
            }
        });

        MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
        setAttach(myRecyclerView, item.getAttaches(), helper);
    }

    private void setAttach(MyRecyclerView myRecyclerView, List<UploadAttach.Upload> uploads, BaseViewHolder helper) {
        if (uploads == null || uploads.isEmpty()) {
            myRecyclerView.setVisibility(View.GONE);
        } else {
            myRecyclerView.setVisibility(View.VISIBLE);
            myRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

            int space = DeviceUtils.dip2Px(mContext, 5);
            // The grid view is reused across binds, so the spacing decoration is added only once
            // to keep spacing from stacking.
            if (myRecyclerView.getItemDecorationCount() == 0)
                myRecyclerView.addItemDecoration(new SpaceGridItemDecoration3c(space));
            // Each cell gets a quarter of the screen width minus 69dp, e.g. if 69dp is 207px on a
            // 1080px screen, each cell is (1080 - 207) / 4 = 218px.
            int width = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 69)) / 4;

            GridPictureAdapter pictureAdapter = new GridPictureAdapter(width, R.layout.grid_picture_rounded_item);
            myRecyclerView.setAdapter(pictureAdapter);
            pictureAdapter.setNewData(uploads);

            // The photo viewer receives these uploads as a List<Object> together with the tapped
            // index.
            List<Object> objects = new ArrayList<>();
            objects.addAll(uploads);
            pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    CommonUtil.toPhotosActivity(mContext, objects, position);
                }
            });

            // taps on empty grid space are forwarded to the item view
            myRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // onSingleTapUp returns true only when no thumbnail lies under the tap, so only
                // that event is intercepted and taps on thumbnails still reach the grid's item
                // click.
                private GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View childViewUnder = myRecyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (childViewUnder == null) {
                            helper.itemView.performClick();
                            return true;
                        }
                        return false;
                    }
                });

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                    return detector.onTouchEvent(motionEvent);
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }

            });
        }
    }


    /**
     * 收起
     */
    private void collapse(TextView textView, String contentStr, BaseViewHolder helper) {
        // The limit must be in place before the visible text is read.
        textView.setMaxLines(5);
        String str = CommonUtil.getTextWithinMaxLines(textView);
        // Trims the last 7 characters of the visible text and appends str1 so the link fits on the
        // fifth line, e.g. 120 visible characters become 113 plus the 7-character label.
        str = str.substring(0, str.length() - 7) + str1;
        int i = str.indexOf(str1);
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        spannable.setSpan(new TextClick(1, textView, contentStr, helper), i, i + str1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
        // On ACTION_UP the link handler gets the event first; if it takes no action, the event
        // goes to the row so tapping the text still clicks the card.
        textView.setOnTouchListener((v, event) -> {
            boolean flag = false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                flag = textView.getMovementMethod().onTouchEvent(textView, (Spannable) textView.getText(), event);
            }
            if (flag) {
                return true;
            }
            return helper.itemView.onTouchEvent(event);
        });
    }

    /**
     * 展开
     */
    private void expand(TextView textView, String contentStr, BaseViewHolder helper) {
        // Shows the full content with str2 appended as a link that folds it back.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(contentStr);
        String str = contentStr + str2;
        int i = str.indexOf(str2);
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        spannable.setSpan(new TextClick(2, textView, contentStr, helper), i, i + str2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
        textView.setOnTouchListener((v, event) -> {
            boolean flag = false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                flag = textView.getMovementMethod().onTouchEvent(textView, (Spannable) textView.getText(), event);
            }
            if (flag) {
                return true;
            }
            return helper.itemView.onTouchEvent(event);
        });
    }


    /**
     * flag 1 marks the expand link and flag 2 the collapse link; each click rebuilds the text in
     * the other state.
     */
    private class TextClick extends ClickableSpan {

        private int flag;
        private TextView content;
        private BaseViewHolder helper;
        private String contentStr;

        public TextClick(int flag, TextView textView, String contentStr, BaseViewHolder helper) {
            this.flag = flag;
            this.content = textView;
            this.contentStr = contentStr;
            this.helper = helper;
        }

        @Override
        public void onClick(View widget) {
            if (flag == 1) {
                expand(content, contentStr, helper);
            } else if (flag == 2) {
                collapse(content, contentStr, helper);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link text is drawn in the theme colour with no underline or shadow.
            ds.setColor(mContext.getResources().getColor(R.color.aztheme));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * Receives the new checked state along with the entry whose checkbox changed.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, EditProjectLogBean item);
    }
}
