/*
 * Shows an app update prompt from an UpdateResBean and, on confirm, downloads the new package and
 * hands it to the system installer. setData must run before the dialog is shown, because initView
 * reads the lateinit bean. A forced update hides the cancel button and blocks dismissal, while the
 * download callbacks drive the progress bar and then call installApk.
 */
package com.telrovex.karats.dialog

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.base.bean.sys.UpdateResBean
import com.base.extend.download
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogUpdateBinding

class UpdateDialog : BaseDialog<NoValueViewModel, DialogUpdateBinding>() {

    override fun contentLayout(): Int = R.layout.dialog_update

    private lateinit var updateBean: UpdateResBean
    override fun initView() {
        binding.tvContent.text = updateBean.content
        binding.tvCancel.visibility = if (updateBean.isForce) View.GONE else View.VISIBLE

        binding.tvCancel.setOnClick {
            dismiss()
        }
        binding.tvConfirm.setOnClick {
            startDownload()
        }

        // Forced updates also block back-press and outside-touch cancellation, on top of the
        // cancel button hidden above.
        if (updateBean.isForce) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    private fun startDownload() {
        download(updateBean.url) {
            title = "版本更新"
            description = "正在下载新版本~"
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            onChange { downloaded, total, status ->
                binding.pbProgress.visibility = View.VISIBLE
                // The percentage is downloaded over total, for example 512 of 2048 bytes gives
                // 0.25 * 100 = 25; the bar only becomes visible on the first change callback.
                binding.pbProgress.progress = (downloaded / (total * 1.0) * 100).toInt()
            }
            onComplete {
                installApk(it)
            }
        }
    }

    fun setData(bean: UpdateResBean) {
        updateBean = bean
    }

    internal fun installApk(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun isShowBottom(): Boolean = true

    override fun showSizePercent(): Int = 3

}
