/*
 * Shows the duplicate-photo guide screen: a Lottie animation plus next and back buttons whose
 * listeners are built with the values 1 and 0. When request 1234 returns, storage access is
 * checked again and PrineViaActivityTQC is opened only if access is granted.
 */
package com.zalravex.solution.phone.clean.simipicturetqc.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.guide.BaseCleanActivity
import app.similar.PhotoDuplicateGuideClickListener
import com.airbnb.lottie.LottieAnimationView
import androidx.core.content.ContextCompat
import pub.devrel.easypermissions.EasyPermissions
import com.zalravex.solution.phone.clean.R

class PhotoDuplicateGuideActivityTQC : BaseCleanActivity()
{
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1234 is handled. From Android R, all-files access decides. Below R,
        // EasyPermissions is asked about both the write and read storage permissions.
        if (requestCode == 1234)
        {
            val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (isGranted) startActivity(Intent(this, PrineViaActivityTQC::class.java))
        }
    }
    public override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        try
        {
            // If setting the status bar color fails, the error is printed and the layout still
            // loads.
            window.statusBarColor = ContextCompat.getColor(this, R.color.theme_color_clean)
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
        setContentView(R.layout.activity_guide_photo_duplicate)
        // The !! throws NullPointerException if the layout lacks this view.
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)!!
        animationView.setAnimation("duplicate_photo.json")
        animationView.playAnimation()
        // The repeat count is set after playback starts. A count of 2 plays the animation three
        // times in all.
        animationView.setRepeatCount(2)
        findViewById<View>(R.id.btn_next)!!.setOnClickListener(PhotoDuplicateGuideClickListener(this, 1))
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(PhotoDuplicateGuideClickListener(this, 0))
    }

    companion object
    {
        const val DEFAULT_STATE = 0
    }
}
