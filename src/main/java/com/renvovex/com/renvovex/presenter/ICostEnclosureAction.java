/*
 * View for attachments: it receives the attachment set, one uploaded item to add, and a signal
 * that a deletion happened.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AttachsByMtrlPlanId;
import com.renvovex.com.renvovex.bean.UploadAttach;

public interface ICostEnclosureAction {
    void callBack(AttachsByMtrlPlanId bean);

    void add(UploadAttach.Upload data);

    void del();
}
