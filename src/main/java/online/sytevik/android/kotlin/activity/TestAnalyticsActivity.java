package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ContentTestAnalyticsBinding;

/**
 * Test analytics, opened from MyTestAdapter, OnDemandTestResultListAdapter and
 * SingleTitanTestActivity with "type" and the test's id; the layout has no place for them.
 */
public class TestAnalyticsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ContentTestAnalyticsBinding binding = ContentTestAnalyticsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
