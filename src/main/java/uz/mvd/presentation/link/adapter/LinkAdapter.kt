/*
 * Displays a fixed list of LinkResponse items in a RecyclerView, inflating item_link rows into
 * LinkViewHolder and passing row taps to the caller's listener.
 */
package uz.mvd.presentation.link.adapter

import android.view.ViewGroup
import uz.mvd.R
import uz.mvd.domain.model.LinkResponse
import uz.mvd.support.extension.inflate
import uz.mvd.support.extension.onClick

class LinkAdapter(private val items: List<LinkResponse>,
    var onItemClickListener: OnItemClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<LinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val view = parent.inflate(R.layout.item_link)
        return LinkViewHolder(view)

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(items[position])
        // Set again on each bind so that a recycled row reports the item it now shows; the
        // listener var is read at tap time, so reassigning it also affects rows already on screen.
        holder.itemView.onClick {
            onItemClickListener.onItemClick(
                items[position]
            )
        }
    }

    interface OnItemClickListener {
        fun onItemClick(
            linkResponse: LinkResponse
        )
    }
}
