/*
 * Draws a solid #F7F7F7 mask over the whole view with a transparent circle cut out of its center.
 * On each draw it fills a bitmap the size of the view with that color and paints a circle into an
 * offscreen layer. It then draws the bitmap over the circle in XOR mode, so the area where the two
 * overlap is cleared. The layer bounds come from onSizeChanged, which must run before the first
 * draw.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 中间圆形镂空的纯色遮罩
 */
public class CenterCircleView extends View {

    private Context mContext;

    //位图相关参数
    private Bitmap mSrcBitmap;

    //画笔
    private Paint mPaint;

    //图形混合模式
    private PorterDuffXfermode mPorterDuffXfermode;

    public int position;
    //图片的绘制区域
    private RectF srcRect;
    private PaintFlagsDrawFilter mDrawFilter;
    public CenterCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        //初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // XOR keeps only the pixels covered by one of the two shapes, so the circle and the bitmap
        // erase each other where they overlap.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        mDrawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG,Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //记录位图的绘制区域
        srcRect = new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //初始化位图
        initBitmap();
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        //使用图层混合模式
        int count = canvas.saveLayer(srcRect, mPaint, Canvas.ALL_SAVE_FLAG);

        // The radius comes from 105 through DeviceUtils.dip2Px, and the circle is centered in the
        // middle of the view.
        int radiusPx= DeviceUtils.dip2Px(mContext,105);
        int center_y=getHeight()/2;
        int center_x=getWidth()/2;

        Paint paint=new Paint();
        paint.setAntiAlias(false);
        // Only where the circle covers matters, not its color; with anti-aliasing off, each edge
        // pixel is either fully inside or fully outside, so the hole gets a hard edge.
        paint.setColor(Color.RED);
        canvas.drawCircle(center_x,center_y,radiusPx,paint);
        //绘制源图形
        mPaint.setXfermode(mPorterDuffXfermode);
        canvas.drawBitmap(mSrcBitmap, null, srcRect, mPaint);
        //清除混合模式
        mPaint.setXfermode(null);
        //还原画布
        canvas.restoreToCount(count);
    }

    //创建位图
    private void initBitmap() {
        mSrcBitmap = Bitmap.createBitmap(getWidth(),getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mSrcBitmap);
        canvas.drawColor(Color.parseColor("#F7F7F7"));
    }
}
