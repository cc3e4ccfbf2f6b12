/*
 * Holds an ordered list of fragments for a FragmentStatePagerAdapter, along with a parallel title
 * list. addFragment puts an empty string in the title list for each page, so every page title is
 * blank.
 */
package com.lornetec.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val pageTitle = ArrayList<String>()

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return  pageTitle[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        pageTitle.add("")
    }

    /**
     * Both lists are cleared together so that their indices stay aligned.
     */
    fun clearOldFragments(){
        fragments.clear()
        pageTitle.clear()
    }
}
