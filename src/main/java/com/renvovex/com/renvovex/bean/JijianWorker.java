/*
 * Pairs a record worker id with a worker name and supplies the name as its picker text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class JijianWorker implements IPickerViewData {
    private int record_worker_id;
    private String workerName;

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * Returns workerName unchanged, so the picker text is null until setWorkerName runs.
     */
    @Override
    public String getPickerViewText() {
        return workerName;
    }
}
