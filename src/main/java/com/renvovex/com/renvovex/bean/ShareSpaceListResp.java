/*
 * Wraps a list of ShareSpaceBean items under data, returned exactly as it was set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ShareSpaceListResp {
    private List<ShareSpaceBean> data;

    public List<ShareSpaceBean> getData() {
        return data;
    }

    public void setData(List<ShareSpaceBean> data) {
        this.data = data;
    }
}
