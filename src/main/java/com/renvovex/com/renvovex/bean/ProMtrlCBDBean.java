/*
 * Holds a response whose data is a list of Attaches items.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProMtrlCBDBean extends BaseBean{
    public List<Attaches> data;
}
