/*
 * Parses the "data" extra as a JSON object and puts its title and description into the layout,
 * using an empty string for either missing key.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import online.sytevik.android.databinding.ActivitySingleLivevideochatDetailBinding;

/**
 * Live class details. Callers pass the reply of videos/details/{slug} (is_live true) as the JSON
 * string "data"; its title and description are shown.
 */
public class LiveVideoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivitySingleLivevideochatDetailBinding binding = ActivitySingleLivevideochatDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // A missing extra hands null to the parser, and non-object JSON fails getAsJsonObject.
            // Both throw into the catch, leaving the inflated layout with its default texts.
            JsonObject data = new JsonParser().parse(getIntent().getStringExtra("data")).getAsJsonObject();
            // getAsString also throws for a JSON null or a nested value, which skips the
            // description as well. Example: {"title":"Cell Division"} shows that title with an
            // empty description.
            binding.tvPageTitle.setText(data.has("title") ? data.get("title").getAsString() : "");
            binding.txtVideoDesc.setText(data.has("description") ? data.get("description").getAsString() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
