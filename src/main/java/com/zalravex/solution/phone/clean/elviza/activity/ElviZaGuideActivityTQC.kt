/*
 * Shows a guide screen. The status bar is tinted first, and a failure there is printed and
 * ignored. Then the layout is set and an asset animation plays on an endless loop. Two buttons get
 * ElviZaGuideClickListener handlers: code 1 for the settings button and 0 for the skip button.
 * setContentView must run before the findViewById calls, and the casts and !! turn a missing view
 * into an exception.
 */
package com.zalravex.solution.phone.clean.elviza.activity

import android.os.Bundle
import android.view.View
import app.guide.BaseCleanActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import androidx.core.content.ContextCompat
import com.zalravex.solution.phone.clean.R
import app.elviza.ElviZaGuideClickListener

class ElviZaGuideActivityTQC : BaseCleanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // xu ly mau status bar
        try {
            val window = this.window
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.color_rom_bg_statusbar)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.nw_activity_guide_tqc)

        val mAnimationHide = findViewById<View>(R.id.anim_hide) as LottieAnimationView
        mAnimationHide.setAnimation("hide_animation.json")
        mAnimationHide.playAnimation()
        mAnimationHide.repeatCount = LottieDrawable.INFINITE

        val mSettingBtn = findViewById<View>(R.id.settingPermission)
        mSettingBtn!!.setOnClickListener(ElviZaGuideClickListener(this, 1))

        val mSkipBtn = findViewById<View>(R.id.skipAction)

        mSkipBtn!!.setOnClickListener(ElviZaGuideClickListener(this, 0))
    }

    companion object {
        /** Read by the guide's click handler; the guide itself is started without a result. */
        const val REQUEST_CODE = 0
    }
}
