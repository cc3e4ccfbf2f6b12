/*
 * Shows a non-cancelable bottom sheet where the user picks a gender from a radio group. The Add
 * button reports the checked button's label to a listener, while the close button just dismisses
 * the sheet. setOnClick must be called before Add is tapped, because the listener is lateinit and
 * reading it unset throws.
 */
package com.lornetec.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.databinding.FragmentGenderDialogBinding

class GenderFragmentDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentGenderDialogBinding
    private var mContext: Context? = null
    private lateinit var clickListener: ClickListener

    companion object {
        fun getInstance(): GenderFragmentDialog {
            val args = Bundle()

            val fragment = GenderFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the custom bottom-sheet theme applies to
        // it.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not dismiss the sheet, so it closes only through the
        // close button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gender_dialog, container, false)
        setClickListeners()
        return binding.root
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.addTask.setOnClickListener {
            // checkedRadioButtonId is -1 when no button is checked, so the greater-than-zero test
            // treats that case as no selection and shows the toast instead.
            if (binding.taskTypeGrp.checkedRadioButtonId > 0) {
                val selectedId = binding.taskTypeGrp.checkedRadioButtonId
                val radioButton = binding.root.findViewById<RadioButton>(selectedId)
                // The listener receives the button's visible label text, not its id.
                clickListener.onTaskAdd(radioButton.text.toString())
            } else {
                Toast.makeText(mContext, "Kindly select your gender",Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onTaskAdd(gender: String)
    }


}
