/*
 * Shows a list of string pairs, one row each, with the first value in tv1 and the second in tv2.
 * getItemCount and onBindViewHolder both read the public list on each call, so after the list is
 * reassigned the adapter must be notified to redraw.
 */
package uz.mvd.presentation.appeal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.databinding.ItemResultAppealBinding

class ResultAdapter(var list: List<Pair<String, String>>) :
    RecyclerView.Adapter<ResultAdapter.Vh>() {

    inner class Vh(var itemResultAppealBinding: ItemResultAppealBinding) :
        RecyclerView.ViewHolder(itemResultAppealBinding.root) {
        fun onBind(pair: Pair<String, String>) {
            itemResultAppealBinding.tv1.text = pair.first
            itemResultAppealBinding.tv2.text = pair.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(
            ItemResultAppealBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: Vh, position: Int) {
        // Position indexes list directly, so the list must still match the size last reported to
        // the RecyclerView.
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
