/*
 * Produces random UUID strings, either in the standard hyphenated form or with each hyphen
 * replaced by a caller-chosen separator.
 */
package com.obvarix.common.utils;

import java.util.UUID;

public final class UUIDUtils {

    private UUIDUtils(){}


    public static String getUUID(){
        return UUID.randomUUID().toString();
    }

    public static String getUUID(String separator){
        return UUID.randomUUID().toString().replace("-", separator);
    }
}
