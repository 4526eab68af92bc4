/*
 * Runs a screen that embeds a Unity player for timed recording with a chosen filter, gated by a
 * stored usage limit, rewarded ads and a purchase flag. The view model's progress and filter live
 * data drive the on-screen timer and filter label. Button taps do not act directly: they write
 * action strings into the view model's onEventAction. The usage count lives in Hawk under
 * "reward_model" and is checked against "config_limit". initGameFirst creates the player and
 * onDestroy destroys it, so the player is only usable between the two.
 */
package com.example.chatgpt.ui.component

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.bumptech.glide.Glide
import com.example.chatgpt.cameraPermission
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.home.dialog.NetworkDialog
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.NetworkUtil
import com.example.chatgpt.utils.PermissionExt
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.gone
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.viewPerformClick
import com.example.chatgpt.utils.visible
import com.google.ads.pro.base.NativeAds
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ActivityMainBinding
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(), IUnityPlayerLifecycleEvents {
    /**
     * Holds the Unity player and the timeRecording index, so both survive configuration changes of
     * this activity.
     */
    private val mainViewModel: MainViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }

        // The companion's fields are process-wide state shared by every instance of this activity,
        // not per-screen state.
        var isShowPopupUpdate = false
        var showIAP = false
        // Starts as two null slots, so readers must handle null entries.
        var nativeTutorialList = kotlin.collections.arrayListOf<NativeAds<*>?>(
            null, null
        )

        // Reassigned in initView each time an instance is created, so it always refers to the
        // newest activity's registration.
        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    }


    override fun getDataBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Splits a second count into minutes and seconds: 75 gives "01:15". Values of 6000 or more
     * give three-digit minutes.
     */
    private fun formatTime(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    override fun observeViewModel() {
        mainViewModel.apply {
            progressLiveData.observe(this@MainActivity) {
                binding.layoutGamePlay.progressBar.progress = it
                // Index 0 means 60 s, 1 means 45 s and anything else 30 s; the record click and
                // updateTimeRecording use the same mapping, so all three must change together.
                val timeOut = when (timeRecording) {
                    0 -> 60
                    1 -> 45
                    else -> 30
                }
                // With progress 12 and timeRecording 1, this shows "00:12 / 00:45".
                binding.layoutGamePlay.tvTimeCount.setText(
                    formatTime(it) + " / " + formatTime(
                        timeOut
                    )
                )
            }

            filterLiveData.observe(this@MainActivity) {
                binding.layoutGamePlay.tvNameFilter.setText(it.name)
                Glide.with(this@MainActivity).load(it.thumb).into(binding.layoutGamePlay.ivFilter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.apply {
            fetchVideo()
            fetchStyle()
            fetchGallery()
        }
        // Refreshes the remaining-uses label on every return to the screen, since rewards and
        // records change the stored count.
        updateLimitCount()

        // A purchase hides the limit badge and empties the ad frame filled by showActionGame.
        if (PurchaseUtils.isRemoveAds_2()) {
            binding.layoutGamePlay.llLimit.gone(true)
            binding.layoutGamePlay.frAds.removeAllViews()
            binding.layoutGamePlay.frAds.toGone()
        } else {
            binding.layoutGamePlay.llLimit.visible(true)
        }
    }

    /**
     * Remaining uses are total minus use. If nothing is stored yet, Reward(total = max) is used,
     * so a new user starts at max. A surplus above max is clamped and written back as use 0. For
     * example, total 5, use -3 and max 5 give 8, which is stored as use 0, total 5 and shown as
     * "5". Zero or a negative value shows "+".
     */
    private fun updateLimitCount() {
        var configLimit =
            Hawk.get("config_limit", ConfigLimit())
        var rewardModel = Hawk.get("reward_model", Reward(total = configLimit.max))
        if (!configLimit.status) {
            binding.layoutGamePlay.llLimit.toGone()
        }

        if (!configLimit.status_text) {
            binding.layoutGamePlay.tvLimit.toGone()
        }
        var limitValue = rewardModel.total - rewardModel.use
        if (limitValue > 0) {
            if (limitValue > configLimit.max) {
                limitValue = configLimit.max
                Hawk.put(
                    "reward_model",
                    Reward(use = 0, total = limitValue)
                )
            }
            binding.layoutGamePlay.tvLimit.setText(limitValue.toString())
        }else{
            binding.layoutGamePlay.tvLimit.setText("+")
        }
    }

    /**
     * One dialog reference is kept, so repeated disconnects reuse the check in
     * showDialogNoInternet instead of stacking dialogs.
     */
    private var dialog: NetworkDialog? = null

    override fun initView() {
        // On reconnect, video and style data are refetched and the no-internet dialog is closed.
        // Gallery data is only refetched in onResume and the launcher callback.
        registerNetworkReceiver {
            if (NetworkUtil.isConnection(this@MainActivity)) {
                mainViewModel.fetchVideo()
                mainViewModel.fetchStyle()
                try {
                    // Dismiss is wrapped in try/catch so a failure while closing the dialog cannot
                    // crash the receiver callback.
                    dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showDialogNoInternet()
            }
        }
        // The connection is also checked once at start, so an offline launch shows the dialog
        // right away.
        if (!NetworkUtil.isConnection(this@MainActivity)) {
            showDialogNoInternet()
        }

        // After a deletion reported through this launcher, the gallery is refetched so removed
        // items disappear.
        launcher = UtilsJava.requestLauncher(this, object : UtilsJava.ICallBack {
            override fun onDelete() {
                mainViewModel.fetchGallery()
            }

            override fun onCancel() {
            }

        })
        loadInterAds()
    }

    private fun showDialogNoInternet() {
        try {
            // Returns early if the dialog is already up, so only one is shown at a time.
            if (dialog != null && dialog!!.isShowing) return
            dialog = NetworkDialog(this)
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Preloads interstitials for each named placement and one rewarded ad, so they are ready when
     * those screens ask for them.
     */
    private fun loadInterAds() {
        loadInter("I_Empty")
        loadInter("I_Camera_Back")
        loadInter("I_Gallery")
        loadInter("I_Preview")
        loadInter("I_Home_Trending")
        loadInter("I_Share_Back")
        loadInter("I_Trending_Detail")
        loadInter("I_Save")
        loadInter("I_Results_Filter")
        loadInter("I_Home_Click_Video")
        loadReward("R_Camera")
    }

    /**
     * Creates the player, attaches it to frGame and selects the 45-second option (index 1) as the
     * default.
     */
    fun initGameFirst() {
        mainViewModel.mUnityPlayer = UnityPlayer(this)
        binding.layoutGamePlay.frGame.addView(mainViewModel.mUnityPlayer);
        mainViewModel.mUnityPlayer?.requestFocus()
        mainViewModel.timeRecording = 1
        updateTimeRecording()
    }

    /**
     * All three options are cleared first, so exactly one is selected for indexes 0 to 2 and none
     * for any other value.
     */
    private fun updateTimeRecording() {
        binding.layoutGamePlay.apply {
            tvTime30.isSelected = false
            tvTime45.isSelected = false
            tvTime60.isSelected = false

            when (mainViewModel.timeRecording) {
                0 -> tvTime60.isSelected = true
                1 -> tvTime45.isSelected = true
                2 -> tvTime30.isSelected = true
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) run {
            // Assigning the flag replaces any other system UI flags with layout-stable alone, each
            // time the window regains focus.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun addEvent() {
        addGameEvent()
    }

    private fun addGameEvent() {
        binding.layoutGamePlay.llLimit.viewPerformClick {
            logFirebaseEvent("Camera_Click_Uses")
            // A reward lowers use by 3, so three more recordings become available. use is floored
            // at -max: with max 5, use -3 becomes -6 and is clamped to -5. updateLimitCount then
            // clamps the remaining count to max again.
            SubUtils.showRewardDialog(this, showIAP = {
                mainViewModel.onEventAction.value = "ACTION_SHOW_SUB"
            }, onRewarded = {
                val configLimit = Hawk.get("config_limit", ConfigLimit())
                var rewardModel = Hawk.get("reward_model", Reward(total = configLimit.max))

                var tempReward = rewardModel.use - 3
                if (tempReward < -configLimit.max) {
                    tempReward = -configLimit.max
                }
                Hawk.put(
                    "reward_model",
                    Reward(use = tempReward, total = rewardModel.total)
                )
                updateLimitCount()

            })
        }
        binding.layoutGamePlay.llFilter.viewPerformClick {
            mainViewModel.onEventAction.value = "ACTION_CHOOSE_FILTER"
        }

        binding.layoutGamePlay.ivRotate.viewPerformClick {
            mainViewModel.onEventAction.value = "ACTION_ROTATE"
        }

        binding.layoutGamePlay.tvTime45.viewPerformClick {
            mainViewModel.timeRecording = 1
            updateTimeRecording()
        }

        binding.layoutGamePlay.tvTime30.viewPerformClick {
            mainViewModel.timeRecording = 2
            updateTimeRecording()
        }

        binding.layoutGamePlay.tvTime60.viewPerformClick {
            mainViewModel.timeRecording = 0
            updateTimeRecording()
        }

        binding.layoutGamePlay.ivBack.viewPerformClick {
            mainViewModel.onEventAction.value = "ACTION_BACK_GAME"
        }

        binding.layoutGamePlay.ivRecord.viewPerformClick {
            // Without camera permission the tap only requests it and returns, so the user must tap
            // again after granting.
            if (!PermissionExt.checkPermission(this, cameraPermission
                )) {
                PermissionExt.requestPermission(this, cameraPermission
                ) { }
                return@viewPerformClick
            }
            val configLimit = Hawk.get("config_limit", ConfigLimit())
            val rewardModel = Hawk.get("reward_model", Reward(total = configLimit.max))
            // A purchase skips the limit. Otherwise a remaining count of zero or less opens the
            // reward dialog instead of recording.
            if (!PurchaseUtils.isRemoveAds_2() && (rewardModel.total - rewardModel.use) <= 0) {
                // The same reward arithmetic as the limit badge; the two copies must stay in step.
                SubUtils.showRewardDialog(this, showIAP = {
                    mainViewModel.onEventAction.value = "ACTION_SHOW_SUB"
                }, onRewarded = {
                    val configLimit = Hawk.get("config_limit", ConfigLimit())
                    var rewardModel = Hawk.get("reward_model", Reward(total = configLimit.max))

                    var tempReward = rewardModel.use - 3
                    if (tempReward < -configLimit.max) {
                        tempReward = -configLimit.max
                    }
                    Hawk.put(
                        "reward_model",
                        Reward(use = tempReward, total = rewardModel.total)
                    )
                    updateLimitCount()

                })
                return@viewPerformClick
            }

            // One use is counted before recording starts, and this also runs when the purchase
            // flag skips the limit check.
            Hawk.put("reward_model", Reward(use = rewardModel.use + 1, total = rewardModel.total))
            updateLimitCount()

            val time = when (mainViewModel.timeRecording) {
                0 -> 60
                1 -> 45
                else -> 30
            }
            // The bar's maximum is in seconds, matching the progress values the view model posts,
            // so the bar fills exactly at the time limit.
            binding.layoutGamePlay.progressBar.max = time
            binding.layoutGamePlay.progressBar.progress = 0

            // After the start action is sent, the record button is swapped for the pause button,
            // and back and limit are hidden so neither can be used mid-recording.
            mainViewModel.onEventAction.value = "ACTION_START_RECORD"
            binding.layoutGamePlay.rlRecord.gone(true)
            binding.layoutGamePlay.rlPausing.visible(true)
            binding.layoutGamePlay.ivBack.gone(true)
            binding.layoutGamePlay.llLimit.gone(true)

        }

        // Only the pause control is hidden here; resetUI, via showGame, brings back the record
        // button, back button and limit badge.
        binding.layoutGamePlay.rlPausing.viewPerformClick {
            mainViewModel.onEventAction.value = "ACTION_STOP_RECORD"
            binding.layoutGamePlay.rlPausing.gone(true)
        }
    }

    /**
     * Restores the pre-recording layout, with the limit badge shown only when the purchase flag is
     * off.
     */
    private fun resetUI() {
        binding.layoutGamePlay.apply {
            rlRecord.visible(true)
            rlPausing.gone(true)
            ivBack.visible(true)
            if (PurchaseUtils.isRemoveAds_2()) {
                llLimit.gone(true)
            } else {
                llLimit.visible(true)
            }
        }
    }

    fun hideProgress() {
        binding.layoutGamePlay.apply {
            rlPausing.gone(true)
            // Resets the timer text without touching the progress bar, whose state is set again at
            // the next record start.
            tvTimeCount.text = "00:00"
        }
    }

    fun showGame() {
        Log.d("devtag_MainActivity", "showGame: ")
        binding.layoutGamePlay.root.toVisible()
        resetUI()
        // Asks for a new layout pass so the Unity frame is measured again after the game layout
        // becomes visible.
        binding.layoutGamePlay.frGame.requestLayout()
    }

    fun hideGame() {
        Log.d("devtag_MainActivity", "hideGame: ")

        binding.layoutGamePlay.root.toGone()
    }

    fun showActionGame() {
        binding.layoutGamePlay.constraintAction.visible(true)
        // Fills the ad frame that onResume empties and hides for purchasers.
        loadNative("N_Camera", binding.layoutGamePlay.frAds)
    }

    override fun onDestroy() {
        // The view model outlives this activity, so the player made with it is destroyed here and a
        // re-created activity makes its own.
        mainViewModel.mUnityPlayer?.destroy()
        mainViewModel.mUnityPlayer = null
        super.onDestroy()
    }

    /**
     * The Unity lifecycle callbacks are required by the interface and do nothing here.
     */
    override fun onUnityPlayerQuitted() {
    }

    override fun onUnityPlayerUnloaded() {
    }
}
