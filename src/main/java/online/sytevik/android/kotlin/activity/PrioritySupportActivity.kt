/*
 * Shows the priority support layout and nothing else: no data is bound and no view gets a click
 * handler, so the system back key is the only way out.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.databinding.ContentPrioritysupportBinding

/**
 * Priority support, opened by the priority_support notification. Callers pass nothing to show.
 */
class PrioritySupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val binding = ContentPrioritysupportBinding.inflate(layoutInflater)
            setContentView(binding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
