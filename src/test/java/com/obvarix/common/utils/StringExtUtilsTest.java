/*
 * Pins StringExtUtils rules. Text that is only whitespace counts as empty. Distinct join and split
 * keep first-seen order. Distance is edit distance. The removal helpers do not trim. Concatenation
 * skips blank items. containStr trims both sides.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringExtUtilsTest {

    @Test
    void blankTextIsEmpty() {
        assertTrue(StringExtUtils.isEmpty(" \t "));
        assertTrue(StringExtUtils.isEmpty(null));
        assertFalse(StringExtUtils.isEmpty(" a "));
    }

    @Test
    void joinAndSplitKeepFirstSeenOrderWhenDistinct() {
        List<String> source = List.of("b", "a", "b");
        // With distinct set, the repeated "b" is dropped and the first-seen order b then a is
        // kept; without it all three items are joined.
        assertEquals("b#a", StringExtUtils.join(StringExtUtils.DEF_DELIMITER, source, true));
        assertEquals("b#a#b", StringExtUtils.join(StringExtUtils.DEF_DELIMITER, source, false));
        assertEquals(List.of("b", "a"), StringExtUtils.split(StringExtUtils.DELIMITER_002, "b-&-a-&-b", true));
        assertEquals(source, StringExtUtils.split(StringExtUtils.DELIMITER_002, "b-&-a-&-b", false));
    }

    @Test
    void distanceAndSimilarity() {
        // kitten to sitting takes three edits: k to s, e to i, and one inserted g.
        assertEquals(3, StringExtUtils.strDistance("kitten", "sitting"));
        assertEquals(2, StringExtUtils.strDistance("", "ab"));
        // abc and abd differ by one edit over a length of three, so the expected similarity is 1 -
        // 1/3.
        assertEquals(1 - 1 / 3.0, StringExtUtils.sim("abc", "abd"), 1e-9);
    }

    @Test
    void removeStartAndEndMatchRawText() {
        assertEquals("b", StringExtUtils.removeStart("ab", "a"));
        // The input is not trimmed, so a leading space stops the prefix from matching.
        assertEquals(" ab", StringExtUtils.removeStart(" ab", "a"));
        assertEquals("a", StringExtUtils.removeEnd("ab", "b"));
        assertEquals("ab", StringExtUtils.removeEnd("ab", " "));
    }

    @Test
    void concatSkipsBlankItems() {
        // 两个 concatStrArr 重载对纯字符串参数有歧义, 调用方传数组
        assertEquals("ab", StringExtUtils.concatStr("a", "b"));
        assertEquals("b", StringExtUtils.concatStr(" ", "b"));
        assertEquals("a,b,c", StringExtUtils.concatStrArr("a", ",", new String[] {"b", " ", "c"}));
        // Only the array items are checked for blank; an empty first part still gets the
        // separator, which gives ",b".
        assertEquals(",b", StringExtUtils.concatStrArr("", ",", new String[] {"b"}));
        // The empty item and the space item are skipped, so no separators are doubled.
        assertEquals("a,b", StringExtUtils.concatStrArr(",", new String[] {"", "a", " ", "b"}));
    }

    @Test
    void containStrTrimsBothSides() {
        // Both strings are trimmed first, so this checks "ab" against "b".
        assertTrue(StringExtUtils.containStr("  ab ", " b"));
        assertFalse(StringExtUtils.containStr("ab", "c"));
        // A search term that is blank after trimming never matches.
        assertFalse(StringExtUtils.containStr("ab", " "));
    }
}
