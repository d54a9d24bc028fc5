/*
 * Base dialog fragment that inflates a data-binding layout, resolves a typed view model, passes
 * that model's loading and toast events to the host, and sizes its window on start. The lifecycle
 * order matters: onCreate sets the style, onCreateView builds the binding, onViewCreated stores
 * the activity, subscribes to events and then calls initView, and onStart lays out the window.
 * Subclasses may override activityModel, generateKey, isShowBottom, showSizePercent and
 * getDimAmount to change the view model's scope and the window's geometry.
 */
package com.base.base

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.base.R
import com.base.extend.toast

/** 公共dialog */
abstract class BaseDialog<T: BaseViewModel,D: ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: D
        protected set
    lateinit var mActivity: FragmentActivity
        protected set
    //当前界面订阅该界面的viewModel用于监听，
    val viewModel: T by createViewModelLazy(getTypeClass(this),
        { if (activityModel()) requireActivity().viewModelStore else viewModelStore },
        { if (activityModel()) requireActivity().defaultViewModelProviderFactory else defaultViewModelProviderFactory },
        { generateKey() })

    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("viewModelOf") fun getViewModel() = viewModel


    /**  是在显示控件前修改 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog itself is created later in the
        // lifecycle, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.MyFragmentDialog)
    }

    /** 布局初始化 */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,contentLayout(),container, false)
        //加入生命周期感应注解
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    open fun generateKey(): String? = null
    open fun activityModel() :Boolean =false

    /*** 控件初始化完成 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() //获取activity
        // Observers are registered before initView so that events the model raises while initView
        // runs already have listeners.
        registerUiEvent()
        initView()
    }

    /** 内容页面布局id */
    abstract fun contentLayout(): Int
    /** 内容 */
    abstract fun initView()

    /** ViewModel监听注册 */
    private fun registerUiEvent() {
        viewModel.requestEvent.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModel.requestEvent.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        viewModel.requestEvent.toastEvent.observe(viewLifecycleOwner) {
            toast(this,it)
        }
    }

    private fun showLoading(message: String?){
        // Loading UI is shown only when the host is a BaseActivity; any other host ignores the
        // event.
        if (requireActivity() is BaseActivity<*, *>){
            (requireActivity() as BaseActivity<*, *>).showLoading(message)
        }
    }

    private fun dismissLoading(){
        if (requireActivity() is BaseActivity<*, *>){
            (requireActivity() as BaseActivity<*, *>).dismissLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            val window : Window? = dialog!!.window
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            if (isShowBottom()){
                // A negative setting is passed through as a layout constant such as WRAP_CONTENT;
                // otherwise it counts tenths of the screen, e.g. 6 on a 2000-pixel-high display
                // gives 2000*6*0.1 = 1200 pixels, and 0 gives 0.
                val height = if (showSizePercent() < 0) showSizePercent() else ((dm.heightPixels * showSizePercent() * 0.1f).toInt())
                it.window!!.setLayout(dm.widthPixels, height)
                val params = it.window!!.attributes
                // Bottom mode spans the full screen width and pins the window to the bottom edge.
                params.gravity = Gravity.BOTTOM
                window?.attributes = params
            }else {
                // Centered mode scales the width the same way, e.g. 8 on a 1080-pixel-wide screen
                // gives 864, while the height wraps content.
                val width = if (showSizePercent() < 0) showSizePercent() else ((dm.widthPixels * showSizePercent() * 0.1f).toInt())
                it.window!!.setLayout(width, WRAP_CONTENT)
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(getDimAmount())//设置页面灰度


        }
    }
    /** 设置是否显示到下方  true位底部显示 false真中显示 */
    open fun isShowBottom(): Boolean = true
    /** 占据比例，负数代表自适应，0-10是占据页面0%-100% */
    open fun showSizePercent(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getDimAmount(): Float = 0.5f

    /**
     * showNow runs the transaction immediately, so the dialog is attached when this returns.
     */
    fun safetyShow(manager: FragmentManager, tag: String) {
        showNow(manager, tag)
    }

}
