/*
 * Collects an ID category and a prefix through setters that each return the same builder, so calls
 * can be chained.
 */
package com.obvarix.common.builder;

import com.obvarix.common.enums.IDClassify;

public class IDBuilder {

    private IDClassify idClassify;
    private String prefix;

    public IDBuilder Classify(IDClassify idClassify) {
        this.idClassify = idClassify;
        return this;
    }


    public IDBuilder Prefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

}
