/*
 * Screen for composing a post from text, up to nine images or one voice recording, with an
 * optional topic, city and visibility scope. Picker results, recorder callbacks and text edits all
 * change shared state (uploadUrl, voicePath, the edit text) and then call checkSendStatus, which
 * sets isCanSend. Tapping send starts a chain: uploadVoice uploads the recording if there is one,
 * uploadImg uploads every picked image at once, checkPicRes waits until every reply is counted,
 * and doSend posts the story with the remote paths. isCanSend also blocks a second send: it is
 * cleared while the chain runs and set again when a step fails. Images and voice cannot be used
 * together, and showFuncLayout keeps at most one tool panel open.
 */
package com.telrovex.karats.ui.square

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.square.AiteUserBean
import com.base.bean.square.HotTopicResBean
import com.base.enumRes.SendStoryTypeEnum
import com.base.extend.toast
import com.base.extend.hideKeyboard
import com.base.extend.getColorRes
import com.base.extend.toUri
import com.base.loadImg
import com.base.setOnClick
import com.base.utils.LogUtils
import com.base.utils.SoftKeyBoardListener
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.R
import com.telrovex.karats.adapter.EmojiRvAdapter
import com.telrovex.karats.adapter.SendStoryChoosePicAdapter
import com.telrovex.karats.adapter.SendTopicAdapter
import com.telrovex.karats.databinding.ActivitySendStoryBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.dialog.CustomDialogFragment
import com.telrovex.karats.dialog.PermissionDialogFragment
import com.telrovex.karats.dialog.SendVisibleScopeDialog
import com.telrovex.karats.utils.AudioRecordUtil
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.view.aite.CommSpanEditUtil
import com.telrovex.karats.view.aite.CommTextSpan
import com.telrovex.karats.view.voiceRecord.VoiceRecordListener
import com.telrovex.karats.viewmodel.SquareVM
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class SendStoryActivity : BaseActivity<SquareVM,ActivitySendStoryBinding>(),TencentLocationListener {

    /**
     * Tracks whether the emoji pager was last toggled open; switchEmoji flips it on each emoji
     * tap.
     */
    private var isEmojiShow:Boolean = false
    /**
     * Visibility scope sent with the post: 1 and 2 pick the two restricted labels in showVisible,
     * and any other value shows the everyone label.
     */
    private var visibleType:Int = 0

    override fun contentLayout() = R.layout.activity_send_story
    /**
     * The image grid. Its list holds the picked image Uris, followed by a trailing Uri.EMPTY that
     * acts as the add-picture cell while fewer than nine images are chosen.
     */
    private val choosePicAdapter: SendStoryChoosePicAdapter by lazy {
        val activity = this@SendStoryActivity
        SendStoryChoosePicAdapter().apply {
            // The delete icon removes the image from both the upload map and the grid, so
            // uploadUrl keys stay in step with the grid.
            addOnItemChildClickListener(R.id.ivDelete){ adapter, view, position ->
                getItem(position)?.let { uploadUrl.remove(it) }
                removeAt(position)
                //有回退到9张，需要把添加图片按钮添加回去
                if(uploadUrl.size == 8){
                    adapter.add(Uri.EMPTY)
                }
                // Removing the last image may leave nothing to send, so the send state is
                // recomputed.
                activity.checkSendStatus()
            }
            setOnItemClickListener { _, _, position ->
                if((getItem(position) ?: Uri.EMPTY) == Uri.EMPTY){
                    activity.goChoosePic()
                }else{
                    // The placeholder is always last, so filtering it out keeps each image's
                    // position the same as its index in the preview list.
                    val picList = items.filter { it != Uri.EMPTY }.map { it.toString() }
                    ArouterStart.startPreviewPic(ArrayList(picList), position)
                }
            }
        }
    }
    /**
     * The system photo picker, capped at nine items. A new pick replaces the whole previous
     * selection rather than adding to it.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            if (uris.isNotEmpty()) {
                // Guard that trims the result to nine with a toast if more come back.
                val result = if(uris.size > 9){
                    toast(this@SendStoryActivity,"最多可以选择9张图片")
                    uris.subList(0,9).toMutableList()
                }else{
                    uris.toMutableList()
                }
                //缓存所有url
                uploadUrl.clear()
                result.forEach {
                    uploadUrl[it] = ""
                }
                // With 3 picked images the grid gets 4 cells, the last being the add placeholder;
                // with 9 it gets none.
                if(result.size < 9){
                    result.add(Uri.EMPTY)
                }
                choosePicAdapter.submitList(result)
                checkSendStatus()
            } else {
                LogUtils.d("PhotoPicker === No media selected")
            }
        }

    /**
     * Hot-topic list. Picking an item shows it as the single chosen topic and hides the list.
     */
    private val topicAdapter:SendTopicAdapter by lazy {
        val activity = this@SendStoryActivity
        SendTopicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                adapter.getItem(position)?.let {
                    binding.apply {
                        tvTopic.text = "# ${it.topicText}"
                        conTopic.isVisible = true
                        rvTopic.isGone = true
                        // topicList never holds more than one entry here, because it is cleared
                        // before each add; doSend sends its ids.
                        activity.topicList.clear()
                        activity.topicList.add(it)
                    }
                }
            }
        }
    }
    /**
     * True when there is something to send and no send is running. uploadVoice clears it at the
     * start, and the failure paths set it back to true.
     */
    private var isCanSend = false
    /**
     * Set by any image upload whose returned path is empty; checkPicRes reads it once all replies
     * are counted.
     */
    var hasError = false
    private var uploadUrl = hashMapOf<Uri,String>()
    private var locationInfo = ""
    private val topicList = arrayListOf<HotTopicResBean>()
    /**
     * Remote path of the uploaded recording; stays empty when the post has no voice.
     */
    var uploadVoiceUrl = ""
    /**
     * Local file of the last accepted recording. An empty value means no voice, which
     * checkSendStatus, uploadVoice and showFuncLayout's checks all rely on.
     */
    var voicePath = ""
    var voiceDuration = 0
    var voicePlaying = false
    /**
     * Recorder and player bound to lifecycleScope. Its three callbacks drive the voice UI.
     */
    private val audioUtil by lazy {
        AudioRecordUtil(this, lifecycleScope).apply {
            // Called while recording with the elapsed value, shown with the seconds mark.
            onRecordTimeOut = {
                binding.apply {
                    tvRecordTime.text = "${it}''"
                    ivRecording.isVisible = true
                    tvVoiceHint.text = "录音中..."
                }

            }
            // timeStamp is in milliseconds and is turned into whole seconds by integer division,
            // so 2500 becomes 2.
            onRecordCompleted = { path, timeStamp ->
                val duration = timeStamp / 1000
                if(path.isNotEmpty()){
                    binding.apply {
                        ivRecording.isGone = true
                        tvRecordTime.text = "${duration}''"
                        tvVoiceTime.text = "${duration}''"
                        voiceRecord.hasVoiceFile = true
                        conVoice.isVisible = true
                        ivVoiceDelete.isVisible = true
                        ivRecording.loadImg(null)
                        tvVoiceHint.text = "点击播放"
                        ivVoiceTrash.isVisible = true
                        // A recording under one second shows a toast and leaves voicePath and
                        // voiceDuration as they were, so it does not enable sending. The voice
                        // views are still shown.
                        if(timeStamp < 1000){
                            toast(this@SendStoryActivity,"说话时间太短!")
                        }else{
                            voicePath = path
                            voiceDuration = duration
                        }
                    }
                }
                checkSendStatus()
            }
            // Resets the play button and hint once playback ends by itself, keeping voicePlaying
            // in step with the player.
            onPlayCompletion = {
                voicePlaying = false
                binding.apply {
                    ivPlayAction.isSelected = false
                    ivVol.loadImg(R.drawable.ic_voice_vol)
                    tvVoiceHint.text = "点击播放"
                }
            }
        }
    }

    /**
     * 根据图片、文字、语音判断是否可以发送
     */
    fun checkSendStatus(){
        // Sending is allowed when there is at least one image, non-blank text or an accepted
        // recording. Text made only of spaces does not count.
        isCanSend = if(uploadUrl.isEmpty() && (binding.etContent.text.toString().trim().length <= 0 && voicePath.isEmpty())){
            false
        }else{
            true
        }
    }

    /**
     * Wires all controls. The picture grid starts with only the add placeholder, and system back
     * is routed through doExit like the back icon.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClick { doExit() }
            tvVisible.setOnClick { showVisible() }
            // The send button starts the upload chain at uploadVoice, not at doSend.
            tvSend.setOnClick { uploadVoice() }
            ivPic.setOnClick { showFuncLayout(SendStoryTypeEnum.IMAGE) }
            ivEmoji.setOnClick { showFuncLayout(SendStoryTypeEnum.EMOJI) }
            ivAite.setOnClick { showFuncLayout(SendStoryTypeEnum.AITE) }
            ivTopic.setOnClick { showFuncLayout(SendStoryTypeEnum.TOPIC) }
            ivLocation.setOnClick { showFuncLayout(SendStoryTypeEnum.LOCATION) }
            ivVoice.setOnClick { showFuncLayout(SendStoryTypeEnum.VOICE) }
            rv.adapter = choosePicAdapter
            rvTopic.adapter = topicAdapter
            ivDeleteAddress.setOnClick {
                locationInfo = ""
                conLocation.isGone = true
            }
            ivDeleteTopic.setOnClick {
                topicList.clear()
                conTopic.isGone = true
            }
            // Each text change re-evaluates isCanSend, so typing or clearing text toggles send
            // availability.
            etContent.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    checkSendStatus()
                }
            })
            //首张图片添加按钮
            choosePicAdapter.submitList(mutableListOf(Uri.EMPTY))
            ivVoiceDelete.setOnClick { deleteVoice() }
            ivVoiceTrash.setOnClick { deleteVoice() }
            ivRecording.loadImg(R.drawable.anim_record_status)
            ivPlayAction.setOnClick { startPlayVoice() }
            //监听录音控件
            voiceRecord.setListener(object : VoiceRecordListener{
                override fun onStartRecord() {
                    audioUtil.startSystemRecorder()
                }

                override fun onPlay() {
                    startPlayVoice()
                }

                override fun onStop(time:Int) {
                    audioUtil.stopMediaRecord(false)
                }
            })

            voiceRecord.setOnClick {
                voiceRecord.doClick()
            }

            //@好友
            LiveEventBus.get<AiteUserBean>("EVENT_KEY_GET_AITE_USER")
                .observe(this@SendStoryActivity){
                    if(it.memberId.isNotEmpty()){
                        CommSpanEditUtil.addLibleSpan(binding.etContent,CommTextSpan(" @${it.nickName}",it))
                    }
                }
        }
        //软键盘弹出时收起其他功能区
        SoftKeyBoardListener.setListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                showFuncLayout(SendStoryTypeEnum.KEY_BOARD)
            }

            override fun keyBoardHide(height: Int) {}
        })
        onBackPressMy(true) { doExit() }
    }

    /**
     * Toggles playback. Stopping goes through stopInternalPlay, while starting loads voicePath and
     * switches the button and hint to the playing state.
     */
    private fun startPlayVoice() {
        if(voicePlaying){
            audioUtil.stopInternalPlay(true)
        }else{
            binding.apply {
                audioUtil.startPlay(voicePath)
                voicePlaying = true
                ivPlayAction.isSelected = true
                ivVol.loadImg(R.drawable.anim_voice_playing)
                tvVoiceHint.text = "播放中..."
            }
        }
    }

    /**
     * Exits at once when isCanSend is false, which includes while an upload is running. Otherwise
     * it stops playback and recording and asks first: the first button keeps editing, the second
     * finishes the screen.
     */
    private fun doExit() {
        if(!isCanSend){
            finish()
        }else{
            if(voicePlaying){
                audioUtil.stopInternalPlay(true)
            }
            audioUtil.stopMediaRecord(true)
            val dialog = AskDialog()
            dialog.setData("温馨提示","退出后已编辑内容将被删除~",object : On2ItemClick{
                override fun onFirstClick(msg: String) {
                    dialog.dismiss()
                }

                override fun onSecondClick(msg: String) {
                    dialog.dismiss()
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "ask_dialog")
        }
    }

    /**
     * Required by TencentLocationListener; status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * Leaving the foreground stops any recording and playback so the recorder and player are not
     * left running.
     */
    override fun onStop() {
        super.onStop()
        audioUtil.stopMediaRecord(true)
        audioUtil.stopInternalPlay(true)
    }

    /**
     * Clears the recording state and resets the record widget so a new recording or image pick is
     * allowed again. voiceDuration keeps its last value.
     */
    private fun deleteVoice() {
        binding.apply {
            voicePath = ""
            tvRecordTime.text = "0''"
            conVoice.isGone = true
            ivVoiceDelete.isGone = true
            voiceRecord.hasVoiceFile = false
            voiceRecord.initStatus()
            ivVoiceTrash.isGone = true
            audioUtil.stopInternalPlay(true)
            tvVoiceHint.text = "点击录音"
            checkSendStatus()
        }
    }

    override fun initData() {

    }


    /**
     * 隐藏所有功能区，显示指定功能区
     */
    private fun showFuncLayout(type: SendStoryTypeEnum) {
        binding.apply {
            if(type != SendStoryTypeEnum.KEY_BOARD){
                hideKeyboard(etContent)
            }
            emojiBanner.isGone = true
            conRecord.isGone = true
            tvLocation.isGone = true
            rvTopic.isGone = true
            when(type){
                SendStoryTypeEnum.EMOJI -> switchEmoji()
                SendStoryTypeEnum.AITE -> ArouterStart.startAiteFriend()
                SendStoryTypeEnum.LOCATION -> getLocation()
                SendStoryTypeEnum.TOPIC -> getHotTopic()
                SendStoryTypeEnum.VOICE -> {
                    // Voice is refused while any image is picked, matching the image check in
                    // goChoosePic.
                    if(uploadUrl.isNotEmpty()){
                        toast(this@SendStoryActivity,"照片、语音只能添加一种~")
                    }else{
                        applyRecordAudioPermission()
                    }
                }
                SendStoryTypeEnum.IMAGE -> goChoosePic()
                else -> {}
            }
        }
    }

    /**
     * The record panel is shown only after RECORD_AUDIO is granted, with reason and settings
     * dialogs shown along the way; a denial only shows a toast.
     */
    private fun applyRecordAudioPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val customDialog = CustomDialogFragment(deniedList,"录音权限用于发布语音动态。")
                scope.showRequestReasonDialog(customDialog)
            }.onForwardToSettings { scope, deniedList ->
                val customDialog = CustomDialogFragment(deniedList,"请在设置界面开启录音权限~")
                scope.showForwardToSettingsDialog(customDialog)
            }
            .request { allGranted, _, _ ->
                if(allGranted){
                    binding.conRecord.isVisible = true
                }else{
                    toast(this@SendStoryActivity,"为了保证完整体验，请允许[录音]权限请求~")
                }
            }
    }

    /**
     * 切换表情框状态
     */
    private fun switchEmoji(){
        isEmojiShow = !isEmojiShow
        binding.emojiBanner.isVisible = isEmojiShow
        if(isEmojiShow){
            hideKeyboard(this)
        }
        showEmoji()
    }

    /**
     * 获取热门话题
     */
    private fun getHotTopic() {
        viewModel.getHotTopic().observe(this){
            it.data?.let { data ->
                topicAdapter.submitList(data)
                binding.rvTopic.isVisible = true
            }
        }
    }

    /**
     * 发布动态
     */
    private fun doSend() {
        val imgs = uploadUrl.values.toMutableList()
        val topicIds = topicList.map { it.topicId }.toMutableList()
        val spanList = CommSpanEditUtil.getSpanTextList(binding.etContent)
        val sb = StringBuffer()
        spanList.forEach {
            val bean = it.bean as AiteUserBean?
            if(bean != null){
                sb.append("[[").append(Gson().toJson(bean)).append("]]")
            }else{
                sb.append(it.showText)
            }
        }
        val msgContent = sb.toString()
        viewModel.sendStory(locationInfo,"-1",msgContent,imgs, visibleType.toString(),uploadVoiceUrl,voiceDuration,topicIds).observe(this){
            toast(this@SendStoryActivity,it.desc)
            // On success, a new-story event is posted on the bus and the screen closes; on
            // failure, the send button becomes usable again.
            if(it.isSuccess){
                LiveEventBus.get<Boolean>("EVENT_KEY_SEND_NEW_STORY").post(true)
                finish()
            }else{
                isCanSend = true
            }
        }
    }

    /**
     * First step of sending. It stops with a toast when there is nothing to send, otherwise it
     * clears isCanSend so repeated taps are refused.
     */
    private fun uploadVoice() {
        if(!isCanSend){
            toast(this,"请输入内容")
            return
        }
        isCanSend = false
        // The voice is uploaded before the images. If the upload fails (no path), the send stops
        // and sending is enabled again.
        if(voicePath.isNotEmpty()){
            // The recording is uploaded before the images. A reply with a non-empty path stores it
            // and moves on to uploadImg; a missing or empty path ends the chain.
            lifecycleScope.launch {
                viewModel.uploadFile(File(voicePath).toUri(),"/audit/audio/dynamic/${AccountUtils.getMemberId()}/").observe(this@SendStoryActivity) {
                    it.data?.takeIf { data -> data.path.isNotEmpty() }?.let { data ->
                        uploadVoiceUrl = data.path
                        uploadImg()
                    } ?: run {
                        toast(this@SendStoryActivity,"语音上传失败，请重试~")
                        isCanSend = true
                    }
                }
            }
        }else{
            uploadImg()
        }
    }

    /**
     * Counts image replies that carried data; it is reset at the start of each upload round.
     */
    private var uploadResCount = AtomicInteger(0)
    /**
     * With no images it goes straight to doSend. Otherwise it launches one upload per uploadUrl
     * key and records each returned path under the reply's oriPath.
     */
    fun uploadImg(){
        //如果没有图片就直接去尝试发送文字以及位置等信息
        if(uploadUrl.isEmpty()){
            doSend()
        }
        uploadResCount.getAndSet(0)
        hasError = false
        uploadUrl.keys.forEach { filePath->
            lifecycleScope.launch {
                viewModel.uploadFile(filePath,"/audit/image/user/square/${AccountUtils.getMemberId()}/").observe(this@SendStoryActivity) {
                    it.data?.let{
                        // A reply without data is not counted, so checkPicRes only acts once every
                        // image has returned data.
                        uploadResCount.getAndIncrement()
                        if(it.path.isNotEmpty()){
                            uploadUrl[it.oriPath] = it.path
                        }else{
                            hasError = true
                        }
                        checkPicRes()
                    }
                }
            }
        }
    }
    
    /**
     * Acts only when the count equals the number of images. For example, with 3 images where 2
     * return a path and 1 returns an empty path, the third reply makes the count 3, hasError is
     * true, and sending is re-enabled instead of posting.
     */
    fun checkPicRes(){
        if(uploadResCount.get() == uploadUrl.size){
            if(hasError){
                toast(this,"图片上传失败，请重试~")
                isCanSend = true
            }else{
                doSend()
            }
        }
    }

    /**
     * The dialog returns the chosen scope as a string. It is parsed into visibleType and the label
     * is updated; doSend sends it as text.
     */
    private fun showVisible() {
        val dialog = SendVisibleScopeDialog()
        dialog.setData(visibleType,object :On1ItemClick{
            override fun onItemClick(content: String) {
                visibleType = content.toInt()
                binding.tvVisible.text =
                when(visibleType){
                    1 -> "仅好友可见 >"
                    2 -> "仅自己可见 >"
                    else -> "所有人可见 >"
                }
            }
        })
        dialog.safetyShow(supportFragmentManager, "visible_scope_dialog")
    }


    /**
     * The picker only opens when the record widget has no voice file, and it allows images only.
     */
    private fun goChoosePic() {
        if(binding.voiceRecord.hasVoiceFile){
            toast(this,"照片、语音只能添加一种~")
        }else{
            pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Requests the location-related permissions with reason and settings dialogs. Once all are
     * granted it asks the location SDK for one fresh fix, delivered to onLocationChanged on the
     * main looper, and shows a locating hint meanwhile.
     */
    private fun getLocation() {
        val permissionList = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        PermissionX.init(this)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val customDialog = PermissionDialogFragment(deniedList,"位置权限用于获取当前位置信息，分享当前定位。")
                scope.showRequestReasonDialog(customDialog)
            }.onForwardToSettings { scope, deniedList ->
                val customDialog = PermissionDialogFragment(deniedList,"请在设置界面开启定位权限~")
                scope.showForwardToSettingsDialog(customDialog)
            }
            .request { allGranted, _, _ ->
                if(allGranted){
                    TencentLocationManager.setUserAgreePrivacy(true)
                    TencentLocationManager.getInstance(mActivity).requestSingleFreshLocation(null, this, Looper.getMainLooper())
                    binding.apply {
                        // The previous city is cleared before the new request, so a failed fix
                        // leaves no location attached.
                        locationInfo = ""
                        tvLocation.isVisible = true
                        tvLocation.text = "定位中..."
                        tvLocation.setTextColor(Color.parseColor("#55598E"))
                    }

                }else{
                    toast(this@SendStoryActivity,"为了保证完整体验，请允许[定位]权限请求~")
                }
            }
    }

    /**
     * On success, the city is only offered: tapping the label attaches it to locationInfo and
     * shows the address chip, and an empty city attaches nothing. On error, a toast asks to enable
     * system location.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if(error != TencentLocation.ERROR_OK){
            toast(this,"请开启“系统定位”功能~")
            binding.tvLocation.text = "当前位置：定位失败"
        }else{
            val location = tencentLocation?.city ?: ""
            binding.apply {
                tvLocation.text =  "当前位置：${location}"
                tvLocation.setOnClickListener {
                    if(location.isNotEmpty()){
                        conLocation.isVisible = true
                        locationInfo = location
                        tvAddress.text = location
                        tvLocation.setTextColor(Color.parseColor("#9080FE"))
                    }
                }
                // Replaces the delete-address handler set in initView and also restores the label
                // colour.
                ivDeleteAddress.setOnClickListener {
                    locationInfo = ""
                    conLocation.isGone = true
                    tvLocation.setTextColor(Color.parseColor("#55598E"))
                }
            }
        }

    }

    /**
     * 显示表情面板
     */
    private fun showEmoji() {
        val indicator = IndicatorView(mActivity)
            .setIndicatorColor(getColorRes(R.color.hint_color))
            .setIndicatorSelectorColor(Color.WHITE)
        binding.emojiBanner.setIndicator(indicator)
        binding.emojiBanner.setAutoPlay(false)
        val adapter = EmojiRvAdapter(object : On1ItemClick{
            override fun onItemClick(content: String) {
                // The delete entry is detected by its text and sends a DEL key press to the edit
                // text, so spans and selection are handled the way a real key press would be.
                if(content.contains("删除")){
                    binding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL))
                }else{
                    // Other emoji are inserted at the cursor position rather than appended at the
                    // end.
                    val index: Int = binding.etContent.selectionStart
                    val editable: Editable? = binding.etContent.text
                    editable?.insert(index, content)
                }
            }

        })
        binding.emojiBanner.setAdapter(adapter)
        val list = arrayListOf<List<String>>()
        val strList = arrayListOf<String>()
        val emotionKeyArray = resources.getStringArray(R.array.emoji_key)
        emotionKeyArray.forEach { s ->
            if(strList.size >= 20){
                strList.add("[删除]")
                list.add(strList.toMutableList())
                strList.clear()
            }
            strList.add(s)
        }
        //最后一页
        if(strList.isNotEmpty()){
            strList.add("[删除]")
            list.add(strList.toMutableList())
        }
        adapter.submitList(list)
    }


}
