/*
 * Shows the page at mUrl in a WebView inside a centered dialog, and keeps the sign button disabled
 * during a ten-second countdown. Signing calls signProtocol; on success it reloads user info and
 * then runs the confirm listener before dismissing, and on failure it only dismisses. The exit
 * button runs the exit listener and dismisses. Because cancelable is false, neither back nor an
 * outside tap closes the dialog. The countdown coroutine is cancelled in onDestroyView.
 */
package com.telrovex.karats.dialog.wallet

import android.util.DisplayMetrics
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.base.base.BaseDialog
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogTixianProtocolBinding
import com.telrovex.karats.viewmodel.WalletVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TixianProtocolDialog(private val mUrl: String, private val title:String) :
    BaseDialog<WalletVM, DialogTixianProtocolBinding>() {
    internal var onConfirmListener: (() -> Unit)? = null
    private var onExitListener: (() -> Unit)? = null
    /**
     * Seconds left before signing is allowed. It is decremented once per second and never reset,
     * so it stays at 0 after the countdown ends.
     */
    private var countdownTime = 10
    private var countdownJob: Job? = null

    override fun contentLayout(): Int = R.layout.dialog_tixian_protocol

    override fun isShowBottom(): Boolean = false

    override fun initView() {

        binding.tvTitle.text=title

        binding.webview.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false

            useWideViewPort = true        // 自适应屏幕宽度
            loadWithOverviewMode = true

            domStorageEnabled = true

            textZoom = 100                // 防止系统字体缩放影响
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        }

        // Returning false lets this WebView load every link itself, so navigation stays inside the
        // dialog.
        binding.webview.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
              return false
            }
        }

        binding.webview.loadUrl(mUrl)

        // 退出按钮
        binding.tvExit.setOnClickListener {
            onExitListener?.invoke()
            dismiss()
        }

        // 确认并签署按钮（初始禁用）
        binding.tvSign.isEnabled = false
        binding.tvSign.text = "确定并签署($countdownTime s)"
        startCountdown()

        binding.tvSign.setOnClickListener {
            // Disabled at once so that repeated taps while the request runs don't send another
            // sign call. It is not re-enabled, because both outcomes dismiss the dialog.
            binding.tvSign.isEnabled = false
            viewModel.signProtocol().observe(this) {
                if (it.isSuccess) {

                    // The user info result is not inspected: any emission runs the confirm
                    // listener and closes the dialog.
                    viewModel.getUserinfo().observe(this){
                        onConfirmListener?.invoke()
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }

        }
        // 禁止点击外部关闭
        setCancelable(false)
    }

    private fun startCountdown() {
        // Runs in lifecycleScope. Starting from 10, the label shows 10 down to 1, one second each,
        // and the button is enabled about ten seconds later.
        countdownJob = lifecycleScope.launch {
            while (countdownTime > 0) {
                binding.tvSign.text = "确定并签署 ($countdownTime s)"
                delay(1000)
                countdownTime--
            }
            // 倒计时结束，启用按钮
            binding.tvSign.isEnabled = true
            binding.tvSign.text = "确定并签署"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 计算弹窗置中位置（宽度约占屏幕85%，高度约70%）
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)

            // For example, a 1080x2400 screen gives a 918x1680 dialog window.
            val width = (dm.widthPixels * 0.85).toInt()
            val height = (dm.heightPixels * 0.7).toInt()

            setLayout(width, height)
            setGravity(Gravity.CENTER)
        }
    }
    
    /**
     * Returns this for chaining. onConfirmListener is internal, so code in the same module can
     * also set it directly.
     */
    fun setOnConfirmListener(listener: () -> Unit): TixianProtocolDialog {
        onConfirmListener = listener
        return this
    }
    
    fun setOnExitListener(listener: () -> Unit): TixianProtocolDialog {
        onExitListener = listener
        return this
    }
}
