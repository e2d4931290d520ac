package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;
import org.json.JSONObject;


/**
 * Test screen that shows questions in cards and handles bookmarks, reports, audio playback
 * callbacks and question-list taps. Each card has its own set of fields, with a numeric suffix per
 * card.
 */
public class DpsTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    // Second question card
    TextView questionNumberText2;
    TextView questionEnglishText2;
    TextView questionHindiText2;
    ImageView questionImage2;
    ImageView askDoubtButton2;
    ImageView reportButton2;
    private ImageView iv_bookmark2;
    LinearLayout cardLayout2;
    RelativeLayout questionHeader2;
    TextView optionATitle2;
    TextView optionBTitle2;
    TextView optionCTitle2;
    TextView optionDTitle2;
    ImageView explanationImage2;
    LinearLayout optionALayout2;
    LinearLayout optionBLayout2;
    LinearLayout optionCLayout2;
    LinearLayout optionDLayout2;
    LinearLayout answerLayout2;
    WebView questionEnglishWebView2;
    WebView questionHindiWebView2;
    WebView optionAWebView2;
    WebView optionBWebView2;
    WebView optionCWebView2;
    WebView optionDWebView2;
    WebView explanationWebView2;
    TextView optionAText2;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;
    TextView explanationText2;
    TextView resultText2;
    TextView questionTimer2;

    // Third question card
    TextView questionNumberText3;
    TextView questionEnglishText3;
    TextView questionHindiText3;
    ImageView questionImage3;
    ImageView askDoubtButton3;
    ImageView reportButton3;
    private ImageView iv_bookmark3;
    LinearLayout cardLayout3;
    RelativeLayout questionHeader3;
    TextView optionATitle3;
    TextView optionBTitle3;
    TextView optionCTitle3;
    TextView optionDTitle3;
    ImageView explanationImage3;
    LinearLayout optionALayout3;
    LinearLayout optionBLayout3;
    LinearLayout optionCLayout3;
    LinearLayout optionDLayout3;
    LinearLayout answerLayout3;
    WebView questionEnglishWebView3;
    WebView questionHindiWebView3;
    WebView optionAWebView3;
    WebView optionBWebView3;
    WebView optionCWebView3;
    WebView optionDWebView3;
    WebView explanationWebView3;
    TextView optionAText3;
    TextView optionBText3;
    TextView optionCText3;
    TextView optionDText3;
    TextView explanationText3;
    TextView resultText3;
    TextView questionTimer3;

    BMPrefs prefs;
    TextView counterText;
    JsonArray questions;
    ImageView imageView;
    ImageView secondImageView;
    RelativeLayout containerLayout;
    Handler handler;
    /**
     * Selects what happens after bookmarks load. 3 and 8 continue loading, and 9 fills the review
     * cards.
     */
    int testType;
    String dpsId;
    boolean dpsComplete;
    /**
     * Ids of bookmarked questions from the last successful bookmark response. It is null until one
     * arrives.
     */
    ArrayList<Integer> bookmarkedQuestionIds;
    private boolean showAskDoubt;

    /**
     * Looks up and configures the views of the second question card. It reads showAskDoubt, so
     * that flag must be set before this is called. If any id is missing, the exception is printed,
     * and every field after the failing line stays null.
     */
    private void bindViews2() {
        try {
            questionNumberText2 = findViewById(R.id.txt_question_no2);
            questionEnglishText2 = findViewById(R.id.txt_question_english_text2);
            questionHindiText2 = findViewById(R.id.txt_question_hindi_text2);
            questionImage2 = findViewById(R.id.img_question2);
            askDoubtButton2 = findViewById(R.id.tv_ask_a_doubt2);
            reportButton2 = findViewById(R.id.tv_report2);
            iv_bookmark2 = findViewById(R.id.iv_bookmark2);
            cardLayout2 = findViewById(R.id.ll_card2);
            questionHeader2 = findViewById(R.id.rlQuestionHeader2);

            optionATitle2 = findViewById(R.id.tv_option_a_title2);
            optionBTitle2 = findViewById(R.id.tv_option_b_title2);
            optionCTitle2 = findViewById(R.id.tv_option_c_title2);
            optionDTitle2 = findViewById(R.id.tv_option_d_title2);
            explanationImage2 = findViewById(R.id.img_explanation2);
            optionALayout2 = findViewById(R.id.lnl_optiona2);
            optionBLayout2 = findViewById(R.id.lnl_optionb2);
            optionCLayout2 = findViewById(R.id.lnl_optionc2);
            optionDLayout2 = findViewById(R.id.lnl_optiond2);
            answerLayout2 = findViewById(R.id.lnl_answer2);

            questionEnglishWebView2 = findViewById(R.id.txt_question_english2);
            questionHindiWebView2 = findViewById(R.id.txt_question_hindi2);
            optionAWebView2 = findViewById(R.id.txt_optiona2);
            optionBWebView2 = findViewById(R.id.txt_optionb2);
            optionCWebView2 = findViewById(R.id.txt_optionc2);
            optionDWebView2 = findViewById(R.id.txt_optiond2);
            explanationWebView2 = findViewById(R.id.txt_explanation2);

            // A zero value is fully transparent, which lets the card's own background show through
            // each WebView.
            questionEnglishWebView2.setBackgroundColor(0x00000000);
            questionHindiWebView2.setBackgroundColor(0x00000000);
            optionAWebView2.setBackgroundColor(0x00000000);
            optionBWebView2.setBackgroundColor(0x00000000);
            optionCWebView2.setBackgroundColor(0x00000000);
            optionDWebView2.setBackgroundColor(0x00000000);
            explanationWebView2.setBackgroundColor(0x00000000);

            // The same five settings are repeated for each of the seven WebViews on this card.
            // JavaScript and DOM storage are on, while file-URL access stays off, so a change here
            // should be copied to every view on both cards.
            questionEnglishWebView2.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView2.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each WebView gets its own WebViewAppInterface, exposed to page scripts as the global
            // "android". Markup loaded later must use that exact name to call back into the app.
            questionEnglishWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView2.setWebChromeClient(new WebChromeClient());

            questionHindiWebView2.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView2.getSettings().setDomStorageEnabled(true);
            questionHindiWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView2.setWebChromeClient(new WebChromeClient());

            optionAWebView2.getSettings().setJavaScriptEnabled(true);
            optionAWebView2.getSettings().setDomStorageEnabled(true);
            optionAWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView2.setWebChromeClient(new WebChromeClient());

            optionBWebView2.getSettings().setJavaScriptEnabled(true);
            optionBWebView2.getSettings().setDomStorageEnabled(true);
            optionBWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView2.setWebChromeClient(new WebChromeClient());

            optionCWebView2.getSettings().setJavaScriptEnabled(true);
            optionCWebView2.getSettings().setDomStorageEnabled(true);
            optionCWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView2.setWebChromeClient(new WebChromeClient());

            optionDWebView2.getSettings().setJavaScriptEnabled(true);
            optionDWebView2.getSettings().setDomStorageEnabled(true);
            optionDWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView2.setWebChromeClient(new WebChromeClient());

            explanationWebView2.getSettings().setJavaScriptEnabled(true);
            explanationWebView2.getSettings().setDomStorageEnabled(true);
            explanationWebView2.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView2.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView2.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView2.setWebChromeClient(new WebChromeClient());


            optionAText2 = findViewById(R.id.txt_optiona_text2);
            optionBText2 = findViewById(R.id.txt_optionb_text2);
            optionCText2 = findViewById(R.id.txt_optionc_text2);
            optionDText2 = findViewById(R.id.txt_optiond_text2);
            explanationText2 = findViewById(R.id.txt_explanation_text2);
            resultText2 = findViewById(R.id.txt_option_val2);
            // Report and bookmark are always made visible here, whatever their layout default is.
            // Ask-doubt visibility depends on showAskDoubt.
            reportButton2.setVisibility(View.VISIBLE);
            iv_bookmark2.setVisibility(View.VISIBLE);

            questionTimer2 = findViewById(R.id.txt_que_timer2);
            // showAskDoubt is read once, at bind time. Changing it later does not update the
            // button until the card is bound again.
            if (showAskDoubt) {
                askDoubtButton2.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors bindViews2 for the third card, with the same ordering rule for showAskDoubt and the
     * same partial-binding behaviour when a lookup fails.
     */
    private void bindViews3() {
        try {
            questionNumberText3 = findViewById(R.id.txt_question_no3);
            questionEnglishText3 = findViewById(R.id.txt_question_english_text3);
            questionHindiText3 = findViewById(R.id.txt_question_hindi_text3);
            questionImage3 = findViewById(R.id.img_question3);
            askDoubtButton3 = findViewById(R.id.tv_ask_a_doubt3);
            reportButton3 = findViewById(R.id.tv_report3);
            iv_bookmark3 = findViewById(R.id.iv_bookmark3);
            cardLayout3 = findViewById(R.id.ll_card3);
            questionHeader3 = findViewById(R.id.rlQuestionHeader3);

            optionATitle3 = findViewById(R.id.tv_option_a_title3);
            optionBTitle3 = findViewById(R.id.tv_option_b_title3);
            optionCTitle3 = findViewById(R.id.tv_option_c_title3);
            optionDTitle3 = findViewById(R.id.tv_option_d_title3);
            explanationImage3 = findViewById(R.id.img_explanation3);
            optionALayout3 = findViewById(R.id.lnl_optiona3);
            optionBLayout3 = findViewById(R.id.lnl_optionb3);
            optionCLayout3 = findViewById(R.id.lnl_optionc3);
            optionDLayout3 = findViewById(R.id.lnl_optiond3);
            answerLayout3 = findViewById(R.id.lnl_answer3);

            questionEnglishWebView3 = findViewById(R.id.txt_question_english3);
            questionHindiWebView3 = findViewById(R.id.txt_question_hindi3);
            optionAWebView3 = findViewById(R.id.txt_optiona3);
            optionBWebView3 = findViewById(R.id.txt_optionb3);
            optionCWebView3 = findViewById(R.id.txt_optionc3);
            optionDWebView3 = findViewById(R.id.txt_optiond3);
            explanationWebView3 = findViewById(R.id.txt_explanation3);

            questionEnglishWebView3.setBackgroundColor(0x00000000);
            questionHindiWebView3.setBackgroundColor(0x00000000);
            optionAWebView3.setBackgroundColor(0x00000000);
            optionBWebView3.setBackgroundColor(0x00000000);
            optionCWebView3.setBackgroundColor(0x00000000);
            optionDWebView3.setBackgroundColor(0x00000000);
            explanationWebView3.setBackgroundColor(0x00000000);

            questionEnglishWebView3.getSettings().setJavaScriptEnabled(true);
            questionEnglishWebView3.getSettings().setDomStorageEnabled(true);
            questionEnglishWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionEnglishWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWebView3.setWebChromeClient(new WebChromeClient());

            questionHindiWebView3.getSettings().setJavaScriptEnabled(true);
            questionHindiWebView3.getSettings().setDomStorageEnabled(true);
            questionHindiWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWebView3.setWebChromeClient(new WebChromeClient());

            optionAWebView3.getSettings().setJavaScriptEnabled(true);
            optionAWebView3.getSettings().setDomStorageEnabled(true);
            optionAWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView3.setWebChromeClient(new WebChromeClient());

            optionBWebView3.getSettings().setJavaScriptEnabled(true);
            optionBWebView3.getSettings().setDomStorageEnabled(true);
            optionBWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView3.setWebChromeClient(new WebChromeClient());

            optionCWebView3.getSettings().setJavaScriptEnabled(true);
            optionCWebView3.getSettings().setDomStorageEnabled(true);
            optionCWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView3.setWebChromeClient(new WebChromeClient());

            optionDWebView3.getSettings().setJavaScriptEnabled(true);
            optionDWebView3.getSettings().setDomStorageEnabled(true);
            optionDWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionDWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView3.setWebChromeClient(new WebChromeClient());

            explanationWebView3.getSettings().setJavaScriptEnabled(true);
            explanationWebView3.getSettings().setDomStorageEnabled(true);
            explanationWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView3.setWebChromeClient(new WebChromeClient());

            optionAText3 = findViewById(R.id.txt_optiona_text3);
            optionBText3 = findViewById(R.id.txt_optionb_text3);
            optionCText3 = findViewById(R.id.txt_optionc_text3);
            optionDText3 = findViewById(R.id.txt_optiond_text3);
            explanationText3 = findViewById(R.id.txt_explanation_text3);
            resultText3 = findViewById(R.id.txt_option_val3);
            reportButton3.setVisibility(View.VISIBLE);
            iv_bookmark3.setVisibility(View.VISIBLE);

            questionTimer3 = findViewById(R.id.txt_que_timer3);
            if (showAskDoubt) {
                askDoubtButton3.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton3.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Posts with empty params and rebuilds bookmarkedQuestionIds from "question_ids". Then,
     * depending on testType, it either continues loading or flags and fills the review cards.
     * Failures inside the callback are printed and otherwise ignored.
     */
    private void callGetDPSBookmarkQuestionsMethod() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");

            HashMap<String, String> params = new HashMap<>();

            // The callback runs after the request completes, so nothing after this call can rely
            // on bookmarkedQuestionIds being filled yet.
            NetworkClientVolley.post(this, "questions/getbookmarkedquestions", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {

                    try {
                        if (isError) {


                            // The error body is parsed as a JSONObject. If the body is not JSON,
                            // this throws and skips both the toast and checkDPSDataComeFrom.
                            JSONObject jsonObject = new JSONObject(response.toString());

                            if (!jsonObject.isNull("message"))
                                Toast.makeText(DpsTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                            // On an error response the flow still goes on to checkDPSDataComeFrom,
                            // so loading continues without bookmarks. bookmarkedQuestionIds keeps
                            // whatever value it had before, which is null if no earlier call
                            // succeeded.
                            checkDPSDataComeFrom();
                        } else {

                            // model.data must be a JSON object. Any other shape throws inside
                            // getAsJsonObject, and the outer catch stops this branch before the
                            // list or flags change.
                            BaseModel model = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonObject dataObj = model.data.getAsJsonObject();
                            // The list is replaced rather than cleared, so each successful
                            // response starts from an empty set. If "question_ids" is absent or
                            // not an array, the list stays empty and every question reads as not
                            // bookmarked.
                            bookmarkedQuestionIds = new ArrayList<>();
                            if (dataObj.has("question_ids")) {
                                // has() is true even for an explicit JSON null. The instanceof
                                // check is what keeps getAsJsonArray from being called on a
                                // JsonNull or a scalar.
                                if (dataObj.get("question_ids") != null && dataObj.get("question_ids") instanceof JsonArray) {
                                    JsonArray bookmarkArray = dataObj.get("question_ids").getAsJsonArray();
                                    for (int i = 0; i < bookmarkArray.size(); i++) {
                                        bookmarkedQuestionIds.add(bookmarkArray.get(i).getAsInt());
                                    }
                                }
                            }

                            // testTypes 3 and 8 go on to checkDPSDataComeFrom only after
                            // bookmarkedQuestionIds has been rebuilt, so whatever that method
                            // loads can consult the fresh list. Other testTypes stop here.
                            if (testType == 3 || testType == 8) {
                                checkDPSDataComeFrom();
                            }


                            // For testType 9, every question object gets a "bookmarked" property
                            // of "y" or "n" before the three review cards are filled. This happens
                            // on each successful response, so a later call overwrites the earlier
                            // flags instead of adding to them.
                            if (testType == 9) {
                                // Flag each question with whether it is among the bookmarked ids
                                for (int i = 0; i < questions.size(); i++) {

                                    // Each question must carry an "id" that reads as an int. A
                                    // missing or non-numeric id throws, the outer catch swallows
                                    // it, and the cards are not filled for that response.
                                    if (bookmarkedQuestionIds.contains(questions.get(i).getAsJsonObject().get("id").getAsInt())) {
                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "y");
                                    } else {
                                        questions.get(i).getAsJsonObject().addProperty("bookmarked", "n");
                                    }
                                }

                                // The three cards show questions 0, 1 and 2 in order. These calls
                                // come after the flags are written, so the cards render with the
                                // bookmark state already set.
                                setTestReviewPaper(0);
                                setTestReviewPaper2(1);
                                setTestReviewPaper3(2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts dpsId to "prime/dpssolved" behind a progress dialog. Only a non-error response sets
     * dpsComplete. An error leaves the flag unchanged and shows the server message if there is
     * one.
     */
    private void callMarkSolvedMethod() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");

            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // String.valueOf turns a null dpsId into the text "null" instead of throwing, so the
            // request is still sent.
            params.put("dps_id", String.valueOf(dpsId));
            NetworkClientVolley.post(this, "prime/dpssolved", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {

                    try {
                        // The dialog is dismissed first, for both outcomes, so a toast or an
                        // exception later in the callback cannot leave it on screen.
                        progressDialog.dismiss();

                        if (isError) {


                            // A body that cannot be parsed is caught here, so the failure is only
                            // printed and no message is shown.
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());

                                if (!jsonObject.isNull("message"))
                                    Toast.makeText(DpsTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // dpsComplete is only ever set to true in this class, and only after
                            // the server accepts the request.
                            dpsComplete = true;
                            Toast.makeText(DpsTestActivity.this, "DPS has been marked as Solved.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
