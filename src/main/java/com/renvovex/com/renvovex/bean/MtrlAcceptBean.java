/*
 * Holds a list of acceptance entries, each pairing an accepted count with a plan detail id as
 * strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MtrlAcceptBean {
    public List<MtrlAccept> data;

    public class MtrlAccept {
        public String checkCount;
        public String planDetailId;

        public MtrlAccept(String checkCount, String planDetailId) {
            this.checkCount = checkCount;
            this.planDetailId = planDetailId;
        }
    }
}
