/*
 * Share sheet for the current club, filled from AppMemory.clubInfoMutable with its logo, its
 * description (or its name when the description is empty) and a QR code. Saving and the two WeChat
 * actions go through getViewBitmap. It hides the button row, shows llShare, waits 100 ms and
 * captures the dialog window into a bitmap. The action's callback then saves or sends that bitmap
 * and dismisses the dialog. Copying the link needs no capture and dismisses at once.
 */
package com.telrovex.karats.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import coil.load
import com.base.base.BaseDialog
import com.base.base.BaseViewModel
import com.base.extend.toast
import com.base.extend.copyToClipboard
import com.base.generateStrQRCode
import com.base.realImgUrl
import com.base.toByteArray
import com.base.utils.AppUtils
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogShareClubBinding

class ShareClubDialog : BaseDialog<BaseViewModel, DialogShareClubBinding>() {
    override fun contentLayout(): Int {
        return R.layout.dialog_share_club
    }

    override fun initView() {
        binding.run {
            shareBg.load(AppMemory.clubInfoMutable.value?.clubLogo?.realImgUrl())
            // orEmpty turns a null description into "" so that ifEmpty falls back to clubName. The
            // result is null when no club info is loaded.
            tvDetail.text = AppMemory.clubInfoMutable.value?.clubDesc.orEmpty().ifEmpty {
                AppMemory.clubInfoMutable.value?.clubName
            }
            ivQrcode.setImageBitmap("https://www.clubshare.example".generateStrQRCode())
        }
        initListener()
    }

    fun initListener() {
        binding.shareWx.setOnClickListener {
            getViewBitmap {
                shardWx(it, true)
                dismiss()
            }
        }
        binding.shareCircle.setOnClickListener {
            getViewBitmap {
                shardWx(it, false)
                dismiss()
            }
        }
        binding.shareLink.setOnClickListener {
            "https://www.clubshare.example".copyToClipboard()
            toast("链接已复制到剪切板!可以去分享啦~~~")
            dismiss()
        }
        binding.shareSave.setOnClickListener {
            getViewBitmap {
                AppUtils.saveImageToGallery(mActivity, it)
                toast("保存成功")
                dismiss()
            }
        }
    }

    // Shows the share layout, then captures the dialog window into a bitmap
    fun getViewBitmap(callback: (bitmap: Bitmap) -> Unit) {
        // Swapping the views makes the capture show only the share card. The buttons are not
        // restored, because every callback dismisses the dialog.
        binding.llBtns.visibility = View.GONE
        binding.llShare.visibility = View.VISIBLE
        // The 100 ms delay lets a layout pass apply the visibility change before the pixels are
        // read.
        binding.llShare.postDelayed({
            val view: View? = dialog?.window?.decorView
            view?.let {
                // PixelCopy needs API 26 (O) and copies the pixels as rendered on screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val bitmap = Bitmap.createBitmap(
                        it.width,
                        it.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val location = IntArray(2)
                    it.getLocationInWindow(location)
                    // If the window is gone when this runs, the lambda returns and the callback
                    // never fires. The callback runs only when the result is SUCCESS, and it is
                    // posted to the main looper so that dismiss and toast run on the UI thread.
                    PixelCopy.request(
                        dialog?.window ?: return@postDelayed,
                        Rect(
                            location[0],
                            location[1],
                            location[0] + it.width,
                            location[1] + it.height
                        ),
                        bitmap,
                        { result ->
                            if (result == PixelCopy.SUCCESS) {
                                callback.invoke(bitmap)
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } else {
                    // Before API 26 the view is drawn into a software canvas. RGB_565 has no alpha
                    // channel, so transparent areas are not kept.
                    val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.RGB_565)
                    Canvas(bitmap).apply {
                        it.draw(this)
                        setBitmap(null)
                    }
                    callback.invoke(bitmap)
                }
            }
        }, 100L)
    }

    fun shardWx(bitmap: Bitmap, isSceneSession: Boolean) {
        // A new API instance is created with ConfigUtils.wxAppId on every share.
        val api = WXAPIFactory.createWXAPI(requireContext(), ConfigUtils.wxAppId)
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The preview thumbnail is a 50x50 scaled copy, which keeps thumbData small.
        val bitmap2 = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
        msg.thumbData = bitmap2.toByteArray(true)

        val req = SendMessageToWX.Req()
        // The timestamp makes each request ID distinct, for example "img" followed by the current
        // milliseconds.
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = msg
        // true targets a single chat session and false targets the timeline.
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        req.userOpenId = ConfigUtils.wxAppId

        api.sendReq(req)
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 8
    }
}
