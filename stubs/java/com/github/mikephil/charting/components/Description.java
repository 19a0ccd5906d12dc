// Stand-in for MPAndroidChart 3 Description (held, not drawn)
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
