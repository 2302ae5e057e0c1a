/*
 * Feeds a fixed list of fragments to ViewPager2. The page count is the list size, and each page is
 * a fresh instance of the listed fragment's class.
 */
package com.solvalin.watermark.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPager2Adapter(private val fa: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment per call, with the stored one's arguments.
        val fragment = fa.supportFragmentManager.fragmentFactory.instantiate(fa.classLoader, fragments[position].javaClass.name)
        // Carries the listed fragment's arguments over, so the new instance is set up like the
        // listed one.
        fragment.arguments = fragments[position].arguments
        return fragment
    }
}
