package uz.mvd.presentation.uzid.manualinfo

import android.app.DatePickerDialog
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import uz.mvd.R

/** The dd.MM.yyyy form of the date fields masked "[00].[00].[0000]"; only existing dates parse. */
private val maskedDateFormat = SimpleDateFormat("dd.MM.yyyy").apply { isLenient = false }

/** The field's complete, existing dd.MM.yyyy date, or null. */
fun EditText.maskedDate(): Date? {
    val text = text.toString()
    return if (text.length == 10) runCatching { maskedDateFormat.parse(text) }.getOrNull() else null
}

/** Opens a date picker on the field's date (today if it has none); the picked date is written to it. */
fun EditText.pickMaskedDate() {
    val calendar = Calendar.getInstance()
    maskedDate()?.let { calendar.time = it }
    DatePickerDialog(
        context,
        R.style.DatePickerTheme,
        { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setText(maskedDateFormat.format(calendar.time))
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}
