/*
 * Shows the task screen as a tab strip over a ViewPager2 whose pages come from the task categories
 * returned by TaskVM's getTaskTitle. When that list arrives, the pager gets one page per category,
 * and each category id picks either the newer-task fragment or the daily-task fragment. Two tab
 * listeners resize the custom title text: 20sp bold when a tab is selected and 18sp bold when it
 * is not. TabLayoutMediator links the strip to the pager and inflates each tab's title view.
 * Nothing is built until the category list comes back non-null.
 */
package com.telrovex.karats.ui.task

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.TaskTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityTaskHomeBinding
import com.telrovex.karats.viewmodel.TaskVM

/**
 * 任务
 * */
class TaskHomeActivity : BaseActivity<TaskVM, ActivityTaskHomeBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_task_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClick {
            finish()
        }


        // If the data field is null, all setup below is skipped, so the pager has no adapter and
        // the strip has no tabs.
        viewModel.getTaskTitle().observe(this){myReturn->
            //处理数据

            myReturn.data?.let {data->
                //适配头部tab和内容主体
                binding.vp2.adapter=object :FragmentStateAdapter(supportFragmentManager,lifecycle){
                    override fun getItemCount(): Int {
                        return data.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Only the id equal to TaskTypeEnum.NEWER.type maps to the newer-task
                        // page; every other id, including an unknown one, gets a daily-task page.
                        return when(data[position].id){
                            TaskTypeEnum.NEWER.type-> ArouterStart.getTaskNewerFrag()
                            else-> {
                                ArouterStart.getTaskDailyFrag()
                            }
                        }
                    }

                }
                binding.tabTitle.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Tabs without a custom view are skipped; the mediator below gives every
                        // tab the tab_task_title layout, which is where tvTitle is looked up.
                        tab.customView?.let {customView ->
                            customView.findViewById<TextView>(R.id.tvTitle).run {
                                setTextSize(20f)
                                setTypeface(null,Typeface.BOLD)
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })

                binding.tabTitle.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.customView?.let {customView ->
                            customView.findViewById<TextView>(R.id.tvTitle).run {
                                setTextSize(18f)
                                setTypeface(null,Typeface.BOLD)
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })

                // With autoRefresh set to false, tabs are not rebuilt when the adapter reports
                // data changes, and smoothScroll set to true animates the pager on tab taps.
                // attach() creates one tab per adapter item and runs this block for each of them.
                TabLayoutMediator(binding.tabTitle,binding.vp2,false,true){tab,posi->
                    val view=LayoutInflater.from(mActivity).inflate(R.layout.tab_task_title,binding.tabTitle,false)
                    val tvTitle=view.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.text=data[posi].category
                    // 18 matches the unselected size used by the listener above, so only the
                    // selected tab grows to 20.
                    tvTitle.setTextSize(18f)
                    tab.customView=view
                }.attach()

            }

        }

    }

    override fun initData() {

    }

}
