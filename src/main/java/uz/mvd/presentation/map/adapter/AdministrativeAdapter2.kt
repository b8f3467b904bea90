/*
 * Uses the same row layout as AdministrativeAdapter but takes ItemTribunalResponce records, whose
 * modda and soni fields fill the name and count views.
 */
package uz.mvd.presentation.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.mvd.databinding.ItemAdminstrativeBinding
import uz.mvd.domain.model.ItemTribunalResponce

class AdministrativeAdapter2(var list: List<ItemTribunalResponce>) :
    RecyclerView.Adapter<AdministrativeAdapter2.Vh>() {
    inner class Vh(var itemAdminstrativeBinding: ItemAdminstrativeBinding):
        RecyclerView.ViewHolder(itemAdminstrativeBinding.root) {
            /**
             * Both text views are overwritten on each bind, so a recycled row keeps no text from
             * its previous item.
             */
            fun onBind(itemTribunalResponce: ItemTribunalResponce){
                itemAdminstrativeBinding.nameTv.text = "Modda: " + itemTribunalResponce.modda
                itemAdminstrativeBinding.countTv.text = "Soni: " + itemTribunalResponce.soni.toString()
            }

        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemAdminstrativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * RecyclerView passes positions below getItemCount, so indexing list directly stays within its
     * size.
     */
    override fun onBindViewHolder(holder: Vh, position: Int) {    holder.onBind(list[position])}

    override fun getItemCount()= list.size



}
