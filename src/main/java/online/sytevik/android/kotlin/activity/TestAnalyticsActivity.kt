/*
 * Shows the test analytics layout with a back arrow that calls finish(); the extras the callers
 * send are never read, so every test shows the same layout.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.databinding.ContentTestAnalyticsBinding

/**
 * Test analytics, opened from MyTestAdapter, OnDemandTestResultListAdapter and
 * SingleTitanTestActivity with "type" and the test's id; the layout has no place for them.
 */
class TestAnalyticsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while inflating or wiring is printed and the activity stays open.
        try {
            val binding = ContentTestAnalyticsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.ivBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
