/*
 * Formatting and small conversion helpers: numbers to grouped strings, epoch millis to dates or
 * seconds, digit strings split into groups, initials from text, amount cleanup, language codes to
 * ids, and division by 100. The DecimalFormat helpers create a new formatter on each call from the
 * default locale's symbols, with the grouping separator set to a space. Output therefore follows
 * the device locale, except for that separator.
 */
package uz.mvd.support.extension

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

const val DEFAULT_DECIMAL_FORMAT = "#,###.##"
const val DEFAULT_DECIMAL_FORMAT_WITHOUT_SYMBOLS = "###.##"
const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm"
const val DAYLY_DATE_FORMAT = "dd.MM.yyyy"

/**
 * The comma-to-dot replace turns a locale decimal comma into a dot, so 1234.5 becomes "1 234.5" in
 * either kind of locale.
 */
fun Float.formatDecimals(format: String = DEFAULT_DECIMAL_FORMAT): String {
    val formatter = DecimalFormat(
        format,
        DecimalFormatSymbols(Locale.getDefault()).also { it.groupingSeparator = ' ' })
    return formatter.format(this).replace(',', '.')
}

fun Int.formatDecimals(format: String = DEFAULT_DECIMAL_FORMAT): String {
    val formatter = DecimalFormat(
        format,
        DecimalFormatSymbols(Locale.getDefault()).also { it.groupingSeparator = ' ' })
    return formatter.format(this)
}

/**
 * maxFraction overrides the pattern's fraction digits; with the default 0, 12.7 rounds to "13"
 * under DecimalFormat's default HALF_EVEN mode.
 */
fun Float.formatDecimals(format: String = DEFAULT_DECIMAL_FORMAT, maxFraction: Int = 0): String {
    val formatter = DecimalFormat(
        format,
        DecimalFormatSymbols(Locale.getDefault()).also { it.groupingSeparator = ' ' })
    formatter.maximumFractionDigits = maxFraction
    return formatter.format(this)
}

fun Long.formatDecimals(format: String = DEFAULT_DECIMAL_FORMAT, maxFraction: Int = 0): String {
    val formatter = DecimalFormat(
        format,
        DecimalFormatSymbols(Locale.getDefault()).also { it.groupingSeparator = ' ' })
    formatter.maximumFractionDigits = maxFraction
    return formatter.format(this)
}

fun Long.toUnixTimeStamp(): Long {
    val tz: TimeZone = TimeZone.getDefault()
    val calendar: Calendar = Calendar.getInstance(tz)
    calendar.timeInMillis = this
    // Epoch millis already denote the instant in UTC, so only the unit changes.
    return TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
}

fun Double.formatDecimals(format: String = DEFAULT_DECIMAL_FORMAT): String {
    val formatter = DecimalFormat(
        format,
        DecimalFormatSymbols(Locale.getDefault()).also { it.groupingSeparator = ' ' })
    return formatter.format(this)
}

/**
 * SimpleDateFormat reads the Long as epoch millis and uses the default locale and time zone.
 */
fun Long.formatDate(format: String = DEFAULT_DATE_FORMAT): String {
    val formatter = SimpleDateFormat(format)
    return formatter.format(this)
}

fun BigDecimal.formatDecimals(
    scaleDigit: Int = 2,
    roundingMode: Int = BigDecimal.ROUND_DOWN
): String {
    // ROUND_DOWN truncates: 1.239 becomes 1.23. The formatter then drops trailing zeros, so 2.00
    // gives "2". The formatter keeps up to scaleDigit fraction digits.
    val amount = this.setScale(scaleDigit, roundingMode)
    val formatter = DecimalFormat()
    formatter.maximumFractionDigits = scaleDigit
    formatter.minimumFractionDigits = 0
    // With grouping off, 1234.5 gives "1234.5"; the decimal separator still comes from the default
    // locale.
    formatter.isGroupingUsed = false
    return formatter.format(amount)
}

/**
 * Groups characters from the right, so a short leading group stays at the front: "1234567" with
 * count 3 yields groups "567", "234", "1", joined as "1 234 567". Strings shorter than count are
 * returned unchanged, and the literal "null" becomes empty.
 */
fun String.format(count: Int = 3): String {
    if (this == "null") return ""
    if (length < count) return this
    val remainder = length % count
    val groupCount = (length / count) + if (remainder == 0) 0 else 1

    var output = ""
    for (i in 0 until groupCount) {
        val start = (this.length - count * (i + 1)).coerceAtLeast(0)
        val end = this.length - i * count
        output = this.substring(start, end) + " " + output
    }
    return output.trim()
}

/**
 * Puts a space after each run of four digits: "12345678" gives "1234 5678 ", ending in a space.
 */
fun String.getCardNumber(): String {
    return this.replace("\\d{4}".toRegex(), "$0 ")
}

/**
 * With dropDecimalPart, toInt truncates toward zero before formatting; the locale decimal
 * separator is then swapped for a dot.
 */
fun formatNumberTo3DigitSeparation(value: Double?, dropDecimalPart: Boolean = false): String {
    val formatter = NumberFormat.getInstance()
    return (if (dropDecimalPart) {
        formatter.format(value?.toInt())
    } else {
        formatter.format(value)
    }).replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')
}

/**
 * Strips parentheses and takes the first character of each of the first two space-separated words,
 * so "(Alpha Beta)" gives "AB". An empty second word, as after a double space, falls back to one
 * character.
 */
fun getFirst2CharsFromFirst2Words(text: String?): String {
    if (text == null) return ""
    val pureText = text.trim().replace("(", "").replace(")", "")
    if (pureText.isEmpty()) return ""
    val array = pureText.split(" ")
    return if (array.size > 1 && array[1] != "") {
        StringBuilder().append(array[0][0]).append(array[1][0]).toString()
    } else {
        array[0][0].toString()
    }
}

/**
 * Drops commas and all whitespace, so "12,345 678" becomes "12345678".
 */
fun String.trimAmount(): String {
    return this.replace(",", "")
        .replace("\\s+".toRegex(), "")
}

fun String.mapLangToId(): Int {
    return when (this) {
        "en" -> 2
        "uz" -> 3
        else -> 1
    }
}

/**
 * Integer division truncates, so 12345 gives 123, while the Double and Float versions keep the
 * fraction, giving 123.45.
 */
fun Int.roundedSum() = this / 100

fun Long.roundedSum() = this / 100

fun Double.roundedSum() = this / 100

fun Float.roundedSum() = this / 100

/**
 * Replaces the contents in place, keeping the same list instance.
 */
fun <T> ArrayList<T>.clearAndAdd(items: List<T>) {
    this.clear()
    this.addAll(items)
}

fun <T> MutableList<T>.clearAndAdd(items: List<T>) {
    this.clear()
    this.addAll(items)
}
