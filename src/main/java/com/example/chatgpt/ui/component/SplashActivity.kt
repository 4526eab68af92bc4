/*
 * Runs the launch screen. Once the ads layer fires its callback, it may show a consent form driven
 * by a remote "CMP" config, then waits for native ads and a splash interstitial to report. Each
 * load result adds to a shared count, and nextScreen moves on only once count reaches 3; the
 * success flag makes that move happen once. A 30-second timeout forces count to 5 so the screen
 * cannot hang. On first open it shows the splash ad before starting MainActivity; otherwise it
 * starts MainActivity directly and finishes.
 */
package com.example.chatgpt.ui.component

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.consent.ConsentManager
import com.example.chatgpt.data.dto.config.CMPModel
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.logFirebaseEvent
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<FragmentSplashBinding>() {
    private var handler: Handler? = null
    /**
     * Lets another screen close the splash through an ACTION_FINISH broadcast. It is registered
     * only on first open, because that path starts MainActivity without calling finish().
     */
    private val receiverFinish = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
    /**
     * Progress bar value, raised by loadProgress from 0 toward 98.
     */
    internal var countLoading = 0
    /**
     * The progress coroutine, cancelled once nextScreen succeeds.
     */
    private var job: Job? = null

    override fun getDataBinding(): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        logFirebaseEvent("Splash_View")
        genFCMToken()
        // The consent and ad flow starts only from inside this callback.
        AdsUtils.observeLoadAds(this) {
            try {
                val cmpModel: CMPModel = Gson().fromJson(
                    FirebaseRemoteConfig.getInstance().getString("CMP"),
                    CMPModel::class.java
                )

                Log.e("TAG", "loadRemoteConfig splash: " + Gson().toJson(cmpModel))

                // Consent is requested only while FIRST_SHOW_CMP is unset or true and the remote
                // status is on. The flag is cleared after a request completes, so later launches
                // skip the form.
                val first = Hawk.get("FIRST_SHOW_CMP", true)

                if (first && cmpModel.status) {
                    consentManager.reset()
                    consentManager.request {

                        Log.e("TAG", "onCreate: $it")
                        Hawk.put("FIRST_SHOW_CMP", false)
                        showAdsAndNextScreen()
                    }
                } else {
                    showAdsAndNextScreen()
                }

            } catch (e: Exception) {
                // A missing or malformed CMP config lands here, and the ad flow still continues
                // without consent.
                Log.e("TAG", "loadRemoteConfig: Exception")
                showAdsAndNextScreen()
            }
        }
    }

    internal fun showAdsAndNextScreen() {
        loadProgress()

        handler = Handler(Looper.getMainLooper())
        // Fallback after 30 s: count = 5 passes nextScreen's threshold of 3, so the app moves on
        // even if some loads never report.
        handler!!.postDelayed({
            count = 5
            if (!success) {
                nextScreen()
            }
        }, 30000)

        // First open expects three reports (two native ads plus the splash ad), which reach 3.
        // Otherwise count starts at 5, so the splash report alone is enough.
        if (AppUtils.isFirstOpenApp(this)) {
            AppUtils.registerReceiverNotExported(
                this,
                receiverFinish,
                IntentFilter(ACTION_FINISH)
            )
            // On failure the slot is set back to null, so a failed ad is not left in the shared
            // list.
            onboardNativeList[0] = loadNative(
                "N_Onboard",
                { onboardNativeList[0] = null },
                {
                    count++
                    if (!success) {
                        nextScreen()
                    }
                })

            languageNativeList[0] = loadNative(
                "N_Language",
                { languageNativeList[0] = null },
                {
                    count++
                    if (!success) {
                        nextScreen()
                    }
                })
        } else {
            count = 5
        }

        // A null return means no splash load was started, so its report is counted at once.
        // Otherwise the result is counted one second after the load callback.
        if (AdsUtils.loadSplashAds(this, this) {
                if (it == InterstitialAds.Status.LOADED) {
                    Log.d("datcv_SplashActivity", "showAdsAndNextScreen: Splash LOADED")
                } else {
                    Log.d("datcv_SplashActivity", "showAdsAndNextScreen: Splash Fail")
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    count++
                    if (!success) {
                        nextScreen()
                    }
                }, 1000)
            } == null) {
            count++
            if (!success) {
                nextScreen()
            }
        }
    }

    private var count = 0

    /**
     * Both success and failure call onComplete, so each native ad adds exactly one report. On
     * failure, onFail runs first.
     */
    private fun loadNative(id: String, onFail: () -> Unit, onComplete: () -> Unit): NativeAds<*>? {
        return AdsUtils.loadNativeAds(this, null, id, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                Log.d("TAG", "onLoadSuccess: $id")
                onComplete()
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                onFail()
                onComplete()
                Log.d("TAG", "onLoadFailed: $id $message")
            }
        })
    }

    private var success: Boolean = false

    /**
     * Example on first open: the onboard native, the language native and the splash ad each add 1.
     * The first two calls return here, and the third report reaches 3 and passes.
     */
    private fun nextScreen() {
        Log.d("SplashActivity", "nextScreen: Count $count")
        // Wait until the native ads and the splash ad have all reported, or the timeout forced it
        if (count < 3) return
        // This is set before anything else, so later reports and the timeout see success and do
        // nothing.
        success = true
        handler?.removeCallbacksAndMessages(null)
        job?.cancel()

        // On this path the activity stays open until receiverFinish closes it. Both ad outcomes
        // start MainActivity.
        if (AppUtils.isFirstOpenApp(this)) {
            AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    Log.d("cynetra_debug", "SplashAds onShowFailed: $message")
                    MainActivity.start(this@SplashActivity)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    MainActivity.start(this@SplashActivity)
                    Log.d("cynetra_debug", "SplashAds onAdClosed: ")
                }
            })
        } else {
            // Returning users skip the splash ad and go straight on, with showIAP set first.
            MainActivity.showIAP = true
            MainActivity.start(this)
            finish()
        }
    }

    /**
     * Created on first use from initView. In dev builds, this device is added as a consent test
     * device.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager(this).apply {
            if (AppUtils.isDev()) {
                val deviceID = AppUtils.getDeviceId(this@SplashActivity)
                Log.d("TAG", "Device ID: $deviceID")
                addTestDeviceId(deviceID)
            }
        }
    }

    /**
     * Runs in dev builds only. Stores this device's messaging token in the Realtime Database under
     * token/<manufacturer>_<device>.
     */
    private fun genFCMToken() {
        if (AppUtils.isDev()) {
            try {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        if (!TextUtils.isEmpty(token)) {
                            FirebaseDatabase.getInstance()
                                .getReference("token/" + Build.MANUFACTURER + "_" + Build.DEVICE)
                                .setValue(token)

                            Log.d("TAG", "retrieve token successful : $token")
                        } else {
                            Log.w("TAG", "token should not be null...")
                        }
                    }.addOnFailureListener {

                    }.addOnCanceledListener {

                    }.addOnCompleteListener {

                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadProgress() {
        binding.customSeekBar.isEnabled = false
        // Steps by 1 every 70 ms, so reaching 98 takes about 6.9 s unless nextScreen cancels it
        // first.
        job = lifecycleScope.launch {
            while (countLoading < 98) {
                countLoading++
                withContext(Dispatchers.Main) {
                    binding.customSeekBar.progress = countLoading
                }
                delay(70L)
            }
        }
    }

    override fun addEvent() {
    }

    override fun observeViewModel() {
    }

    override fun onDestroy() {
        // receiverFinish is registered only on first open
        try {
            // This throws IllegalArgumentException when the receiver was never registered.
            // Catching it lets later launches still reach super.onDestroy.
            unregisterReceiver(receiverFinish)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    companion object {
        const val ACTION_FINISH = "ACTION_FINISH"

        /**
         * Shared across screens through the companion; this screen fills only index 0 of each
         * list.
         */
        var onboardNativeList: ArrayList<NativeAds<*>?> = arrayListOf(null, null, null)
        var languageNativeList: ArrayList<NativeAds<*>?> = arrayListOf(null, null)
    }
}
