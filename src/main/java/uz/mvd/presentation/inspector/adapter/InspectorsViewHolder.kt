/*
 * Holds one inspector row's views: the text view for the HTML content and the clickable container
 * that opens the map link.
 */
package uz.mvd.presentation.inspector.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.R

class InspectorsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvInfo: TextView = itemView.findViewById(R.id.tvContent)
    val llClick: View = itemView.findViewById(R.id.llClick)

}
