/*
 * Runs the app's main screen. It has bottom tabs that switch a nested navigation host between a
 * home tab and a top-trend tab, a toolbar whose icons follow the active tab, the gallery contents
 * and the purchase state, a side drawer menu, and one-time prompts on startup (rating,
 * subscription offer, update sheets). Tab and gallery state live in the activity-scoped
 * MainViewModel. Gallery commands go out as strings in onEventAction, and the startup prompts
 * depend on static flags in this class's companion and in MainActivity. initView either sends
 * first-time users to the language screen or looks up the nested NavController, which tab clicks
 * then use to navigate.
 */
package com.example.chatgpt.ui.component.home

import android.graphics.Typeface
import android.util.Log
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.rate.ProxRateConfig
import com.example.chatgpt.rate.RateUtils
import com.example.chatgpt.rate.RatingDialogListener
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.dialog.DeleteDialog
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.gone
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.NetworkUtil
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toInvisible
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.viewPerformClick
import com.example.chatgpt.utils.visible
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Scoped to the activity, so homeSelected and the gallery LiveData outlive this fragment's
     * view and are shared with the tab fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Stays null on the first-open path of initView. Tab switches then only update the visuals,
     * because navigate is called through a null-safe call.
     */
    private var navController: NavController? = null

    /**
     * Resolved on first use. If there is no context at that moment, the null result is cached by
     * lazy for the life of the fragment.
     */
    private val typefaceBold: Typeface? by lazy {
        context?.let { ResourcesCompat.getFont(it, R.font.nunitosans_extrabold) }
    }
    private val typefaceNormal: Typeface? by lazy {
        context?.let { ResourcesCompat.getFont(it, R.font.nunitosans_regular) }
    }

    override fun getDataBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Re-read on every resume, so a purchase made on the subscription screen hides the premium
     * icon and clears the ad container. On the top-trend tab the premium icon is left alone; it is
     * already hidden there.
     */
    override fun onResume() {
        super.onResume()
        if (mainViewModel.homeSelected) {
            binding.ivMore.toInvisible()
            if (!PurchaseUtils.isRemoveAds_2()) {
                binding.ivPremium.toVisible()
            } else {
                binding.ivPremium.toGone()
            }
        }
        if (PurchaseUtils.isRemoveAds_2()) {
            binding.frAds.removeAllViews()
            binding.frAds.toGone()
        }
    }

    /**
     * Each emission ends selection mode by hiding ivDelete. On the gallery tab, ivMore is hidden
     * only when the list is loaded and empty; a null list still shows it.
     */
    override fun addObservers() {
        mainViewModel.gallerySelectedLiveData.observe(viewLifecycleOwner) {
            binding.ivDelete.toInvisible()
            if (it) {
                if (mainViewModel.dataGalleryLiveData.value != null && mainViewModel.dataGalleryLiveData.value!!.isEmpty()) {
                    binding.ivMore.toInvisible()
                } else {
                    binding.ivMore.toVisible()
                }
            } else {
                binding.ivMore.toInvisible()
            }
        }
    }

    override fun initView() {
        // The flag is cleared here so the rating check runs once per arrival from splash. The
        // count is read before it is increased. Stored values 4, 6, 8 trigger the prompt; 3 and 5
        // do not. Without a context the count falls back to 1, which never triggers it.
        if (fromSplash) {
            fromSplash = false
            val countSplash2Main = context?.let { AppUtils.getCountSplash2Main(it) } ?: 1
            if (countSplash2Main > 3 && countSplash2Main % 2 == 0) {
                val isRated = context?.let { AppUtils.isRated(it) }
                // Comparing with false excludes the null case, so no prompt is shown when there is
                // no context.
                if (isRated == false) {
                    // Any exception from building or showing the dialog is swallowed, so the rest
                    // of initView still runs.
                    try {
                        initDialogRate {
                        }
                        RateUtils.showAlways(childFragmentManager)
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Counted only on a launch from splash, not on every return to this screen.
            context?.let { AppUtils.increaseCountSplash2Main(it) }
        }

        // First open skips the nested NavController lookup, the native ad and all startup prompts,
        // and only navigates to the language screen.
        val isFirstOpenApp = context?.let { AppUtils.isFirstOpenApp(it) } ?: false
        if (isFirstOpenApp) {
            val action = HomeFragmentDirections.actionHomeFragmentToLanguageFragment()
            mainNavigate(action)
        } else {
            childFragmentManager
                .findFragmentById(R.id.nav_home)
                ?.let { navController = NavHostFragment.findNavController(it) }

            loadNative("N_Home", binding.frAds)
            val isRemoveAds_2 = PurchaseUtils.isRemoveAds_2()
            Log.d("devuser_HomeFragment", "removeAd_SP: $isRemoveAds_2")

            // showIAP is cleared before the connectivity and price checks. The offer is therefore
            // tried at most once per setting, even if it ends up not shown because the device is
            // offline. The update check is skipped in that case too.
            if (MainActivity.showIAP && !isRemoveAds_2) {
                MainActivity.showIAP = false
                context?.let {
                    if (NetworkUtil.isConnection(it)) {
                        // An empty yearly price stops the offer. The return exits initView after
                        // the error toast, so checkPushUpdate is not reached either.
                        if (PurchaseUtils.getPrice("premium-yearly").isEmpty()) {
                            Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        val action =
                            HomeFragmentDirections.actionHomeFragmentToSubFragment("IAP_Splash", false, true)
                        showSub(action)
                    }
                }
            } else {
                checkPushUpdate()
            }
        }
    }


    private var count = 0
    private fun checkPushUpdate() {
        // This method never sets the flag; when it is already true nothing is shown.
        if (MainActivity.isShowPopupUpdate) return

        // Reads the stored PushUpdate under "push_update", or a default instance when none was
        // saved.
        val update = Hawk.get("push_update", PushUpdate())

        if (update.status) {
            // Every entry equal to 14 shows its own required sheet, so ["13","14"] shows one. A
            // non-numeric entry makes toInt throw, and the exception leaves this method.
            if (update.statusRequired && update.versionCodeRequired.isNotEmpty()) {
                update.versionCodeRequired.forEach { versionCode ->
                    if (versionCode.toInt() == 14) {
                        val instanceBottomSheet = BottomFragmentPushUpdateRequired(object :
                            BottomFragmentPushUpdateRequired.OnClickUpdate {
                            override fun onClickUpdate() {
                                // With suspend set, the button opens the store page for
                                // newPackage; otherwise it calls rateApp.
                                if (update.suspend) {
                                    context?.let { AppUtils.openStore(it, update.newPackage) }
                                } else {
                                    context?.let { AppUtils.rateApp(it) }
                                }
                            }
                        })
                        instanceBottomSheet.show(
                            childFragmentManager,
                            "BottomFragmentPushUpdateNoRequired"
                        )
                    }
                }
            } else {
                // Also reached when statusRequired is true but the list is empty, in which case
                // the loop does nothing. Because forEach is inline, the return below exits
                // checkPushUpdate itself. The first call with ["14","15"] shows the sheet; with
                // ["15","14"] nothing is shown, and later calls return at once.
                update.versionCodeRequired.forEach { versionCode ->
                    // Only the first entry is checked, and only once per fragment instance
                    if (count != 0) return
                    count++

                    if (versionCode.toInt() == 14) {
                        val instanceBottomSheet = BottomFragmentPushUpdateNoRequied(object :
                            BottomFragmentPushUpdateNoRequied.OnClickUpdate {
                            override fun onClickUpdate() {
                                context?.let { AppUtils.rateApp(it) }
                            }
                        })
                        instanceBottomSheet.show(
                            childFragmentManager,
                            "BottomFragmentPushUpdateNoRequired"
                        )
                    }
                }
            }
        }
    }

    /**
     * When already rated, the view model's player reference is cleared and the task ends at once.
     * Otherwise the same steps run only from the rating dialog's onFinish: submit, later, or a
     * rating of 4 or more. Any other way of closing the dialog leaves the app open.
     */
    override fun onBackPress() {
        super.onBackPress()
        if (context?.let { AppUtils.isRated(it) } == true) {
            mainViewModel.mUnityPlayer = null
            activity?.finishAndRemoveTask()
        } else {
            initDialogRate {
                mainViewModel.mUnityPlayer = null
                activity?.finishAndRemoveTask()
            }
            RateUtils.showAlways(childFragmentManager)
        }
    }

    override fun addEvent() {
        // The overlay closes on any tap on itself, so the popup needs no separate close control.
        binding.ivMore.viewPerformClick {
            logFirebaseEvent("Gallery_Click_Option")
            binding.contentPopup.visible()
        }
        binding.contentPopup.setOnClickListener {
            binding.contentPopup.gone()
        }
        // Puts the toolbar into delete mode and sends "ACTION_SELECT_FILE" through onEventAction
        // for whatever observes it. Setting value requires the main thread, which click listeners
        // run on.
        binding.layoutPopup.llSelect.setOnClickListener {
            logFirebaseEvent("Gallery_Click_Option_Select")
            binding.contentPopup.gone()
            binding.ivMore.toInvisible()
            binding.ivDelete.toVisible()
            mainViewModel.onEventAction.value = "ACTION_SELECT_FILE"
        }
        // Deleting the selection and clearing everything both go through showDeleteDialog; nothing
        // is sent until the dialog's onDelete fires.
        binding.ivDelete.viewPerformClick {
            showDeleteDialog(false)
        }
        binding.layoutPopup.llClearAll.setOnClickListener {
            logFirebaseEvent("Gallery_Click_Option_Clear")
            binding.contentPopup.gone()
            showDeleteDialog(true)
        }

        binding.ivMenu.viewPerformClick {
            logFirebaseEvent("Home_Click_Settings")
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Restores tab visuals from the view model with navigate=false, because the nested host
        // already shows its own destination. On a new view neither tab is selected yet, so the
        // guard in each method lets this through.
        if (mainViewModel.homeSelected) {
            onHomeSelected(false)
        } else {
            onTopTrendSelected(false)
        }

        binding.llHome.viewPerformClick {
            logFirebaseEvent("Home_Click_Home")
            onHomeSelected()
        }
        binding.llTopTrend.viewPerformClick {
            logFirebaseEvent("Home_Click_TopTrend")
            onTopTrendSelected()
        }
        binding.ivCamera.viewPerformClick {
            logFirebaseEvent("Home_Click_Try")
            // The interstitial is shown only on the gallery tab when the gallery list is loaded
            // and empty. In every other case the camera flow starts directly.
            if (mainViewModel.gallerySelectedLiveData.value == true && mainViewModel.dataGalleryLiveData.value != null && mainViewModel.dataGalleryLiveData.value?.isEmpty() == true) {
                logFirebaseEvent("Empty_Click_Camera")
                showInter("I_Empty") {
                    onStartCam()
                }
            } else {
                onStartCam()
            }
        }

        binding.ivTutorial.viewPerformClick {
            logFirebaseEvent("Home_Click_Tutorial")
            val action = HomeFragmentDirections.actionHomeFragmentToTutorialFragment()
            mainNavigate(action)
        }

        // Same empty-price check as in initView: without a yearly price only the error toast
        // appears.
        binding.ivPremium.viewPerformClick {
            if (PurchaseUtils.getPrice("premium-yearly").isEmpty()) {
                Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
                return@viewPerformClick
            }
            logFirebaseEvent("IAP_Home_Click")
            val action =
                HomeFragmentDirections.actionHomeFragmentToSubFragment("IAP_Home", false, false)
            showSub(action)
        }

        binding.layoutMenuLeft.llLanguage.viewPerformClick {
            logFirebaseEvent("Menu_Click_Language")
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            val action = HomeFragmentDirections.actionHomeFragmentToLanguageFragment()
            mainNavigate(action)
        }
        // Shown from the menu whether or not the app is already rated, and with an empty onFinish,
        // so the user stays on this screen.
        binding.layoutMenuLeft.llRateApp.viewPerformClick {
            logFirebaseEvent("Menu_Click_Rate")
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            initDialogRate {
            }
            RateUtils.showAlways(childFragmentManager)
        }
        binding.layoutMenuLeft.llShareApp.viewPerformClick {
            logFirebaseEvent("Menu_Click_Share")
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            context?.let { AppUtils.shareApp(it) }
        }
        binding.layoutMenuLeft.llPolicy.viewPerformClick {
            logFirebaseEvent("Menu_Click_Policy")
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            context?.let { AppUtils.showPolicy(it, "https://policy.example/terms_of_service.html") }
        }

    }

    /**
     * deleteAll picks which action string is sent. On confirm the toolbar leaves delete mode
     * before the event is posted.
     */
    private fun showDeleteDialog(deleteAll: Boolean) {
        context?.let {
            DeleteDialog(it, object : DeleteDialog.DeleteDialogListener {
                override fun onDelete() {
                    binding.ivDelete.toInvisible()
                    binding.ivMore.toVisible()
                    mainViewModel.onEventAction.value = if (deleteAll) {
                        "ACTION_DELETE_ALL"
                    } else {
                        "ACTION_DELETE"
                    }
                }
            }).show()
        }
    }

    /**
     * Builds a fresh config and installs it through RateUtils, which holds it for the next
     * showAlways call. Every caller calls this right before showAlways, so the onFinish of the
     * current case is the one that runs.
     */
    private fun initDialogRate(onFinish: () -> Unit) {
        ProxRateConfig().apply {
            listener = object : RatingDialogListener() {
                override fun onSubmitButtonClicked(rate: Int, comment: String) {
                    logFirebaseEvent("Rate_Click_submit")
                    context?.let { AppUtils.forceRate(it) }
                    onFinish.invoke()
                }

                override fun onLaterButtonClicked() {
                    logFirebaseEvent("Rate_Click_Later")
                    onFinish.invoke()
                }

                // A rating of 4 or more counts as rated and finishes at once, without waiting for
                // submit; lower ratings only log the event.
                override fun onChangeStar(rate: Int) {
                    logFirebaseEvent("Rate_Click_star")
                    if (rate >= 4) {
                        context?.let { AppUtils.forceRate(it) }
                        onFinish.invoke()
                    }
                }

                override fun onDone() {

                }
            }
            isCanceledOnTouchOutside = true
        }.let {
            RateUtils.init(R.layout.dialog_rating_new)
            RateUtils.setConfig(it)
        }
    }

    /**
     * On the first camera use, the user goes to the tutorial instead of the camera. Otherwise the
     * camera opens with false and the view model's default filter.
     */
    fun onStartCam() {
        if (context?.let { AppUtils.isFirstOpenCam(it) } == true) {
            val action = HomeFragmentDirections.actionHomeFragmentToTutorialFragment()
            mainNavigate(action)
        } else {
            val action = HomeFragmentDirections.actionHomeFragmentToCameraFragment(
                false,
                mainViewModel.getDefaultFilter()
            )
            mainNavigate(action)
        }
    }

    /**
     * Returns early if this tab is already selected, so repeated clicks neither navigate again nor
     * restyle. homeSelected is updated here so that onResume and a recreated view restore this
     * tab.
     */
    private fun onTopTrendSelected(navigate: Boolean = true) {
        if (binding.llTopTrend.isSelected) return
        if (navigate) navController?.navigate(R.id.tabTopTrendFragment)
        mainViewModel.homeSelected = false
        binding.llHome.isSelected = false
        binding.llTopTrend.isSelected = true

        binding.tvHome.typeface = typefaceNormal
        binding.tvTopTrending.typeface = typefaceBold

        binding.tvTitle.toVisible()
        // Same rule as the gallery observer: ivMore is hidden only for a loaded, empty list.
        if (mainViewModel.dataGalleryLiveData.value != null && mainViewModel.dataGalleryLiveData.value!!.isEmpty()) {
            binding.ivMore.toInvisible()
        } else {
            binding.ivMore.toVisible()
        }
        binding.ivTutorial.toGone()
        binding.ivPremium.toGone()
    }

    /**
     * Leaving the gallery tab also hides ivDelete, so selection mode is not visible on home. The
     * premium icon follows the purchase state, as in onResume.
     */
    private fun onHomeSelected(navigate: Boolean = true) {
        if (binding.llHome.isSelected) return
        if (navigate) navController?.navigate(R.id.tabHomeFragment)
        mainViewModel.homeSelected = true

        binding.tvHome.typeface = typefaceBold
        binding.tvTopTrending.typeface = typefaceNormal
        binding.llHome.isSelected = true
        binding.llTopTrend.isSelected = false
        binding.tvTitle.toGone()
        binding.ivMore.toInvisible()
        binding.ivDelete.toInvisible()
        binding.ivTutorial.toVisible()
        if (!PurchaseUtils.isRemoveAds_2()) {
            binding.ivPremium.toVisible()
        } else {
            binding.ivPremium.toGone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the gallery observers registered with this view's lifecycle owner.
        mainViewModel.gallerySelectedLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun canBack() = false

    /**
     * Static, so it is shared by every instance in the process and survives recreation of this
     * fragment.
     */
    companion object {
        var fromSplash = false
    }
    

}
