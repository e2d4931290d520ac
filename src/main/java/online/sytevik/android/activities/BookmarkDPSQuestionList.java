/*
 * Parses the "TestPaper" extra, a JSON array string, with Gson, and shows its questions in a
 * five-column grid through BookmarkDPSQuestionAdapter, with this activity as the click listener. A
 * tap returns RESULT_OK carrying the tapped position, the caller's load_more passed back
 * unchanged, and reload_data set to "n". The close icon finishes without setting a result, so the
 * caller gets RESULT_CANCELED and no data.
 */
package online.sytevik.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import online.sytevik.android.adapters.BookmarkDPSQuestionAdapter;
import online.sytevik.android.databinding.ActivityBookmarkDpsQuestionListBinding;

/**
 * Question list of BookmarkDPSTestActivity (request 2001): shows the questions it is given as
 * "TestPaper" and returns the tapped one as "QuestionNumber", keeping the paper and its load_more.
 */
public class BookmarkDPSQuestionList extends AppCompatActivity implements BookmarkDPSQuestionAdapter.OnQuestionClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityBookmarkDpsQuestionListBinding binding = ActivityBookmarkDpsQuestionListBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.imgClose.setOnClickListener(v -> finish());
            // If the extra cannot be parsed, or is not a JSON array, this throws; the catch then
            // leaves the grid empty.
            JsonArray questions = new JsonParser().parse(getIntent().getStringExtra("TestPaper")).getAsJsonArray();
            binding.rvQuestionList.setLayoutManager(new GridLayoutManager(this, 5));
            binding.rvQuestionList.setAdapter(new BookmarkDPSQuestionAdapter(this, questions, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuestionClick(int position) {
        try {
            Intent data = new Intent();
            // "n" tells the caller not to reload, so it keeps the paper it already has.
            data.putExtra("reload_data", "n");
            // Defaults to 0 when the caller sent no load_more.
            data.putExtra("load_more", getIntent().getIntExtra("load_more", 0));
            data.putExtra("QuestionNumber", position);
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
