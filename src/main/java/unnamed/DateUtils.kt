/*
 * Converts date and time strings between SimpleDateFormat patterns, lists the days between two
 * dates and computes an age from a birth date. All formatters use Locale.ENGLISH and are created
 * per call. Most conversions swallow a ParseException and return an empty string; getDate returns
 * null instead.
 */
package unnamed

import android.annotation.SuppressLint

import com.lornetec.utils.AppLogger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateUtils {

    //current time as HH:mm
    fun getCurrentTime(): String {
        var date: String = ""
        // HH is the 24-hour clock, so a quarter past two in the afternoon reads 14:15.
        val simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat("HH:mm", Locale.ENGLISH)
        try {
            val cal = Calendar.getInstance()
            date = simpleDateFormat.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    /**
     * Any pattern strings are accepted; an invalid pattern makes getDateFormatter throw
     * IllegalArgumentException, which this function does not catch.
     */
    fun getFormattedDate(
        inputFormat: String,
        outputFormat: String,
        dateString: String
    ): String {
        val inputFormatter = getDateFormatter(inputFormat)
        val outputFormatter = getDateFormatter(outputFormat)
        var date: Date? = null
        try {
            date = inputFormatter.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A string that does not match inputFormat gives "", as the other conversions here do.
        return if (date == null) "" else outputFormatter.format(date)
    }
    //convert 24-hour time to 12-hour time
    fun getTime(time24: String): String {
        var date: String = ""
        val dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val dateFormat2: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        try {
            date = dateFormat2.format(dateFormat.parse(time24))
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    //return list of particular dates between two dates
    fun getDaysBetweenDates(start: String, end: String,sessionDays:String?): List<String> {
        val lst: MutableList<Date> = mutableListOf()
        val dateList : MutableList<String> = mutableListOf()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val simpleDateFormatFullDate = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        try {
            // The start string is read only when it equals end; otherwise the range begins at the
            // current moment, including its time of day.
            val sdate: Date?= if (start.equals(end, ignoreCase = true)){
              simpleDateFormat.parse(start)
            }else{
                val date= Calendar.getInstance()
                date.time
            }

            // end is parsed at midnight, so a range starting now never reaches the end day, and a
            // past or current end gives an empty list.
            val edate: Date? = simpleDateFormat.parse(end)
            val scal = Calendar.getInstance()
            if (sdate != null) {
                scal.time = sdate
            }
            val ecal = Calendar.getInstance()
            if (edate != null) {
                ecal.time = edate
            }
            // Equality admits the single day when start equals end, as both calendars then hold
            // the same instant.
            while (scal.before(ecal) || scal == ecal) {
                lst.add(scal.time)
                scal.add(Calendar.DATE, 1)
            }
            for (item in lst) {
                val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(item)


                // Matching is a case-insensitive substring test on the English weekday name, so
                // "monday, friday" keeps only Mondays and Fridays, while a null sessionDays keeps
                // every day.
                if (sessionDays!=null){
                    if (sessionDays.lowercase(Locale.getDefault()).contains(dayName.lowercase(Locale.getDefault()))) {

                        val currentDate = simpleDateFormatFullDate.format(item)
                        dateList.add(currentDate)
                    }

                    }else{
                    val currentDate = simpleDateFormatFullDate.format(item)
                    dateList.add(currentDate)
                }
            }
        } catch (e: Exception) {
            // An unparsable date lands here; the exception is only logged and the list gathered so
            // far, possibly empty, is returned.
            AppLogger.e("Dates Exception", "${e.message} ")
        }
        AppLogger.e("Dates", dateList.toString())
        return dateList
    }
    //get simple date from full date
    fun getDateFromFullDate(fullDate: String): String {
        // Turns the full-date form written by getDaysBetweenDates back into yyyy-MM-dd.
        val fullDateFormat: SimpleDateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date: String = ""
        try {
            date = dateFormat.format(fullDateFormat.parse(fullDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }
    //get date from full date
    fun getDateFromFullDate(fullDate: String, outputPattern:String): String {
        val fullDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        val dateFormat: SimpleDateFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        var date: String = ""
        try {
            date = dateFormat.format(fullDateFormat.parse(fullDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    //get date from full date
    fun getDateFromFullDate24Hrs(fullDate: String, outputPattern:String): String {
        // Input uses the 24-hour clock with seconds; a value without seconds fails and gives an
        // empty string.
        val fullDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val dateFormat: SimpleDateFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        var date: String = ""
        try {
            date = dateFormat.format(fullDateFormat.parse(fullDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    //parse an "MM yyyy" date and format it in the required pattern
    fun getDateFromMMYYYY(fullDate: String, outputPattern:String): String {
        // The input has no day, so the parsed Date falls on the first of the month and any day
        // field in outputPattern prints 01.
        val fullDateFormat: SimpleDateFormat = SimpleDateFormat("MM yyyy", Locale.ENGLISH)
        val dateFormat: SimpleDateFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        var date: String = ""
        try {
            date = dateFormat.format(fullDateFormat.parse(fullDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }
    //convert string to date format; without an inputFormat the string is read as "yyyy-MM-dd hh:mm a"
    fun getDate(utcDate: String, inputFormat:String?): Date? {
        // An empty inputFormat counts as missing; unparsable input is logged and gives null.
        val dateFormat: SimpleDateFormat = SimpleDateFormat(if (inputFormat.isNullOrEmpty()) "yyyy-MM-dd hh:mm a" else inputFormat, Locale.ENGLISH)
        var date: Date? = null
        try {
            date = dateFormat.parse(utcDate)
        } catch (e: ParseException) {
            AppLogger.e("Date ParseException", "${e.message} ")
        }
        return date
    }

    //for getting age in years from date of birth
    fun getTotalAge(dob: Date): Int {
        val dobDateFormatYear = SimpleDateFormat("yyyy", Locale.ENGLISH)
        val dobYear = dobDateFormatYear.format(dob).toInt()
        val calendar: Calendar = Calendar.getInstance()
        val year = dobDateFormatYear.format(calendar.time).toInt()
        var age: Int = year - dobYear
        // One year less while this year's birthday is still to come.
        val dobDay = SimpleDateFormat("MMdd", Locale.ENGLISH)
        // MMdd is zero-padded, so string comparison orders month then day: for someone born thirty
        // years back, the age is 30 from the birthday on and 29 before it.
        if (dobDay.format(calendar.time) < dobDay.format(dob)) age--
        return age
    }

    //get formatter
     fun getDateFormatter(format: String): SimpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)


    //formatting [date] with [format]
     fun formatDate(format: String, date: Date): String = runCatching {
        getDateFormatter(format).format(date).orEmpty()
    }.onFailure {
        AppLogger.e("Date ParseException", "${it.message} ")
    }.getOrDefault("")


    /**
     * timeStamp is milliseconds since the epoch, as Date(Long) expects; a value in seconds must be
     * multiplied by 1000 first.
     */
    inline fun formatDate(format: String, timeStamp: Long): String =
         formatDate(format, Date(timeStamp))
}
