/*
 * Pairs one TaskBean in punishVO with a list of ChekFinishTaskBean rows; it is not Serializable,
 * although TaskBean is, and both fields are null until set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TaskDetailBean {

    private TaskBean punishVO;//自己
    private List<ChekFinishTaskBean> lists;//跟他人用一个参数

    public TaskBean getPunishVO() {
        return punishVO;
    }

    public void setPunishVO(TaskBean punishVO) {
        this.punishVO = punishVO;
    }

    public List<ChekFinishTaskBean> getLists() {
        return lists;
    }

    public void setLists(List<ChekFinishTaskBean> lists) {
        this.lists = lists;
    }
}
