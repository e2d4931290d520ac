/*
 * Shows the tutorial video layout with a skip label whose text is set in code; a tap on it is the
 * only way forward in this screen.
 */
package online.sytevik.android.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.activities.LoginActivity
import online.sytevik.android.databinding.ActivityTutorialvideoBinding

/**
 * Tutorial video at the end of onboarding (OnBoardingActivity). Skip goes on to LoginActivity
 * and closes this screen.
 */
class TutorialVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val binding = ActivityTutorialvideoBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The label text is set here, so it overrides whatever the layout gives it.
            binding.txtSkip.text = "Skip"
            binding.txtSkip.setOnClickListener {
                startActivity(Intent(this@TutorialVideoActivity, LoginActivity::class.java))
                // Finishing after starting LoginActivity removes this screen from the back stack,
                // so back from login does not return to the tutorial.
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
