/*
 * Shows appeal files as a numbered list in a RecyclerView, with each row giving its place in the
 * list and the file name. Pressing a row's download button passes that row's item to the action
 * supplied by the caller. Rows are always read from the list property at bind time.
 */
package uz.mvd.presentation.appeal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.databinding.ItemAppealImageBinding
import uz.mvd.domain.model.AppealFilesDto
import uz.mvd.support.extension.onClick

class ResultAppealImageAdapter(var list: List<AppealFilesDto>,val action:(AppealFilesDto)->Unit): RecyclerView.Adapter<ResultAppealImageAdapter.Vh>() {
    inner class Vh(var itemAppealImageBinding: ItemAppealImageBinding)
        : RecyclerView.ViewHolder(itemAppealImageBinding.root) {
        fun onBind(item: AppealFilesDto, position: Int) {
            itemAppealImageBinding.run {
                // Numbering comes from the adapter position plus one, so the first row shows "1."
                // and the third "3.", whatever the item holds.
                number.text="${position+1}."
                name.text=item.fileName

                downloadBtn.onClick {
                    // The whole item, not its position, is handed to the action.
                    action(item)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        // Passing false leaves attaching the row to RecyclerView, which requires that.
        return Vh(ItemAppealImageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind(list[position],position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
