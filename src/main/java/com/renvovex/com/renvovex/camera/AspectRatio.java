/*
 * Immutable ratio, created only through of(), which divides both parts by their greatest common
 * divisor so equal ratios hold equal numbers. toFloat turns the result into x divided by y.
 */
package com.renvovex.com.renvovex.camera;

/**
 * 宽高比 x:y（竖屏时 x 为宽，y 为高），如 3:4
 */
public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 约分后保存，如 of(1080, 1920) 得到 9:16
     */
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        // gcd is 0 only when both inputs are 0. The pair is then kept as 0:0, and toFloat returns
        // NaN.
        if (gcd > 0) {
            x /= gcd;
            y /= gcd;
        }
        return new AspectRatio(x, y);
    }

    /**
     * Euclid's algorithm. For example, gcd(1080, 1920) steps through (1920, 1080), (1080, 840),
     * (840, 240), (240, 120) and (120, 0), and returns 120.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public int getY() {
        return y;
    }

    public float toFloat() {
        // For 3:4 this gives 0.75. A y of 0, as from of(5, 0) which reduces to 1:0, gives
        // Infinity.
        return (float) x / y;
    }
}
