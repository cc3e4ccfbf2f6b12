/*
 * Shows a list of ItemDetails rows, one per entry. Each row gets its name and a status icon, and
 * taps on the icon or the delete button go to a single ItemClickListener with the row's position.
 * An itemStatus of "1" (compared case-insensitively) marks an item done: the icon turns white and
 * the name is struck through. Any other value gets the grey icon and no strike. The listener is
 * lateinit, so setOnItemClickListener must run before the first tap, or reading the field throws.
 */
package com.lornetec.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornetec.R
import com.lornetec.databinding.ItemListViewBinding
import com.lornetec.models.ItemDetails

class TaskItemsListAdapter(val context: Context?, val itemList: ArrayList<ItemDetails>) : RecyclerView.Adapter<TaskItemsListAdapter.RecyclerItem>() {
    private lateinit var itemClickListener: ItemClickListener

    /**
     * Keeps the data-binding object so onBindViewHolder can reach the row's views directly.
     */
    class RecyclerItem(itemView: ItemListViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        return RecyclerItem(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_list_view, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(item: RecyclerItem, position: Int) {
        item.binding.itemName.text = itemList[position].itemName

        if (itemList[position].itemStatus.equals("1", ignoreCase = true)) {
            item.binding.itemStatus.setImageResource(R.drawable.ic_check_circle_white_24dp)
            item.binding.itemName.paintFlags = item.binding.itemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            item.binding.itemStatus.setImageResource(R.drawable.ic_check_circle_grey_24dp)
            // Clears only the strike-through, so a recycled row drops the done styling.
            item.binding.itemName.paintFlags = item.binding.itemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Each bind replaces the row's listeners, so a recycled row reports the position it was
        // last bound to.
        item.binding.itemStatus.setOnClickListener {
            itemClickListener.onComplete(position)
        }

        item.binding.itemDelete.setOnClickListener {
            itemClickListener.onDelete(position)
        }
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onComplete(pos: Int)
        fun onDelete(pos: Int)
    }
}
