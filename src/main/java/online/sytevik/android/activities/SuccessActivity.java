/*
 * Shows the result layout and, when the "MSG" extra is present, replaces its message with that
 * text; "From" is not read.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.databinding.ActivityResetSuccessBinding;

/**
 * Result screen after a test is submitted or reset, a testimonial is sent or an appointment is
 * booked ("From" names the flow). The server's message, when callers pass it as "MSG", is shown.
 */
public class SuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityResetSuccessBinding binding = ActivityResetSuccessBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The hasExtra check keeps the layout's default message when callers omit MSG, instead
            // of blanking it with null. Example: MSG "Test submitted" is shown as is.
            if (getIntent().hasExtra("MSG")) {
                binding.message.setText(getIntent().getStringExtra("MSG"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
