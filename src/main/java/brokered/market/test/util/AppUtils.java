package brokered.market.test.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import happy.lele.lesson.LessonCatalog;

public class AppUtils {
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Milliseconds of the start of a "yyyy/MM/dd" day in the local time zone; 0 when it does not
     * parse.
     */
    public static long toTimestamp(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getHtml(String path) {
        return LessonCatalog.readAssetText(path);
    }
}
