/*
 * Keeps a club session alive as a lifecycle-aware service. onCreate registers the IM message,
 * group, SDK and conversation listeners, plus two event-bus observers that turn posted pairs into
 * outgoing group or one-to-one IM messages; onDestroy leaves the club and removes those same
 * registrations. createNotify makes the service a foreground service with an ongoing notification
 * that opens JumpClubActivity when tapped. initWindow adds two overlay windows: a rotating 65dp
 * club logo and a bottom close strip. FloatingListener drags the logo, snaps it to the nearer edge
 * through startScroll and saves its position in SPUtils; dropping it on the strip, a dismissed
 * group or destruction of the service all end in exitClub, which clears the shared club state in
 * AppMemory.
 */
package com.telrovex.karats.service

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer

import com.base.loadImg
import com.base.realImgUrl
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.bean.club.ClubBean
import com.base.bean.club.ClubMessageUserBean
import com.base.extend.finishActivity
import com.base.extend.toast
import com.base.utils.SPUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.ui.club.JumpClubActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.Pair
import kotlin.math.abs

import me.jessyan.autosize.utils.AutoSizeUtils

class MsgNotifyServices : LifecycleService() {
    /**
     * The default of 30 px is replaced in onCreate by 15dp in pixels. It is the horizontal inset
     * used for the initial x and inside startScroll.
     */
    private var padding = 30
    private var mCallView: View? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Holds the pointer position from the previous event, not from the press. Each ACTION_MOVE
     * adds only the movement since then to the window x/y, then stores the current position here.
     */
    private var mTouchStartX = 0
    private var mTouchStartY = 0
    private var mTouchCurrentX = 0
    private var mTouchCurrentY = 0
    /**
     * The raw position at ACTION_DOWN. It is compared with mStopX/mStopY on release to tell a drag
     * from a tap.
     */
    private var mStartX = 0
    private var mStartY = 0
    private var mStopX = 0
    private var mStopY = 0
    /**
     * Returned by onTouch and set to true only on ACTION_UP. Down and move events therefore fall
     * through to the view's own handling, and only a release at least 5 px from the press is
     * consumed, so the click listener does not fire after a drag.
     */
    private var mIsMove = false
    /**
     * Reset on each press, recomputed on every move and read on release to decide whether the drop
     * leaves the club.
     */
    private var isInDeleteArea = false
    private var deleteView: ImageView? = null
    private var deleteTv: TextView? = null
    /**
     * Captured once in initWindow. Half of it decides which edge the logo snaps to.
     */
    private var mScreenWidth = 0
    private var mWidth = 0
    private var mWindowLayoutParams: WindowManager.LayoutParams? = null
    private var mDeleteAreView: View? = null
    /**
     * Runs on the main thread and is cancelled at the end of onDestroy; exitClub launches into it
     * with NonCancellable.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    /**
     * Lazy, so the instance registered in onCreate is the same one unregistered in onDestroy.
     */
    private val onActivityLifecycle by lazy { ServiceActivityLifecycle(this) }

    /**
     * Reacts only when the dismissed group is the club currently held in AppMemory; other groups
     * are ignored.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
            super.onGroupDismissed(groupID, opUser)
            val value = AppMemory.clubInfoMutable.value
            if (groupID == value?.clubId) {
                toast("当前房间已关闭")
                exitClub(reason = "onGroupDismissed")
            }
        }
    }

    private val conversationListener = ConversationListener()
    internal  val messageEventListener = MsgNotifyServicesMessageEventListener(this)

    /**
     * A first value of 2 sends the second value as a custom message, using its UTF-8 bytes as
     * payload; any other value sends it as plain text. For example, Pair(2, json) becomes a custom
     * message and Pair(1, "hi") becomes a text message.
     */
    private val sendGroupImObserver = Observer<Pair<Int, String>> {
        val message = if (it.first == 2) {
            V2TIMManager.getMessageManager().createCustomMessage(it.second.toByteArray())
        } else {
            V2TIMManager.getMessageManager().createTextMessage(it.second)
        }
        // Attaches the sender's profile as JSON, built from the club membership card and the
        // logged-in account. Card level and name fall back to 0 and "" when no club info is held.
        message.cloudCustomData = Gson().toJson(
            ClubMessageUserBean(
                "",
                AppMemory.clubInfoMutable.value?.clubMemberInfo?.cardLevel ?: 0,
                AppMemory.clubInfoMutable.value?.clubMemberInfo?.cardName ?: "",
                AccountUtils.getUserInfo().duke,
                AccountUtils.getUserInfo().level,
                0,
                AccountUtils.getUserInfo().memberId,
                AccountUtils.getUserInfo().nickname,
                "",
                0,
                AccountUtils.getUserInfo().avatar, // 使用头像 URL
            )
        ) // 设置 cloudCustomData
        // The receiver is null and the group ID is the current clubId, so the message goes to the
        // club group. The result is handled by SendGroupImCallback.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            null,
            AppMemory.clubInfoMutable.value?.clubId,
            2, // 消息优先级
            false,
            null,
            SendGroupImCallback(this)
        )
    }

    /**
     * Follows sendC2CTextMessage(text, userID, callback): the pair's first value is the text and
     * its second value is the receiving user ID.
     */
    private val sendPersonIm = Observer<Pair<String, String>> {
        V2TIMManager.getInstance()
            .sendC2CTextMessage(it.second, it.first, PersonImSendCallback(this))
    }

    /**
     * Broadcasts connection state as a Boolean on APP_NETWORK_CONNECT_STATUS. Being kicked offline
     * and an expired signature both log the account out.
     */
    private val imSdkCallBack = object : V2TIMSDKListener() {
        override fun onConnectFailed(code: Int, error: String?) {
            toast("网络链接超时，请检查网络链接！01")
            LiveEventBus.get<Boolean>("APP_NETWORK_CONNECT_STATUS").post(false)
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            LiveEventBus.get<Boolean>("APP_NETWORK_CONNECT_STATUS").post(true)
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            toast("该账号已在其他设备登录")
            AccountUtils.logout()
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            toast("登录已过期，请重新登录")
            AccountUtils.logout()
        }

        // A null status list is dropped; a non-null list is forwarded unchanged on the event bus.
        override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>?) {
            super.onUserStatusChanged(userStatusList)
            userStatusList?.let {
                LiveEventBus.get<MutableList<V2TIMUserStatus>>("APP_MSG_USER_ONLINE_STATUS").post(it)
            }
        }
    }

    /**
     * Every registration here has a matching removal in onDestroy. The bus observers use
     * observeForever, so they stay active until that explicit removal.
     */
    override fun onCreate() {
        super.onCreate()

        padding = AutoSizeUtils.dp2px(application, 15f)

        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageEventListener)  // 消息监听
        LiveEventBus.get<Pair<Int, String>>("CONSTANTS_MSG_SEND_IM_GROUP")
            .observeForever(sendGroupImObserver)  // 监听发送消息

        LiveEventBus.get<Pair<String, String>>("CONSTANTS_MSG_SEND_IM_PERSON")
            .observeForever(sendPersonIm)

        application.registerActivityLifecycleCallbacks(onActivityLifecycle)

        V2TIMManager.getInstance().addGroupListener(groupListener)
        V2TIMManager.getInstance().addIMSDKListener(imSdkCallBack)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated unless a new start
     * intent arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    /**
     * Uses clubNo as the notification channel ID. On Android O and later, the channel is created
     * before the builder below refers to the same ID.
     */
    internal fun createNotify(clubName: String, clubNo: String) {
        val name: CharSequence = getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建一个用户可见的重要性为默认级别的频道应用程序：
            val channel = NotificationChannel(clubNo, name, NotificationManager.IMPORTANCE_DEFAULT)
            //设置频道的说明
            channel.description = clubName
            //获取系统通知响管理器
            val systemService =
                getSystemService(NotificationManager::class.java)
            //NotificationManager 对象做的工作许多，可以通过里面的方法来创建通知等
            systemService.createNotificationChannel(channel)
        }
        //点击通知跳转到应用的界面
        val intent = Intent(this, JumpClubActivity::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT means a later call updates the extras of the
        // existing PendingIntent instead of adding a second one. CLEAR_TOP reuses an existing
        // JumpClubActivity in the task.
        intent.putExtra("start", "foregroundService")
        //从栈顶去实例，如果没有，再去创建，否则就直接在该activity上去使用
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        //创建 PendingIntent 将 intent 包裹起来， requestCode=1
        val pendingIntent = PendingIntent.getActivity(this, 0x01, intent, PendingIntent.FLAG_MUTABLE or  PendingIntent.FLAG_UPDATE_CURRENT)
        // The channel ID passed here must equal the one created above, or the notification has no
        // channel on O and later.
        val mNotificationUtilsBuilder = NotificationCompat.Builder(this, clubNo)
            .setSmallIcon(R.mipmap.ic_launcher) //设置小图标
            .setContentTitle(clubName)  //设置通知标题
            .setContentText("正在直播中，点击进入") //设置通知内容
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setSound(null)
            .setContentIntent(pendingIntent)//设置通知点击事件
        // On Android S and later, the foreground start declares the media playback type.
        // Notification id 1 is the one isNotificationActive searches for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 系统版本大于等于S, 指定前台服务的类型
            startForeground(
                1, // 确保是非0
                mNotificationUtilsBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            // 系统版本小于S, 则继续使用旧版本前台服务启动服务
            startForeground(1, mNotificationUtilsBuilder.build())
        }
    }


    /**
     * Removes only views that are still attached, so calling it twice or before initWindow does
     * nothing. The view references stay set after removal.
     */
    internal fun removeWindow() {//关闭悬浮窗
        if (mCallView != null && mCallView!!.isAttachedToWindow) {
            if (null != mWindowManager) {
                mWindowManager?.removeViewImmediate(mCallView!!)
            }
        }
        if (mDeleteAreView != null && mDeleteAreView!!.isAttachedToWindow) {
            if (null != mWindowManager) {
                mWindowManager?.removeViewImmediate(mDeleteAreView!!)
            }
        }
    }

    // 石头悬浮窗
    internal fun initWindow() {
        // When the logo view exists and is marked activated, only the logo image is refreshed.
        // Otherwise both overlays are torn down and rebuilt.
        if (mCallView != null && mCallView?.isActivated == true) {
            mCallView?.findViewById<ImageView?>(R.id.club_img)?.loadImg(realImgUrl(AppMemory.clubInfoMutable.value?.clubLogo))
            return
        }
        removeWindow()

        // Inflated without a parent because the WindowManager hosts it directly.
        mCallView = LayoutInflater.from(this).inflate(R.layout.dialog_small_club, null)//主窗口
        mCallView?.findViewById<ImageView>(R.id.club_img)?.run {
            // Spins around its own centre once every 3 s, forever, at constant speed.
            val animation: RotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) //设置开始角度，结束角度
            animation.setDuration(3000) //设置持续时间
            animation.setRepeatCount(Animation.INFINITE) //设置无线循环
            animation.setInterpolator(LinearInterpolator()) //设置线性插值器
            startAnimation(animation) //开始动画
            loadImg(realImgUrl(AppMemory.clubInfoMutable.value?.clubLogo))
        }
        mDeleteAreView = LayoutInflater.from(this).inflate(R.layout.layout_close_bottom, null) //底部关闭窗口
        mWindowManager = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        mWindowLayoutParams = getViewParams()
        mScreenWidth = getApplication().resources.displayMetrics.widthPixels
        mDeleteAreView?.run {
            deleteView = this.findViewById<View>(R.id.iv_delete) as ImageView
            deleteTv = this.findViewById(R.id.tv_close_tip)
            // Gets its own params instance from getViewParams, set to bottom gravity, full width
            // and AREA_HEIGHT dp high. It is added and then hidden until a drag begins.
            val layoutParams = getViewParams()
            layoutParams.run {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = AutoSizeUtils.dp2px(this@MsgNotifyServices, AREA_HEIGHT)
            }
            mWindowManager!!.addView(this, layoutParams)
            visibility = View.GONE
        }

        mCallView?.run {
            mWindowLayoutParams?.run {
                gravity = Gravity.START or Gravity.TOP
                // Saved values win. The default x is screen width minus 65dp minus padding: on a
                // 1080 px screen at density 3 that is 1080 - 195 - 45 = 840. The default y is half
                // the screen height.
                x = SPUtils.getInt(
                    SMALL_IMAGE_X,
                    getApplication().resources.displayMetrics.widthPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        65f,
                        Resources.getSystem().displayMetrics
                    ).toInt() - padding
                )
                y = SPUtils.getInt(SMALL_IMAGE_Y, getApplication().resources.displayMetrics.heightPixels / 2)
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().displayMetrics).toInt()
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().displayMetrics).toInt()
            }
            // Touch handles dragging. A click opens the club when clubId is non-empty; otherwise
            // the overlays are removed.
            mWindowManager!!.addView(this, mWindowLayoutParams)
            this.setOnTouchListener(FloatingListener())
            this.setOnClickListener {
                AppMemory.clubInfoMutable.value?.let {
                    if (!it.clubId.isNullOrEmpty()) {  // 为空直接隐藏
                        ArouterStart.startClub(it.clubId, it.clubName, it.clubLogo)
                        return@setOnClickListener
                    }
                }
                removeWindow()
            }
        }
    }

    private inner class FloatingListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Starts a gesture: clears the move flag, records both start positions and shows
                // the close strip.
                MotionEvent.ACTION_DOWN -> {
                    mIsMove = false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = event.rawX.toInt()
                    mStartY = event.rawY.toInt()
                    showDeleteArea()
                    isInDeleteArea = false
                }
                // Adds the incremental delta to the window position. With x at 840 and the pointer
                // moving from 900 to 880, x becomes 820.
                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    if (mWindowLayoutParams != null && mCallView != null) {
                        mWindowLayoutParams?.run {
                            x += mTouchCurrentX - mTouchStartX
                            y += mTouchCurrentY - mTouchStartY
                        }
                        if (mCallView != null && mCallView!!.isAttachedToWindow) {
                            if (null != mWindowManager) {
                                mWindowManager?.updateViewLayout(mCallView, mWindowLayoutParams)
                            }
                        }
                        // Highlights the delete icon and shows its hint while the pointer is over
                        // the strip, and restores the normal background otherwise.
                        isInDeleteArea = checkInDeleteArea()
                        deleteView?.run {
                            if (isInDeleteArea) {
                                deleteTv?.visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.shape_del_red_30)
                            } else {
                                deleteTv?.visibility = View.GONE
                                setBackgroundResource(com.base.R.drawable.shape_btn_enable)
                            }
                        }
                    }
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                }
                MotionEvent.ACTION_UP -> {
                    mStopX = event.rawX.toInt()
                    mStopY = event.rawY.toInt()
                    // 如果在删除区域，则直接退出
                    if (isInDeleteArea) {
                        exitClub(reason = "floating_window_delete")
                        removeWindow()
                        return true
                    }
                    // A move of 5 px or more on either axis counts as a drag; a smaller move is
                    // left for the click listener.
                    if (abs(mStartX - mStopX) >= 5 || abs(mStartY - mStopY) >= 5) {
                        mIsMove = true
                        if (mCallView != null) {
                            mWidth = mCallView!!.width
                            // Compares the last move position with the screen midpoint. The
                            // animation starts from the raw release x, not from the window x.
                            if (mTouchCurrentX > mScreenWidth / 2) { // 在大于屏幕中线时贴靠到自动贴靠到右边
                                startScroll(mStopX, mScreenWidth - mWidth, false)
                            } else { // 在小于屏幕中线时贴靠到自动贴靠到左边
                                startScroll(mStopX, 0, true)
                            }
                            // Only y is saved here; x is saved on every frame of startScroll.
                            SPUtils.put(SMALL_IMAGE_Y, mStopY)
                        }
                    }
                    // Reached on every release that is not a drop on the strip, so the strip is
                    // hidden again.
                    hideDeleteArea()
                }
            }
            return mIsMove
        }
    }

    /**
     * The animator's own values are not read; each frame computes x from animatedFraction. Left
     * snap: x = (start + padding)(1 - f), so start 300 with padding 45 gives 345, then about 172
     * at f = 0.5, then 0. Right snap moves from start + padding to mScreenWidth - mWidth: for
     * start 700, width 195 and screen 1080, it goes from 745 to 885.
     */
    private fun startScroll(start: Int, end: Int, isLeft: Boolean) {
        val animator =
            ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).setDuration(300)
        animator.addUpdateListener { anim: ValueAnimator ->
            if (mWindowLayoutParams != null && mCallView != null) {
                mWidth = mCallView?.width ?: 0
                if (isLeft) {
                    mWindowLayoutParams!!.x = ((start + padding) * (1 - anim.animatedFraction)).toInt()
                } else {
                    mWindowLayoutParams!!.x =
                        (start + padding + (mScreenWidth - start - mWidth - padding) * anim.animatedFraction).toInt()
                }
                // 保存当前位置
                SPUtils.put(SMALL_IMAGE_X, mWindowLayoutParams!!.x)
                // Clamps y on every frame so the logo stays vertically on screen while sliding.
                calculateHeight()
                if ((mCallView != null) && (mCallView!!.isAttachedToWindow)) {
                    mWindowManager!!.updateViewLayout(mCallView, mWindowLayoutParams)
                }
            }
        }
        animator.start()
    }

    /**
     * Returns a fresh params object on each call, so the logo and the strip never share or
     * overwrite each other's layout. On O and later it uses the overlay type; earlier versions use
     * TYPE_PHONE.
     */
    private fun getViewParams(): WindowManager.LayoutParams {
        val wmLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        //设置窗口类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            wmLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        /*
         *  LayoutParams.FLAG_NOT_TOUCH_MODAL 不阻塞事件传递到后面的窗口
         *  LayoutParams.FLAG_NOT_FOCUSABLE  悬浮窗口较小时，后面的应用图标由不可长按变为可长按
         *  LayoutParams.FLAG_LAYOUT_NO_LIMITS 允许窗口超出屏幕边界
         */wmLayoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        //支持透明
        wmLayoutParams.format = PixelFormat.TRANSPARENT


        return wmLayoutParams
    }

    /**
     * True when the last pointer y lies within the bottom strip's height of the display's bottom.
     * If the strip is null, AREA_HEIGHT dp is used as the height. For a 2340 px display and a 405
     * px strip, y must exceed 1935.
     */
    private fun checkInDeleteArea(): Boolean {
        val count = mWindowManager!!.defaultDisplay.height
        val height = mDeleteAreView?.height ?: AutoSizeUtils.dp2px(this, AREA_HEIGHT)
        return mTouchCurrentY > (count - height)
    }

    private fun showDeleteArea() {
        mDeleteAreView?.run {
            visibility = View.VISIBLE
        }
    }

    private fun hideDeleteArea() {
        mDeleteAreView?.run {
            visibility = View.GONE
        }
    }

    /**
     * Keeps y within 0 and display height minus view height minus status bar height. For 2340, 195
     * and 72, the upper limit is 2073. The status bar height falls back to 30 px when resources
     * are null.
     */
    private fun calculateHeight() {
        if (mWindowLayoutParams == null) return
        val viewHeight = mCallView?.height ?: 0
        val count = mWindowManager!!.defaultDisplay.height
        val identifier = resources?.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            (if (null != identifier) (resources?.getDimensionPixelSize(identifier) ?: 30) else 30)
        if (mWindowLayoutParams!!.y < 0) {
            mWindowLayoutParams!!.y = 0
        } else if (mWindowLayoutParams!!.y > count - viewHeight - statusBarHeight) {
            mWindowLayoutParams!!.y = count - viewHeight - statusBarHeight
        }
    }

    /**
     * The default clubId is read at call time. The server-side exit runs with NonCancellable, so
     * cancelling serviceScope does not abort it.
     */
    fun exitClub(closeClub: Boolean = true, clubId: String? = AppMemory.clubInfoMutable.value?.clubId, reason: String = "unknown") {
        Log.e("exitReason", "MsgNotifyServices.exitClub: reason=$reason, clubId=$clubId")
        serviceScope.launch(NonCancellable) {
            com.telrovex.karats.service.exitClub(clubId)
        }
        // Drops the persisted club entry. Passing closeClub = false leaves JumpClubActivity open.
        SPUtils.removeFromKey("CONTSANTS_IN_CLUB_INFO")
        if (closeClub) finishActivity(JumpClubActivity::class)
        // 离开房间
        TRTCManager.exitRoom()
        // 离开群组
        V2TIMManager.getInstance().quitGroup(clubId, ExitClubCallback())

        // Shared state is cleared last. The calls above already received the old clubId, because
        // that argument was evaluated when the call was made.
        AppMemory.clubInfoMutable.value = null
        AppMemory.clubPermission.clear()
        AppMemory.clubMicList.clear()
        AppMemory.clubMsgList.clearMsg()
    }

    /**
     * Leaves the club first, then unwinds every registration made in onCreate. The scope is
     * cancelled last, after exitClub has launched its NonCancellable job.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitClub(reason = "onDestroy")

        application.unregisterActivityLifecycleCallbacks(onActivityLifecycle)
        stopForeground(true)
        removeWindow()
        stopSelf()
        V2TIMManager.getInstance().removeIMSDKListener(imSdkCallBack)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageEventListener)
        LiveEventBus.get<Pair<Int, String>>("CONSTANTS_MSG_SEND_IM_GROUP").removeObserver(sendGroupImObserver)
        LiveEventBus.get<Pair<String, String>>("CONSTANTS_MSG_SEND_IM_PERSON").removeObserver(sendPersonIm)
        serviceScope.cancel()
    }

    /**
     * SMALL_IMAGE_X and SMALL_IMAGE_Y are SPUtils keys for the logo position; AREA_HEIGHT is in
     * dp.
     */
    companion object {
        const val SMALL_IMAGE_X = "small_image_x"
        const val SMALL_IMAGE_Y = "small_image_y"


        const val AREA_HEIGHT = 135f
    }

    /**
     * The two listed conversation IDs skip marking and run the callback at once. Any other
     * conversation is marked unread through the SDK, and the callback is passed on via
     * AddMarkCallback.
     */
    internal fun addMark(conversationID: String, callBack: () -> Unit) {
        if (conversationID == "c2c_90000" || conversationID == "c2c_90001") {
            callBack()
            return
        }
        V2TIMManager.getConversationManager().markConversation(
            arrayListOf(conversationID),
            V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD,
            true,
            AddMarkCallback(callBack)
        )
    }




    /**
     * Searches the app's active notifications for id 1, the id passed to startForeground in
     * createNotify. It returns false when none match or the array is null.
     */
    fun isNotificationActive(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        if (activeNotifications != null) {
            for (notification in activeNotifications) {
                // 检查前台服务通知（id 为 1）是否存在
                if (notification.id == 1) {
                    return true
                }
            }
        }
        return false
    }

}
