/*
 * A serializable pair of a typeId int and a typeName string. typeId reads 0 until it is set, and
 * no uniqueness is enforced.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SourceTypeBean implements Serializable {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
