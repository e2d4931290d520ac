/*
 * Shows the product store layout and wires its back arrow to finish(); no products are loaded or
 * bound, so the screen shows only what the layout itself holds.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.databinding.ActivityProductStoreBinding

/**
 * Product store, opened from the home page's products "view all". Callers pass nothing to show.
 */
class ProductStoreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while inflating or wiring is printed and the activity stays open.
        try {
            val binding = ActivityProductStoreBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.ivBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
