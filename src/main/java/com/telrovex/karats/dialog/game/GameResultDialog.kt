/*
 * Shows a player's end-of-game result and lets them ask for a rematch or leave. setData must
 * supply the player before initView runs, because initView reads the lateinit bean at once to pick
 * the win, lose or draw art, fill in the avatar, level and experience gain, and size the
 * experience bar. The buttons reach the rest of the game only through LiveEventBus keys: the
 * rematch button posts a choice and a countdown start, and the dialog itself listens for that
 * countdown, for a close-all signal and for the opponent leaving. countdownJob is set by the
 * countdown observer and cancelled by the opponent-left observer.
 */
package com.telrovex.karats.dialog.game

import android.graphics.Matrix
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.base.base.BaseDialog
import com.base.bean.game.GamePlayerBean
import com.base.enumRes.GameDialogTypeEnum
import com.base.layoutFinish
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogGameResultBinding
import com.telrovex.karats.viewmodel.GameVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class GameResultDialog : BaseDialog<GameVM, DialogGameResultBinding>() {

    /**
     * Filled by setData; reading it before then throws, so setData has to come before the views
     * are built.
     */
    private lateinit var mGamePlayerBean: GamePlayerBean

    /**
     * Holds the running rematch countdown so the opponent-left handler can stop it; null until the
     * first countdown event arrives.
     */
    private var countdownJob: Job? = null

    override fun showSizePercent(): Int {
        return 10
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_game_result
    }

    override fun initView() {
        // Outside taps and the back key are both blocked, so the dialog closes only through the
        // exit button or the close-all event.
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)//点击外部不可取消
            isCancelable = false // 返回键不可取消
        }

        binding.apply {
            // gameResult 3 is a draw and 2 a loss; any other value, unexpected ones included,
            // falls through to the win layout.
            when (mGamePlayerBean.gomokuResult.gameResult) {
                3 -> {//平局
                    ivTopBalance.visibility = View.VISIBLE
                    ivTopWin.visibility = View.INVISIBLE
                    ivTopLose.visibility = View.INVISIBLE
                    ivResultTv.loadImg(R.mipmap.ic_game_result_blance_tv)
                }

                2 -> {//失败
                    ivTopBalance.visibility = View.INVISIBLE
                    ivTopWin.visibility = View.INVISIBLE
                    ivTopLose.visibility = View.VISIBLE
                    ivResultTv.loadImg(R.mipmap.ic_game_result_lose_tv)
                }

                else -> {//胜利
                    ivTopBalance.visibility = View.INVISIBLE
                    ivTopWin.visibility = View.VISIBLE
                    ivTopLose.visibility = View.INVISIBLE
                    ivResultTv.loadImg(R.mipmap.ic_game_result_win_tv)
                }
            }
            loadAvator(
                ivIcon,
                realImgUrl(mGamePlayerBean.avatar),
                mGamePlayerBean.sex
            )
            ivResultSex.loadImg(mGamePlayerBean.sexIcon)

            val dataBean = mGamePlayerBean.gomokuResult
            tvLevel.text =
                mGamePlayerBean.gameLevelName + "LV." + mGamePlayerBean.gameLevel
            tvLevelNum.text = "+${dataBean.gainEmpiricalValue}"
            tvResultName.text = mGamePlayerBean.nickname

            //处理进度条长度
            val value =
                1f * dataBean.presentEmpiricalValue / dataBean.totalExperience
            // The ratio of present to total experience becomes ivSeek's horizontal bias inside
            // conSeekbar, so with 30 of 120 points the marker sits a quarter of the way along;
            // cloning, editing and reapplying the set changes only that one constraint.
            val constraintSet = ConstraintSet()
            constraintSet.clone(conSeekbar)
            constraintSet.setHorizontalBias(ivSeek.id, value)
            constraintSet.applyTo(conSeekbar)


            //裁剪 img
            ivProcess.layoutFinish {
                // Runs after layout so the view's width and height are real. The larger scale
                // ratio is used, so the drawable covers the view and overflows on the other axis;
                // it is centred vertically only and stays left-aligned. For a 100x20 drawable in a
                // 300x30 view the scales are 3 and 1.5, scale is 3, the scaled height is 60 and
                // translateY is (30 - 60) / 2 = -15.
                val matrix = Matrix()
                //图片宽度
                val mImageWidth = ivProcess.drawable.intrinsicWidth
                //图片高度
                val mIntrinsicHeight = ivProcess.drawable.intrinsicHeight
                //ImageView宽度
                val imageViewWidth = ivProcess.width
                //ImageView高度
                val imageViewHeight =
                    ivProcess.height
                //宽度缩放比例
                val scaleWidth = 1f * imageViewWidth / mImageWidth * 1f

                //高度缩放比例
                val scaleHeight =
                    1f * imageViewHeight / mIntrinsicHeight * 1f
                //选择大的作为最终缩放比例
                val scale = max(scaleWidth.toDouble(), scaleHeight.toDouble()).toFloat()
                //缩放矩阵
                matrix.setScale(scale, scale)
                // 计算平移距离
                val translateY =
                    (imageViewHeight - mIntrinsicHeight * scale) / 2
                matrix.postTranslate(0f, translateY)
                // 应用矩阵
                ivProcess.imageMatrix = matrix
            }

            //再来一局
            tvOneMore.setOnClickListener {
                // Posts the rematch choice and also fires the countdown key this dialog observes
                // below, so a tap starts the local countdown as well; disabling the button blocks
                // a second request.
                LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM")
                    .post(GameDialogTypeEnum.ONE_MORE)
                LiveEventBus.get<Boolean>("EVENT_KEY_FIVE_CHEESE_INVITE_COUNTDOWN").post(true)
                tvOneMore.isEnabled = false
            }
            //退出
            tvExit.setOnClickListener {
                // Reports the exit choice to listeners before the dialog closes.
                LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM")
                    .post(GameDialogTypeEnum.EXIT)
                dismiss()
            }


            //再来一局 倒计时
            LiveEventBus.get("EVENT_KEY_FIVE_CHEESE_INVITE_COUNTDOWN", Boolean::class.java)
                .observe(this@GameResultDialog) {
                    //倒计时 10 到 0
                    countdownJob = lifecycleScope.launch {
                        (10 downTo 0).forEach {
                            // Counts from 10 down to 0, eleven labels one second apart; the job
                            // ends by itself after the last label and runs in the dialog's
                            // lifecycle scope.
                            binding.tvOneMore.text = "再来一局(${it}s)"
                            delay(1_000)
                        }
                    }
                }

            //所有dialog消失
            LiveEventBus.get("EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS", Boolean::class.java)
                .observe(this@GameResultDialog) {
                    // Only a true value closes the dialog; false is ignored.
                    if (it) {
                        dismiss()
                    }
                }

            //对方退出  则取消倒计时
            LiveEventBus.get("EVENT_KEY_FIVE_CHEESE_NO_ONEMORE", Boolean::class.java)
                .observe(this@GameResultDialog) {
                    // Stops the countdown if one is running and leaves the button disabled with a
                    // notice that the opponent has gone.
                    countdownJob?.cancel()
                    binding.tvOneMore.isEnabled = false
                    binding.tvOneMore.text = "对方已离开"
                }
        }
    }


    /**
     * Must be called before the dialog is shown, since initView reads the bean without any check.
     */
    fun setData(gamePlayerBean: GamePlayerBean) {
        mGamePlayerBean = gamePlayerBean
    }

}
