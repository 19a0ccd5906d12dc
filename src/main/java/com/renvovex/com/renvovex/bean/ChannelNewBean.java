/*
 * Wraps data as a bare list of Strings, with no per-item structure.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 专属渠道
 * */

public class ChannelNewBean extends BaseBean{
    public List<String> data;
}
