/*
 * Base for screens built on a view binding: onCreateView applies the stored language before
 * inflating, then onViewCreated runs initView, addObservers and addEvent in that order, after
 * optionally taking over the back button. Navigation goes through the activity's main nav host
 * rather than this fragment's own controller. The other helpers load and show interstitial,
 * reward, banner and native ads. Reward, banner and native requests are skipped when PurchaseUtils
 * reports ads removed. The latest banner and native objects are kept in fields so their load
 * callbacks can display them.
 */
package com.example.chatgpt.ui.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.example.chatgpt.utils.NetworkUtil
import com.example.chatgpt.utils.RewardUtils
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import java.util.Locale

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
    /**
     * Set from the result of loadBannerAds, and read by the load callback to show or destroy the
     * ad; it is null when no banner is held or after a failed load.
     */
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before getDataBinding so the layout is inflated with the stored locale's resources.
        updateLanguage()
        binding = getDataBinding()
        return binding.root
    }
    /**
     * Subclasses return false to have the system back press routed to onBackPress.
     */
    open fun canBack() = true
    // Routes the system back press to onBackPress() instead of the default handling
    private fun preventBack() {
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        // It is always enabled and onBackPress is empty by default, so back presses are swallowed
        // unless a subclass overrides onBackPress.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            })
    }
    open fun onBackPress() {}
    private fun updateLanguage() {
        // Falls back to language "en" with an empty country when nothing is stored; for example,
        // language_code "fr" and country "CA" give the locale fr_CA.
        val lang = Hawk.get("country", "")
        val locale = Locale(Hawk.get("language_code", "en"),lang)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here because viewLifecycleOwner exists only once the view has been created.
        if(!canBack()) preventBack()
        initView()
        addObservers()
        addEvent()
    }

    abstract fun getDataBinding(): T
    abstract fun initView()
    abstract fun addObservers()
    abstract fun addEvent()

    /**
     * Looks up nav_host_fragment in the activity's fragment manager and returns null when the
     * fragment is detached or that host is absent.
     */
    @Suppress("DEPRECATION")
    fun getMainController(): NavController? {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment))?.let {
            return NavHostFragment.findNavController(
                it
            )
        }
        return null
    }

    fun showSub(directions: NavDirections) {
        context?.let {
            // Navigation is blocked only when a context is available and reports no connection;
            // without a context the navigation is still attempted.
            if (!NetworkUtil.isConnection(it)) {
                Toast.makeText(it, "No Internet!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        mainNavigate(directions)
    }

    fun mainNavigate(directions: NavDirections) {
        // navigate throws IllegalArgumentException when the action is not valid from the current
        // destination, for instance after a double tap; such failures are printed and otherwise
        // ignored.
        try {
            getMainController()?.navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadInter(idName: String) {
        activity?.let {
            AdsUtils.loadInterstitialAds(it, idName, object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("appdev_BaseActivity", "onLoadFailed: $idName __$message")
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("appdev_BaseActivity", "onLoadSuccess: $idName")
                }
            })
        }
    }

    /**
     * onNextScreen runs once the ad is closed or if it fails to show, not at the moment it is
     * displayed; with no activity attached it is never called.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        activity?.let {
            AdsUtils.showInterstitialAds(it, idName, object : ShowAdsCallback() {
                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    nextToScreen()
                    Log.d("appdev_BaseActivity", "onShowFailed: $idName $message")
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    Log.d("appdev_BaseActivity", "onShowSuccess: $idName")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    nextToScreen()
                }

                private fun nextToScreen() {
                    Log.d("appdev_BaseFragment", "nextToScreen: ${Thread.currentThread().name}")
                    onNextScreen()
                }

            })
        }
    }

    fun loadReward(idName: String) {
        if(PurchaseUtils.isRemoveAds_2()) {
            return
        }
        activity?.let { RewardUtils.loadReward(it, idName) }
    }

    fun showReward(
        idName: String,
        onRewarded: () -> Unit,
        onError: () -> Unit,
        onClose: () -> Unit
    ) {
        // Returns before RewardUtils, so none of onRewarded, onError or onClose is called when ads
        // are removed.
        if(PurchaseUtils.isRemoveAds_2()) {
            return
        }
        activity?.let { RewardUtils.showReward(it, idName, onRewarded, onError, onClose) }
    }

    fun loadBanner(idName: String, frAd: FrameLayout) {
        if(PurchaseUtils.isRemoveAds_2()) {
            frAd.removeAllViews()
            return
        }
        // The container is cleared in both branches so an earlier ad does not stay visible.
        frAd.removeAllViews()
        banner = activity?.let {
            AdsUtils.loadBannerAds(
                it,
                frAd,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        Log.d("appdev_BaseActivity", "onLoadSuccess: $idName")
                        super.onLoadSuccess()
                        // Relies on the banner field already holding this call's return value; the
                        // container is cleared before showing, and exceptions from showing are
                        // ignored.
                        try {
                            frAd.removeAllViews()
                            banner?.showAds(frAd)
                        } catch (_: Exception) {}
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        Log.d("appdev_BaseActivity", "onLoadFailed:$idName $message")
                        // Destroys and drops the failed banner so the field never keeps an ad that
                        // did not load.
                        banner?.destroyAds()
                        banner = null
                        frAd.removeAllViews()
                    }
                },
                AdsUtils.shimmerBanner,
                AdsUtils.shimmerBaseColor,
                AdsUtils.shimmerHighlightColor
            )
        }
    }

    fun loadNative(idName: String, frAd: FrameLayout) {
        if(PurchaseUtils.isRemoveAds_2()) {
            frAd.removeAllViews()
            return
        }
        this.native = activity?.let {
            AdsUtils.loadNativeAds(it, frAd, idName, object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    frAd.removeAllViews()
                    native?.showAds(frAd)
                    Log.d("appdev_BaseActivity", "onLoadSuccess: $idName")
                }

                // Unlike the banner path, a failed native load leaves the container and the native
                // field as they were.
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("appdev_BaseActivity", "onLoadFailed: $idName $message")
                }
            })
        }
    }
}
