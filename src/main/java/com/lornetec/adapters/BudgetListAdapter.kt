/*
 * Binds BudgetDataItem entries to task_item_view rows, styling each row by its notify and task
 * status and formatting its month and creation time through DateUtils. Consecutive rows in the
 * same budget month share one month header, shown only on the first row of that run. Row taps go
 * to the constructor lambda. Tick and bell taps go to the ItemClickListener, which
 * setItemClickListener must install before either icon is tapped.
 */
package com.lornetec.adapters

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lornetec.R
import com.lornetec.databinding.TaskItemViewBinding
import com.lornetec.models.bill.budgetList.BudgetDataItem
import com.lornetec.network.AppConstants

import unnamed.DateUtils

class BudgetListAdapter(val context: Context?, val budgetItemList: ArrayList<BudgetDataItem>,val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<BudgetListAdapter.RecyclerItem>() {

    /**
     * Set only through setItemClickListener; a tick or bell tap before that call reads an
     * uninitialized lateinit property and throws.
     */
    private lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val itemView: TaskItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.task_item_view, parent, false
        )
        return RecyclerItem(itemView)
    }

    override fun getItemCount(): Int {
        return budgetItemList.size
    }

    /**
     * Every branch sets both states of each toggled property, because recycled holders keep
     * whatever the previous row left on them.
     */
    override fun onBindViewHolder(recyclerItem: RecyclerItem, position: Int) {
        // make yellow bell icon on the basis of notification status
        if (budgetItemList[position].notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
            // context is asserted non-null here, so the adapter needs a real Context once rows are
            // bound.
            recyclerItem.binding.bellIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.colorYellow), PorterDuff.Mode.SRC_IN);
        } else {
            recyclerItem.binding.bellIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.colorGrayDark), PorterDuff.Mode.SRC_IN);
        }

        // show the tick icon and strike through the text for finished tasks
        if (budgetItemList[position].taskStatus == AppConstants.DATA.TASK_FINISHED) {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_check_circle_white_24dp)
            // OR adds the strike-through bit without touching the other paint flags; the else
            // branch masks it off again so a recycled finished row does not leak it.
            recyclerItem.binding.tvTaskDesc.paintFlags =
                recyclerItem.binding.tvTaskDesc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
            recyclerItem.binding.tvTaskDesc.paintFlags =
                recyclerItem.binding.tvTaskDesc.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // The remaining-days label is hidden for every budget row.
        recyclerItem.binding.tvRemainDays.visibility = View.GONE


        recyclerItem.binding.colorLine.setBackgroundColor(getTaskColor())

        // budgetMonth and createdOn must be non-null for every item, since both are asserted with
        // !!.
        val dateFromMMYYYY = DateUtils.getDateFromMMYYYY(
            budgetItemList[position].budgetMonth!!,
            "MMMM yyyy"
        );
        recyclerItem.binding.today.setText(dateFromMMYYYY)
        recyclerItem.binding.tvTime.setText(
            DateUtils.getDateFromFullDate24Hrs(
                budgetItemList[position].createdOn!!,
                "hh:mm a"
            )
        )
        // The description line shows the same formatted month as the header.
        recyclerItem.binding.tvTaskDesc.setText(
            DateUtils.getDateFromMMYYYY(
                budgetItemList[position].budgetMonth!!,
                "MMMM yyyy"
            )
        )

        // hide the month header when the previous item is in the same month
        try {
            // Months are compared in MMyyyy form, case-insensitively, so two items from the same
            // month and year hide the second row's header. At position 0 the lookup of index -1
            // throws, and the catch shows the header; any other failure in this block does the
            // same.
            val currentCatDate =
                DateUtils.getDateFromMMYYYY(budgetItemList[position].budgetMonth!!, "MMyyyy")
            val previousCatDate =
                DateUtils.getDateFromMMYYYY(budgetItemList[position - 1].budgetMonth!!, "MMyyyy")

            if (currentCatDate.equals(previousCatDate, true)) {
                recyclerItem.binding.today.visibility = View.GONE
            } else {
                recyclerItem.binding.today.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            recyclerItem.binding.today.visibility = View.VISIBLE
        }


        // The captured position is the one the row was bound at, and it is passed unchanged to the
        // caller.
        recyclerItem.binding.itemView.setOnClickListener {
            clickListener.invoke(position)
        }

        recyclerItem.binding.chkImage.setOnClickListener {
            itemClickListener.onTickIconClick(position)
        }

        recyclerItem.binding.bellIcon.setOnClickListener {
            itemClickListener.onBellIconClick(position)
        }

    }

    class RecyclerItem : RecyclerView.ViewHolder {
        var binding: TaskItemViewBinding

        constructor(itemView: TaskItemViewBinding) : super(itemView.root) {
            this.binding = itemView
        }
    }

    private fun getTaskColor(): Int {
        return context!!.resources.getColor(R.color.colorBill)

    };

    interface ItemClickListener {
        fun onTickIconClick(pos: Int)
        fun onBellIconClick(pos: Int)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

}
