/*
 * Shows each HTML string as a list row. Tapping a row pulls the Google Maps link out of that row's
 * string and opens it in the Maps app.
 */
package uz.mvd.presentation.inspector.adapter

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.R
import uz.mvd.support.extension.fromHtml
import uz.mvd.support.extension.inflate
import uz.mvd.support.extension.onClick

class InspectorsAdapter(private val items: List<String>) : RecyclerView.Adapter<InspectorsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectorsViewHolder {
        return InspectorsViewHolder(parent.inflate(R.layout.item_inspector))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InspectorsViewHolder, position: Int) {

        // The string is rendered as HTML, so its tags become styled text rather than being shown
        // literally.
        holder.tvInfo.text = fromHtml(items[position])

        holder.llClick.onClick {

            // Only the Google Maps app is targeted. If the text has no map link or the app cannot
            // start, the exception is dropped and the tap does nothing.
            try {
                val mapUrl =
                    "http://" + items[position].substring(
                        items[position].indexOf("maps.google.com/maps?"),
                        items[position].indexOf('"', items[position].indexOf("maps.google.com/maps?"))
                    )

                // setPackage sends the view intent only to the Maps app and to no other handler.
                holder.itemView.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mapUrl)
                    ).setPackage("com.google.android.apps.maps")
                )
            } catch (e: Exception) {
            }

        }

    }
}
