/*
 * Shows a five-star rating dialog as a DialogFragment, inflating a layout chosen through its
 * arguments and restyled from a ProxRateConfig when one is set before showing. Once the view
 * exists, init finds the star, comment, submit and "later" views and then wires their clicks.
 * Picking 4 or 5 stars stores isRated in the "prox" preferences, opens the app's store page and
 * closes the dialog a second later. Picking 1 to 3 reveals a comment box whose submit stores the
 * same flag, shows a thank-you alert and hands the rating and comment to the config's listener.
 */
package com.example.chatgpt.rate

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bradenex.filter.doremi.voice.chickenrun.R

class RateDialog : DialogFragment() {
    /**
     * Held only in this field and not in the arguments bundle, so a fragment recreated by the
     * system starts with no config; every listener call below is skipped while it or its listener
     * is null.
     */
    private var mConfig: ProxRateConfig? = null
    private var tvComment: TextView? = null
    private var edtComment: EditText? = null
    private var btnStar1: ImageView? = null
    private var btnStar2: ImageView? = null
    private var btnStar3: ImageView? = null
    private var btnStar4: ImageView? = null
    private var btnStar5: ImageView? = null
    private var starDes: List<String>? = null
    /**
     * 0 means no star picked yet; clickStar sets it to 1..5 and clickSubmit returns at once while
     * it is still 0.
     */
    private var starRate = 0
    private var btnSubmit: Button? = null
    private var mView: View? = null
    private var layoutLater: View? = null
    /**
     * Used only when the fragment has no arguments; onCreate replaces it with the value
     * newInstance put in the bundle.
     */
    private var layoutId = R.layout._dialog_rating

    fun getConfig(): ProxRateConfig? {
        return mConfig
    }

    fun setConfig(config: ProxRateConfig) {
        mConfig = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are restored with the fragment, so a recreated dialog inflates the same layout
        // that newInstance chose.
        if (arguments != null) {
            layoutId = requireArguments().getInt(LAYOUT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in mView because every findViewById below searches this root.
        mView = inflater.inflate(layoutId, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreateView because the dialog window and the inflated views must
        // both exist before initView uses them.
        init()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A dialog already on screen is left as it is instead of being shown twice.
        if (isVisible) {
            return
        }
        try {
            // Detaches this instance from the manager before super.show adds it again, so the same
            // object can be shown more than once; any exception is printed, not thrown.
            val ft = manager.beginTransaction()
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Does nothing when not visible, which makes repeated or delayed calls harmless;
        // dismissAllowingStateLoss avoids failing when the activity has already saved its state.
        if (isVisible) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun init() {
        // initView must run first: initEvents attaches listeners through the fields it fills, and
        // a field that is still null gets no listener.
        initView()
        initEvents()
    }

    private fun initEvents() {
        btnStar1?.setOnClickListener { clickStar(1) }
        btnStar2?.setOnClickListener { clickStar(2) }
        btnStar3?.setOnClickListener { clickStar(3) }
        btnStar4?.setOnClickListener { clickStar(4) }
        btnStar5?.setOnClickListener { clickStar(5) }
        btnSubmit?.setOnClickListener { view -> clickSubmit(view) }
        // "Later" tells the listener and closes the dialog without recording a rating.
        layoutLater?.setOnClickListener {
            if (mConfig != null && mConfig!!.listener != null) {
                mConfig!!.listener!!.onLaterButtonClicked()
            }
            dismiss()
        }
        // A tap on the dialog's root view hides the soft keyboard opened by the comment box.
        mView?.setOnClickListener { view -> hideKeyboard(view) }
    }

    private fun initView() {
        // Makes the window background transparent, full width and vertically centred, so the
        // layout's own background forms the visible card.
        if ((dialog != null) && (dialog!!.window != null)) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val wmLP = dialog!!.window!!.attributes
            wmLP.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER
            dialog!!.window!!.attributes = wmLP
        }

        // loadConfig finds its own views, so it does not depend on the fields looked up below.
        if (mConfig != null) {
            loadConfig()
        }
        starDes = listOf(
            getString(R.string._very_bad),
            getString(R.string._not_good),
            getString(R.string._quite_ok),
            getString(R.string._very_good),
            getString(R.string._excellent)
        )
        // Each lookup is wrapped on its own; a failure leaves that field null and the later ?.
        // calls simply skip that view.
        btnStar1 = try {
            mView?.findViewById<ImageView>(R.id.btn_rate1)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        btnStar2 = try {
            mView?.findViewById<ImageView>(R.id.btn_rate2)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        btnStar3 = try {
            mView?.findViewById<ImageView>(R.id.btn_rate3)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        btnStar4 = try {
            mView?.findViewById<ImageView>(R.id.btn_rate4)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        btnStar5 = try {
            mView?.findViewById<ImageView>(R.id.btn_rate5)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        tvComment = try {
            mView?.findViewById<TextView>(R.id.tv_comment)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        edtComment = try {
            mView?.findViewById<EditText>(R.id.comment)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Clears any comment left from an earlier showing of this same instance.
        edtComment?.setText("")
        layoutLater = try {
            mView?.findViewById<View>(R.id.layout_later)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        btnSubmit = try {
            mView?.findViewById<Button>(R.id.submit)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // All stars start inactive, matching starRate 0.
        initViewStar(false, false, false, false, false)
    }

    private fun loadConfig() {
        // Falls back to false, so with no config set a tap outside never closes the dialog.
        dialog?.setCanceledOnTouchOutside(
            mConfig?.isCanceledOnTouchOutside ?: false
        )
        // Each attribute sits in its own try, so a missing or wrongly typed view only leaves that
        // one attribute unchanged.
        try {
            if (mConfig?.title != null) {
                val tv = mView!!.findViewById<View>(R.id.tv_rating_title)
                (tv as TextView).text = mConfig?.title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.description != null) {
                val tv = mView!!.findViewById<View>(R.id.tv_rating_description)
                (tv as TextView).text = mConfig?.description
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.foregroundIcon != null) {
                val imageView = mView!!.findViewById<View>(R.id.icon)
                (imageView as ImageView).setImageDrawable(mConfig?.foregroundIcon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Foreground and background icons go to the same R.id.icon view, as its drawable and
            // its background.
            if (mConfig?.backgroundIcon != null) {
                val imageView = mView!!.findViewById<View>(R.id.icon)
                (imageView as ImageView).background = mConfig?.backgroundIcon
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.commentHint != null) {
                val edtComment = mView!!.findViewById<View>(R.id.comment)
                (edtComment as EditText).hint = mConfig?.commentHint
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clickStar(number: Int) {
        // The submit button gets its tint on the first star click and keeps it for any later star.
        btnSubmit?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#F87C56"))
        when (number) {
            1, 2, 3, 4, 5 -> {
                starRate = number
                if (mConfig != null && mConfig!!.listener != null) {
                    mConfig!!.listener!!.onChangeStar(number)
                }
                // For example, 3 stars shows the comment box and submit button; 4 or 5 skip the
                // comment and go straight to the store.
                if (number < 4) {
                    edtComment?.visibility = View.VISIBLE
                    btnSubmit?.visibility = View.VISIBLE
                    tvComment?.visibility = View.VISIBLE
                } else {
                    // High ratings are marked as rated and sent to the store listing
                    edtComment?.visibility = View.GONE
                    btnSubmit?.visibility = View.GONE
                    // Same flag clickSubmit writes; apply saves it asynchronously.
                    requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE).edit()
                        .putBoolean("isRated", true).apply()
                    linkToStore()
                    // The delayed call goes through the overridden dismiss, so it is a no-op if
                    // the dialog has already closed.
                    Handler(Looper.getMainLooper()).postDelayed({ this.dismiss() }, 1000)
                }
            }
        }
        // Activates the first number stars: 3 gives true, true, true, false, false; any other
        // value clears them all.
        when (number) {
            1 -> initViewStar(true, false, false, false, false)
            2 -> initViewStar(true, true, false, false, false)
            3 -> initViewStar(true, true, true, false, false)
            4 -> initViewStar(true, true, true, true, false)
            5 -> initViewStar(true, true, true, true, true)
            else -> initViewStar(false, false, false, false, false)
        }
    }

    private fun clickSubmit(view: View) {
        if (starRate == 0) {
            return
        }
        hideKeyboard(view)
        if (starRate < 1) {
            val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setTitle(getString(R.string._notify))
            alertDialog.setMessage(getString(R.string._please_select_star))
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string._ok)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alertDialog.show()
        } else {
            // Reaching here means starRate is 1..5, so the rating is recorded before the alert
            // appears.
            requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE).edit()
                .putBoolean("isRated", true).apply()
            // Built from the activity, so the alert stays on screen after dismiss closes this
            // fragment below.
            val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setTitle(getString(R.string._thanks))
            alertDialog.setMessage(getString(R.string._thank_for_rating))
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string._ok)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // onDone fires only when the user presses OK on the thank-you alert.
                if (mConfig != null && mConfig!!.listener != null) {
                    mConfig!!.listener!!.onDone()
                }
            }
            dismiss()
            alertDialog.show()
            // Called right after the alert is shown, so onSubmitButtonClicked always comes before
            // onDone.
            if (mConfig != null && mConfig!!.listener != null) {
                mConfig!!.listener!!.onSubmitButtonClicked(
                    starRate,
                    try {
                        // The comment is read afresh from the inflated view rather than from the
                        // edtComment field.
                        val edtComment = mView?.findViewById<EditText>(R.id.comment)
                        edtComment?.text.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                )
            }
        }
    }

    private fun initViewStar(
        index1: Boolean,
        index2: Boolean,
        index3: Boolean,
        index4: Boolean,
        index5: Boolean
    ) {
        // Sets the activated state of each star button in order; a null button is skipped.
        btnStar1?.isActivated = index1
        btnStar2?.isActivated = index2
        btnStar3?.isActivated = index3
        btnStar4?.isActivated = index4
        btnStar5?.isActivated = index5
    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the token of the window holding the given view, so any view inside the dialog
        // works.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun linkToStore() {
        val appPackageName = requireActivity().packageName
        // Tries the market: URI first and falls back to the https store page when no app handles
        // it.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    companion object {
        private const val LAYOUT_ID = "LAYOUT_ID"
        /**
         * The default layout here differs from the field default; the bundle lets the framework
         * keep the choice across recreation.
         */
        fun newInstance(layoutId: Int = R.layout.dialog_rating_new): RateDialog {
            val bundle = Bundle()
            bundle.putInt(LAYOUT_ID, layoutId)
            val dialog = RateDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
