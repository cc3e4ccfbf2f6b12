/*
 * Checks three of the DateUtils conversions. A time string is reformatted between patterns, and
 * text that does not parse gives an empty string. A date is parsed with a given pattern, while an
 * empty pattern reads "yyyy-MM-dd hh:mm a". Age is counted in whole years.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void conversionsFollowTheirFormatsAndCountWholeYears() throws Exception {
        DateUtils dates = DateUtils.INSTANCE;
        assertEquals("02:30 PM", dates.getFormattedDate("HH:mm", "hh:mm a", "14:30"));
        assertEquals("", dates.getFormattedDate("HH:mm", "hh:mm a", "half past two"));

        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        assertEquals(day.parse("05/03/2027"), dates.getDate("05/03/2027", "dd/MM/yyyy"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse("2027-03-05 10:30 AM"),
                dates.getDate("2027-03-05 10:30 AM", ""));

        // Thirty years back plus one day puts the thirtieth birthday at tomorrow, so the age is
        // still 29.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        born.add(Calendar.DAY_OF_MONTH, 1);
        Date dayBeforeBirthday = born.getTime();
        // Two days back moves the birthday to yesterday, giving 30.
        born.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(29, dates.getTotalAge(dayBeforeBirthday));
        assertEquals(30, dates.getTotalAge(born.getTime()));
    }
}
