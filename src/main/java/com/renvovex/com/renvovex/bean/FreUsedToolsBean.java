/*
 * Response bean whose data is a list of tools, each with an id, a name and an int status.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FreUsedToolsBean extends BaseBean {
    public List<FreUsedTools> data;

    public class FreUsedTools{
        public int toolId;
        public String toolName;
        public int toolStatus;
    }
}
