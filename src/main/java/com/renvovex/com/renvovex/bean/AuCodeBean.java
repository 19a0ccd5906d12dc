/*
 * Adds no fields to BaseBean, so it carries only the inherited code and desc.
 */
package com.renvovex.com.renvovex.bean;

public class AuCodeBean extends BaseBean{
}
