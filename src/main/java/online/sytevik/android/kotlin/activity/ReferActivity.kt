/*
 * Shows the refer and earn layout and wires its back arrow to finish(); nothing is fetched or
 * bound, so the screen shows only what the layout itself holds.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.databinding.ActivityReferearnBinding

/**
 * Refer and earn, opened from HomeActivity's refer button and the refer_and_earn notification.
 * Callers pass nothing to show.
 */
class ReferActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while inflating or wiring is printed and the activity stays open.
        try {
            val binding = ActivityReferearnBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.ivBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
