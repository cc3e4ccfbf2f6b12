/*
 * Click listener that closes its given AlertDialog whenever the bound view is clicked.
 */
package com.lornetec.fragments

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class NewBudgetInputDismissListener(private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
