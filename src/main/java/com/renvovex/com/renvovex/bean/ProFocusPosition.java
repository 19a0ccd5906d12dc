/*
 * Wraps one int position fixed at construction, and getType returns that position.
 */
package com.renvovex.com.renvovex.bean;

public class ProFocusPosition {
    private int position;

    public ProFocusPosition(int position){
        this.position=position;
    }
    public int getType(){
        return position;
    }
}
