/*
 * Typed reads from a Map<String, Object>. A null or empty map, an absent key and a null value all
 * return the caller's default, and the one-argument overloads supply "" for strings and -1 for
 * ints.
 */
package com.obvarix.common.utils;

import java.util.Map;

public final class MapUtils {
    private MapUtils(){}

    // === getter Region =========================================================
    public static boolean isNullOrEmpty(Map<String, Object> map){
        return map == null || map.isEmpty();
    }

    public static String getStr(Map<String, Object> map, String key){
        return getStr(map, key,"");
    }
    public static String getStr(Map<String, Object> map, String key, String defVal){
        if(isNullOrEmpty(map)){
            return defVal;
        }

        if(map.containsKey(key)){
            Object objVal = map.get(key);
            // Any non-null value is rendered with toString, so an Integer 5 gives "5".
            return objVal == null ? defVal : objVal.toString();
        }
        return defVal;
    }

    public static int getInt(Map<String, Object> map, String key){
        return getInt(map, key, -1);
    }

    public static int getInt(Map<String, Object> map, String key, int defVal){
        if(isNullOrEmpty(map)){
            return defVal;
        }
        if(map.containsKey(key)){
            Object objVal = map.get(key);
            // The value goes through String.valueOf and then parseInt, so 7 and "7" both give 7. A
            // value such as 7.5, "7.0" or "abc" throws NumberFormatException instead of returning
            // the default.
            return objVal == null ? defVal : Integer.parseInt(String.valueOf(objVal));
        }
        return defVal;
    }
    // === getter Region =========================================================
}
