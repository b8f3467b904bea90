/*
 * Shows wanted-person records from a paged list in a RecyclerView. The paging adapter compares
 * incoming lists with DiffUtilCallBack and inflates item_wanted rows into MyViewHolder. It then
 * passes each loaded item to bind, which fills the name and birthday texts and loads the photo
 * through Picasso, or shows a camera drawable when there is no photo.
 */
package uz.mvd.presentation.wanted.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import uz.mvd.R
import uz.mvd.domain.model.WantedPerson

class WantedListAdapter : PagedListAdapter<WantedPerson, WantedListAdapter.MyViewHolder>(DiffUtilCallBack()) {

    /**
     * Looks up the row's views once at creation, so each rebind only assigns values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvFirstName: TextView = itemView.findViewById(R.id.tvFirstName)
        private val tvLastName: TextView = itemView.findViewById(R.id.tvLastName)
        private val tvMiddleName: TextView = itemView.findViewById(R.id.tvMiddleName)
        private val tvBirthDay: TextView = itemView.findViewById(R.id.tvBirthDay)
        private val ivWantedPerson: ImageView = itemView.findViewById(R.id.ivWanted)

        fun bind(item: WantedPerson) {
            tvFirstName.text = item.firstName
            // The last-name field is filled from secondName.
            tvLastName.text = item.secondName
            tvMiddleName.text = item.middleName
            tvBirthDay.text = item.birthDay

            // A null photo and an empty photo both take the placeholder branch. Setting the
            // drawable also replaces an image left from a recycled row.
            if (!item.photo.isNullOrEmpty()) {
                Picasso.get()
                    .load("https://wanted.example/file/" + item.photo)
                    .into(ivWantedPerson)
            } else {
                ivWantedPerson.setImageResource(R.drawable.vector_camera)
            }

        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<WantedPerson>() {
        override fun areItemsTheSame(oldItem: WantedPerson, newItem: WantedPerson): Boolean {
            // Rows count as the same record when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WantedPerson, newItem: WantedPerson): Boolean {
            // When ids match, this decides whether the row is redrawn, using WantedPerson's
            // equals.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wanted, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet. Such a row keeps
        // whatever the holder last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
