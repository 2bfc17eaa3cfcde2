/*
 * Pins DateUtils to the Asia/Shanghai zone (UTC+8) for parsing and formatting, whatever the JVM's
 * default zone is. It also checks the explicit-zone and explicit-pattern overloads.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    @Test
    void parseAndFormatInShanghai() {
        Date date = DateUtils.parseDateStr("2026-12-12 08:00:00");
        // 08:00 in Shanghai is 00:00 UTC, so the parsed instant is midnight UTC.
        assertEquals(Instant.parse("2026-12-12T00:00:00Z"), date.toInstant());
        assertEquals("2026-12-12 08:00:00", DateUtils.formatDate(date));
        // The second argument is a zone id: formatting the same instant in UTC moves it back eight
        // hours.
        assertEquals("2026-12-12 00:00:00", DateUtils.formatDate(date, "UTC"));
        // A null zone is accepted; in this case the day is the same in Shanghai and in UTC, so
        // this line does not show which zone is used.
        assertEquals("20261212", DateUtils.formatDate(date, DateUtils.YYYYMMDD, null));
        assertEquals(date, DateUtils.parseDateStr("202612120800", "yyyyMMddHHmm"));
    }

    @Test
    void currentDateWithPatternIsShanghaiTimeWhateverTheJvmZone() {
        // The JVM default zone is global, so it is saved here and restored in finally; otherwise
        // later tests would run with UTC as the default.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            String expected = LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern(DateUtils.YYYY_MM_DD_HH));
            assertEquals(expected, DateUtils.getCurrentDateStr(DateUtils.YYYY_MM_DD_HH));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
