/*
 * Enumerates ID categories, each carrying a fixed code, short prefix, name and description set at
 * declaration and read through plain getters; one category is declared.
 */
package com.obvarix.common.enums;

/**
 * ID分类
 */
public enum IDClassify {
    /**
     * 租户id
     */
    TENANT_ID("TENANT_ID", "TEN", "租户id", "租户id");

    private final String idCode;
    /**
     * Short tag paired with each category, such as TEN for tenant IDs.
     */
    private final String idPrefix;
    private final String idName;
    private final String idDesc;


    IDClassify(String idCode, String idPrefix, String idName, String idDesc) {
        this.idCode = idCode;
        this.idPrefix = idPrefix;
        this.idName = idName;
        this.idDesc = idDesc;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public String getIdName() {
        return idName;
    }

    public String getIdDesc() {
        return idDesc;
    }
}
