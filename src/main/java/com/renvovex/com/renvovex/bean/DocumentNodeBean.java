/*
 * BaseBean subclass whose data holds a cabinet tree as three nested types: DocumentNode,
 * DocumentNode2 and DocumentNode3. Each node carries an int cabinetId, a name and an int choState.
 * Only the first two levels have a fileTreeVOS child list, so this model holds at most three
 * levels and has no field for a deeper node. In the sample, root 136154 has children 136156,
 * 136158 and 136159, and 136156 has the single child 136920.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class DocumentNodeBean extends BaseBean {


    /**
     * code : 200
     * data : [{"cabinetId":136154,"cbntName":"资料管理","choState":0,"fileTreeVOS":[{"cabinetId":136156,"cbntName":"施工过程管理","choState":0,"fileTreeVOS":[{"cabinetId":136920,"cbntName":"施工过程资料","choState":0}]},{"cabinetId":136158,"cbntName":"招投标文件","choState":0},{"cabinetId":136159,"cbntName":"工程项目基本资料","choState":0}]}]
     * desc : ok
     */


    public ArrayList<DocumentNode> data;

    public class DocumentNode {
        /**
         * cabinetId : 136154
         * cbntName : 资料管理
         * choState : 0
         * fileTreeVOS : [{"cabinetId":136156,"cbntName":"施工过程管理","choState":0,"fileTreeVOS":[{"cabinetId":136920,"cbntName":"施工过程资料","choState":0}]},{"cabinetId":136158,"cbntName":"招投标文件","choState":0},{"cabinetId":136159,"cbntName":"工程项目基本资料","choState":0}]
         */

        public int cabinetId;
        public String cbntName;
        public int choState;
        /**
         * Nodes with no children, such as 136158 and 136159 in the sample, have no fileTreeVOS
         * entry. So this list can be absent, and callers should check it for null before looping.
         */
        public ArrayList<DocumentNode2> fileTreeVOS;

        public class DocumentNode2 {
            /**
             * cabinetId : 136156
             * cbntName : 施工过程管理
             * choState : 0
             * fileTreeVOS : [{"cabinetId":136920,"cbntName":"施工过程资料","choState":0}]
             */

            public int cabinetId;
            public String cbntName;
            public int choState;
            public ArrayList<DocumentNode3> fileTreeVOS;

            /**
             * The leaf level has no fileTreeVOS field, so the tree stops here.
             */
            public class DocumentNode3 {
                /**
                 * cabinetId : 136920
                 * cbntName : 施工过程资料
                 * choState : 0
                 */

                public int cabinetId;
                public String cbntName;
                public int choState;


            }


        }
    }
}
