/*
 * Renders a list of InputItemView descriptions as form rows inside a LinearLayout: read-only text,
 * text inputs, date fields and spinners. initialize stores the weak references and a selection
 * callback. setData then walks the list, putting each single-line item in its own row or pairing a
 * multi-line item with the next one in a horizontal, weighted row. Text-input, date and spinner
 * rows carry the item's tag, so setDropDownItems can later find a spinner row and replace its
 * entries. Spinner selections report tag and position through the callback, and date fields open a
 * DatePickerDialog that writes back in DAYLY_DATE_FORMAT.
 */
package uz.mvd.support.delegate

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import uz.mvd.R
import uz.mvd.domain.model.InputItemView
import uz.mvd.domain.model.InputType
import uz.mvd.domain.model.ViewType
import uz.mvd.support.extension.DAYLY_DATE_FORMAT
import uz.mvd.support.extension.dpToPx
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.isEmpty
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.views
import android.text.InputType as AndroidInputType

/**
 * Builds form rows into a LinearLayout. It holds the context and layout by weak references, so
 * initialize must be called before setData or nothing is drawn.
 */
class InputsUIDelegate {

    /**
     * Used to inflate every row and to convert the 15dp margins; if it has been cleared, the
     * margins fall back to 0.
     */
    private var contextReference: WeakReference<Context>? = null
    private var viewGroup: WeakReference<LinearLayout>? = null
    /**
     * After initialize this is at least the default no-op lambda, so spinner selections are
     * silently dropped unless a real action was passed.
     */
    private var selectAction: ((String,Int) -> Unit)? = null
    
    fun initialize(context: Context, layout: LinearLayout, action: ((String,Int) -> Unit) = {_,_->}) {
        contextReference = WeakReference(context)
        selectAction = action
        viewGroup = WeakReference(layout)
    }

    fun setData(inputViews: List<InputItemView>) {
        // A multi-line item shares a row with the next item, which is then skipped
        var isFirstMulti = false
        // Example with singleLine flags [true, false, any, false]: index 0 gets its own row, index
        // 1 is paired with index 2 and sets the flag, index 2 is skipped, and index 3 is drawn
        // alone because it is last even though it is not single-line.
        inputViews.forEachIndexed { index, inputItemView ->

            if(isFirstMulti) isFirstMulti = false
            else
                if(inputItemView.singleLine || index == inputViews.size - 1) {
                    drawSingleLine(inputItemView)
                } else {
                    drawMultiLine(inputItemView, inputViews[index + 1])
                    isFirstMulti = true
                }
        }
    }

    /**
     * Nothing happens if no row carries this tag or the match is not a ViewGroup. The spinner
     * keeps the listener set in drawDropDown, so selections still report the same tag.
     */
    fun setDropDownItems(items: List<String>, tag:String) {
        viewGroup?.get()?.views()
            ?.find { it.tag == tag }?.let {
                if(it is ViewGroup) {
                    val spinner = it.findViewById<Spinner>(R.id.spValue)
                    spinner.adapter = ArrayAdapter(spinner.context, R.layout.item_spinner, items)
                }
            }
    }

    private fun drawSingleLine(inputItemView: InputItemView) {
        viewGroup?.get()?.let { layout ->
            val item: View? = when(inputItemView.type) {
                ViewType.TEXT -> drawText(inputItemView)
                ViewType.TEXT_INPUT -> drawTextInput(inputItemView)
                ViewType.DATE_PICKER -> drawDatePicker(inputItemView)
                else -> drawDropDown(inputItemView)
            }
            item?.let {
                // A label of -1 means the item has no string resource, so the label view is hidden
                // instead of being left empty.
                if(inputItemView.label == -1)
                    it.findViewById<View>(R.id.tvLabel)?.hide()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                // Gives 15dp on the left, top and right with no bottom margin, so vertical spacing
                // between rows comes only from each row's top margin.
                layoutParams.setMargins(contextReference?.get()?.dpToPx(15) ?: 0, contextReference?.get()?.dpToPx(15) ?: 0, contextReference?.get()?.dpToPx(15) ?: 0, 0)
                it.layoutParams = layoutParams
            }
            layout.addView(item)
        }
    }

    /**
     * Both children use MATCH_PARENT width with their item's weight, so the weights decide how the
     * horizontal row is shared.
     */
    private fun drawMultiLine(firstInputItemView: InputItemView, secondInputItemView: InputItemView) {
        val layout = LinearLayout(contextReference?.get())
        layout.orientation = LinearLayout.HORIZONTAL
        var item: View? = when(firstInputItemView.type) {
            ViewType.TEXT -> drawText(firstInputItemView)
            ViewType.TEXT_INPUT -> drawTextInput(firstInputItemView)
            ViewType.DATE_PICKER -> drawDatePicker(firstInputItemView)
            else -> drawDropDown(firstInputItemView)
        }
        item?.let {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                firstInputItemView.weight
            )
            layoutParams.setMargins(contextReference?.get()?.dpToPx(15) ?: 0, contextReference?.get()?.dpToPx(15) ?: 0, contextReference?.get()?.dpToPx(15) ?: 0, 0)
            it.layoutParams = layoutParams
        }
        layout.addView(item)
        val firstItem = item
        item = when(secondInputItemView.type) {
            ViewType.TEXT -> drawText(secondInputItemView)
            ViewType.TEXT_INPUT -> drawTextInput(secondInputItemView)
            ViewType.DATE_PICKER -> drawDatePicker(secondInputItemView)
            else -> drawDropDown(secondInputItemView)
        }
        item?.let {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                secondInputItemView.weight
            )
            // The left margin is 0 here because the first child's right margin already supplies
            // the 15dp gap between the two fields.
            layoutParams.setMargins(0, contextReference?.get()?.dpToPx(15) ?: 0, contextReference?.get()?.dpToPx(15) ?: 0, 0)
            it.layoutParams = layoutParams
        }
        layout.addView(item)
        // Labels are hidden only when both items lack one; if just one has label -1, its label
        // view stays visible with no text set from the item.
        if(firstInputItemView.label == -1 && secondInputItemView.label == -1) {
            firstItem?.findViewById<View>(R.id.tvLabel)?.hide()
            item?.findViewById<View>(R.id.tvLabel)?.hide()
        }

        viewGroup?.get()?.addView(layout)
    }

    private fun drawText(inputItemView: InputItemView): View? {
        val item = LayoutInflater.from(contextReference?.get())?.inflate(R.layout.item_text, null)
        item?.let {
            // getString runs only for a real resource id, because -1 is the marker for no label.
            if(inputItemView.label != -1)  it.findViewById<TextView>(R.id.tvLabel)?.text = it.context.getString(inputItemView.label)
            it.findViewById<TextView>(R.id.tvValue)?.text = inputItemView.defaultValue
        }
        return item
    }

    private fun drawTextInput(inputItemView: InputItemView): View? {
        val item = LayoutInflater.from(contextReference?.get())?.inflate(R.layout.item_text_input, null)
        item?.let {
            // The tag is what setDropDownItems and the selection callback use to identify this row
            // later.
            it.tag = inputItemView.tag
            if(inputItemView.label != -1)  it.findViewById<TextView>(R.id.tvLabel)?.text = it.context.getString(inputItemView.label)
            val etValue = it.findViewById<EditText>(R.id.etValue)
            etValue?.setText(inputItemView.defaultValue)
            // PASSWORD combines the text class with the password variation flag; any type not
            // listed falls back to plain text.
            val inputType = when(inputItemView.inputType) {
                InputType.NUMBER -> AndroidInputType.TYPE_CLASS_NUMBER
                InputType.PHONE_NUMBER -> AndroidInputType.TYPE_CLASS_PHONE
                InputType.PASSWORD -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD
                else -> AndroidInputType.TYPE_CLASS_TEXT
            }
            etValue?.inputType = inputType
        }
        return item
    }

    private fun drawDropDown(inputItemView: InputItemView): View? {
        val item = LayoutInflater.from(contextReference?.get())?.inflate(R.layout.item_dropdown, null)
        item?.let {
            it.tag = inputItemView.tag
            if(inputItemView.label != -1)  it.findViewById<TextView>(R.id.tvLabel)?.text = it.context.getString(inputItemView.label)
            val spinner = it.findViewById<Spinner>(R.id.spValue)
            if (spinner != null) {
                // The default value is the first entry, so it is what the spinner shows at
                // position 0 at start.
                val adapter = ArrayAdapter<String>(spinner.context, R.layout.item_spinner, arrayOf(inputItemView.defaultValue, "item 2", "item 3", "item 4"))
                spinner.adapter = adapter
                // A Spinner normally fires onItemSelected for its initial selection too, so the
                // callback can receive position 0 once without any user action.
                spinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The callback gets the item's tag and the chosen position.
                        selectAction?.invoke(inputItemView.tag, position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
        return item
    }

    private fun drawDatePicker(inputItemView: InputItemView): View {
        // One formatter per date field is shared by the parse that seeds the dialog and the format
        // that writes the result, so both use the same pattern.
        val sdf = SimpleDateFormat(DAYLY_DATE_FORMAT)
        val item = LayoutInflater.from(contextReference?.get())?.inflate(R.layout.item_text_input, null)
        item?.let {
            it.tag = inputItemView.tag
            if(inputItemView.label != -1)  it.findViewById<TextView>(R.id.tvLabel)?.text = it.context.getString(inputItemView.label)
            val etValue = it.findViewById<EditText>(R.id.etValue)
            etValue?.setText(inputItemView.defaultValue)
            // With focus disabled, a tap does not open the keyboard; it only reaches the click
            // handler that shows the dialog.
            etValue?.isFocusable = false
            val inputType = when(inputItemView.inputType) {
                InputType.NUMBER -> AndroidInputType.TYPE_CLASS_NUMBER
                InputType.PHONE_NUMBER -> AndroidInputType.TYPE_CLASS_PHONE
                InputType.PASSWORD -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD
                else -> AndroidInputType.TYPE_CLASS_TEXT
            }
            etValue?.inputType = inputType
            // The dialog is opened from the inflated item's context
            etValue?.onClick { _ ->
                val calendar = Calendar.getInstance()
                // An empty field leaves the calendar at the current date. Text not matching
                // DAYLY_DATE_FORMAT makes parse throw a ParseException.
                if(!etValue.isEmpty())
                    calendar.time = sdf.parse(etValue.text.toString())
                DatePickerDialog(it.context, object : DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        // DatePicker months are zero-based like Calendar's (0 is January), so
                        // year, month and day pass straight into calendar.set without adjustment.
                        calendar.set(year, month, dayOfMonth)
                        etValue?.setText(sdf.format(calendar.getTime()))
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
        return item!!
    }
}
