/*
 * String helpers for trimming and emptiness checks, join and split with optional de-duplication,
 * edit distance and similarity, prefix and suffix removal, concatenation and containment. isEmpty
 * treats null and whitespace-only text as empty, and most other helpers skip or fall back on
 * inputs it rejects. The delimiter constants are meant for join and split.
 */
package com.obvarix.common.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;

import org.springframework.util.StringUtils;

/**
 * 类名：字符串处理工具
 */
public final class StringExtUtils {

    public static final String DEF_DELIMITER = "#";
    public static final String DELIMITER_001 = "&";
    public static final String DELIMITER_002 = "-&-";

    // === base Region =========================================================
    public static boolean isEmpty(String str){
        // trim turns null into "" before the check, so "   " counts as empty.
        return StringUtils.isEmpty(trim(str));
    }
    // === base Region =========================================================

    // === split Region =========================================================
    public static String join(String delimiter, List<String> source, boolean distinct){
        // A LinkedHashSet keeps each value's first position, so ["b","a","b"] joined with ","
        // gives "b,a".
        return distinct ? String.join(delimiter, Sets.newLinkedHashSet(source)) : String.join(delimiter, source);
    }

    public static String trim(String source){
        return source == null || source.isEmpty() ? "" : source.trim();
    }

    public static List<String> split(String delimiter, String source, boolean distinct){
        if(source == null){
            return null;
        }
        // String.split reads the delimiter as a regex and drops trailing empty strings, so "a#b##"
        // gives [a, b]. "#", "&" and "-&-" match literally, but "." or "|" would need escaping.
        String[] source_ = source.split(delimiter);

        List<String> target = Lists.newArrayList();
        if(distinct){
            for(int i = 0; i < source_.length; i++){
                // The list lookup keeps first-seen order, so ["x","y","x"] becomes [x, y], at a
                // cost that grows with the square of the part count.
                if(!target.contains(source_[i])){
                    target.add(source_[i]);
                }
            }
        } else {
            for(int i = 0; i < source_.length; i++){
                target.add(source_[i]);
            }
        }

        return target;
    }
    // === split Region =========================================================

    // === dis Region =========================================================
    /**
     * 计算两个字符串的距离
     * 从str1到str2最少需要的操作次数
     * 文本相似度和距离成反比
     * @param str1
     * @param str2
     * @return
     */
    public static double strDistance(String str1, String str2){
        // Computes the Levenshtein edit distance. Null input throws NullPointerException at
        // length().
        int str1_len = str1.length();
        int str2_len = str2.length();

        // An empty side needs one insertion per character of the other side, so the answer is that
        // side's length.
        if(str1_len == 0){
            return str2_len;
        }
        if(str2_len == 0){
            return str1_len;
        }

        // 1 - 初始化（n+1）* (m+1)的矩阵d，并让第一行和列的值从0开始增长
        double[][] distance = new double[str1_len + 1][str2_len + 1];
        // distance[i][j] holds the edits needed to turn the first i chars of str1 into the first j
        // chars of str2. Turning a prefix into "" costs its length.
        for(int i = 0; i <= str1_len; i++){
            distance[i][0] = i;
        }

        for(int j = 0; j <= str2_len; j++){
            distance[0][j] = j;
        }

        // 2 - 扫描两字符串（假如两字符串分别为len_n,len_m）
        for(int i = 1; i <= str1_len; i++){// 用str1
            char s1_i = str1.charAt(i - 1);

            for(int j = 1; j <= str2_len; j++){// 用str2
                char s2_j = str2.charAt(j - 1);
                // Matching chars add no cost, so the diagonal carries over. Otherwise the cell is
                // 1 plus the cheapest of delete ([i-1][j]), insert ([i][j-1]) or substitute
                // ([i-1][j-1]). For example, "kitten" to "sitting" ends at 3.
                if(s1_i == s2_j){
                    distance[i][j] = distance[i - 1][j - 1];
                } else {
                    // 3 - 计算两者的数据
                    distance[i][j] = NumberExtUtils.Min(
                        distance[i - 1][j], //左
                        distance[i][j - 1], //上
                        distance[i - 1][j - 1] // 左上
                    ) + 1;
                }
            }
        }

        // 4 获取最低距离
        return distance[str1_len][str2_len];
    }

    /**
     * Divides by the longer length, so "abc" against "abd" gives 1 - 1/3, about 0.667. Two empty
     * strings give 1.
     */
    public static double sim(String str1, String str2){
        double ld = strDistance(str1, str2);
        return 1 - ld / Math.max(1, Math.max(str1.length(), str2.length()));
    }
    // === dis Region =========================================================

    // === handler Region =========================================================
    public static String removeStart(String str, String remove){
        // The guards use the trimming isEmpty, so whitespace-only str or remove returns str
        // unchanged, while the match itself is untrimmed: removeStart(" ab", "a") stays " ab".
        if(isEmpty(str) || isEmpty(remove)){
            return str;
        }
        // Removes only one occurrence, so removeStart("aab", "a") gives "ab".
        return str.startsWith(remove) ? str.substring(remove.length()) : str;
    }

    public static String removeEnd(String str, String remove){
        if(isEmpty(str) || isEmpty(remove)){
            return str;
        }
        return str.endsWith(remove) ? str.substring(0, str.length() - remove.length()) : str;
    }

    public static boolean equals(String str1, String str2){
        // null equals "", and " x " equals "x".
        return trim(str1).equals(trim(str2));
    }
    // === handler Region =========================================================

    // === concat Region =========================================================
    public static String concatStr(String str1, String str2){
        StringBuilder strBuilder = new StringBuilder("");
        // Empty or whitespace-only parts are skipped, but non-empty parts are appended untrimmed.
        if(!isEmpty(str1)){
            strBuilder.append(str1);
        }

        if(!isEmpty(str2)){
            strBuilder.append(str2);
        }

        return strBuilder.toString();
    }

    public static String concatStrArr(String str1, String connectorStr, String... str2){
        StringBuilder strBuilder = new StringBuilder("");
        if(!isEmpty(str1)){
            strBuilder.append(str1);
        }

        // Every kept extra part is prefixed with the connector, so str1 "a", connector "," and
        // parts "b", "", "c" give "a,b,c". If str1 is empty, the result starts with the connector,
        // as in ",b".
        String connector_ = isEmpty(connectorStr) ? "" : connectorStr;
        if(str2 != null && str2.length > 0){
            for(int i = 0; i < str2.length; i++){
                if(!isEmpty(str2[i])){
                    strBuilder.append(connector_ + str2[i]);
                }
            }
        }

        return strBuilder.toString();
    }


    public static String concatStrArr(String connectorStr, String... str1){
        StringBuilder strBuilder = new StringBuilder("");
        String connector_ = isEmpty(connectorStr) ? "" : connectorStr;
        boolean isStart = true;

        if(str1 != null && str1.length > 0){
            for(int i = 0; i < str1.length; i++){
                // The first non-empty part goes in without the connector, so connector "," with
                // parts "", "a", " ", "b" gives "a,b".
                if(!isEmpty(str1[i]) && isStart){
                    isStart = false;
                    strBuilder.append(str1[i]);
                }else if(!isEmpty(str1[i]) && !isStart){
                    strBuilder.append(connector_ + str1[i]);
                }
            }
        }

        return strBuilder.toString();
    }

        // === contain identify Region =========================================================
    public static boolean containStr(String source, String str){
        // Both sides are trimmed first, and an empty or whitespace-only needle gives false, so
        // containStr("a b", " ") is false.
        if(StringExtUtils.isEmpty(source) || StringExtUtils.isEmpty(str)){
            return false;
        }

        return source.trim().contains(str.trim());
    }
    // === contain identify Region =========================================================

}
