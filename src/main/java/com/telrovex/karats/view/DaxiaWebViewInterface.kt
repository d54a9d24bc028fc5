/*
 * Bridges page script and the app: each annotated method is callable from JavaScript and forwards
 * to navigation, a toast, or a LiveEventBus event under one of the companion keys. sendIMToHtml
 * goes the other way and calls window.onAppPushIM in the page only if the page defines it.
 */
package com.telrovex.karats.view

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.base.arouter.ArouterStart
import com.base.extend.topActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class DaxiaWebViewInterface(val webView: WebView) {

    @JavascriptInterface
    fun toRecharge(){
        // The payload is an empty string, since the key alone carries the request.
        LiveEventBus.get<String>(WEBVIEW_ACTION_KEY_TO_RECHARGE).post("")
    }

    @JavascriptInterface
    fun toast(msg: String) {
        com.base.extend.toast(topActivity ,msg)
    }

    @JavascriptInterface
    fun toGoClub(clubId: String, clubName: String, clubLogo: String) {
        ArouterStart.startClub(clubId = clubId, clubName = clubName, clubLogo = clubLogo)
    }

    @JavascriptInterface
    fun userProfile(memberId: String) {
        ArouterStart.startProfile(memberId = memberId)
    }

    @JavascriptInterface
    fun chatWithFriend(memberId: String, name: String) {
    }

    /**
     * 关闭后退掉webview
     */
    @JavascriptInterface
    fun closeMySelf() {
        LiveEventBus.get<Boolean>(WEBVIEW_ACTION_KEY_TO_CLOSE).post(true)
    }

    /**
     * 返回上一个webview页面
     */
    @JavascriptInterface
    fun goBackLastPage() {
        LiveEventBus.get<Boolean>(WEBVIEW_ACTION_KEY_TO_GOBACK_LASTPAGE).post(true)
    }

    /**
     * 接受到后台的透传IM到APP
     */
    @JavascriptInterface
    fun onAppPushIM(content: String) {
        LiveEventBus.get<String>(WEBVIEW_ACTION_KEY_ON_APP_PUSH_IM).post(content)
    }

    /**
     * Native把IM透传给H5
     */
    fun sendIMToHtml(content: String) {
        // WebView calls must run on its UI thread, so the script is posted to the view's queue and
        // this method can be called from any thread.
        webView.post {
            // 转义为JS单引号字符串字面量
            val escaped = content.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
            val format = """
        javascript:if(window.onAppPushIM){ window.onAppPushIM('${escaped}'); }""".trimIndent()

            webView.evaluateJavascript(format, null)
        }
    }
    companion object {

        /**
         * 将H5跳转去充值页
         */
        const val WEBVIEW_ACTION_KEY_TO_RECHARGE = "webview_action_key_to_recharge"

        /**
         * 接受到IM，透传到APP
         */
        const val WEBVIEW_ACTION_KEY_ON_APP_PUSH_IM = "WEBVIEW_ACTION_KEY_ON_APP_PUSH_IM"

        /**
         * js控制后退到webview上一页的原生事件
         */
        const val WEBVIEW_ACTION_KEY_TO_GOBACK_LASTPAGE = "WEBVIEW_ACTION_KEY_TO_GOBACK_LASTPAGE"

        /**
         * js关闭APP原生界面
         */
        const val WEBVIEW_ACTION_KEY_TO_CLOSE = "WEBVIEW_ACTION_KEY_TO_CLOSE"
    }
}
