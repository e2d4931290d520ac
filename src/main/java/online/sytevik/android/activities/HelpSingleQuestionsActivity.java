/*
 * Shows a single help question: the category, the question, an HTML answer and an optional
 * tutorial video all come from the launching intent's extras and are written into the page views.
 * onCreate binds and fills everything once, and any failure is printed and left, so later views
 * may stay empty. A back press first closes whichever navigation drawer is open.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;

import org.json.JSONArray;

public class HelpSingleQuestionsActivity extends BaseActivity {

    private DrawerLayout drawer;
    private BMPrefs bmPrefs;
    private final String test_id ="";
    private JSONArray jsonArrayMedals;
    private RecyclerView rv_testimonials;
    private WebView webViewVideo;
    TextView pageTitle,questionText,answerText;

    /**
     * Closes the start-side drawer first, then the end-side one, and only falls through to normal
     * back navigation when neither is open. It relies on drawer having been assigned in onCreate;
     * an exception is printed and swallowed, so that press then does nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_help_single_questions);
            setUpNavigation(HelpSingleQuestionsActivity.this);
            bmPrefs = new BMPrefs(HelpSingleQuestionsActivity.this);


            drawer = findViewById(R.id.drawer_layout);



            pageTitle = findViewById(R.id.tv_page_title);
            // getExtras() is null when the activity is started without extras; the exception then
            // skips every remaining step through the catch below.
            pageTitle.setText(getIntent().getExtras().getString("category"));
            webViewVideo = findViewById(R.id.webViewVideo);
            questionText = findViewById(R.id.tv_question);
            answerText = findViewById(R.id.tv_answer);
            questionText.setText(getIntent().getExtras().getString("question"));
            // The answer is HTML, so Html.fromHtml turns its tags into styled text instead of
            // showing them raw.
            answerText.setText(Html.fromHtml(getIntent().getStringExtra("answer")));

            // The video container shows only when the extra is present and is not the text "null"
            // in any letter case, so both null and "NULL" hide it.
            if(getIntent().getExtras().getString("tutorial_video")!=null && !getIntent().getExtras().getString("tutorial_video").equalsIgnoreCase("null"))
                findViewById(R.id.rl_video).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.rl_video).setVisibility(View.GONE);


            CommonUtility.loadYoutubeVideoInWebView(HelpSingleQuestionsActivity.this,getIntent().getExtras().getString("tutorial_video"),webViewVideo,60.0F);


        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
