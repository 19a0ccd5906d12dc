// Stand-in for Android-PickerView 4.x CustomListener
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
