/*
 * Holds one Boolean flag that starts true; the setter also accepts null.
 */
package com.model;

public class PhoneparamsEntity {
    private Boolean isModify = true;

    public Boolean getModify() {
        return isModify;
    }

    public void setModify(Boolean modify) {
        isModify = modify;
    }
}
