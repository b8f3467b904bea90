/*
 * Holds one item_link row, looking up its tvPhone text view once and showing the pair's first
 * value there.
 */
package uz.mvd.presentation.sos

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import uz.mvd.R

class SosViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val tvPhone = itemView.findViewById<TextView>(R.id.tvPhone)

    fun bind(item: Pair<String, String>) {
        tvPhone.text = item.first
    }

}
