/*
 * Converts between strings, java.util.Date and java.time values, using the pattern constants
 * below. A missing zone defaults to Asia/Shanghai. A missing pattern defaults to a date-time, date
 * or time formatter, depending on which Build helper the caller uses. Each Build helper maps a
 * null or empty argument to its default and otherwise builds a new ZoneId or formatter on every
 * call. Conversions involving Date pass through an Instant pinned to a zone, while the LocalDate,
 * LocalTime and LocalDateTime results carry no zone.
 */
package com.obvarix.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.springframework.util.StringUtils;

/**
 * 日期处理工具类
 */
public final class DateUtils {
    private DateUtils(){}

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH = "yyyy-MM-dd HH";
    public static final String YYYY_MM = "yyyy-MM";
    public static final String MM_DD = "MM-dd";
    public static final String YYYYMMDD = "yyyyMMdd";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYYMMDDHH = "yyyyMMddHH";
    public static final String YYYY = "yyyy";

    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String HHMMSS = "HHmmss";
    public static final String HH_MM_SS = "HH:mm:ss";



    /**
     * The zone used for "now" and for every Date conversion unless a caller passes its own zone
     * ID.
     */
    public static final String DEF_TIME_ZONE = "Asia/Shanghai";

    /**
     * DateTimeFormatter instances are immutable, so these shared formatters are reused across
     * calls instead of being rebuilt.
     */
    public static final DateTimeFormatter DEF_DATETIME_FROMAT = DateTimeFormatter.ofPattern(YYYY_MM_DD_HH_MM_SS);
    public static final DateTimeFormatter DEF_DATE_FROMAT = DateTimeFormatter.ofPattern(YYYY_MM_DD);
    public static final DateTimeFormatter DEF_TIME_FROMAT = DateTimeFormatter.ofPattern(HH_MM_SS);
    public static final ZoneId DEF_ZONE_ID = ZoneId.of(DEF_TIME_ZONE);

    /**
     * Wall-clock time in the default zone, not in the JVM's own zone, rendered as "yyyy-MM-dd
     * HH:mm:ss".
     */
    public static String getCurrentDateStr(){
        return LocalDateTime.now(DEF_ZONE_ID).format(DEF_DATETIME_FROMAT);
    }

    public static String getCurrentDateStr(String pattern){
        DateTimeFormatter formatter = BuildDateTimeFormater(pattern);
        LocalDateTime dateTime = LocalDateTime.now(DEF_ZONE_ID);
        return dateTime.format(formatter);
    }

    /**
     * The zone and the pattern fall back independently, so a null zone with "yyyyMMdd" gives
     * today's date in Shanghai as eight digits.
     */
    public static String getCurrentDateStr(String pattern, String timeZone){
        ZoneId zone = BuildZoneId(timeZone);
        DateTimeFormatter formatter = BuildDateTimeFormater(pattern);
        LocalDateTime dateTime = LocalDateTime.now(zone);
        return dateTime.format(formatter);
    }

    private static ZoneId BuildZoneId(String timeZone){
        if(StringUtils.isEmpty(timeZone)){
            return DEF_ZONE_ID;
        }
        // ZoneId.of throws DateTimeException for an ID it does not recognise, and the exception
        // reaches the caller.
        return ZoneId.of(timeZone);
    }

    /**
     * Used only for LocalDate parsing, so an empty pattern here means "yyyy-MM-dd" rather than the
     * date-time default.
     */
    private static DateTimeFormatter BuildDateFormater(String pattern){
        if(StringUtils.isEmpty(pattern)){
            return DEF_DATE_FROMAT;
        }
        return DateTimeFormatter.ofPattern(pattern);
    }

    private static DateTimeFormatter BuildDateTimeFormater(String pattern){
        // StringUtils.isEmpty does not trim, so a pattern of spaces is passed to ofPattern as
        // literal text.
        if(StringUtils.isEmpty(pattern)){
            return DEF_DATETIME_FROMAT;
        }
        return DateTimeFormatter.ofPattern(pattern);
    }

    private static DateTimeFormatter BuildTimeFormater(String pattern){
        if(StringUtils.isEmpty(pattern)){
            return DEF_TIME_FROMAT;
        }
        return DateTimeFormatter.ofPattern(pattern);
    }

    public static Date parseDateStr(String source){
        // The source must match "yyyy-MM-dd HH:mm:ss" exactly, or DateTimeParseException is
        // thrown. The parsed text is read as Shanghai local time.
        LocalDateTime dateTime = LocalDateTime.parse(source, DEF_DATETIME_FROMAT);
        Instant instant = dateTime.atZone(DEF_ZONE_ID).toInstant();
        return Date.from(instant);
    }

    public static Date parseDateStr(String source, String pattern){
        // LocalDateTime.parse needs time fields, so a date-only pattern such as "yyyy-MM-dd" fails
        // to parse. The zone is always the default here.
        LocalDateTime dateTime = LocalDateTime.parse(source, BuildDateTimeFormater(pattern));
        Instant instant = dateTime.atZone(DEF_ZONE_ID).toInstant();
        return Date.from(instant);
    }

    public static LocalDateTime parseDateTimeStrToLocalDateTime(String source, String pattern){
        // Same parse as parseDateStr but with no zone, so the result is a bare local date-time.
        return LocalDateTime.parse(source, BuildDateTimeFormater(pattern));
    }

    public static LocalDate parseDateStrToLocalDate(String source, String pattern){
        return LocalDate.parse(source, BuildDateFormater(pattern));
    }

    public static LocalTime parseDateStrToLocalTime(String source, String pattern){
        return LocalTime.parse(source, BuildTimeFormater(pattern));
    }

    public static String formatDate(Date date){
        Instant instant = date.toInstant();
        // The instant is shown as Shanghai wall-clock time whatever zone produced the Date.
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, DEF_ZONE_ID);
        return localDateTime.format(DEF_DATETIME_FROMAT);
    }

    public static String formatLocalDateTime(LocalDateTime localDateTime){
        return localDateTime.format(DEF_DATETIME_FROMAT);
    }

    public static String formatLocalDate(LocalDate localDate){
        return localDate.format(DEF_DATE_FROMAT);
    }

    public static String formatLocalTime(LocalTime localTime){
        return localTime.format(DEF_TIME_FROMAT);
    }

    public static String formatDate(Date date, String timeZone){
        Instant instant = date.toInstant();
        // Only the zone can vary here; the output pattern is always "yyyy-MM-dd HH:mm:ss".
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, BuildZoneId(timeZone));
        return localDateTime.format(DEF_DATETIME_FROMAT);
    }

    public static String formatDate(Date date, String pattern, String timeZone){
        Instant instant = date.toInstant();
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, BuildZoneId(timeZone));
        // Pattern and zone are each optional and fall back independently to their defaults.
        return localDateTime.format(BuildDateTimeFormater(pattern));
    }

}
