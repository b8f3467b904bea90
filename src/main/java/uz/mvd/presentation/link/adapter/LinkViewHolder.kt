/*
 * Holds one item_link row's two text views, looked up once when the holder is created, and fills
 * them from a LinkResponse on each bind.
 */
package uz.mvd.presentation.link.adapter

import android.view.View
import android.widget.TextView
import uz.mvd.R
import uz.mvd.domain.model.LinkResponse

class LinkViewHolder(itemView: View) :
  androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
  private val tvName: TextView = itemView.findViewById(R.id.tv1)
  private val tvTap:TextView=itemView.findViewById(R.id.tvTap)

  fun bind(item: LinkResponse) {
    tvName.text = item.name
    tvTap.text=item.taps.toString()
  }
}
