/*
 * Static comparison helpers for strings and BigDecimals. The string eq and neq trim both sides and
 * treat null or empty as "". The string ordering methods settle empty inputs with fixed rules
 * before comparing. The BigDecimal ordering methods map null to zero, while the BigDecimal eq and
 * neq do not. The main method is a standalone demo of joining and splitting with a multi-character
 * delimiter.
 */
package com.obvarix.common.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.springframework.util.StringUtils;

// binary utils
public final class CompareUtils {
    // === string compare Region =========================================================
    public static boolean eq(String val, String target) {
        // Null and "" both become "", so eq(null, "") and eq(" a ", "a") are true.
        String val_ = StringUtils.isEmpty(val)? "" : val.trim();
        String target_ = StringUtils.isEmpty(target)? "" : target.trim();
        return val_.equals(target_);
    }

    public static boolean neq(String val, String target) {
        String val_ = StringUtils.isEmpty(val)? "" : val.trim();
        String target_ = StringUtils.isEmpty(target)? "" : target.trim();
        return !val_.equals(target_);
    }

    public static boolean gt(String val, String target) {
        // An empty val is never greater, and a non-empty val is always greater than an empty
        // target.
        if (StringUtils.isEmpty(val)) {
            return false;
        }
        if (StringUtils.isEmpty(target)) {
            return true;
        }
        // Unlike eq, nothing is trimmed here, and compareTo is lexicographic by char, so gt("10",
        // "9") is false because '1' sorts before '9'.
        return val.compareTo(target) > 0;
    }

    public static boolean ge(String val, String target) {
        if (StringUtils.isEmpty(val)) {
            // Two empty values count as equal, so ge("", null) is true and ge("", "a") is false.
            return StringUtils.isEmpty(target);
        }
        if (StringUtils.isEmpty(target)) {
            return true;
        }
        return val.compareTo(target) > -1;
    }

    /**
     * As in gt, a non-empty val beats an empty target, so lt("a", "") and le("a", "") are false.
     */
    public static boolean lt(String val, String target) {
        // An empty val gives false whatever the target is, so lt("", "a") is false as well.
        if (StringUtils.isEmpty(val)) {
            return false;
        }
        if (StringUtils.isEmpty(target)) {
            return false;
        }
        return val.compareTo(target) < 0;
    }

    public static boolean le(String val, String target) {
        // Mirrors ge: an empty val is only "less or equal" to another empty value.
        if (StringUtils.isEmpty(val)) {
            return StringUtils.isEmpty(target);
        }
        if (StringUtils.isEmpty(target)) {
            return false;
        }
        return val.compareTo(target) < 1;
    }
    // === string compare Region =========================================================
    // === BigDecimal compare Region =========================================================

    /**
     * 1 : val > target
     * -1 : val < target
     * 0 : val = target
     * @param val
     * @param target
     * @return
     */
    public static boolean eq(BigDecimal val, BigDecimal target) {
        // Nulls are not replaced by zero here as they are in gt to le. BigDecimal.compareTo
        // ignores scale, so 2.0 and 2.00 are equal.
        return val.compareTo(target) == 0;
    }

    public static boolean neq(BigDecimal val, BigDecimal target) {
        return val.compareTo(target) != 0;
    }

    public static boolean gt(BigDecimal val, BigDecimal target) {
        // A null counts as zero on either side, so gt(null, new BigDecimal("-1")) is true.
        if (val == null) val = BigDecimal.ZERO;

        if (target == null) target = BigDecimal.ZERO;

        System.out.print( val.compareTo(target));
        // BigDecimal.compareTo returns exactly -1, 0 or 1, so testing == 1 is the same as testing
        // > 0.
        return val.compareTo(target) == 1;
    }

    public static boolean ge(BigDecimal val, BigDecimal target) {
        if (val == null) val = BigDecimal.ZERO;

        if (target == null) target = BigDecimal.ZERO;

        return val.compareTo(target) > -1;
    }

    public static boolean lt(BigDecimal val, BigDecimal target) {
        if (val == null) val = BigDecimal.ZERO;

        if (target == null) target = BigDecimal.ZERO;

        return val.compareTo(target) == -1;
    }

    public static boolean le(BigDecimal val, BigDecimal target) {
        if (val == null) val = BigDecimal.ZERO;

        if (target == null) target = BigDecimal.ZERO;

        return val.compareTo(target) < 1;
    }
    // === BigDecimal compare Region =========================================================
    public static void main(String[] args) {
        // Joins the values into "1-&-2-&-3-&-2", splits them back apart and prints the three
        // distinct values held in a HashSet.
        List<String> values = Lists.newArrayList("1","2","3","2");
        String joined = String.join("-&-",values);

        String[] parts = joined.split("-&-");
        Set<String> distinct = Sets.newHashSet(parts);
        System.out.println(joined);
        System.out.println(distinct);
    }
}
