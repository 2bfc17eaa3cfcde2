/*
 * Pins the fallbacks of MapUtils getters. A null map, a missing key or a null value gives the
 * default, which is "" for strings and -1 for ints unless the caller passes one.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MapUtilsTest {

    @Test
    void gettersFallBackToDefaults() {
        Map<String, Object> map = new HashMap<>();
        map.put("n", "7");
        map.put("nil", null);
        assertEquals("", MapUtils.getStr(null, "n"));
        assertEquals("x", MapUtils.getStr(map, "missing", "x"));
        // A key that is present but holds null is treated like a missing key.
        assertEquals("", MapUtils.getStr(map, "nil"));
        assertEquals("7", MapUtils.getStr(map, "n"));
        assertEquals(-1, MapUtils.getInt(null, "n"));
        assertEquals(-1, MapUtils.getInt(map, "missing"));
        assertEquals(5, MapUtils.getInt(map, "nil", 5));
        // The stored value is the string "7" and is parsed to the int 7.
        assertEquals(7, MapUtils.getInt(map, "n"));
    }
}
