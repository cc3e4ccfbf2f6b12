/*
 * Shows a read-only list of DrugDetails as rows inflated from drug_details_view, each with a name,
 * an amount and type, and three dose times. Rows are bound straight from drugItemList by position.
 * The list is held by reference, so changes the owner makes to it appear only after the owner
 * notifies the adapter.
 */
package com.lornetec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornetec.R
import com.lornetec.databinding.DrugDetailsViewBinding
import com.lornetec.models.DrugDetails

class MedicineDetailsAdapter(val context: Context?, val drugItemList: ArrayList<DrugDetails>)
    : RecyclerView.Adapter<MedicineDetailsAdapter.RecyclerItem>() {

    private lateinit var dataInputListener: DataInputListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val binding = DataBindingUtil.inflate<DrugDetailsViewBinding>(LayoutInflater.from(context), R.layout.drug_details_view, parent, false)
        return RecyclerItem(binding)
    }

    override fun getItemCount(): Int {
        return drugItemList.size
    }

    override fun onBindViewHolder(item: RecyclerItem, position: Int) {
        item.binding.drugName.setText(drugItemList[position].drugName)
        // Amount and type are joined with a single space here, so "5" and "ml" show as "5 ml".
        item.binding.drugType.setText(drugItemList[position].drugAmount+" "+drugItemList[position].drugType)
        item.binding.morningTime.setText(drugItemList[position].timeMorning)
        item.binding.afterNoonTime.setText(drugItemList[position].timeAfterNoon)
        item.binding.eveningTime.setText(drugItemList[position].timeEvening)
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views without
     * lookups.
     */
    class RecyclerItem(itemView: DrugDetailsViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: DrugDetailsViewBinding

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
