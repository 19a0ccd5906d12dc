/*
 * Implements the picture selector's ImageEngine with Glide, loading each url into the given view.
 * The preview overload loads a Bitmap into a CustomTarget and reports loading start and end to an
 * optional OnImageCompleteCallback. Then show decides, per bitmap, whether the long-image view or
 * the plain ImageView displays it. The folder-cover and grid loaders scale to fixed square sizes
 * with center crop and a placeholder. The GIF loader requests animated decoding.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import bradelor.com.renvovex.R;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load with Glide defaults straight into the view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图交给 SubsamplingScaleImageView 显示，其他用 ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because show reads the width and height and hands the bitmap to
        // either view. A CustomTarget replaces into(imageView) because the destination view is
        // chosen only after decoding.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only hides the loading indicator; neither view is changed.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // Loading is hidden before display, so the callback sees start then end whether
                // the load succeeds or fails.
                show(resource, imageView, longImageView);
            }

            // Left empty: the views are not reset when Glide clears the request.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        // Same path without a callback, which the null checks inside the target allow.
        loadImage(context, url, imageView, longImageView, null);
    }

    private static void show(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // The long-image view is used only when it exists and MediaUtils.isLongImg accepts the
        // bitmap's width and height. With a null longImageView, every bitmap goes to imageView.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        }
        // The two visibilities are always set opposite to each other when both views exist, so a
        // reused preview shows only one of them.
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded as a still bitmap at 180x180 with center crop, so animated files show a single
        // frame as the cover. The placeholder shows until loading finishes.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif requests an animated GIF drawable rather than a still bitmap.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 相册列表缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Unlike the folder cover, grid thumbnails keep Glide's default decoding, at 200x200 with
        // center crop.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
