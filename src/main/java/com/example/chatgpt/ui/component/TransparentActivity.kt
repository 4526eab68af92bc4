/*
 * Shows a blank screen opened by start() and closes itself three seconds after its view is set up.
 * It has no events or view-model observers.
 */
package com.example.chatgpt.ui.component

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.example.chatgpt.ui.base.BaseActivity
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ActivityTransparentBinding

class TransparentActivity : BaseActivity<ActivityTransparentBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TransparentActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getDataBinding(): ActivityTransparentBinding {
        return ActivityTransparentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The delay is posted when initView runs, so finish follows about 3 s after setup.
        Handler().postDelayed({
            finish()
        }, 3000)
    }

    override fun addEvent() {

    }

    override fun observeViewModel() {

    }

}
