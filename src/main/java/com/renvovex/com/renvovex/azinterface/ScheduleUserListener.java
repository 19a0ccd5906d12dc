/*
 * Callback that passes a title and an ids string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 选中项目反馈给日程的接口
 */
public interface ScheduleUserListener {
    void onClick(String title,String ids);
}
