/*
 * Builds ViewPager2 FragmentStateAdapters either from a fixed set of fragments or from a
 * position-to-fragment factory. The vararg overloads forward to the itemCount overloads, and those
 * forward to the top-level builder with the activity's supportFragmentManager or the fragment's
 * childFragmentManager plus the matching lifecycle. If isLazyLoading is true, the adapter widens
 * the RecyclerView item cache once attached. findFragment reads a page back by its "f" + position
 * tag.
 */
package com.base.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 and FragmentStateAdapter 拓展函数
 */

fun FragmentActivity.FragmentStateAdapter(vararg fragments: Fragment, isLazyLoading: Boolean = false): FragmentStateAdapter =
        FragmentStateAdapter(fragments.size, isLazyLoading) { fragments[it] }

/**
 * Page count is fixed at fragments.size, and page i returns fragments[i], so three fragments give
 * positions 0..2.
 */
fun Fragment.FragmentStateAdapter(vararg fragments: Fragment, isLazyLoading: Boolean = false): FragmentStateAdapter =
        FragmentStateAdapter(fragments.size, isLazyLoading) { fragments[it] }

fun FragmentActivity.FragmentStateAdapter(
    itemCount: Int,
    isLazyLoading: Boolean = false,
    block: (position: Int) -> Fragment
): FragmentStateAdapter = FragmentStateAdapter(supportFragmentManager, lifecycle, itemCount, isLazyLoading, block)

/**
 * Uses childFragmentManager, so pages are nested under this fragment rather than its activity.
 */
fun Fragment.FragmentStateAdapter(
    itemCount: Int,
    isLazyLoading: Boolean = false,
    block: (position: Int) -> Fragment
): FragmentStateAdapter = FragmentStateAdapter(childFragmentManager, lifecycle, itemCount, isLazyLoading, block)

/**
 * @param fragmentManager 管理器
 * @param lifecycle 生命周期，通过 activity 或者 fragment 的 lifecycle 实现页面生命周期的监听
 * @param itemCount 数量
 * @param block 创建fragment的条目
 */
fun FragmentStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    itemCount: Int,
    isLazyLoading: Boolean = false,
    block: (position: Int) -> Fragment
): FragmentStateAdapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = itemCount

    override fun createFragment(position: Int): Fragment = block(position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 视图缓存，会预创建所有页面的viewHolder以及对应的fragment
        if (isLazyLoading) {
            // A cache as large as itemCount holds every page's detached view, so with 4 pages none
            // is recycled.
            recyclerView.setItemViewCacheSize(itemCount)
        }
    }
}

/**
 * 根据position查找fragment对象
 */
fun <T : Fragment> ViewPager2.findFragment(fragmentManager: FragmentManager, position: Int): T? {
    // as? yields null when the tag is absent or of another type; pass the manager the adapter was
    // built with.
    return fragmentManager.findFragmentByTag("f$position") as? T
}
