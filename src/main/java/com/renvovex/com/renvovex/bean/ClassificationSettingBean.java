/*
 * Holds a project type id, name and count as public fields without accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ClassificationSettingBean implements Serializable {
    public int projTypeId;
    public String projTypeName;
    public String projCount;
}
