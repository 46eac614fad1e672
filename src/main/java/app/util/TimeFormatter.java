/*
 * Converts millisecond durations into fixed-pattern clock text for list rows.
 */
package app.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

    // Formats as hh:mm:ss.cc (hundredths); negative input counts as zero.
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        // Hours are not wrapped at 24, and minutes and seconds are remainders: 3,723,456 ms gives
        // 1 h, 62−60=2 min, 3723−3720=3 s and 456/10=45, printed as 01:02:03.45.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toMinutes(hours * 60 + minutes) * 60;
        long centi = (millis % 1000) / 10;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d.%02d", hours, minutes, seconds, centi);
    }
}
