/*
 * Converts between Date and text in the fixed "yyyy-MM-dd HH:mm:ss" form, using a fresh formatter
 * per call.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Chuyển đổi String - Date
 */
public class DateUtil {
    /**
     * Not final, so changing it affects all later conversions.
     */
    public static String PATTEN = "yyyy-MM-dd HH:mm:ss";
    public SimpleDateFormat dateFormat = null;

    public DateUtil() {
        super();
    }

    public Date parseStringToDate(String dateStr) throws Exception {

        // The field is replaced on each call and never reused between calls.
        dateFormat = new SimpleDateFormat(PATTEN);

        return dateFormat.parse(dateStr);
    }

    public String parseDateToString(Date date) throws Exception {

        dateFormat = new SimpleDateFormat(PATTEN);

        return dateFormat.format(date);
    }

}
