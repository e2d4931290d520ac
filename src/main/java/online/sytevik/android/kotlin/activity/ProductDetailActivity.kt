/*
 * Reads the product JSON handed over in the intent and copies four of its fields into the layout,
 * with a rupee sign in front of both prices.
 */
package online.sytevik.android.kotlin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import online.sytevik.android.databinding.ActivityProductDetailBinding

/**
 * One product, opened from the home page's product tiles with the product as the JSON string
 * "productObject" (and "from", "address"); its name, description and prices are shown.
 */
class ProductDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val binding = ActivityProductDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Fields are read in order and the back arrow is wired last, so a missing extra or a
            // missing field (get returns null) throws, is caught below, and leaves the later views
            // and the back arrow unset.
            val product = JsonParser().parse(intent.getStringExtra("productObject")).asJsonObject
            binding.tvName.text = product.get("name").asString
            binding.tvDescription.text = product.get("description").asString
            // Example: "mrp": "50" or "mrp": 50 both show "₹ 50", since asString accepts a number
            // too.
            binding.tvMRP.text = String.format("₹ %s", product.get("mrp").asString)
            binding.tvAmount.text = String.format("₹ %s", product.get("cost").asString)
            binding.ivBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
