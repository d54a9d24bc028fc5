package com.base.base

/**
 * 不需要自己数据的页面、弹窗所用的 ViewModel
 */
class NoValueViewModel : BaseViewModel()
