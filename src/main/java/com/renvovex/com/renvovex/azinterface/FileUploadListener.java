/*
 * Result callback with no payload, reporting either onSuccess or onFailed.
 */
package com.renvovex.com.renvovex.azinterface;

public interface FileUploadListener {
    void onSuccess();

    void onFailed();
}
