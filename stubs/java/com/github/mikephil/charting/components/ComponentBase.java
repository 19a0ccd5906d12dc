// Stand-in for MPAndroidChart 3 ComponentBase: enabled flag, text colour and size (dp)
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * The size is stored as given, unlike MPAndroidChart, which clamps it to 6..24 and converts dp
     * to pixels.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    // Offsets of labels from the content: the plain drawing uses fixed gaps.
    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
    }
}
