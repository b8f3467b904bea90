/*
 * Shows paged question-and-answer entries as rows whose answer opens and closes on tap. The paging
 * base class compares incoming lists with DiffUtilCallBack. onCreateViewHolder inflates item_faq,
 * and onBindViewHolder hands each loaded item to MyViewHolder.bind, which fills both texts and
 * wires the toggle. Whether a row is open is held only by its ExpandableLayout and never by the
 * item, so any rebind closes it again.
 */
package uz.mvd.presentation.appeal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.cachapa.expandablelayout.ExpandableLayout
import uz.mvd.R
import uz.mvd.domain.model.FaqItem
import uz.mvd.support.extension.onClick

class FAQAdapter :
    PagedListAdapter<FaqItem, FAQAdapter.MyViewHolder>(DiffUtilCallBack()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, such as a position the paged list has not loaded yet, is skipped, so the
        // row keeps whatever views it last had.
        if (item != null) holder.bind(item)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        val expandableLayout: ExpandableLayout =
            itemView.findViewById(R.id.expandable_layout)

        fun bind(item: FaqItem) {
            tvTitle.text = item.question
            tvContent.text = item.answer
            // A recycled row starts collapsed, whichever entry it showed expanded before.
            expandableLayout.collapse()
            // Rotation 0 marks a closed row and 180 an open one, and the tap handler below keeps
            // to the same pair.
            ivArrow.rotation = 0F

            // Toggle the answer and rotate the arrow accordingly
            itemView.onClick {
                // The layout's own isExpanded decides the direction, so the arrow always follows
                // the layout rather than a separate flag.
                if (expandableLayout.isExpanded) {
                    expandableLayout.collapse()
                    ivArrow.rotation = 0F
                } else {
                    expandableLayout.expand()
                    ivArrow.rotation = 180F
                }
            }
        }


    }


    /**
     * Two entries count as the same item whenever their ids match, and as unchanged only when
     * every field matches.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<FaqItem>() {
        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean =
            oldItem == newItem

        /**
         * When ids match but contents differ, the row is rebound in place, and bind then closes
         * it.
         */
        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean =
            oldItem.id == newItem.id

    }
}
