/*
 * List view that also builds its menu from Enterprise2Bean entries.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.Enterprise2Bean;

import java.util.List;

public interface ICollectionDetails extends IAction {

    void initMenu(List<Enterprise2Bean> enterprise2Beans);
}
