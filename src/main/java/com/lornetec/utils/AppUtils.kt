/*
 * Builds RecyclerView layout managers so that screens share one setup for lists in either
 * direction, never reversed, and for grids.
 */
package com.lornetec.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object AppUtils {

    fun getVerticalLayoutManager(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun getHorizontalLayoutManager(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * This constructor gives a vertical grid with spanCount items in each row.
     */
    fun getGridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount)
    }

}
