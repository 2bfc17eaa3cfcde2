/*
 * Pins the hex output of MD5Utils. The 16-character form is the middle of the 32-character digest,
 * from character 8 through character 23.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class MD5UtilsTest {

    @Test
    void digestsOfKnownText() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5Utils.MD5_32bit("hello"));
        assertEquals("bc4b2a76b9719d91", MD5Utils.MD5_16bit("hello"));
        // Text that is not ASCII is hashed from its encoded bytes, and this pins that encoding.
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Utils.MD5_32bit("中文"));
    }
}
