// Stand-in for the B4A PersianDate library: Gregorian to Persian (solar hijri) dates through ICU.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

public class PersianDate {
    public String getDate(int year, int month, int day, String separator) {
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        persian.setTime(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        return persian.get(Calendar.YEAR) + separator + String.format("%02d", persian.get(Calendar.MONTH) + 1) + separator
                + String.format("%02d", persian.get(Calendar.DAY_OF_MONTH));
    }
}
