/*
 * Shows a non-cancelable two-button confirmation dialog built from a custom layout with a title
 * and message. The AlertDialog is created once in the constructor, showDialog displays it, and
 * both buttons dismiss it. The OK listener is read only at tap time, so setDialogClickListener may
 * be called before or after showDialog.
 */
package com.lornetec.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lornetec.R

class TwoButtonDialog(private val context: Context?, title: String,msg: String)
{
    private var dialog: AlertDialog?=null
    private var dialogClickListener: DialogClickListener? = null

    init {
        initDialog(title,msg)
    }
    fun showDialog(){
        dialog!!.show()
        // Clears the default window background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }
    private fun initDialog(title: String, msg: String)
    {
        val builder = AlertDialog.Builder(context!!)
        val view = LayoutInflater.from(context).inflate(R.layout.two_button_dialog,null)
        builder.setView(view)

        val cancelView:TextView = view.findViewById(R.id.txtcancel)
        val okView: TextView = view.findViewById(R.id.txtOk)
        val titleView = view.findViewById<TextView>(R.id.txtTitle)
        val descriptionView = view.findViewById<TextView>(R.id.txtDescription)
        titleView.text = title
        descriptionView.text = msg
        // Back press and outside taps cannot close it, leaving only the two buttons.
        builder.setCancelable(false)
        dialog = builder.create()
        cancelView.setOnClickListener {
            dialog!!.dismiss()

        }
        okView.setOnClickListener {
            // With no listener set, OK only dismisses.
            if (dialogClickListener != null)
                dialogClickListener!!.onPositiveClick()
            dialog!!.dismiss()
        }



    }

    interface DialogClickListener {
        fun onPositiveClick()
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

}
