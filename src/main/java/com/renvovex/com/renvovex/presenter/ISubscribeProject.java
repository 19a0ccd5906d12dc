/*
 * Callbacks for a subscribe result flagged by isAll, a ProjectsBean list and a SourceTypeBean
 * list, each delivered separately.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SourceTypeBean;

import java.util.List;

public interface ISubscribeProject {
    void onSubscribe(boolean isAll);
    void loadList(List<ProjectsBean> projectsBeans);
    void loadTypeList(List<SourceTypeBean> sourceTypeBeans);
}
