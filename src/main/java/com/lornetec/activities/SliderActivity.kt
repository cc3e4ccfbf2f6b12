/*
 * Runs a four-page onboarding pager with a page indicator, then sends the user to LoginActivity.
 * setSlider fills the pager and swaps the skip and "get started" buttons as pages change. Both
 * buttons start LoginActivity and finish this activity, so Back does not return to the slides.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lornetec.R
import com.lornetec.adapters.FragmentPagerAdapter
import com.lornetec.fragments.slider.Slider1
import com.lornetec.fragments.slider.Slider2
import com.lornetec.fragments.slider.Slider3
import com.lornetec.fragments.slider.Slider4

import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.activity_slider.*

class SliderActivity : BaseActivity() {

    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider)
        mContext = this@SliderActivity
        setViews()
    }

    private fun setViews() {
        setSlider()

        getStarted.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(mContext, LoginActivity::class.java)
                // The "key" extra is an empty string, the same value SplashActivity passes when it
                // starts the next screen.
                intent.putExtra("key", "")
                startActivity(intent)
                // Finishing removes the slider from the back stack.
                finish()
            }
        })

        skip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(mContext, LoginActivity::class.java)
                intent.putExtra("key", "")
                startActivity(intent)
                finish()
            }
        })
    }

    private fun setSlider() {
        // The order of the addFragment calls sets the page order, so Slider4 ends up at index 3.
        val adapter = FragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(Slider1.getInstance())
        adapter.addFragment(Slider2.getInstance())
        adapter.addFragment(Slider3.getInstance())
        adapter.addFragment(Slider4.getInstance())
        viewPager.adapter = adapter
        // The indicator is attached after the adapter is set, so it can read the page count.
        pageIndicatorView.setViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only the last page shows "get started" in place of "skip"
                if (position != 3) {
                    getStarted.visibility = View.INVISIBLE
                    skip.visibility = View.VISIBLE
                } else {
                    getStarted.visibility = View.VISIBLE
                    skip.visibility = View.INVISIBLE
                }
            }
        })
    }
}
