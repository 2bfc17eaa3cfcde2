/*
 * Min and max helpers for two or three doubles, plus zero-padded formatting of longs through
 * String.format. The default pattern "%04d" is used when no pattern is given.
 */
package com.obvarix.common.utils;

/**
 * 数字补齐拓展
 */
public final class NumberExtUtils {

    public static final String DEF_NUM_FORMAT_PATTERN = "%04d";
    public static final String NUMBER_FORMATE_PATTERN_06d = "%06d";

    // === Binary Operate Region =========================================================
    public static double Min(double a, double b){
        // On a tie this returns a; Max below does the same.
        return a <= b ? a : b;
    }

    public static double Max(double a, double b){
        return a >= b ? a : b;
    }
    // === binary operate Region =========================================================

    // === operate Region =========================================================
    public static double Min(double a, double b, double c){
        // Reuses a as the running minimum of a and b before comparing it with c.
        a = a < b ? a : b;
        return a < c ? a : c;
    }

    public static double Max(double a, double b, double c){
        a = a > b ? a : b;
        return a > c ? a : c;
    }
    // === operate Region =========================================================

    // === format Region =========================================================
    public static String formatNumberDef(long num){
        // "%04d" pads to at least four characters, so 3 gives "0003", 12345 stays "12345" and -5
        // gives "-005".
        return String.format(DEF_NUM_FORMAT_PATTERN, num);
    }

    public static String formatNumber(String pattern, long num){
        // StringExtUtils.isEmpty trims, so a whitespace-only pattern also falls back to "%04d".
        if(StringExtUtils.isEmpty(pattern)){
            return formatNumberDef(num);
        }
        // The pattern must accept one long argument: NUMBER_FORMATE_PATTERN_06d turns 42 into
        // "000042", while "%f" throws IllegalFormatConversionException.
        return String.format(pattern, num);
    }
    // === format Region =========================================================

    public static void main(String[] args) {
        // Prints "0003".
        System.out.println(formatNumberDef(3L));
    }
}
