/*
 * Shows a paged list of appeals in a RecyclerView, one row per AppealDTO, and passes the tapped
 * appeal to the resultAction lambda. Rows are inflated from item_appeal and filled by
 * MyViewHolder.bind, which picks a status label and rating visibility from the appeal's status and
 * its response status. DiffUtilCallBack lets the paging adapter match rows by id and rebind a row
 * only when its appeal object differs.
 */
package uz.mvd.presentation.appeal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.R
import uz.mvd.domain.model.AppealDTO
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show

class AppealAdapter(val resultAction: (AppealDTO) -> Unit) :
    PagedListAdapter<AppealDTO, AppealAdapter.MyViewHolder>(DiffUtilCallBack()) {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvId: TextView = itemView.findViewById(R.id.tvId)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)

        fun bind(item: AppealDTO) {
            tvName.text = item.applicantDto?.fullName
            tvId.text = "Id " + item.id

            // "OPENED", "SENDED" and "REJECTED" each set a fixed label and hide the bar; any other
            // status, null included, goes to the else branch.
            when (item.status) {
                "OPENED" -> {
                    tvStatus.text = "Ko'rib chiqilmoqda"
                    ratingBar.hide()
                }

                "SENDED" -> {
                    tvStatus.text = "Yuborildi"
                    ratingBar.hide()
                }

                "REJECTED" -> {
                    tvStatus.text = "🔴 Rad etildi"
                    ratingBar.hide()
                }

                else -> {
                    // Closed appeals show the rating only once it has been rated
                    if (item.appealResponseDto?.status == "UNRATED") {
                        tvStatus.text = "Ko'rib chiqildi"
                        ratingBar.hide()
                    } else {
                        tvStatus.text = "Yopilgan"
                        // A null response or null rate shows zero stars, while a rate of 4 gives
                        // 4.0f.
                        ratingBar.rating = item.appealResponseDto?.rate?.toFloat() ?: 0f
                        // Showing is needed here because a recycled holder may have had the bar
                        // hidden by an earlier bind.
                        ratingBar.show()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_appeal,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With placeholders a PagedList can return null for a position not yet loaded, and such a
        // row is left as it was.
        getItem(position)?.let { appeal ->
            holder.bind(appeal)
            // Set on every bind so the lambda captures the appeal now shown at this position.
            holder.itemView.onClick {
                resultAction.invoke(appeal)
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<AppealDTO>() {
        override fun areItemsTheSame(oldItem: AppealDTO, newItem: AppealDTO): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AppealDTO, newItem: AppealDTO): Boolean {
            return oldItem == newItem
        }
    }
}
