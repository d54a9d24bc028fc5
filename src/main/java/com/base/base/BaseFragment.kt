/*
 * Base fragment with the same binding, view model and event wiring as the dialog base, plus a
 * data-loading hook. initData runs on every onResume and again whenever the fragment is shown
 * after being hidden, so it may run many times and must tolerate repeats.
 */
package com.base.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.base.extend.toast

/** 公共fragment */
abstract class BaseFragment<T : BaseViewModel, D : ViewDataBinding> : Fragment() {
    lateinit var binding: D
        protected set

    /**
     * Set in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    lateinit var mActivity: Activity
        protected set

    //当前界面订阅该界面的viewModel用于监听，
    val viewModel: T by createViewModelLazy(getTypeClass(this),
        { if (activityModel()) requireActivity().viewModelStore else viewModelStore },
        { if (activityModel()) requireActivity().defaultViewModelProviderFactory else defaultViewModelProviderFactory },
        { generateKey() })

    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("mActivityOf") fun getMActivity() = mActivity

    /** 布局初始化 */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, contentLayout(), container, false)
        //加入生命周期感应注解
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    open fun generateKey(): String? = null
    open fun activityModel(): Boolean = false

    /*** 控件初始化完成 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() //获取activity
        // Events are observed before initView and before any initData call that comes from
        // onResume.
        registerUiEvent()
        initView()
    }

    /** 内容页面布局id */
    abstract fun contentLayout(): Int

    /** 内容 */
    abstract fun initView()

    abstract fun initData()

    /** 发起初始化数据用于界面切换等 onViewCreated也可进行初始化*/
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and then showing a fragment does not resume it, so this path covers
        // show-after-hide, and onResume covers the first display.
        if (!hidden) {
            initData()
        }
    }

    /** 真实是用户可见控件初始化完成首次也会进入，这里是可见时初始化 */
    override fun onResume() {
        super.onResume()
        // Runs on the first display and again after every pause.
        initData()
    }

    /** ViewModel监听注册 */
    private fun registerUiEvent() {
        viewModel.requestEvent.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModel.requestEvent.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        viewModel.requestEvent.toastEvent.observe(viewLifecycleOwner) {
            toast(this, it)
        }
    }

    private fun showLoading(message: String?) {
        // Hosts that are not a BaseActivity silently drop loading events.
        if (requireActivity() is BaseActivity<*, *>) {
            (requireActivity() as BaseActivity<*, *>).showLoading(message)
        }
    }

    private fun dismissLoading() {
        if (requireActivity() is BaseActivity<*, *>) {
            (requireActivity() as BaseActivity<*, *>).dismissLoading()
        }
    }


}
