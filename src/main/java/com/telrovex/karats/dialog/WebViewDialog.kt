/*
 * Loads a web page with the account token, member id, club id and build environment appended as
 * query parameters, and bridges it to native code through a DaxiaWebViewInterface exposed as
 * daxiaInterface. Event-bus messages steer it from outside: going back or dismissing, closing, and
 * forwarding pushed IM strings into the page. onStart sizes the window to full width and a
 * fraction of the screen height.
 */
package com.telrovex.karats.dialog

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.base.application
import com.base.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogWebViewBinding
import com.telrovex.karats.view.DaxiaWebViewInterface
import com.telrovex.karats.viewmodel.ClubVM
import me.jessyan.autosize.utils.ScreenUtils

class WebViewDialog(private val url: String, private var height: Float = 0.5f) :
    BaseDialog<ClubVM, DialogWebViewBinding>() {

    override fun contentLayout(): Int = R.layout.dialog_web_view

    private var daxiaInterface: DaxiaWebViewInterface? = null

    override fun initView() {
        // A go-back event steps back through the page history and dismisses only when there is
        // nothing left to go back to; all observers are bound to this dialog's lifecycle.
        LiveEventBus.get<Boolean>("WEBVIEW_ACTION_KEY_TO_GOBACK_LASTPAGE").observe(this) {
            if (binding.wvContent.canGoBack()) {
                binding.wvContent.goBack()
            } else {
                dismiss()
            }
        }

        LiveEventBus.get<Any>("WEBVIEW_ACTION_KEY_TO_CLOSE").observe(this) {
            dismiss()
        }
        binding.wvContent.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.wvContent.setBackgroundColor(0)
        binding.wvContent.isScrollbarFadingEnabled = true
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.useWideViewPort = true
        binding.wvContent.settings.loadWithOverviewMode = true
        binding.wvContent.settings.domStorageEnabled = true
        // The ${url} here still reads the constructor property, since a local is out of scope in
        // its own initializer; env is development only for a debuggable build, and missing club
        // info puts the text null into clubId.
        val url =
            "${url}?token=${AccountUtils.token}&userId=${AccountUtils.memberId}&clubId=${AppMemory.clubInfoMutable.value?.clubId}&env=${if ((application.packageManager.getApplicationInfo(application.packageName,0).flags and ApplicationInfo.FLAG_DEBUGGABLE) !=0) "development" else "production"}"
        // 只记录基础地址，不把 token 写入日志
        LogUtils.d("webView:请求地址是："+this.url)
        binding.wvContent.loadUrl(url)
        binding.wvContent.webViewClient = (object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                //返回false，意味着同一站点内的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                //其他站点的主页面跳转交给系统浏览器打开，不在带有 daxiaInterface 的 webView 中加载
                //返回true表示拦截
                //返回false不拦截
                val target = request?.url ?: return false
                // Main-frame navigations to another host go to ACTION_VIEW and are always blocked
                // in the WebView, even when runCatching swallows a failed launch; sub-frame and
                // same-host requests load normally.
                if (request.isForMainFrame && !isAppPage(target)) {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
                    return true
                }
                return false //返回false表示不拦截
            }

            // After every page load, copies each function of window.daxiaInterface onto window,
            // bound to the interface, so page scripts can call them as plain globals.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 在页面加载完成后注入JavaScript代码
                view?.loadUrl(
                    "javascript:(function() {" +
                            "if (window.daxiaInterface) {" +
                            "  for (var key in window.daxiaInterface) {" +
                            "    if (typeof window.daxiaInterface[key] === 'function') {" +
                            "      window[key] = window.daxiaInterface[key].bind(window.daxiaInterface);" +
                            "    }" +
                            "  }" +
                            "}" +
                            "})()"
                )
            }
        })

        daxiaInterface = DaxiaWebViewInterface(binding.wvContent)
        binding.wvContent.addJavascriptInterface(daxiaInterface!!, "daxiaInterface")
        LiveEventBus.get<String>("WEBVIEW_ACTION_KEY_ON_APP_PUSH_IM").observe(this){
            daxiaInterface?.sendIMToHtml(it)
        }
    }

    private fun isAppPage(target: Uri): Boolean {
        // A base address without a host treats every target as an app page, so no link is sent
        // outside; hosts are compared case-insensitively.
        val baseHost = Uri.parse(url).host ?: return true
        return baseHost.equals(target.host, ignoreCase = true)
    }

    override fun onStart() {
        super.onStart()
        //获取屏幕的宽高
        val size = ScreenUtils.getRawScreenSize(context)
        // The window takes the full raw screen width, and its height is the screen height times
        // the fraction, for example 2400 px at 0.5 gives 1200 px.
        dialog?.window?.setLayout(size[0], (size[1] * height).toInt())
    }


    override fun showSizePercent(): Int = (height * 10).toInt()
}
