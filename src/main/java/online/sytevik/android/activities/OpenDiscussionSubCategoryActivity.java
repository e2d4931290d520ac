/*
 * Shows the category layout with the "category" extra as its header and a back arrow; slug and
 * is_thread are ignored.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.AppBarMainOpenDiscussionThreadCategoryBinding;

/**
 * Threads of one discussion category, opened from OpenDiscussionActivity with slug, category and
 * is_thread; the category is the page title.
 */
public class OpenDiscussionSubCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppBarMainOpenDiscussionThreadCategoryBinding binding = AppBarMainOpenDiscussionThreadCategoryBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Without the extra, null reaches setText and the header is simply blank.
            binding.tvPageTitle.setText(getIntent().getStringExtra("category"));
            // The arrow finishes the activity, dropping back to the screen that opened it, with no
            // result set.
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
