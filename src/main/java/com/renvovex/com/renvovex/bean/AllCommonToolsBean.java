/*
 * Groups tool entries into four separate lists, each reachable both as a public field and through
 * a getter and setter pair.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AllCommonToolsBean {

    /**
     * The lists start as null, not empty, so callers must check before iterating, and the setters
     * store the given reference without copying.
     */
    public List<CommonToolsBean> tool_list1;//常用
    public List<CommonToolsBean>  tool_list2;// 工程合同
    public List<CommonToolsBean> tool_list3;//工程计量
    public List<CommonToolsBean>  tool_list4;// 采购合同

    public List<CommonToolsBean> getTool_list1() {
        return tool_list1;
    }

    public void setTool_list1(List<CommonToolsBean> tool_list1) {
        this.tool_list1 = tool_list1;
    }

    public List<CommonToolsBean> getTool_list2() {
        return tool_list2;
    }

    public void setTool_list2(List<CommonToolsBean> tool_list2) {
        this.tool_list2 = tool_list2;
    }

    public List<CommonToolsBean> getTool_list3() {
        return tool_list3;
    }

    public void setTool_list3(List<CommonToolsBean> tool_list3) {
        this.tool_list3 = tool_list3;
    }

    public List<CommonToolsBean> getTool_list4() {
        return tool_list4;
    }

    public void setTool_list4(List<CommonToolsBean> tool_list4) {
        this.tool_list4 = tool_list4;
    }
}
