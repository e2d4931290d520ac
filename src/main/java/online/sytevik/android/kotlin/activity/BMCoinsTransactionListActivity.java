package online.sytevik.android.kotlin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityBmCoinsTransactionsBinding;

/**
 * BM coins transactions, opened by the coins notification. Callers pass nothing to show.
 */
public class BMCoinsTransactionListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityBmCoinsTransactionsBinding binding = ActivityBmCoinsTransactionsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
