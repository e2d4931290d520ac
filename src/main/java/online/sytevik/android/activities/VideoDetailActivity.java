/*
 * Inflates the video detail layout through view binding, fills its title and description from the
 * JSON string in the "data" extra, and closes the screen when the back icon is tapped; any failure
 * during setup is only logged.
 */
package online.sytevik.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import online.sytevik.android.databinding.ActivityVideoDetailBinding;

/**
 * Video lecture details. Callers pass the reply of videos/details/{slug} as the JSON string
 * "data" (notifications pass only "video_slug"); its title and description are shown.
 */
public class VideoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityVideoDetailBinding binding = ActivityVideoDetailBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Without "data", both text views keep whatever the layout gives them; a missing key
            // inside "data" sets an empty string instead.
            if (getIntent().hasExtra("data")) {
                // A string that is not valid JSON, or not a JSON object, throws here; the catch
                // logs it and the back listener below is then never attached.
                JsonObject data = new JsonParser().parse(getIntent().getStringExtra("data")).getAsJsonObject();
                binding.titleVideo.setText(data.has("title") ? data.get("title").getAsString() : "");
                binding.txtVideoDesc.setText(data.has("description") ? data.get("description").getAsString() : "");
            }
            binding.ivBack.setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
