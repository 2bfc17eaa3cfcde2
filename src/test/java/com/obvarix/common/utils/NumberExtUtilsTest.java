/*
 * Pins the three-value min/max helpers and the zero-padding formatter, including its fallback
 * pattern for a blank or null pattern.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NumberExtUtilsTest {

    @Test
    void minAndMaxOfThree() {
        assertEquals(1, NumberExtUtils.Min(3, 2, 1));
        assertEquals(3, NumberExtUtils.Max(1, 3, 2));
    }

    @Test
    void formatNumberFallsBackToFourDigits() {
        // A blank pattern falls back to four-digit zero padding, so 3 becomes "0003".
        assertEquals("0003", NumberExtUtils.formatNumber(" ", 3));
        // Padding only widens: 12345 already has more than four digits and is not cut.
        assertEquals("12345", NumberExtUtils.formatNumber(null, 12345));
        assertEquals("000042", NumberExtUtils.formatNumber(NumberExtUtils.NUMBER_FORMATE_PATTERN_06d, 42));
    }
}
