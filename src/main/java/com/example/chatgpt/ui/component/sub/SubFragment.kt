/*
 * Shows a subscription paywall with weekly, monthly and yearly plan cards, and buys the plan the
 * user has picked. The picked plan exists only as the isSelected flag on the three card views.
 * Each active* method calls resetAllItem, marks and enlarges one card, refreshes the price labels
 * through updatePrice and rewrites the policy text through updateUI. The continue button reads
 * those flags, so addEvent preselects the yearly card before any click can happen. Leaving the
 * screen depends on the fromOB and showInter navigation args, and the time the screen stayed open
 * is logged when its view is destroyed.
 */
package com.example.chatgpt.ui.component.sub

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.home.HomeFragment
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.viewPerformClick
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSubBinding
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt

class SubFragment : BaseFragment<FragmentSubBinding>() {
    /**
     * placementName prefixes every analytics event name here, while fromOB and showInter decide
     * where closing or buying navigates back to.
     */
    private val args by navArgs<SubFragmentArgs>()
    /**
     * Set when the fragment object is created, not when its view is, and onDestroyView subtracts
     * it to get the time the screen was open.
     */
    private val time = System.currentTimeMillis()
    override fun getDataBinding(): FragmentSubBinding {
        return FragmentSubBinding.inflate(layoutInflater)
    }

    override fun initView() {
        logFirebaseEvent("${args.placementName}_Show")
        val animFadeIn = AnimationUtils.loadAnimation(
            context,
            R.anim.amin_left_to_right2
        )
        binding.animationRewardsDialog.startAnimation(animFadeIn)
    }

    /**
     * Routes back like the close button but never shows an ad: from onboarding it returns to
     * homeFragment, otherwise it pops once, and with showInter set it first raises
     * HomeFragment.fromSplash.
     */
    private fun onBackWhenInvalid() {
        if (args.fromOB) {
            findNavController().popBackStack(R.id.homeFragment, false)
        } else {
            if (args.showInter) {
                HomeFragment.fromSplash = true
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun addEvent() {
        // The close button only shows up after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.btClose.toVisible()
        }, 3000)
        binding.btClose.viewPerformClick {
            logFirebaseEvent("${args.placementName}_IAPClose")
            if (args.fromOB) {
                // Passing false leaves homeFragment itself on the back stack and removes
                // everything above it.
                findNavController().popBackStack(R.id.homeFragment, false)
            } else {
                if (args.showInter) {
                    // If the fragment is no longer attached to an activity, the click does nothing
                    // at all.
                    val activity = activity ?: return@viewPerformClick
                    // Both callbacks set fromSplash and pop, so the screen closes whether the ad
                    // is shown and closed or fails to show.
                    AdsUtils.showSplashAds(activity, object : ShowAdsCallback() {
                        override fun onShowFailed(msg: String?) {
                            super.onShowFailed(msg)
                            HomeFragment.fromSplash = true
                            findNavController().popBackStack()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            HomeFragment.fromSplash = true
                            findNavController().popBackStack()
                        }

                    })
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Pixel size of _12sdp, passed to the active* methods as the start and end margin of the
        // enlarged card.
        val margin = context?.resources?.getDimension(com.intuit.sdp.R.dimen._12sdp)?.roundToInt()!!
        // Preselects yearly so that continue always finds a selected card on the first open.
        activeYear(margin)
        val priceYear = PurchaseUtils.getPrice("premium-yearly")
        val strYearShow = getString(R.string.year, priceYear)
        updateUI(strYearShow, 14)
        binding.btMonth.setOnClickListener {
            logFirebaseEvent("${args.placementName}_premium-monthly_Choose")
            activeMonth(margin)
        }
        binding.btWeek.setOnClickListener {
            logFirebaseEvent("${args.placementName}_premium-weekly_Choose")
            activeWeek(margin)
        }
        binding.btYearly.setOnClickListener {
            logFirebaseEvent("${args.placementName}_premium-yearly_Choose")
            activeYear(margin)
        }
        // The plan is chosen by checking isSelected in the order monthly, yearly, weekly;
        // resetAllItem keeps at most one flag true, and if none is set the click only logs.
        binding.btContinue.viewPerformClick {
            logFirebaseEvent("${args.placementName}_Click_CTA_IAP")
            logFirebaseEvent("${args.placementName}_ShowPopupSystem")
            try {
                if (binding.btMonth.isSelected) {
                    // The callback's boolean decides the outcome: true logs PayDone and navigates
                    // through onPurchasedSuccess, false logs PayFail and the screen stays open.
                    SubUtils.buyIAP(requireActivity(), "premium-monthly") { isPurchased ->
                        if (isPurchased) {
                            logFirebaseEvent("${args.placementName}_premium-monthly_PayDone")
                            onPurchasedSuccess()
                        } else {
                            logFirebaseEvent("${args.placementName}_PayFail")
                        }
                    }
                } else if (binding.btYearly.isSelected) {
                    SubUtils.buyIAP(requireActivity(), "premium-yearly") {
                        if (it) {
                            logFirebaseEvent("${args.placementName}_premium-yearly_PayDone")
                            onPurchasedSuccess()
                        } else {
                            logFirebaseEvent("${args.placementName}_PayFail")
                        }
                    }
                } else if (binding.btWeek.isSelected) {
                    SubUtils.buyIAP(requireActivity(), "premium-weekly") {
                        if (it) {
                            logFirebaseEvent("${args.placementName}_premium-weekly_PayDone")
                            onPurchasedSuccess()
                        } else {
                            logFirebaseEvent("${args.placementName}_PayFail")
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while starting the purchase, for example by requireActivity on
                // a detached fragment, are logged with their message instead of crashing.
                logFirebaseEvent(
                    "${args.placementName}_PayFailTryCatch",
                    bundleOf("errormsg" to e.message)
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the labels are filled again after returning from the billing
        // dialog or from the background.
        updatePrice()
    }

    /**
     * Selects the weekly card at _62sdp height instead of the normal _50sdp and fills the policy
     * text with a reminder of 3 days.
     */
    private fun activeWeek(mg: Int) {
        resetAllItem()
        binding.btWeek.isSelected = true
        binding.btWeek.layoutParams =
            (binding.btWeek.layoutParams as LinearLayout.LayoutParams).apply {
                height =
                    context?.resources?.getDimension(com.intuit.sdp.R.dimen._62sdp)?.roundToInt()!!
                setMarginStart(mg)
                setMarginEnd(mg)
            }
        updatePrice()
        val priceNew = PurchaseUtils.getPrice("premium-weekly")
        val strWeekShow = getString(R.string.week, priceNew)
        updateUI(strWeekShow, 3)
    }

    /**
     * Clears all three selection flags and restores every card to _50sdp height and _12sdp
     * margins, falling back to 0 when there is no context.
     */
    private fun resetAllItem() {
        binding.btWeek.isSelected = false
        binding.btYearly.isSelected = false
        binding.btMonth.isSelected = false
        val heightSetting =
            context?.resources?.getDimension(com.intuit.sdp.R.dimen._50sdp)?.roundToInt() ?: 0
        val mg = context?.resources?.getDimension(com.intuit.sdp.R.dimen._12sdp)?.roundToInt() ?: 0

        // The yearly card's params are cast to ConstraintLayout.LayoutParams and the other two to
        // LinearLayout.LayoutParams, so each cast must match that card's parent in the layout.
        binding.btYearly.layoutParams = (binding.btYearly.layoutParams
                as ConstraintLayout.LayoutParams).apply {
            height = heightSetting
            setMarginStart(mg)
            setMarginEnd(mg)
        }
        binding.btMonth.layoutParams = (binding.btMonth.layoutParams
                as LinearLayout.LayoutParams).apply {
            height = heightSetting
            setMarginStart(mg)
            setMarginEnd(mg)
        }
        binding.btWeek.layoutParams = (binding.btWeek.layoutParams
                as LinearLayout.LayoutParams).apply {
            height = heightSetting
            setMarginStart(mg)
            setMarginEnd(mg)
        }
    }

    /**
     * Same steps as activeWeek for the monthly card, with a reminder of 7 days.
     */
    private fun activeMonth(mg: Int) {
        resetAllItem()
        binding.btMonth.isSelected = true
        binding.btMonth.layoutParams = (binding.btMonth.layoutParams as LinearLayout.LayoutParams).apply {
            height = requireActivity().resources.getDimension(com.intuit.sdp.R.dimen._62sdp).roundToInt()
            setMarginStart(mg)
            setMarginEnd(mg)
        }
        updatePrice()
        val priceNew = PurchaseUtils.getPrice("premium-monthly")
        val strMonthShow = getString(R.string.month, priceNew)
        updateUI(strMonthShow, 7)
    }

    /**
     * Same steps for the yearly card, with a reminder of 14 days.
     */
    private fun activeYear(mg: Int) {
        resetAllItem()
        binding.btYearly.isSelected = true
        binding.btYearly.layoutParams = (binding.btYearly.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = requireActivity().resources.getDimension(com.intuit.sdp.R.dimen._62sdp).roundToInt()
            setMarginStart(mg)
            setMarginEnd(mg)
        }
        updatePrice()

        val priceNew = PurchaseUtils.getPrice("premium-yearly")
        val strYearShow = getString(R.string.year, priceNew)
        updateUI(strYearShow, 14)
    }

    /**
     * Although named strYearShow, the first parameter receives the weekly, monthly or yearly price
     * text; the four format arguments fill policy_text's placeholders in order.
     */
    private fun updateUI(strYearShow: String, reminderDay: Int) {
        val strPolicy =
            String.format(
                getString(R.string.policy_text),
                strYearShow,
                reminderDay.toString(),
                "https://legal.example/terms-of-use/",
                "https://play.google.com/store/account/subscriptions/"
            )
        Log.d("devlog_SubFragment", "initView: $strPolicy")
        // The result is parsed as HTML and given LinkMovementMethod so the links inside the policy
        // text respond to taps.
        binding.tvTest.text = Html.fromHtml(strPolicy, Html.FROM_HTML_MODE_LEGACY)
        binding.tvTest.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Posts to the UI thread because the purchase callback may arrive on another thread; with no
     * activity attached nothing runs, and a navigation error only prints a stack trace.
     */
    internal fun onPurchasedSuccess() {
        activity?.runOnUiThread {
            logFirebaseEvent("IAP_Success")
            try {
                if (args.fromOB) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers a listener with PurchaseUtils so the labels are filled once billing setup has
     * finished; requireActivity throws when the fragment is detached, and the outer catch absorbs
     * that.
     */
    private fun updatePrice() {
        PurchaseUtils.addInitBillingFinishListener {
            try {
                requireActivity().runOnUiThread {
                    var priceMonthIAP = PurchaseUtils.getPrice("premium-monthly")
                    val priceYear = PurchaseUtils.getPrice("premium-yearly")
                    var priceWeek = PurchaseUtils.getPrice("premium-weekly")
                    // An empty price means no product price is available, so a fixed text is shown
                    // instead for each of the three plans.
                    if (priceWeek.isEmpty()) priceWeek = "$3,59"
                    val priceYearIAP = priceYear.ifEmpty { "$29,99" }
                    priceMonthIAP = priceMonthIAP.ifEmpty { "$9.99" }
                    binding.tvPriceMonth.text = getString(R.string.month, priceMonthIAP)
                    binding.tvPriceYear.text = getString(R.string.year, priceYearIAP)
                    binding.tvPriceWeek.text = getString(R.string.week, priceWeek)
                    // The per-week figure uses the yearly product's currency code, and an unknown
                    // code makes Currency.getInstance throw into the inner catch, leaving the
                    // other three labels already set.
                    val currency = PurchaseUtils.getCurrency("premium-yearly")
                    Log.d("SubAllNewActivity", "updatePrice: $currency")
                    try {
                        val currencyCurrencyCode = Currency.getInstance(currency)
                        // The default locale decides the symbol position and separators; the
                        // currency only decides the symbol.
                        val format = NumberFormat.getCurrencyInstance()
                        format.minimumFractionDigits = 2
                        format.maximumFractionDigits = 2
                        format.currency = currencyCurrencyCode
                        val price = PurchaseUtils.getPriceWithoutCurrency("premium-yearly")
                        // Yearly price spread over 52 weeks
                        val number = price / 52
                        // With minimum and maximum both 2, a quotient such as 0.5767 is shown as
                        // 0.58 and 1.5 as 1.50.
                        val str = format.format(number)
                        binding.tvPriceYearPerWeek.text = getString(R.string.week,  str)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Elapsed milliseconds since the fragment object was created, sent under the key Number.
        val totalTime = System.currentTimeMillis() - time
        logFirebaseEvent("${args.placementName}_TotalTimeShowIAP", bundleOf("Number" to totalTime))
    }

    override fun addObservers() {
    }

    override fun canBack(): Boolean {
        return false
    }
}

/**
 * OR-ing in the flag adds the underline and keeps any paint flags that were already set.
 */
private fun TextView.setUnderline() {
    paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
}
