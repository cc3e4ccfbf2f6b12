/*
 * Binds meeting entries into task-style rows. Each row has a bell tinted by notify status, a check
 * icon and strike-through set by task status, a date header and a time-and-location line built
 * from meetingScheduleOn, and a coloured side line. The date header is hidden when a row falls on
 * the same day as the row before it. Row taps go to the clickListener lambda passed to the
 * constructor. Tick and bell taps go to the ItemClickListener given to setItemClickListener, which
 * must be set before those icons are tapped.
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
import com.lornetec.models.meetingList.MeetingItem
import com.lornetec.network.AppConstants
import unnamed.DateUtils

class MeetingListAdapter(val context: Context?, val meetingItemList: ArrayList<MeetingItem>, val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<MeetingListAdapter.RecyclerItem>() {

    /**
     * This is lateinit, so tapping the tick or bell icon before setItemClickListener has run
     * throws.
     */
    private lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingListAdapter.RecyclerItem {
        val binding = DataBindingUtil.inflate<TaskItemViewBinding>(LayoutInflater.from(context), R.layout.task_item_view, parent, false)
        return RecyclerItem(binding)
    }

    override fun getItemCount(): Int {
        return meetingItemList.size
    }

    override fun onBindViewHolder(
        recyclerItem: MeetingListAdapter.RecyclerItem,
        position: Int
    ) {

        // Both branches set a tint because a recycled holder keeps the previous row's filter.
        // SRC_IN recolours the icon's opaque pixels with the chosen colour.
        if (meetingItemList[position].notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
            recyclerItem.binding.bellIcon.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorYellow
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            recyclerItem.binding.bellIcon.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGrayDark
                ), PorterDuff.Mode.SRC_IN
            )
        }

        // Setting the flag with or and clearing it with and-inv leaves the other paint flags
        // intact. It also removes strike-through left behind on a recycled row.
        if (meetingItemList[position].taskStatus == AppConstants.DATA.TASK_FINISHED) {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_check_circle_white_24dp)
            recyclerItem.binding.tvTaskDesc.setPaintFlags(recyclerItem.binding.tvTaskDesc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            recyclerItem.binding.chkImage.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
            recyclerItem.binding.tvTaskDesc.setPaintFlags(recyclerItem.binding.tvTaskDesc.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }

        recyclerItem.binding.tvRemainDays.setVisibility(View.GONE)
        // The comma-space in the schedule string becomes a plain space before the string goes to
        // DateUtils. The same string is then formatted three ways: dd MMM yyyy for the header,
        // hh:mm a for the time and ddMMyyyy for the day comparison. A null meetingScheduleOn
        // throws here, outside the try below.
        val date = DateUtils.getDateFromFullDate(meetingItemList[position].meetingScheduleOn!!.replace(", "," "), "dd MMM yyyy")
        recyclerItem.binding.today.setText(date)
        val time = DateUtils.getDateFromFullDate(meetingItemList[position].meetingScheduleOn!!.replace(", "," "), "hh:mm a")
        // This builds, for example, "10:30 AM", then the meetingAt string, then the location,
        // joined by single spaces.
        recyclerItem.binding.tvTaskDesc.text = time+" "+context!!.getString(R.string.meetingAt)+" "+meetingItemList[position].userLocation
        recyclerItem.binding.colorLine.setBackgroundColor(getTaskColor())
        // The date header is shown only when the day differs from the previous item; the first item always shows it
        try {
            val meetingScheduleDate = DateUtils.getDateFromFullDate(meetingItemList[position].meetingScheduleOn!!.replace(", "," "), "ddMMyyyy")
            // At position 0, reading index -1 throws IndexOutOfBoundsException. That exception and
            // any failure from DateUtils land in the catch.
            val previousDate = DateUtils.getDateFromFullDate(meetingItemList[position - 1].meetingScheduleOn!!.replace(", "," "), "ddMMyyyy")
            // When both rows give the same key, such as 05032021, they fall on the same day and
            // the header is hidden.
            if (meetingScheduleDate.equals(previousDate, ignoreCase = true)) {
                recyclerItem.binding.today.setVisibility(View.GONE)
            } else {
                recyclerItem.binding.today.setVisibility(View.VISIBLE)
            }
        } catch (exception: Exception) {
            recyclerItem.binding.today.setVisibility(View.VISIBLE)
        }

        recyclerItem.binding.itemView.setOnClickListener {
            // This passes the position captured at bind time, the same index used to pick the
            // item.
            clickListener(position)
        }

        recyclerItem.binding.chkImage.setOnClickListener {
            itemClickListener.onTickIconClick(position)
        }

        recyclerItem.binding.bellIcon.setOnClickListener {
            itemClickListener.onBellIconClick(position)
        }
    }

    class RecyclerItem(itemView: TaskItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: TaskItemViewBinding

        init {
            this.binding = itemView
        }
    }

    private fun getTaskColor() = context!!.resources.getColor(R.color.colorMeeting)

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onTickIconClick(pos: Int)
        fun onBellIconClick(pos: Int)
    }

}
