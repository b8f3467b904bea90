/*
 * Binds a list of ItemMamuriyResponce records into RecyclerView rows, each row showing the item's
 * name and number behind fixed text prefixes.
 */
package uz.mvd.presentation.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.databinding.ItemAdminstrativeBinding
import uz.mvd.domain.model.ItemMamuriyResponce

/**
 * The list is read on every bind and count query, so a replaced list shows only after the adapter
 * is notified.
 */
class AdministrativeAdapter(var list: List<ItemMamuriyResponce>) :
    RecyclerView.Adapter<AdministrativeAdapter.Vh>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return Vh(ItemAdminstrativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    inner class Vh(var itemAdminstrativeBinding: ItemAdminstrativeBinding): RecyclerView.ViewHolder(itemAdminstrativeBinding.root){
        fun onBind(itemMamuriyResponce: ItemMamuriyResponce) {
            itemAdminstrativeBinding.nameTv.text = "Modda: " + itemMamuriyResponce.name
            itemAdminstrativeBinding.countTv.text = "Soni: " + itemMamuriyResponce.number.toString()
        }

    }
}
