/*
 * View contract whose callBack receives a JSON object from SettlePresenter.
 */
package com.renvovex.com.renvovex.presenter;

import com.alibaba.fastjson.JSONObject;

public interface SettleListAction extends IAction {
     void  callBack(JSONObject object);
}
