package util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 按格式返回当天日期
     *
     * @param pattern 如 yyyy-MM-dd
     * @return
     */
    public static String getDate(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
