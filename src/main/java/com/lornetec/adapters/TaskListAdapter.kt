/*
 * Binds TaskDetails entries to rows of a task list. Each row has a date header, a time-prefixed
 * description, a side line coloured by task type, a finish tick and a notification bell. Row taps
 * go to the clickListener lambda, while tick and bell taps go to an ItemClickListener. That
 * listener field is lateinit, so setItemClickListener must be called before those icons are
 * tapped. A date header shows only when a row's day differs from the previous row's, so the list
 * reads as grouped by day when taskList is ordered by date. Birthday rows also show the whole days
 * remaining, computed with toCalendar.
 */
package com.lornetec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornetec.R
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.TaskItemViewBinding
import com.lornetec.network.AppConstants
import java.util.Calendar
import unnamed.DateUtils

/**
 * headingDateColor is applied to every row's date header. context is dereferenced with !! while
 * binding, so it must be non-null once rows are bound.
 */
class TaskListAdapter(val context: Context?, val taskList: ArrayList<TaskDetails>, val headingDateColor: Int, val clickListener: (Int) -> Unit) : RecyclerView.Adapter<TaskListAdapter.RecyclerItem>() {
    private lateinit var itemClickListener: ItemClickListener

    class RecyclerItem(itemView: TaskItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        return RecyclerItem(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.task_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    override fun onBindViewHolder(recyclerItem: RecyclerItem, position: Int) {
        recyclerItem.binding.today.setTextColor(headingDateColor)

        // The bell is yellow when notifyStatus equals TASK_NOTIFY and dark grey otherwise. Both
        // branches set the filter, so a recycled row never keeps the previous colour.
        if (taskList[position].notifyStatus == AppConstants.DATA.TASK_NOTIFY)
            recyclerItem.binding.bellIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.colorYellow), android.graphics.PorterDuff.Mode.SRC_IN)
        else
            recyclerItem.binding.bellIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.colorGrayDark), android.graphics.PorterDuff.Mode.SRC_IN)

        // check item is completed or not
        if (taskList[position].taskFinished == AppConstants.DATA.TASK_FINISHED) {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_check_circle_white_24dp)
            recyclerItem.binding.tvTaskDesc.paintFlags = recyclerItem.binding.tvTaskDesc.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
            // Clears only the strike-through left from a recycled finished row.
            recyclerItem.binding.tvTaskDesc.paintFlags = (recyclerItem.binding.tvTaskDesc.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }

        // hide tickIcon and bell icon for password
        if (taskList[position].taskType == AppConstants.TASK_TYPE.PASSWORD) {
            // Password rows hide the tick and bell. The else branch must restore them, or a
            // recycled password row would leave them hidden for other task types.
            recyclerItem.binding.chkImage.visibility = View.GONE
            recyclerItem.binding.bellIcon.visibility = View.GONE
        } else {
            recyclerItem.binding.chkImage.visibility = View.VISIBLE
            recyclerItem.binding.bellIcon.visibility = View.VISIBLE
        }

        if (taskList[position].taskType == AppConstants.TASK_TYPE.BIRTHDAY) {
            // The countdown text gets the same strike-through as the description when the birthday
            // is finished, and it is cleared otherwise for recycled rows.
            if (taskList[position].taskFinished == AppConstants.DATA.TASK_FINISHED)
                recyclerItem.binding.tvRemainDays.paintFlags = recyclerItem.binding.tvRemainDays.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            else
                recyclerItem.binding.tvRemainDays.paintFlags = recyclerItem.binding.tvRemainDays.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()

            val taskDateTime = taskList[position].taskDateTime!!

            val toCalTask = toCalendar(taskDateTime)
            val todayCal = Calendar.getInstance()
            val toCalToday = toCalendar(todayCal.timeInMillis)

            // Both ends are cut to local midnight, so this counts whole calendar days: a task on
            // the 12th seen on the 10th gives 2 whatever the hours. Rounding absorbs the hour a
            // daylight-saving switch adds or removes.
            var remainDays = Math.round((toCalTask.timeInMillis - toCalToday.timeInMillis) / (24 * 60 * 60 * 1000.0))
            // A birthday already past yields a negative count, which is clamped so the text shows
            // 0 rather than a negative number.
            if (remainDays < 0)
                remainDays = 0

            // The daysRemain resource is used as a format pattern, with the day count passed in as
            // a string.
            recyclerItem.binding.tvRemainDays.text = String.format(context!!.getString(R.string.daysRemain), remainDays.toInt().toString())
            recyclerItem.binding.tvRemainDays.visibility = View.VISIBLE
        } else {
            // Non-birthday rows hide the countdown so that a recycled birthday row does not leave
            // it showing.
            recyclerItem.binding.tvRemainDays.visibility = View.GONE
        }

        val todayDate = DateUtils.formatDate("dd MMM yyyy", taskList[position].taskDateTime!!)
        recyclerItem.binding.today.text = todayDate

        val taskTime = DateUtils.formatDate("hh:mm a", taskList[position].taskDateTime!!)
        recyclerItem.binding.tvTaskDesc.text = "$taskTime ${taskList[position].taskDescription}"
        recyclerItem.binding.colorLine.setBackgroundColor(getTaskColor(taskList[position].taskType))

        // Compares this row's day with the previous row's using the ddMMyyyy pattern and hides the
        // header when they match, so two tasks on the same day share one header above the first.
        // At position 0, taskList[-1] throws and the catch shows the header. A null taskDateTime
        // on the previous row ends up there too.
        try {
            val bindDate = DateUtils.formatDate("ddMMyyyy", taskList[position].taskDateTime!!)
            val compareDate = DateUtils.formatDate("ddMMyyyy", taskList[position - 1].taskDateTime!!)
            if (bindDate.equals(compareDate, true))
                recyclerItem.binding.today.visibility = View.GONE
            else
                recyclerItem.binding.today.visibility = View.VISIBLE
        } catch (e: Exception) {
            recyclerItem.binding.today.visibility = View.VISIBLE
        }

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

    /**
     * Maps each listed task type to its colour resource. Any other type falls back to colorAccent.
     */
    private fun getTaskColor(taskType: Int): Int {
        var taskColor = context!!.resources.getColor(R.color.colorAccent)

        if (taskType == AppConstants.TASK_TYPE.DAILY_PROGRAM)
            taskColor = context.resources.getColor(R.color.colorPersonal)
        else if (taskType == AppConstants.TASK_TYPE.MEETING)
            taskColor = context.resources.getColor(R.color.colorMeeting)
        else if (taskType == AppConstants.TASK_TYPE.SHOPPING)
            taskColor = context.resources.getColor(R.color.colorShopping)
        else if (taskType == AppConstants.TASK_TYPE.MEDICINE)
            taskColor = context.resources.getColor(R.color.colorMedication)
        else if (taskType == AppConstants.TASK_TYPE.BIRTHDAY)
            taskColor = context.resources.getColor(R.color.colorBirthDay)
        else if (taskType == AppConstants.TASK_TYPE.BILL)
            taskColor = context.resources.getColor(R.color.colorBill)
        else if (taskType == AppConstants.TASK_TYPE.PASSWORD)
            taskColor = context.resources.getColor(R.color.colorPassword)

        return taskColor
    }

    /**
     * Truncates a timestamp to midnight of its day in the device's default time zone, so day
     * differences ignore the time of day.
     */
    private fun toCalendar(timestamp: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onTickIconClick(pos: Int)
        fun onBellIconClick(pos: Int)
    }
}
