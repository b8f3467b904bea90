/*
 * Paged RecyclerView adapter for instruction entries: each row inflates item_faq, binds a
 * Content's question and description, and toggles its expandable part on tap. DiffUtilCallBack
 * lets the paged list tell items apart by id and compare their contents by equality.
 */
package uz.mvd.presentation.help.adapter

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
import uz.mvd.domain.model.Content
import uz.mvd.support.extension.onClick

/**
 * Instruction rows: the question, and its description below it, shown or hidden by a tap on the
 * row (the same row as the sector FAQ).
 */
class InstructionAdapter :
    PagedListAdapter<Content, InstructionAdapter.MyViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem returns null for placeholder positions, and such rows are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_layout)

        /**
         * The click handler is set again on every bind, so it acts on the views of the holder
         * being bound.
         */
        fun bind(item: Content) {
            tvTitle.text = item.question
            tvContent.text = item.description
            itemView.onClick {
                // Expanded state belongs to the ExpandableLayout view, not to the item, and the
                // arrow follows it: 0 degrees when collapsed, 180 when expanded.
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

    class DiffUtilCallBack : DiffUtil.ItemCallback<Content>() {
        /**
         * Same id means the same entry, even if its text changed.
         */
        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean =
            oldItem.id == newItem.id

        /**
         * When ids match, Content.equals decides whether the row is rebound.
         */
        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean =
            oldItem == newItem
    }
}
