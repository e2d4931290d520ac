/*
 * Inflates the payment history layout through view binding; no data is loaded into it and no
 * listeners are set.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.AppBarMainCommanderPaymentHistoryBinding;

/**
 * Payment history, opened from the My Account drawer. Callers pass nothing to show.
 */
public class CommanderPaymentHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Only the binding's root is attached to the window, so views must be reached through
            // the binding fields, not a separate inflate.
            AppBarMainCommanderPaymentHistoryBinding binding = AppBarMainCommanderPaymentHistoryBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
