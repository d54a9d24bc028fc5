/*
 * Renders a bottom dialog card with the user's name, medal count, avatar and one badge, then turns
 * that card into a bitmap to share to WeChat or save to the gallery. The share and save buttons
 * capture binding.conTop through getBitmapByView. On Android O and later it copies pixels from the
 * dialog's window asynchronously, and below O it draws the view synchronously. The chosen action
 * runs in the capture callback and then dismisses the dialog. shardWx wraps the bitmap and a 50x50
 * thumbnail in a WeChat request whose scene picks chat or timeline.
 */
package com.telrovex.karats.ui.badge

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.bean.badge.BadgeSerialBean
import com.base.extend.copyToClipboard
import com.base.extend.toast
import com.base.loadAvator
import com.base.loadAvatarBg
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.toByteArray
import com.base.utils.AppUtils
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogBadgeShareBinding
import com.telrovex.karats.viewmodel.BadgeVM

class BadgeShareDialog(val userInfo: UserInfoBean, val badge: BadgeSerialBean) :
    BaseDialog<BadgeVM, DialogBadgeShareBinding>() {

    override fun contentLayout() = R.layout.dialog_badge_share
    override fun isShowBottom() = true
    override fun showSizePercent() = 10

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        binding.tvName.text = userInfo.nickname
        val medalsTotal = userInfo.memberMedalsInfo.medalsTotal
        binding.tvHint.text =
            AppUtils.setHighLightText("已获得 ${medalsTotal} 勋章", medalsTotal)
        binding.ivAvatar.loadAvator(userInfo.avatar.realImgUrl(), userInfo.sex.toString())
        userInfo.avatarUrl.loadAvatarBg(binding.ivAvatarBg)
        binding.ivIcon.loadImg(badge.medalsIcon.realImgUrl())
        binding.tvBadgeName.text = badge.medalsName
        //微信好友
        binding.llwx.setOnClick {
            // Dismiss sits inside the callback so the dialog window still exists while its pixels
            // are copied.
            getBitmapByView(binding.conTop) {
                shardWx(it, true)
                dismiss()
            }
        }
        //朋友圈
        binding.llPyq.setOnClick {
            getBitmapByView(binding.conTop) {
                shardWx(it, false)
                dismiss()
            }
        }
        //链接
        binding.llLink.setOnClick {
            "https://www.example-app.example".copyToClipboard()
            toast("链接已复制到剪切板!可以去分享啦~~~")
            dismiss()
        }
        //保存
        binding.llSave.setOnClick {
            getBitmapByView(binding.conTop) {
                AppUtils.saveImageToGallery(mActivity, it)
                toast("保存成功")
                dismiss()
            }
        }

    }

    /**
     * The callback gets the bitmap only on success: if PixelCopy fails or the dialog has no
     * window, it never runs and the dialog stays open. The view must already be laid out, since a
     * zero width or height makes createBitmap throw.
     */
    private fun getBitmapByView(view: View, res: (Bitmap) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val location = IntArray(2)
            view.getLocationInWindow(location)
            //兼容dialog截图问题
            dialog?.window?.let {
                // The location is in window coordinates, so the source rect maps straight onto the
                // window: a view at (40, 300) sized 600x400 copies Rect(40, 300, 640, 700), and
                // the result is delivered on the main looper.
                PixelCopy.request(
                    it,
                    Rect(
                        location[0],
                        location[1],
                        location[0] + view.width,
                        location[1] + view.height
                    ),
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            res(bitmap)
                        }
                    },
                    Handler(
                        Looper.getMainLooper()
                    )
                )

            }
        } else {
            // Below O, draws the view into the bitmap in software and returns it synchronously.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            res(bitmap)
        }


    }

    /**
     * Builds a new IWXAPI from ConfigUtils.wxAppId on every call and sends one image request. The
     * full bitmap goes in whole, and only the thumbnail is reduced.
     */
    fun shardWx(bitmap: Bitmap, isSceneSession: Boolean) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(requireContext(), ConfigUtils.wxAppId)
        // 初始化一个 WXImageObject 对象，填写分享的图片
        val imageObject = WXImageObject(bitmap)
        // 用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage()

        msg.mediaObject = imageObject
        // 设置分享所用的缩略图，推荐图片压缩到50 * 50
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
        msg.thumbData = thumbBmp.toByteArray(true)
        // 构造一个 Req
        val req = SendMessageToWX.Req()
        // 设置唯一标识符
        req.transaction = "img" + System.currentTimeMillis()
        // 设置要分享的内容
        req.message = msg
        // 设置分享到朋友圈还是聊天界面
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession // 分享到微信好友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline // 分享到微信朋友圈
        }
        req.userOpenId = ConfigUtils.wxAppId
        // 发送 Req，发起分享
        api.sendReq(req)
    }

}
