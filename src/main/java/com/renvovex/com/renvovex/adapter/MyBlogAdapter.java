/*
 * Binds each MyBlogBean to a log row with its text, an optional extra label/value line, and its
 * attachments. Attachments show as one full image, as a horizontal strip of up to three
 * thumbnails, or not at all. When fromProjectLog is set, the author's name is appended to the
 * content in a smaller, muted style. Tapping any image sends the item's whole attachment list to
 * showPhotos, which opens the viewer at the tapped position. The nested ImageAdapter draws the
 * strip and relies on convert setting its count before its data is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MyBlogBean;
import com.renvovex.com.renvovex.bean.UploadAttach.Upload;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.ItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyBlogAdapter extends BaseQuickAdapter<MyBlogBean, BaseViewHolder> {
    /**
     * Chosen at construction; when true, each row's content is followed by the author's name in
     * parentheses.
     */
    public boolean fromProjectLog = false;

    public MyBlogAdapter(boolean fromProjectLog) {
        super(R.layout.item_my_log);
        this.fromProjectLog = fromProjectLog;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBlogBean item) {
        if (fromProjectLog) {
            TextView textView = (TextView) helper.getView(R.id.content);
            // The name is wrapped here so that its exact length is known for the span range below.
            String  str =  "(" + item.getUserName() + ")";
            String  content = item.getContent() + "  " + str;
            textView.setText(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_black3));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
            // The span covers only the trailing name: for content "Fixed" and name "ab", str is
            // "(ab)" (4 chars) and content is "Fixed  (ab)" (11 chars), so both spans run from 7
            // to 11.
            spannableStringBuilder.setSpan(foregroundColorSpan, content.length() - str.length(), content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // AbsoluteSizeSpan takes pixels here, so 12sp is converted first.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DeviceUtils.sp2Px(mContext,12)), content.length() - str.length(), content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableStringBuilder);
        } else {
            helper.setText(R.id.content, item.getContent());
        }

        // The extra line is shown only when a label exists; otherwise it is hidden, so a recycled
        // row does not keep a previous item's text.
        if (!TextUtils.isEmpty(item.getExtra_name1())) {
            helper.setGone(R.id.extra, true);
            // The label is colored #999999 through HTML markup and is followed by the value and
            // the unit, with no separator between them.
            String str = "<font color='#999999'>" + item.getExtra_name1() + "</font> " +  item.getExtra_value1() + item.getObj_unit() ;
            TextView extra = (TextView)helper.getView(R.id.extra);
            extra.setText(HtmlCompat.fromHtml(str, 0));
        } else {
            helper.setGone(R.id.extra, false);
        }

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.imageView);
        RecyclerView mRecycleView = (RecyclerView) helper.getView(R.id.recycle_view);
        int attach_count = item.getAttach_count();
        // attach_count, not the list size, picks the layout; any count other than 0 or 1 uses the
        // strip branch.
        switch (attach_count) {
            case 0:
                imageView.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.GONE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
                // If reading the first attachment or starting the load throws (for example on a
                // null or empty list), the exception is only printed and binding continues.
                try {
                    Upload upload = item.getAttaches().get(0);
                    Glide.with(mContext).asBitmap().load(AppContext.prefix + upload.attachUrl)
                            .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                            .into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPhotos(item, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                imageView.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
                // A new layout manager and ImageAdapter are set on every bind, so a recycled strip
                // never shows the previous item's thumbnails.
                mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ImageAdapter imageAdapter = new ImageAdapter();
                // Decorations stack on recycled views, so the 2dp spacing is added only the first
                // time this RecyclerView is bound.
                if (mRecycleView.getItemDecorationCount() == 0) {
                    mRecycleView.addItemDecoration(new ItemDecoration(DeviceUtils.dip2Px(mContext, 2)));
                }
                mRecycleView.setAdapter(imageAdapter);
                List<Upload> list = item.getAttaches();
                // Only the first three attachments are shown; with 5 attachments the strip gets
                // items 0 to 2.
                if (item.getAttaches().size() > 3) {
                    list = item.getAttaches().subList(0, 3);
                }
                // count must hold the full total before setNewData, because ImageAdapter.convert
                // reads it for the "+N" badge; with 5 attachments the third cell shows "+2".
                imageAdapter.count = item.getAttaches().size();
                imageAdapter.setNewData(list);
                imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A strip position matches the same position in the full list, because the
                        // strip holds the list's first entries.
                        showPhotos(item, position);
                    }
                });
                break;
        }
    }

    /**
     * Copies every attachment, not just those on screen, so the viewer can page through all of
     * them starting at pos.
     */
    private void showPhotos(MyBlogBean item, int pos) {
        ArrayList<Object> objects = new ArrayList<>();
        for (Upload upload : item.getAttaches()) {
            objects.add(upload);
        }
        CommonUtil.toPhotosActivity(mContext, objects, pos);
    }

    /**
     * Binds one thumbnail cell; count is the item's full attachment total, set by the outer
     * convert.
     */
    class ImageAdapter extends BaseQuickAdapter<Upload, BaseViewHolder> {
        public int count;

        public ImageAdapter() {
            super(R.layout.item_my_log_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, Upload item) {
            // The cell's index is looked up in the data by equality and then drives both the
            // corner shape and the badge.
            int index = getData().indexOf(item);
            int dip2Px = DeviceUtils.dip2Px(mContext, 5);
            RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.roundedImageView);
            // Rounds the strip's outer corners. The first cell gets its top-left and bottom-left
            // corners rounded, the last cell its top-right and bottom-right, and middle cells stay
            // square.
            if (index == 0) {
                imageView.setCornerRadius(dip2Px, 0, dip2Px, 0);
            } else if (index == getData().size() - 1) {
                imageView.setCornerRadius(0, dip2Px, 0, dip2Px);
            } else {
                imageView.setCornerRadius(0);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Each cell gets a third of the screen width minus 24dp; on a 1080px screen at density
            // 3 this is (1080 - 72) / 3 = 336px.
            layoutParams.width = (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2Px(mContext, 24)) / 3;
            imageView.setLayoutParams(layoutParams);

            // The thumbnail URL is built from the attachment path, an 82dp value and the computed
            // cell width.
            Glide.with(mContext).asBitmap().load(CommonUtil.getThumbnailUrl(item.attachUrl, DeviceUtils.dip2Px(mContext,82), layoutParams.width))
                    .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                    .into(imageView);
            // Only the third cell can carry the badge, and only when there are more than three
            // attachments; it shows how many are hidden.
            if (index == 2) {
                if (count > 3) {
                    helper.setGone(R.id.tv_count, true);
                    helper.setText(R.id.tv_count, "+" + (count - 3));
                }
            }
        }
    }
}
