/*
 * Click callback that carries an id, a project id and an official scheme id.
 */
package com.renvovex.com.renvovex.azinterface;

public interface EPInfoBannerListener {
    void onClick(int id, int projectId, int officialSchemeId);
}
