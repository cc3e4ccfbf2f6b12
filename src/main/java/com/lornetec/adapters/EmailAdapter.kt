/*
 * Shows EmailItem addresses in email_adapter_view rows and reports a tapped address by passing its
 * row position to the constructor lambda.
 */
package com.lornetec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lornetec.R
import com.lornetec.databinding.EmailAdapterViewBinding
import com.lornetec.models.userEmails.EmailItem

class EmailAdapter(val context: Context?, val emailItemList: List<EmailItem>,val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<EmailAdapter.RecyclerItem>() {

    /**
     * Filled once at construction from the colorArray string resource; the init block asserts
     * context non-null, so a null Context fails as soon as the adapter is created.
     */
    internal var colorCodes: Array<String>
    init {
        colorCodes = context!!.getResources().getStringArray(R.array.colorArray)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailAdapter.RecyclerItem {
        val binding: EmailAdapterViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.email_adapter_view, parent, false
        )
        return EmailAdapter.RecyclerItem(binding)
    }

    override fun getItemCount(): Int {
        return emailItemList.size
    }

    override fun onBindViewHolder(recyclerItem: EmailAdapter.RecyclerItem, position: Int) {

        recyclerItem.binding.emailId.setText(emailItemList[position].email)

        // Only the email text view is clickable, and the lambda receives the position the row was
        // bound at.
        recyclerItem.binding.emailId.setOnClickListener {
            clickListener.invoke(position)
        }

    }

    class RecyclerItem : RecyclerView.ViewHolder {
        var binding: EmailAdapterViewBinding

        constructor(itemView: EmailAdapterViewBinding) : super(itemView.root) {
            this.binding = itemView
        }
    }
}
