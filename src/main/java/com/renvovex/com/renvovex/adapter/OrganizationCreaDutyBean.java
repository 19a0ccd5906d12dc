/*
 * Holds a list of resources, each with an id, name, description and status, under the data field
 * of a BaseBean response.
 */
package com.renvovex.com.renvovex.adapter;

import com.renvovex.com.renvovex.bean.BaseBean;

import java.util.List;

public class OrganizationCreaDutyBean extends BaseBean {

    public List<OrganizationCreaDuty> data;

    public class OrganizationCreaDuty{
        public int resourceId;
        public String resourceName;
        public String resourceDesc;
        public int resourceStatus;

    }
}
