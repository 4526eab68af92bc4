/*
 * Shows a language picker listing eight languages, with the device's current language moved to the
 * top, and saves the chosen code and country with Hawk when the save button is pressed. On first
 * app open it shows a native ad already held in SplashActivity's shared lists and preloads the
 * next language ad and two onboarding ads into those same slots; otherwise it passes the ad frame
 * to a two-argument loadNative. Picking a language enables saving and, on first open, swaps in the
 * second language ad once. Saving leads to onboarding on first open, or pops back otherwise.
 */
package com.example.chatgpt.ui.component.language

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.example.chatgpt.data.dto.language.Language
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.SplashActivity
import com.example.chatgpt.ui.component.language.adapter.LanguageAdapter
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentLanguageBinding
import java.util.Locale

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {
    override fun getDataBinding(): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(layoutInflater)
    }

    private val mList: MutableList<Language> = ArrayList()
    private val mListUpdate: MutableList<Language> = ArrayList()
    private var language: Language? = null
    /**
     * Lets only the first pick replace the ad, so later picks keep whatever ad is already shown.
     */
    private var checkShowAds = true
    override fun addObservers() {
    }

    override fun addEvent() {
    }

    override fun canBack(): Boolean {
        return false
    }

    override fun initView() {
        logFirebaseEvent("Language_View")
        val isFirstSetupPref = context?.let { AppUtils.isFirstOpenApp(it) } == true
        if (isFirstSetupPref) {
            Log.d("LanguageActivity", "onCreate: show native")
            // A null entry in slot 0 simply leaves the ad frame empty.
            val nativeAds = SplashActivity.languageNativeList[0]
            nativeAds?.showAds(binding.frAds)

            // The returned ad object is stored at once, and a failed load resets the slot to null,
            // so the pick handler below shows nothing rather than a failed ad.
            SplashActivity.languageNativeList[1] =
                loadNative("N_Language", {
                    SplashActivity.languageNativeList[1] = null
                }) {}


            // Onboarding slots 1 and 2 are filled before navigating there, with the same
            // reset-to-null rule on failure.
            SplashActivity.onboardNativeList[1] = loadNative("N_Onboard", {
                SplashActivity.onboardNativeList[1] = null
            }
            ) {}

            SplashActivity.onboardNativeList[2] =
                loadNative("N_Onboard", {
                    SplashActivity.onboardNativeList[2] = null
                }) {}
        } else {

            loadNative("N_Language", binding.frAds)

        }


        // With no context the adapter is null and no list is shown.
        binding.rvLanguage.adapter = context?.let {
            LanguageAdapter(it, mListUpdate).apply {
                callback = object : LanguageAdapter.ICallBack {
                    override fun onPickLanguage(language: Language) {
                        this@LanguageFragment.language = language
                        // This selected state is the gate the save click checks.
                        binding.ivSaveLanguage.isSelected = true
                        logFirebaseEvent("Click_Language")
                        if (checkShowAds) {
                            val isFirstOpenApp =
                                this@LanguageFragment.context?.let { it1 -> AppUtils.isFirstOpenApp(it1) } == true
                            if (isFirstOpenApp) {
                                // The first ad is cleared before the second is shown, so a null
                                // slot 1 leaves the frame empty.
                                binding.frAds.removeAllViews()
                                val nativeAds = SplashActivity.languageNativeList[1]
                                nativeAds?.showAds(binding.frAds)
                                checkShowAds = false
                            }
                        }

                    }

                }
            }
        }

        binding.ivSaveLanguage.viewPerformClick {
            // Taps are ignored until a language has been picked.
            if (!binding.ivSaveLanguage.isSelected)
                return@viewPerformClick

            logFirebaseEvent("Language_Click_Save")
            // Only onPickLanguage sets both language and the selected state. The "en" and ""
            // fallbacks apply only when langCode or country is null.
            if (language != null) {
                Hawk.put("language_code", language?.langCode ?: "en")
                Hawk.put(
                    "country", language?.country ?: ""
                )
            }
            // First-open state is read again at click time instead of reusing the value from
            // initView.
            val isFirstSetupPref = context?.let { AppUtils.isFirstOpenApp(it) } == true
            if (isFirstSetupPref) {
                mainNavigate(
                    LanguageFragmentDirections.actionLanguageFragmentToOnboardFragment()
                )
            } else {
                findNavController().popBackStack()
            }

        }


        loadLanguageList()
    }

    /**
     * Returns null without loading when the fragment has no activity. On failure onFail runs
     * before onComplete; on success only onComplete runs.
     */
    private fun loadNative(id: String, onFail: () -> Unit, onComplete: () -> Unit): NativeAds<*>? {
        val activity = activity ?: return null
        return AdsUtils.loadNativeAds(
            activity, id = id, callback = object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("TAG", "onLoadSuccess: $id")
                    onComplete.invoke()
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    onFail.invoke()
                    onComplete.invoke()
                    Log.d("TAG", "onLoadFailed: $id $message")
                }


            })
    }

    private fun loadLanguageList() {
        mList.add(Language(R.drawable.flag_hi, "Hindi", "hi"))
        mList.add(Language(R.drawable.flag_en, "English", "en"))
        mList.add(Language(R.drawable.flag_pt, "Portuguese", "pt"))
        mList.add(Language(R.drawable.flag_pt_br, "Portuguese Br", "pt", "br"))
        mList.add(Language(R.drawable.flag_es, "Spanish", "es"))
        mList.add(Language(R.drawable.flag_fr, "French", "fr"))
        mList.add(Language(R.drawable.flag_hu, "Hungarian", "hu"))
        mList.add(Language(R.drawable.flag_vi, "Vietnamese", "vi"))
        // mList keeps the fixed order used for lookup, while mListUpdate is the adapter's list and
        // is the one reordered.
        mListUpdate.addAll(mList)
        val lang = Locale.getDefault().language
        swapItem(lang)
    }

    /**
     * Swaps rather than shifts: the first entry matching the device language trades places with
     * index 0. For example, "fr" matches index 5, so French moves to the top and Hindi moves to
     * index 5. For "pt", only Portuguese at index 2 is moved because the loop stops at the first
     * match. With no match the order stays as built.
     */
    private fun swapItem(lang: String) {
        val size = mList.size
        for (i in 0 until size) {
            if (lang == mList[i].langCode) {
                val languageLC = mListUpdate[0]
                mListUpdate[0] = mListUpdate[i]
                mListUpdate[i] = languageLC
                break
            }
        }
    }
}
