// Stand-in for the WrapTextView library: a plain TextView.
package com.github.mhlistener.wraptextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class WrapTextView extends TextView {
    public WrapTextView(Context context) { super(context); }
    public WrapTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
