/*
 * Pins the two string forms of UUIDUtils: lowercase hex grouped 8-4-4-4-12 with hyphens, or 32 hex
 * digits with no hyphens when an empty string is passed.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UUIDUtilsTest {

    @Test
    void hyphenatedAndPlainForms() {
        assertTrue(UUIDUtils.getUUID().matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertTrue(UUIDUtils.getUUID("").matches("[0-9a-f]{32}"));
    }
}
