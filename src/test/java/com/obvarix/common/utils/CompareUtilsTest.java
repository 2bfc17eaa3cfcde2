/*
 * Pins the comparison rules of CompareUtils. For strings, values are trimmed, null counts as
 * blank, and the order is lexicographic. For BigDecimal, null counts as zero and scale is ignored.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CompareUtilsTest {

    @Test
    void stringRules() {
        // Both sides are trimmed before comparing, and null is equal to a whitespace-only string.
        assertTrue(CompareUtils.eq(" a", "a"));
        assertTrue(CompareUtils.eq(null, "  "));
        assertFalse(CompareUtils.neq(null, ""));
        // An empty string sorts before any non-empty string, and a null right side behaves the
        // same way, so "a" is not less than or equal to null.
        assertFalse(CompareUtils.gt("", "a"));
        assertTrue(CompareUtils.gt("a", ""));
        assertFalse(CompareUtils.lt("a", ""));
        assertFalse(CompareUtils.le("a", null));
        // The comparison is by characters, not by numeric value: '1' sorts before '9', so "10" is
        // less than "9".
        assertTrue(CompareUtils.lt("10", "9"));
        assertTrue(CompareUtils.ge("b", "b"));
        assertFalse(CompareUtils.le("b", "a"));
    }

    @Test
    void bigDecimalRulesTreatNullAsZeroAndIgnoreScale() {
        // Compared by value, not with equals(): 1.0 and 1.00 differ only in scale and still count
        // as equal.
        assertTrue(CompareUtils.eq(new BigDecimal("1.0"), new BigDecimal("1.00")));
        // Null is read as zero, so it is greater than -1 but not greater than 0.00.
        assertTrue(CompareUtils.gt(null, new BigDecimal("-1")));
        assertFalse(CompareUtils.gt(new BigDecimal("0.00"), null));
        assertTrue(CompareUtils.ge(null, BigDecimal.ZERO));
        assertTrue(CompareUtils.lt(null, BigDecimal.ONE));
        assertTrue(CompareUtils.le(new BigDecimal("2.0"), new BigDecimal("2")));
    }
}
