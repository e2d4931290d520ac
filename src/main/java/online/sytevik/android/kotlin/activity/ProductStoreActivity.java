package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityProductStoreBinding;

/**
 * Product store, opened from the home page's products "view all". Callers pass nothing to show.
 */
public class ProductStoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityProductStoreBinding binding = ActivityProductStoreBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
