/*
 * Presents the fragment_slider3 layout as a single page using data binding. getInstance gives the
 * fragment an empty argument bundle, onAttach remembers the host context, and onCreateView
 * inflates the binding and returns its root view.
 */
package com.lornetec.fragments.slider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lornetec.R
import com.lornetec.databinding.FragmentSlider3Binding
import com.lornetec.fragments.BaseFragment

class Slider3 : BaseFragment() {
    companion object {

        fun getInstance(): Slider3 {
            val bundle = Bundle()
            val fragment = Slider3()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds a value only after onCreateView runs; earlier reads throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSlider3Binding
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The false flag leaves attaching to the fragment manager, which inserts the returned root
        // into the container.
        binding = DataBindingUtil.inflate<FragmentSlider3Binding>(
            inflater,
            R.layout.fragment_slider3,
            container,
            false
        )
        return binding.root
    }
}
