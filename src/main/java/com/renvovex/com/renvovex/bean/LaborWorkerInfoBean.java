/*
 * Holds one worker's profile under data: id, phone, ID number, native place, birthday, an int sex
 * code, avatar URL, job name, status and uploaded attachments typed as UploadAttach.Upload.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class LaborWorkerInfoBean extends BaseBean {

    public LaborWorkerInfo data;

    public class LaborWorkerInfo {
        /**
         * id : 8939
         * sex : 1
         * jobName : 机械员
         * status : 1
         */

        public int id;
        public String phone;
        public String idNo;
        public String nativePlace;
        public String birthDay;
        public int sex;
        public String headImgUrl;
        public String jobName;
        public int status;
        public List<UploadAttach.Upload> attaches;


    }
}
