/*
 * Signature capture. SignView accumulates finger strokes into one Path. The dialog's buttons clear
 * that path, reject it when empty, or render the view into a Bitmap that is posted on EventBus.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 手写签名：确定后通过 EventBus 发送签名 Bitmap
 */
public class SignDialog extends BaseDialog implements View.OnClickListener {

    private SignView signView;

    @Override
    protected int getLayoutResId() {
        return R.layout.sign_dialog;
    }

    @Override
    protected void initView() {
        signView = view.findViewById(R.id.sign_view);
        view.findViewById(R.id.clear).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                // Clearing resets the path and redraws, then returns so the dialog stays open.
                signView.path.reset();
                signView.invalidate();
                return;
            case R.id.confirm:
                if (signView.path.isEmpty()) {
                    DialogUtil.getInstance().makeToast(getContext(), "请签名");
                    return;
                }
                // The bitmap matches the view's current size. draw() runs onDraw, so the result is
                // the strokes on a white background.
                Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
                signView.draw(new Canvas(bitmap));
                EventBus.getDefault().post(bitmap);
                break;
        }
        dismiss();
    }

    /**
     * 签名板：手指轨迹画成黑色线条
     */
    public static class SignView extends View {
        /**
         * Package-private so the dialog can reset the path and test isEmpty.
         */
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // Stroke width is in pixels, so the line looks thinner on denser screens.
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each ACTION_DOWN starts a new stroke with moveTo. Every other action, including UP
            // and CANCEL, extends the stroke with lineTo.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true consumes the gesture, so the view keeps receiving the rest of its
            // events.
            return true;
        }
    }
}
