package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentTestAnalyticsNewPatternBinding;

/**
 * Analytics of a new-pattern test, opened from MyTestAdapter with "type", test_id and test_type;
 * the layout has no place for them.
 */
public class TestAnalyticsNewPatternActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ContentTestAnalyticsNewPatternBinding binding = ContentTestAnalyticsNewPatternBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
