/*
 * Shows one row per string in list, each inflated from ItemAppealImage2Binding and set to the
 * paper-clip drawable. Because list is a var, a caller that replaces it must also notify the
 * adapter before the item count and rows reflect the new list.
 */
package uz.mvd.presentation.appeal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.R
import uz.mvd.databinding.ItemAppealImage2Binding

class AppealImageAdapter(var list: List<String>): RecyclerView.Adapter<AppealImageAdapter.Vh>() {

    inner class Vh(var itemAppealImageBinding: ItemAppealImage2Binding) : RecyclerView.ViewHolder(itemAppealImageBinding.root) {
        fun onBind(imageId: String) {
            itemAppealImageBinding.image.setImageResource(R.drawable.ic_paper_clip)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemAppealImage2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
