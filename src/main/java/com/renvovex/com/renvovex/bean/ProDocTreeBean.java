/*
 * A two-level tree: each category holds a list of file types, and each type has an int choState
 * that reads 0 until set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProDocTreeBean extends BaseBean {
    public List<ProDocTree> data;

    public class ProDocTree {
        public int categoryId;
        public String fileCategoryName;
        public List<FileType> fileTypeVOS;

        public class FileType {
            public int choState;
            public String fileTypeName;
            public int typeId;
        }
    }
}
