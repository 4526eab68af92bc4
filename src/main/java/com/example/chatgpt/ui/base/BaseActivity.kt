/*
 * Gives each screen three things: the App's shared view-model factory, a connectivity listener
 * that is removed along with the activity, and ad loading. Reward and native loads stop when the
 * removal of ads has been purchased. For a native ad, the handle is kept in native so that the
 * load callback can show it in the same container once it arrives.
 */
package com.example.chatgpt.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.chatgpt.App
import com.example.chatgpt.utils.RewardUtils
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils

/**
 * Base for view-binding activities. onCreate sets the binding's root as content, then calls
 * initView, observeViewModel and addEvent in that order.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T
    /**
     * Set by each loadNative call; the success callback shows whatever ad this field holds at the
     * moment it fires.
     */
    var native: NativeAds<*>? = null
    /**
     * Kept so that onDestroy can unregister it; stays null if no listener was registered.
     */
    private var networkReceiver: BroadcastReceiver? = null

    /**
     * View models obtained through the default delegates come from this factory, so the
     * application must be the App class.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as App).viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getDataBinding()
        setContentView(binding.root)
        initView()
        observeViewModel()
        addEvent()
    }

    abstract fun getDataBinding(): T
    abstract fun initView()
    abstract fun observeViewModel()
    abstract fun addEvent()

    /** onChange runs on every connectivity change until the activity is destroyed. */
    @Suppress("DEPRECATION")
    fun registerNetworkReceiver(onChange: () -> Unit) {
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onChange()
            }
        }
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from firing into a destroyed
        // activity.
        networkReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * A load callback that only logs; the ad id in each message shows which slot failed or loaded.
     */
    private fun adsLog(idName: String) = object : LoadAdsCallback() {
        override fun onLoadFailed(message: String?) {
            Log.d("appdev_BaseActivity", "onLoadFailed: $idName __$message")
        }

        override fun onLoadSuccess() {
            Log.d("appdev_BaseActivity", "onLoadSuccess: $idName")
        }
    }

    fun loadInter(idName: String) {
        // Only the load result is logged; showing the ad happens elsewhere, by id name.
        AdsUtils.loadInterstitialAds(this, idName, adsLog(idName))
    }

    fun loadReward(idName: String) {
        // When ads have been removed by purchase, nothing is loaded.
        if (PurchaseUtils.isRemoveAds_2()) return
        RewardUtils.loadReward(this, idName)
    }

    fun loadNative(idName: String, frAd: FrameLayout) {
        // The container is emptied so no placeholder stays visible when no ad will come.
        if (PurchaseUtils.isRemoveAds_2()) {
            frAd.removeAllViews()
            return
        }
        native = AdsUtils.loadNativeAds(this, frAd, idName, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                // The placeholder is cleared only after a successful load, so on failure the
                // container keeps its current views.
                frAd.removeAllViews()
                native?.showAds(frAd)
            }
        })
    }
}
