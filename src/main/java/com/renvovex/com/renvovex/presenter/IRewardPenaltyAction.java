/*
 * Hands one AddRewardAndPunish to the view through initData.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AddRewardAndPunish;

public interface IRewardPenaltyAction {
    void initData(AddRewardAndPunish addRewardAndPunish);
}
