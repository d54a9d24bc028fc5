/*
 * Shows the page named by the "url" extra in a WebView under a toolbar titled by the "title"
 * extra. initView wires everything before the single loadUrl call. The WebViewClient shows the
 * progress bar when a page starts and hides it when it finishes. The WebChromeClient feeds the bar
 * its percentage and, when no title was passed, the page's own title. Both the toolbar's back icon
 * and the back-press hook go through goBack, which walks the WebView's history before closing the
 * screen.
 */
package com.telrovex.karats.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.base.BaseActivity
import com.base.base.NoValueViewModel
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityWebviewBinding

/**
 * 网页：打开 ArouterStart.startWebview(url, title) 传来的地址，标题栏显示 title。
 * 页面内的跳转留在本页；返回键先回到上一页网页，没有上一页时关闭。
 */
@Route(path = "/home/activity/webview")
class WebViewActivity : BaseActivity<NoValueViewModel, ActivityWebviewBinding>() {

    override fun contentLayout(): Int = R.layout.activity_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so title.isEmpty() later tells whether a title was
        // passed.
        val url = intent.getStringExtra("url").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        binding.included.toolbarTitle.text = title
        binding.included.toolbarIvBack.setOnClick { goBack() }
        onBackPressMy(true) { goBack() }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the clicked link itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Only the bar's value changes here; its visibility is left to onPageStarted and
                // onPageFinished.
                binding.progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                // 没有传标题时用网页自己的标题
                if (title.isEmpty()) {
                    binding.included.toolbarTitle.text = pageTitle
                }
            }
        }
        binding.webview.loadUrl(url)
    }

    override fun initData() {
    }

    private fun goBack() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the WebView when the screen goes away.
        binding.webview.destroy()
        super.onDestroy()
    }
}
