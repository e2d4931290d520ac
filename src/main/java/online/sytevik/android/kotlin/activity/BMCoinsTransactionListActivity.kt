/*
 * Shows the BM coins transactions layout and wires its back arrow to finish(); nothing is fetched
 * or bound, so the screen shows only what the layout itself holds.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import online.sytevik.android.databinding.ActivityBmCoinsTransactionsBinding

/**
 * BM coins transactions, opened by the coins notification. Callers pass nothing to show.
 */
class BMCoinsTransactionListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while inflating or wiring is printed and the activity stays open.
        try {
            val binding = ActivityBmCoinsTransactionsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.ivBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
