/*
 * Lists paid expense entries in expense_details_view rows, showing bill type, item name, paid
 * amount, late charge and the formatted payment date. Each row's delete button forwards its bound
 * position to a DataDeleteListener, which setOnDataDeleteListener must install first. The adapter
 * itself never changes expenseList after a delete tap.
 */
package com.lornetec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lornetec.R
import com.lornetec.databinding.ExpenseDetailsViewBinding
import com.lornetec.models.bill.billDetails.ResponseItem

import unnamed.DateUtils

class ExpenseDetailsAdapter(val context: Context?, val expenseList:  ArrayList<ResponseItem>) : RecyclerView.Adapter<ExpenseDetailsAdapter.RecyclerItem>() {
    /**
     * A delete tap before setOnDataDeleteListener runs throws, because this lateinit property is
     * still unset.
     */
    private lateinit var dataDeleteListener: DataDeleteListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val binding: ExpenseDetailsViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),R.layout.expense_details_view, parent, false
        )
        return RecyclerItem(binding)
    }

    override fun getItemCount(): Int {
        return expenseList.size
    }

    override fun onBindViewHolder(item: RecyclerItem, position: Int) {
        item.binding.billType.setText(expenseList[position].billType)
        item.binding.billTitle.setText(expenseList[position].itemName)
        item.binding.billAmount.setText(expenseList[position].paidAmount)
        item.binding.lateFee.setText(expenseList[position].lateCharge)

        // paidOn must be non-null because of the !!; it is rendered with the full month name, a
        // two-digit day and a four-digit year.
        item.binding.dueDate.setText(
            DateUtils.getDateFromFullDate24Hrs(
                expenseList[position].paidOn!!,
                "MMMM dd, yyyy"
            )
        )

        // The position is captured at bind time.
        item.binding.delete.setOnClickListener {
            dataDeleteListener.onItemDelete(position)
        }
    }

    class RecyclerItem : RecyclerView.ViewHolder {
        var binding: ExpenseDetailsViewBinding
        constructor(itemView: ExpenseDetailsViewBinding) : super(itemView.root) {
            this.binding = itemView
        }
    }


    fun setOnDataDeleteListener(dataDeleteListener: DataDeleteListener) {
        this.dataDeleteListener = dataDeleteListener
    }

    interface DataDeleteListener {
        fun onItemDelete(pos:Int)

    }



}
