package com.lornetec.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Colours the window's status bar. An alpha of 0 leaves the colour as it is, 255 turns it black.
 */
object StatusBarUtil {

    /**
     * Paints the status bar with [color], darkened by [statusBarAlpha].
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = blendColor(color, statusBarAlpha)
    }

    /**
     * Makes the status bar see-through, with a black veil of [statusBarAlpha], so the drawer slides
     * in under it. The drawer's content (its first child) is padded below the status bar and shows
     * its own background through it.
     */
    fun setTranslucentForDrawerLayout(activity: Activity, drawerLayout: DrawerLayout, statusBarAlpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.argb(clampAlpha(statusBarAlpha), 0, 0, 0)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        drawerLayout.fitsSystemWindows = false
        for (i in 0 until drawerLayout.childCount) {
            // Only the content keeps clear of the status bar; the drawer panels reach under it.
            drawerLayout.getChildAt(i).fitsSystemWindows = i == 0
        }
        ViewCompat.requestApplyInsets(drawerLayout)
    }

    private fun blendColor(color: Int, alpha: Int): Int {
        val keep = 1 - clampAlpha(alpha) / 255f
        val red = (Color.red(color) * keep + 0.5f).toInt()
        val green = (Color.green(color) * keep + 0.5f).toInt()
        val blue = (Color.blue(color) * keep + 0.5f).toInt()
        return Color.rgb(red, green, blue)
    }

    private fun clampAlpha(alpha: Int): Int = alpha.coerceIn(0, 255)
}
