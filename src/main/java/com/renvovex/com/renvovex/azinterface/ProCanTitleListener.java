package com.renvovex.com.renvovex.azinterface;

/**
 * 项目保存
 */
public interface ProCanTitleListener {
    //type = 1:项目来源 : type = 2: 项目类型 type = 3:分部分项标识
    void onTitleReset(int organization_id, int type, int id);
}
