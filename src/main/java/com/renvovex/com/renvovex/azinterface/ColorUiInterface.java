/*
 * Contract for a component that exposes its View and accepts a Resources.Theme to apply.
 */
package com.renvovex.com.renvovex.azinterface;

import android.content.res.Resources;
import android.view.View;

public interface ColorUiInterface {
    public View getView();

    public void setTheme(Resources.Theme theme);

}
