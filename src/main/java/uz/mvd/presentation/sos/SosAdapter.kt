/*
 * Turns a fixed list of string pairs into RecyclerView rows inflated from item_link. SosViewHolder
 * shows each pair's first value, and tapping a row passes that pair's second value to call with
 * the row's context.
 */
package uz.mvd.presentation.sos

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import uz.mvd.R
import uz.mvd.support.extension.call
import uz.mvd.support.extension.inflate
import uz.mvd.support.extension.onClick

class SosAdapter(private val items: List<Pair<String, String>>): RecyclerView.Adapter<SosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SosViewHolder {
        val view = parent.inflate(R.layout.item_link)
        return SosViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SosViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.onClick {
            // The number dialed is the second value of the pair at the position captured when this
            // row was bound.
            call(holder.itemView.context, items[position].second)
        }
    }

}
