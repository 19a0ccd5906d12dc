/*
 * Callback that passes a FreUsedToolsBean.FreUsedTools entry plus two ints, num and flag, where
 * flag picks the handling branch.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.bean.FreUsedToolsBean;

/**
 * 更新常用工具使用频率监听
 */
public interface OnFreUsedToolClickListener {
    void onClick(FreUsedToolsBean.FreUsedTools tools, int num, int flag);//flag==0为右上角上传监听
}
