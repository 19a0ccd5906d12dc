/*
 * Month callbacks: four of them take a year, a month and an inteval value, and onClickSomeDay
 * takes a concrete year, month and day.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 月份监听
 */
public interface OnMonthClickListener {
    void onClickLastMonth(int year, int month,int inteval);
    void onClickThisMonth(int year, int month,int inteval);
    void onClickNextMonth(int year, int month,int inteval);
    void onClickThisMonth2(int year, int month,int inteval);
    void onClickSomeDay(int year, int month, int day);
}
