/*
 * Converts a Date to a LocalDateTime in the JVM's default time zone.
 */
package im.shs.tick.core.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * Date 转 LocalDateTime（系统时区）
     */
    public static LocalDateTime toDateTime(Date date) {
        // A null date throws NullPointerException here, since toInstant is called on it.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }
}
