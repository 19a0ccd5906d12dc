/*
 * BaseBean subclass whose data holds the properties of one cabinet: when it was added, its name
 * and size, file and folder counts, an owner name, and three user lists. The lists use Level1,
 * Level2 and Level3, which have the same fields but are distinct types.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DocPropertyBean extends BaseBean {

    public DocProperty data;

    public class DocProperty {
        /**
         * A long, unlike the String size and the int counts next to it.
         */
        public long addTime;
        public String cbntName;
        public String cbntSize;
        public int fileCount;
        public int folderCount;
        public String userName;
        public List<Level1> level1;
        public List<Level2> level2;
        public List<Level3> level3;


        public class Level1 {
            public String userName;
            public String userNo;
        }


        public class Level2 {

            public String userName;
            public String userNo;


        }


        public class Level3 {
            public String userName;
            public String userNo;

        }

    }
}
