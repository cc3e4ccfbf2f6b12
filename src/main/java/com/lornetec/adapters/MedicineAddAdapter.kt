/*
 * Shows a list of DrugDetails as rows inflated from drug_add_view, each with a name, an amount and
 * type, three dose times and a delete button. The adapter reads drugItemList directly and never
 * changes it. A delete tap only reports the row's position to the DataInputListener, so removing
 * the item and refreshing the list is left to the listener.
 */
package com.lornetec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornetec.R
import com.lornetec.databinding.DrugAddViewBinding
import com.lornetec.models.DrugDetails

class MedicineAddAdapter(val context: Context?, val drugItemList: ArrayList<DrugDetails>)
    : RecyclerView.Adapter<MedicineAddAdapter.RecyclerItem>() {

    /**
     * This must be set through setOnDataInputListener before any delete tap, because reading an
     * unset lateinit field throws.
     */
    private lateinit var dataInputListener: DataInputListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val binding = DataBindingUtil.inflate<DrugAddViewBinding>(LayoutInflater.from(context), R.layout.drug_add_view, parent, false)
        return RecyclerItem(binding)
    }

    override fun getItemCount(): Int {
        return drugItemList.size
    }

    override fun onBindViewHolder(item: RecyclerItem, position: Int) {
        item.binding.drugName.setText(drugItemList[position].drugName)
        // Amount and type share one field, separated by two spaces, so amount "5" and type "ml"
        // show as "5  ml".
        item.binding.drugType.setText(drugItemList[position].drugAmount+"  "+drugItemList[position].drugType)
        item.binding.morningTime.setText(drugItemList[position].timeMorning)
        item.binding.afterNoonTime.setText(drugItemList[position].timeAfterNoon)
        item.binding.eveningTime.setText(drugItemList[position].timeEvening)
        item.binding.itemDelete.setOnClickListener {
            dataInputListener.onItemDelete(position)
        }
    }

    class RecyclerItem(itemView: DrugAddViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: DrugAddViewBinding

        init {
            this.binding = itemView
        }
    }

    fun setOnDataInputListener(dataInputListener: DataInputListener) {
        this.dataInputListener = dataInputListener
    }

    interface DataInputListener {
        fun onItemDelete(pos: Int)
    }

}
