package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import online.sytevik.android.databinding.ActivityProductDetailBinding;

/**
 * One product, opened from the home page's product tiles with the product as the JSON string
 * "productObject" (and "from", "address"); its name, description and prices are shown.
 */
public class ProductDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityProductDetailBinding binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            JsonObject product = new JsonParser().parse(getIntent().getStringExtra("productObject")).getAsJsonObject();
            binding.tvName.setText(product.get("name").getAsString());
            binding.tvDescription.setText(product.get("description").getAsString());
            binding.tvMRP.setText(String.format("₹ %s", product.get("mrp").getAsString()));
            binding.tvAmount.setText(String.format("₹ %s", product.get("cost").getAsString()));
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
