/*
 * A generic base activity that sets up a data-binding layout, lazily creates a typed view model,
 * and sends chat messages from an event bus to hooks that subclasses can override. onCreate sets
 * the binding and wires view-model UI events before calling initView, so both are ready when
 * subclasses start. initData then runs on every resume. Each message on the "APP_MSG_CLUB_ALL"
 * channel is checked separately for the broadcast flag, a group ID and a user ID, so one message
 * can fire several hooks. A second channel closes the activity when its string contains this
 * class's simple name.
 */
package com.base.base

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.R
import com.base.bean.club.ClubActivityMsgBean
import com.base.bean.club.ClubMsgBean
import com.base.extend.immerseStatusBar
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

abstract class BaseActivity<V : BaseViewModel, D : ViewDataBinding> : AppCompatActivity() {
    lateinit var mActivity: AppCompatActivity
        protected set

    lateinit var binding: D
        protected set

    /**
     * Built on first access from the class that getTypeClass(this) returns, scoped to this
     * activity's viewModelStore. It is first touched in registerUiEvent, after the binding exists.
     */
    val viewModel: V by createViewModelLazy(getTypeClass(this), { viewModelStore })

    /**
     * The Kotlin properties already produce JVM getters named getBinding and getViewModel, so
     * these functions need different JVM names to avoid a signature clash.
     */
    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("viewModelOf") fun getViewModel() = viewModel


    /**
     * 获取布局ID
     */
    abstract fun contentLayout(): Int

    /**
     * 初始化 View
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 是否禁止截图，录屏
     */
    open fun canScreenRecord(): Boolean {
        // Returning true makes onCreate add FLAG_SECURE, which blocks screenshots and screen
        // recording. The default false leaves capture allowed.
        return false
    }


    /**
     * Called for messages in the CLUB_GO_PLAY_GROUP_ID group and for every message with a
     * non-empty user ID, so a message that has both reaches it twice.
     */
    open fun onChatMsg(message: V2TIMMessage) {

    }

    /**
     * Kept so that further activity notices are appended to a visible dialog instead of opening
     * another one.
     */
    private var noticeDialog: ClubActivityNoticeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (canScreenRecord()) {
            //禁止截图，录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        mActivity = this
        // Must come before registerUiEvent and initView, because reading the lateinit binding
        // before this throws.
        binding = DataBindingUtil.setContentView(this, contentLayout())

        // Lets LiveData used in layout expressions refresh while this activity is active.
        binding.lifecycleOwner = this

        supportActionBar?.hide()
        immerseStatusBar()

        registerUiEvent()
        initView(savedInstanceState)

        //监听返回键
        onBackPressMy(false) {}

        // 监听聊天消息
        LiveEventBus.get<V2TIMMessage>("APP_MSG_CLUB_ALL")
            .observe(this) { msg ->
                runOnUiThread {
                    //收到广播消息
                    if (msg.isBroadcastMessage) {
                        // A non-JSON broadcast payload is ignored here, so the group and user
                        // checks below still run for the same message.
                        try {
                            onBroadcastMsg(msg)
                        } catch (e: JSONException) {
                        }
                    }
                    //是否是俱乐部消息
                    if (!msg.groupID.isNullOrEmpty()) {
                        if (msg.groupID == ConfigUtils.CLUB_GO_PLAY_GROUP_ID) {
                            //群活动消息 震动
                            if (SPUtils.getBoolean("CONSTANTS_CLUB_ASSIGNING_TASK", true)) {
                                // When the preference has never been saved, the default true means
                                // vibration is on.
                                showVibrator()
                            }
                            // 消息处理不同界面回调不同
                            onChatMsg(msg)
                        }

                        // Custom payloads are decoded as JSON only to pull out msgId. Text
                        // messages go to onClubTextMsg unchanged.
                        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            val customData = msg.customElem?.data
                            if (customData != null) {
                                val content = String(customData)
                                // optInt yields 0 when the JSON has no msgId; content that is
                                // not JSON is skipped.
                                val msgId = try {
                                    JSONObject(content).optInt("msgId")
                                } catch (e: JSONException) {
                                    null
                                }

                                if (msgId != null) {
                                    onClubCustomMsg(msgId, content)
                                }
                            }
                        } else if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                            onClubTextMsg(msg)
                        }
                    }
                    //是否是俱乐部活动消息
                    if (!msg.userID.isNullOrEmpty()) {
                        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            // Only custom messages from user ID "90000" are checked for activity
                            // notices. Other user messages fall straight through to onChatMsg.
                            if (msg.userID == "90000") {
                                val data = msg.customElem?.data
                                if (data != null) {
                                    // The first parse only reads msgId. runCatching turns
                                    // malformed JSON into null, so the 1601 check simply fails.
                                    val bean = runCatching {
                                        Gson().fromJson(
                                            String(data),
                                            ClubMsgBean::class.java
                                        )
                                    }.getOrNull()
                                    // The second parse uses a TypeToken so Gson can build the
                                    // generic data field as ClubActivityMsgBean.
                                    if (bean?.msgId == 1601) {
                                        //活动消息
                                        val dataBean: ClubMsgBean<ClubActivityMsgBean> =
                                            Gson().fromJson(
                                                String(data),
                                                object :
                                                    TypeToken<ClubMsgBean<ClubActivityMsgBean>>() {}.type
                                            )
                                        // A new dialog is created and shown when there is none or
                                        // the old one is not visible. Otherwise the notice joins
                                        // the open dialog.
                                        if (noticeDialog == null || !noticeDialog!!.isVisible) {
                                            noticeDialog = ClubActivityNoticeDialog()
                                            noticeDialog!!.show(
                                                supportFragmentManager,
                                                "noticeDialog"
                                            )
                                        }

                                        noticeDialog?.addMsg(dataBean.data)

                                        // After the notice is handed to the dialog, the message is
                                        // deleted through the IM message manager. The null
                                        // callback means the result is not checked.
                                        val ms = mutableListOf<V2TIMMessage>()
                                        ms.add(msg)
                                        //删除当前消息
                                        V2TIMManager.getMessageManager().deleteMessages(ms, null)
                                    }
                                }
                            }
                        }
                        // Runs for every message with a user ID, whether or not it was handled as
                        // an activity notice above.
                        onChatMsg(msg)
                    }
                }
            }

        // 监听退出应用消息
        LiveEventBus.get<String>("EVENT_KEY_CRASH_FINISH").observe(this) {
            // localClassName is relative to the package, so the last dot segment is the simple
            // name. For example, "ui.MainActivity" gives "MainActivity", and the activity finishes
            // when the event string contains that text.
            val clasName = this.localClassName
            if (clasName.split(".").last().let { name ->
                    it.contains(name)
                }) {
                finish()
            }
        }
    }


    @Throws(JSONException::class)
    open fun onBroadcastMsg(message: V2TIMMessage) {
        // Returns quietly when there is no custom element. Non-JSON content throws JSONException
        // up to the caller, and a missing msgId is passed on as 0.
        val content = String(message.customElem?.data ?: return)
        val msgId = JSONObject(content).optInt("msgId")
        onClubCustomMsg(msgId, content)
    }

    open fun onClubCustomMsg(msgId: Int, content: String) {

    }


    open fun onClubTextMsg(message: V2TIMMessage) {

    }

    /**
     * Resolved on first vibration: API 31 and above use the VibratorManager default, and older
     * versions use VIBRATOR_SERVICE.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    private fun showVibrator() {
        // A repeat index of -1 plays the pattern once without looping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(ConstantsMy.VIBRATOR_PATTERN, -1)
            )
        } else {
            vibrator.vibrate(ConstantsMy.VIBRATOR_PATTERN, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onCreate and again on every return, so subclasses should
        // expect repeated calls.
        initData()
    }

    /**
     * 监听返回键
     */
    open fun onBackPressMy(isOn: Boolean = false, func: () -> Unit) {
        // With isOn false nothing is registered and the system back behavior stays. With true, the
        // callback is enabled and removed along with this activity's lifecycle.
        if (isOn) {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        func()
                    }
                })
        }
    }

    /**
     * 显示loading dialog.
     */

    private val loadingDialog by lazy {
        // The dialog is built once, on first use, from dialog_progress with the LoadingAlertDialog
        // style.
        val builder = AlertDialog.Builder(this, R.style.LoadingAlertDialog)
        val inflate = layoutInflater.inflate(R.layout.dialog_progress, null)
        builder.setView(inflate)
        builder.create()
    }

    fun showLoading(message: String? = "") {
        // Every call reuses the same dialog instance.
        loadingDialog.show()
    }

    /**
     * 隐藏loading dialog.
     */
    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    private fun registerUiEvent() {
        // All three observers are tied to this activity's lifecycle, so events are delivered only
        // while it is started.
        viewModel.requestEvent.showDialog.observe(this) { message ->
            showLoading(message)
        }

        viewModel.requestEvent.dismissDialog.observe(this) {
            dismissLoading()
        }

        viewModel.requestEvent.toastEvent.observe(this) { msg ->
            toast(msg)
        }
    }
}
