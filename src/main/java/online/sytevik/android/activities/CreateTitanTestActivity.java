/*
 * Runs a five-page wizard for setting up a test: Biology, Physics and Chemistry topic pages, an
 * invite page for picking students, and a review page. onCreate binds views and listeners, then
 * calls getData, which fills the three topic adapters from the server. onClick moves forward or
 * back one page by checking which page container is visible, so only one container may be visible
 * at a time. Leaving the invite page calls getTestDetails, which builds topic_ids and fills
 * testCount, costCoins and the review fields that the start button and confirmation dialog read.
 * Student search is delayed by a Timer and adds picks to selectedStudents, which the invite list
 * shows.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import online.sytevik.android.R;
import online.sytevik.android.adapters.StudentSearchAdapter;
import online.sytevik.android.adapters.TitanTestSelectedStudentListAdapter;
import online.sytevik.android.adapters.TitanTestTopicListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTitanTestActivity extends BaseActivity implements View.OnClickListener, TitanTestSelectedStudentListAdapter.OnStudentRemoveListener, TitanTestTopicListAdapter.TitanTestTopicListListener {
    TitanTestSelectedStudentListAdapter selectedStudentAdapter;
    RadioButton openTestRadio;
    RadioButton privateTestRadio;
    TextView testLengthText;
    TextView validityText;
    TextView invitesText;
    TextView questionsText;
    NestedScrollView scrollView;
    ImageView biologyIcon;
    ImageView physicsIcon;
    ImageView chemistryIcon;
    ImageView usersIcon;
    ImageView doneIcon;
    private DrawerLayout drawer;
    BMPrefs prefs;
    private Filter filter;
    TextView pageTitleText;
    CardView addEventCard;
    RecyclerView biologyRecycler;
    RecyclerView physicsRecycler;
    /**
     * Holds the last non-empty search result array. The dropdown item handler looks up the picked
     * student here by position, so it must stay in the same order as searchResults.
     */
    private JsonArray jsonArray;
    RecyclerView chemistryRecycler;
    RecyclerView usersRecycler;
    RecyclerView reviewRecycler;
    TextView instructionText;
    TextView startTestButton;
    TextView skipButton;
    private String p_email, p_id;
    /**
     * Set to true when a dropdown item is picked and back to false on every text change. The
     * delayed search task and the filter check it before acting.
     */
    private boolean patientClicked;
    LinearLayout usersLayout;
    LinearLayout reviewLayout;
    LinearLayout userGifLayout;
    ImageView searchGifImage;
    private TitanTestTopicListAdapter topicListAdapterBiology;
    private TitanTestTopicListAdapter topicListAdapterChemistry;
    private TitanTestTopicListAdapter topicListAdapterPhysics;
    private TitanTestTopicListAdapter topicListAdapterReview;
    TextView titleText;
    ImageView nextIcon;
    ImageView prevIcon;
    AutoCompleteTextView searchUserInput;
    StudentSearchAdapter studentSearchAdapter;

    /**
     * The three subject arrays below are replaced by getData when the server sends that subject,
     * and are handed to the matching topic adapter.
     */
    private JsonArray jsonArrayBiology = new JsonArray();
    private JsonArray jsonArrayPhysics = new JsonArray();
    private JsonArray jsonArrayChemistry = new JsonArray();
    private final JsonArray jsonArrayUsers = new JsonArray();
    /**
     * Set to true once a delayed search has been sent. The filter clears it when text is present
     * and no item was just picked.
     */
    private boolean callMethod = false;
    /**
     * Shared by reference with selectedStudentAdapter, so any add or remove here must be followed
     * by notifyDataSetChanged. Each element must have an "id" field, because student_ids is built
     * from it.
     */
    JsonArray selectedStudents = new JsonArray();
    /**
     * Comma-joined topic ids, rebuilt only by getTestDetails. The start button refuses to continue
     * while it is empty and sends it to TitanTestActivity.
     */
    private String topic_ids = "";
    /**
     * Comma-joined ids of the selected students. It is rebuilt from selectedStudents before each
     * search and before the test starts, so it reflects the current selection.
     */
    private String student_ids = "";
    /**
     * Rebuilt from the three topic adapters when leaving the Chemistry page and in getTestDetails.
     * onRemoveTopicSelected removes entries from it when a topic is dropped on the review page.
     */
    ArrayList<String> selectedTopicIds = new ArrayList<>();
    /**
     * Backing list of studentSearchAdapter. It is cleared and refilled in place because the
     * adapter keeps a reference to this list.
     */
    List<JsonObject> searchResults = new ArrayList<>();
    /**
     * Seeded from prefs in onCreate, then overwritten by the test details response and saved back
     * to prefs. The confirmation dialog branches on whether it is above 0.
     */
    int testCount = 0;
    /**
     * Stays 0 until a test details response arrives. A value of 0 makes the start button launch
     * the test without the confirmation dialog.
     */
    int costCoins = 0;

    /**
     * Joins the ids of the already selected students and posts them with the current search text.
     * For students with ids 7 and 12 this sends student_ids "7,12". Only a non-empty array in the
     * response replaces the results and opens the dropdown. An error shows a toast, and an empty
     * array leaves the previous results in place.
     */
    private void callStudentSearchMethod() {
        try {
            student_ids = "";
            for (int i = 0; i < selectedStudents.size(); i++) {
                JsonObject studentObj = selectedStudents.get(i).getAsJsonObject();
                // The first id is written without a leading comma, and every later id is appended
                // after one.
                if (student_ids.isEmpty()) {
                    student_ids = studentObj.get("id").getAsString();
                } else {
                    student_ids = student_ids + "," + studentObj.get("id").getAsString();
                }
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("search", searchUserInput.getText().toString());
            params.put("student_ids", student_ids);
            NetworkClientVolley.post(this, "titan-tests/getstudents/", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object responseObject) {
                    try {
                        if (error) {
                            Toast.makeText(CreateTitanTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            BaseModel response = new Gson().fromJson(responseObject.toString(), BaseModel.class);
                            JsonElement jsonElement = response.data;
                            if (jsonElement instanceof JsonArray) {
                                JsonArray resultArray = jsonElement.getAsJsonArray();
                                if (resultArray.size() > 0) {
                                    // jsonArray and searchResults are filled from the same array
                                    // in the same order, so the dropdown position the user picks
                                    // also indexes jsonArray.
                                    jsonArray = resultArray;
                                    searchResults.clear();
                                    for (int j = 0; j < jsonArray.size(); j++) {
                                        JsonObject pObj = jsonArray.get(j).getAsJsonObject();
                                        searchResults.add(pObj);
                                    }
                                    // The adapter holds searchResults itself, so notifying it is
                                    // enough to refresh the dropdown before it is shown.
                                    studentSearchAdapter.notifyDataSetChanged();
                                    searchUserInput.showDropDown();
                                }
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
     * Sets each step icon to its selected or disabled image according to whether that step has a
     * selection. onClick calls this before every page change, and the branch that runs next
     * replaces the icon of the page being entered with its active image. If a topic adapter is
     * still null, the getSelectedTopicIds call throws and the catch skips the remaining icon
     * updates.
     */
    private void checkForImages() {
        try {
            if (topicListAdapterBiology.getSelectedTopicIds().size() > 0) {
                biologyIcon.setImageResource(R.drawable.ic_biology_selected);
            } else {
                biologyIcon.setImageResource(R.drawable.ic_biology_disable);
            }
            if (topicListAdapterPhysics.getSelectedTopicIds().size() > 0) {
                physicsIcon.setImageResource(R.drawable.ic_physics_selected);
            } else {
                physicsIcon.setImageResource(R.drawable.ic_physics_disable);
            }
            if (topicListAdapterChemistry.getSelectedTopicIds().size() > 0) {
                chemistryIcon.setImageResource(R.drawable.ic_chemistry_selected);
            } else {
                chemistryIcon.setImageResource(R.drawable.ic_chemistry_disable);
            }
            // The invite step also switches the search hint animation: it is hidden once at least
            // one student is selected and shown again when none are.
            if (selectedStudents.size() > 0) {
                userGifLayout.setVisibility(View.GONE);
                usersIcon.setImageResource(R.drawable.ic_add_user_selected);
            } else {
                userGifLayout.setVisibility(View.VISIBLE);
                usersIcon.setImageResource(R.drawable.ic_add_user_disable);
            }
            // The done icon is always reset here. Only the forward branch into the review page
            // sets it to its regular image.
            doneIcon.setImageResource(R.drawable.ic_check_circle_disable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog and posts empty params to fetch the topic lists. The response is
     * expected to hold data.topics, an object keyed by "Biology", "Physics" and "Chemistry". Each
     * key that is present gets a new adapter in non-review mode, attached to its recycler. A
     * missing key leaves that adapter null and its recycler empty, which is why getTestDetails and
     * the Chemistry-page branch of onClick check the adapters for null.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(CreateTitanTestActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            NetworkClientVolley.post(this, "titan-tests/gettitantopics/", new HashMap<String, String>(), new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object responseObject) {
                    try {
                        // The dialog is dismissed before the error check, so it closes on both the
                        // success and the error path.
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(CreateTitanTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            BaseModel response = new Gson().fromJson(responseObject.toString(), BaseModel.class);
                            JsonElement jsonElement = response.data;
                            // If data is not an object, no adapter is created and all three
                            // recyclers stay empty.
                            if (jsonElement instanceof JsonObject) {
                                JsonObject rObj = jsonElement.getAsJsonObject();
                                JsonObject topicsObj = rObj.getAsJsonObject("topics");
                                if (topicsObj.has("Biology")) {
                                    jsonArrayBiology = topicsObj.get("Biology").getAsJsonArray();
                                    topicListAdapterBiology = new TitanTestTopicListAdapter(CreateTitanTestActivity.this, jsonArrayBiology, false, CreateTitanTestActivity.this);
                                    biologyRecycler.setAdapter(topicListAdapterBiology);
                                }
                                if (topicsObj.has("Physics")) {
                                    jsonArrayPhysics = topicsObj.get("Physics").getAsJsonArray();
                                    topicListAdapterPhysics = new TitanTestTopicListAdapter(CreateTitanTestActivity.this, jsonArrayPhysics, false, CreateTitanTestActivity.this);
                                    physicsRecycler.setAdapter(topicListAdapterPhysics);
                                }
                                if (topicsObj.has("Chemistry")) {
                                    jsonArrayChemistry = topicsObj.get("Chemistry").getAsJsonArray();
                                    topicListAdapterChemistry = new TitanTestTopicListAdapter(CreateTitanTestActivity.this, jsonArrayChemistry, false, CreateTitanTestActivity.this);
                                    chemistryRecycler.setAdapter(topicListAdapterChemistry);
                                }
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
     * Passing null collects the selected topic ids from all three subject adapters; this is the
     * call made when leaving the invite page. Passing a list uses that list instead; this is the
     * call made after a topic is removed on the review page. The ids are joined with commas, so
     * ["3","8","15"] gives "3,8,15", and the response fills testCount, costCoins, the review texts
     * and a review-mode topic list.
     */
    private void getTestDetails(ArrayList<String> sTopicIds) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(CreateTitanTestActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // Reset before rebuilding so ids from an earlier call are never carried into the
            // request.
            topic_ids = "";
            // A new list is assigned before the copy. When the caller passes selectedTopicIds
            // itself, sTopicIds still points at the old list, so addAll copies its entries into
            // the new list.
            selectedTopicIds = new ArrayList<>();
            if (sTopicIds == null) {
                if (topicListAdapterBiology != null) {
                    selectedTopicIds.addAll(topicListAdapterBiology.getSelectedTopicIds());
                }
                if (topicListAdapterPhysics != null) {
                    selectedTopicIds.addAll(topicListAdapterPhysics.getSelectedTopicIds());
                }
                if (topicListAdapterChemistry != null) {
                    selectedTopicIds.addAll(topicListAdapterChemistry.getSelectedTopicIds());
                }
            } else {
                selectedTopicIds.addAll(sTopicIds);
            }
            for (int i = 0; i < selectedTopicIds.size(); i++) {
                if (topic_ids.isEmpty()) {
                    topic_ids = selectedTopicIds.get(i);
                } else {
                    topic_ids = topic_ids + "," + selectedTopicIds.get(i);
                }
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("topic_ids", topic_ids);
            NetworkClientVolley.post(this, "titan-tests/gettestdetails/", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object responseObject) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            // On error the response is parsed as JSON, and a non-null "message" is
                            // shown as a long toast. If the response is not valid JSON, or has no
                            // message, nothing is shown.
                            try {
                                JSONObject obj = new JSONObject(responseObject.toString());
                                if (!obj.isNull("message")) {
                                    Toast.makeText(CreateTitanTestActivity.this, obj.getString("message"), Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            BaseModel response = new Gson().fromJson(responseObject.toString(), BaseModel.class);
                            JsonElement jsonElement = response.data;
                            if (jsonElement instanceof JsonObject) {
                                JsonObject rObj = jsonElement.getAsJsonObject();
                                // Every key read below must be in the response. A missing key
                                // throws, and the catch leaves the fields after it with their
                                // earlier values.
                                testCount = rObj.get("test_count").getAsInt();
                                costCoins = rObj.get("cost_coins").getAsInt();
                                // The count from the server is saved so the next visit to this
                                // screen starts with it in onCreate.
                                prefs.setTestCount(testCount);
                                testLengthText.setText(rObj.get("test_length").getAsString());
                                validityText.setText(rObj.get("test_duration").getAsString());
                                // The invite count comes from the local selection, not from the
                                // response.
                                invitesText.setText(String.valueOf(selectedStudents.size()));
                                questionsText.setText(rObj.get("no_of_questions").getAsString());
                                instructionText.setText(Html.fromHtml(rObj.get("test_instructions").getAsString()));
                                JsonArray jsonArray = rObj.getAsJsonArray("topics");
                                // The true flag creates the adapter in review mode. This activity
                                // is its listener, so removals made in the review list come back
                                // through onRemoveTopicSelected.
                                topicListAdapterReview = new TitanTestTopicListAdapter(CreateTitanTestActivity.this, jsonArray, true, CreateTitanTestActivity.this);
                                reviewRecycler.setAdapter(topicListAdapterReview);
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
     * Builds a bottom sheet whose text and button depend on testCount. When testCount is above 0
     * it offers to start the test at a cost of one test count. When it is 0 or less it offers to
     * buy tests instead.
     */
    private void showConfirmationDialog() {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(CreateTitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_give_test_using_bm_coins_confirmation);
            // Sets the window animation style of the sheet before it is shown.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            final TextView cancelButton = (OpenSansRegularTextView) dialog.findViewById(R.id.btn_cancel);
            final TextView startButton = (OpenSansRegularTextView) dialog.findViewById(R.id.btn_start_test);
            final ImageView coinsImage = dialog.findViewById(R.id.iv_coins);
            final TextView coinsText = dialog.findViewById(R.id.tv_coins_count);
            if (testCount > 0) {
                coinsImage.setImageResource(R.drawable.ic_coins_solid_big);
                coinsText.setText("You have " + testCount + " Tests available. This Test will cost you 1 Test Count. Do you want to proceed?");
                startButton.setText("Start Test");
                startButton.setBackground(getResources().getDrawable(R.drawable.button_gradient));
            } else {
                coinsImage.setImageResource(R.drawable.ic_coins_solid_big);
                coinsText.setText("You have " + testCount + " Tests available. Do you want to buy Tests?");
                startButton.setText("Buy Tests");
                startButton.setBackground(getResources().getDrawable(R.drawable.button_gradient_gold));
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Re-checks testCount at click time. When it is above 0, this sends the same three
            // extras as the direct launch in onClick; otherwise it opens a web checkout page
            // through ACTION_VIEW, with the saved token added as a query parameter.
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                        if (testCount > 0) {
                            Intent intent = new Intent(CreateTitanTestActivity.this, TitanTestActivity.class);
                            intent.putExtra("topic_ids", topic_ids);
                            intent.putExtra("student_ids", student_ids);
                            // open_test is 1 when the open radio is checked and 0 when it is not.
                            intent.putExtra("open_test", (openTestRadio.isChecked()) ? 1 : 0);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tests-shop.example/checkout-tests?token=" + prefs.getBmToken())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes whichever navigation drawer is open, trying the start drawer before the end
     * drawer. Only when neither is open does it leave the screen; back never steps the wizard to
     * an earlier page.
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles three groups of clicks: the start button, the next icon and skip button together,
     * and the previous icon. The page moves use else-if chains keyed on visibility, so each click
     * moves by exactly one page.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == startTestButton) {
                // Rebuilt here because students may have been added or removed since the last
                // search built this string.
                student_ids = "";
                for (int i = 0; i < selectedStudents.size(); i++) {
                    JsonObject studentObj = selectedStudents.get(i).getAsJsonObject();
                    if (student_ids.isEmpty()) {
                        student_ids = studentObj.get("id").getAsString();
                    } else {
                        student_ids = student_ids + "," + studentObj.get("id").getAsString();
                    }
                }
                // The checks run in order: a test type must be chosen, topic_ids must be
                // non-empty, and only then is costCoins tested.
                if (!openTestRadio.isChecked() && !privateTestRadio.isChecked()) {
                    Toast.makeText(this, "Please select Test type", Toast.LENGTH_SHORT).show();
                } else if (topic_ids.isEmpty()) {
                    Toast.makeText(this, "Please select at least one topic", Toast.LENGTH_SHORT).show();
                } else if (costCoins == 0) {
                    Intent intent = new Intent(CreateTitanTestActivity.this, TitanTestActivity.class);
                    intent.putExtra("topic_ids", topic_ids);
                    intent.putExtra("student_ids", student_ids);
                    intent.putExtra("open_test", (openTestRadio.isChecked()) ? 1 : 0);
                    startActivity(intent);
                } else {
                    showConfirmationDialog();
                }
            } else if (view == nextIcon || view == skipButton) {
                // Scrolls back to the top so the new page starts at its top and not at the old
                // scroll position.
                scrollView.scrollTo(0, 0);
                checkForImages();
                if (biologyRecycler.getVisibility() == View.VISIBLE) {
                    titleText.setText("Select Physics Topics");
                    physicsIcon.setImageResource(R.drawable.ic_physics_icon);
                    biologyRecycler.setVisibility(View.GONE);
                    physicsRecycler.setVisibility(View.VISIBLE);
                    // The previous icon appears once the user has moved past the first page.
                    prevIcon.setVisibility(View.VISIBLE);
                } else if (physicsRecycler.getVisibility() == View.VISIBLE) {
                    titleText.setText("Select Chemistry Topics");
                    chemistryIcon.setImageResource(R.drawable.ic_chemistry_icon);
                    physicsRecycler.setVisibility(View.GONE);
                    chemistryRecycler.setVisibility(View.VISIBLE);
                } else if (chemistryRecycler.getVisibility() == View.VISIBLE) {
                    // Recomputed from the adapters so the check below uses the current selections
                    // across all three subjects.
                    selectedTopicIds = new ArrayList<>();
                    if (topicListAdapterBiology != null) {
                        selectedTopicIds.addAll(topicListAdapterBiology.getSelectedTopicIds());
                    }
                    if (topicListAdapterPhysics != null) {
                        selectedTopicIds.addAll(topicListAdapterPhysics.getSelectedTopicIds());
                    }
                    if (topicListAdapterChemistry != null) {
                        selectedTopicIds.addAll(topicListAdapterChemistry.getSelectedTopicIds());
                    }
                    // The invite page cannot be reached while no topic is selected in any subject.
                    if (selectedTopicIds.size() == 0) {
                        Toast.makeText(this, "Please select at least one topic", Toast.LENGTH_SHORT).show();
                    } else {
                        titleText.setText("Invite Friends");
                        usersIcon.setImageResource(R.drawable.ic_add_user_round);
                        chemistryRecycler.setVisibility(View.GONE);
                        usersLayout.setVisibility(View.VISIBLE);
                    }
                } else if (usersLayout.getVisibility() == View.VISIBLE) {
                    // The request starts before the page switch, and the review fields fill in
                    // when the response arrives. Skip takes this same path, so the invite step may
                    // be left with no students.
                    getTestDetails(null);
                    titleText.setText("Review & Create Test");
                    doneIcon.setImageResource(R.drawable.ic_check_circle_regular);
                    usersLayout.setVisibility(View.GONE);
                    reviewLayout.setVisibility(View.VISIBLE);
                    // On the review page the next and skip controls are replaced by the start
                    // button. The previous-icon branch for the review page reverses this.
                    nextIcon.setVisibility(View.GONE);
                    skipButton.setVisibility(View.GONE);
                    startTestButton.setVisibility(View.VISIBLE);
                }
            } else if (view == prevIcon) {
                scrollView.scrollTo(0, 0);
                checkForImages();
                if (reviewLayout.getVisibility() == View.VISIBLE) {
                    titleText.setText("Invite Friends");
                    usersIcon.setImageResource(R.drawable.ic_add_user_round);
                    reviewLayout.setVisibility(View.GONE);
                    usersLayout.setVisibility(View.VISIBLE);
                    nextIcon.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    startTestButton.setVisibility(View.GONE);
                } else if (usersLayout.getVisibility() == View.VISIBLE) {
                    titleText.setText("Select Chemistry Topics");
                    chemistryIcon.setImageResource(R.drawable.ic_chemistry_icon);
                    usersLayout.setVisibility(View.GONE);
                    chemistryRecycler.setVisibility(View.VISIBLE);
                } else if (chemistryRecycler.getVisibility() == View.VISIBLE) {
                    titleText.setText("Select Physics Topics");
                    physicsIcon.setImageResource(R.drawable.ic_physics_icon);
                    chemistryRecycler.setVisibility(View.GONE);
                    physicsRecycler.setVisibility(View.VISIBLE);
                } else if (physicsRecycler.getVisibility() == View.VISIBLE) {
                    titleText.setText("Select Biology Topics");
                    biologyIcon.setImageResource(R.drawable.ic_biology_icon);
                    physicsRecycler.setVisibility(View.GONE);
                    biologyRecycler.setVisibility(View.VISIBLE);
                    // On the first page there is nothing to go back to, so the previous icon is
                    // hidden.
                    prevIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views are bound after setContentView, and prefs is created before testCount is read from it.
     * Every recycler gets its layout manager before getData runs last, so the adapters created in
     * the response are attached to configured lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_create_titan_test);
            pageTitleText = findViewById(R.id.tv_page_title);
            pageTitleText.setText("Create Test Challenge");
            prefs = new BMPrefs(this);
            // Gives the confirmation dialog a count even before a test details response has
            // arrived.
            testCount = prefs.getTestCount();
            addEventCard = findViewById(R.id.card_add_event);
            addEventCard.setVisibility(View.GONE);
            setUpNavigation(this);
            drawer = findViewById(R.id.drawer_layout);
            biologyIcon = findViewById(R.id.iv_biology);
            physicsIcon = findViewById(R.id.iv_physics);
            chemistryIcon = findViewById(R.id.iv_chemistry);
            usersIcon = findViewById(R.id.iv_users);
            doneIcon = findViewById(R.id.iv_done);
            titleText = findViewById(R.id.tv_title);
            scrollView = findViewById(R.id.nestedScroll);

            openTestRadio = findViewById(R.id.rd_open);
            privateTestRadio = findViewById(R.id.rd_private);
            testLengthText = findViewById(R.id.tv_time);
            validityText = findViewById(R.id.tv_validity);
            invitesText = findViewById(R.id.tv_invites);
            questionsText = findViewById(R.id.tv_questions);
            nextIcon = findViewById(R.id.iv_next);
            prevIcon = findViewById(R.id.iv_prev);
            nextIcon.setOnClickListener(CreateTitanTestActivity.this);
            prevIcon.setOnClickListener(CreateTitanTestActivity.this);
            biologyRecycler = findViewById(R.id.rv_biology);
            physicsRecycler = findViewById(R.id.rv_physics);
            chemistryRecycler = findViewById(R.id.rv_chemistry);
            reviewRecycler = findViewById(R.id.rv_review);
            instructionText = findViewById(R.id.txt_instruction);

            skipButton = findViewById(R.id.btn_skip);
            skipButton.setOnClickListener(this);
            startTestButton = findViewById(R.id.btn_start_test);
            startTestButton.setOnClickListener(this);
            usersRecycler = findViewById(R.id.rv_users);
            usersLayout = findViewById(R.id.ll_users);
            userGifLayout = findViewById(R.id.ll_user_gif);
            // Starts visible because no student is selected when the screen opens.
            userGifLayout.setVisibility(View.VISIBLE);
            searchGifImage = findViewById(R.id.iv_search_gif);
            Glide.with(this).asGif().load(R.raw.search_here)
                    .into(searchGifImage);
            reviewLayout = findViewById(R.id.ll_review);
            searchUserInput = findViewById(R.id.et_search_user);
            // A threshold of 0 lets the dropdown show its current results without requiring typed
            // characters.
            searchUserInput.setThreshold(0);
            // performFiltering only clears callMethod when text is present and no item was just
            // picked. It returns null, and publishResults does nothing.
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    try {
                        if (charSequence != null && charSequence.length() > 0) {
                            if (callMethod && !patientClicked) {
                                callMethod = false;

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                }
            };
            // The adapter is backed by searchResults, so refilling that list in place and
            // notifying the adapter updates the dropdown.
            studentSearchAdapter = new StudentSearchAdapter(this, R.layout.item_titan_test_student, searchResults);
            searchUserInput.setAdapter(studentSearchAdapter);

            // Searches only after typing pauses for DELAY ms
            searchUserInput.addTextChangedListener(new TextWatcher() {
                // Each keystroke cancels the pending task and schedules a new one, so the search
                // runs 500 ms after the last keystroke. Typing "abcd" quickly sends a single
                // search, not four.
                private final long DELAY = 500;
                private Timer timer;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        patientClicked = false;
                        // A java.util.Timer runs its task on its own background thread, not on the
                        // UI thread.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    // The search needs more than two characters: "ab" sends
                                    // nothing and "abc" sends a search. It is also skipped when an
                                    // item was just picked.
                                    if (!patientClicked && searchUserInput.getText().toString().length() > 2) {
                                        callStudentSearchMethod();
                                        callMethod = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, DELAY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Marks the pick, clears the input, and appends the student found at the clicked
            // position in jsonArray to selectedStudents. This handler does not check whether a
            // student with the same id is already in the list.
            searchUserInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        patientClicked = true;
                        // Clearing the text runs the text watcher again. The task it schedules
                        // sees an empty input and does not search.
                        searchUserInput.setText("");
                        JsonObject obj = jsonArray.get(i).getAsJsonObject();
                        selectedStudents.add(obj);
                        selectedStudentAdapter.notifyDataSetChanged();
                        userGifLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // One divider decoration instance is shared by all five lists.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            biologyRecycler.setLayoutManager(new LinearLayoutManager(this));
            biologyRecycler.setHasFixedSize(false);
            // Nested scrolling is turned off so each list scrolls with the outer NestedScrollView,
            // which onClick resets with scrollTo.
            biologyRecycler.setNestedScrollingEnabled(false);
            biologyRecycler.addItemDecoration(dividerItemDecoration);
            physicsRecycler.setLayoutManager(new LinearLayoutManager(this));
            physicsRecycler.setHasFixedSize(false);
            physicsRecycler.setNestedScrollingEnabled(false);
            physicsRecycler.addItemDecoration(dividerItemDecoration);
            chemistryRecycler.setLayoutManager(new LinearLayoutManager(this));
            chemistryRecycler.setHasFixedSize(false);
            chemistryRecycler.setNestedScrollingEnabled(false);
            chemistryRecycler.addItemDecoration(dividerItemDecoration);
            usersRecycler.setLayoutManager(new LinearLayoutManager(this));
            usersRecycler.setHasFixedSize(false);
            usersRecycler.setNestedScrollingEnabled(false);
            usersRecycler.addItemDecoration(dividerItemDecoration);
            reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
            reviewRecycler.setHasFixedSize(false);
            reviewRecycler.setNestedScrollingEnabled(false);
            reviewRecycler.addItemDecoration(dividerItemDecoration);
            // The adapter shares selectedStudents and uses this activity as its remove listener,
            // which leads to onStudentRemovedClicked.
            selectedStudentAdapter = new TitanTestSelectedStudentListAdapter(this, selectedStudents, this);
            usersRecycler.setAdapter(selectedStudentAdapter);
            // A private test needs at least 5 invited students. With 4 selected, the click clears
            // the private choice, checks the open radio instead and shows a toast.
            privateTestRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (selectedStudents.size() >= 5) {
                            privateTestRadio.setChecked(true);
                        } else {
                            privateTestRadio.setChecked(false);
                            openTestRadio.setChecked(true);
                            Toast.makeText(CreateTitanTestActivity.this, "Invite at least 5 students to create a Private Test", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the topic's "topic_id" string from selectedTopicIds and asks for details again with
     * the list that remains, so the review texts and topic_ids match the reduced selection. For
     * example, ["3","8"] with "8" removed sends "3". Removing the last topic leaves topic_ids
     * empty, and the start button then asks for a topic.
     */
    @Override
    public void onRemoveTopicSelected(JsonObject topic) {
        try {
            selectedTopicIds.remove(topic.get("topic_id").getAsString());
            getTestDetails(selectedTopicIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the student at the given position from the shared array and refreshes the list. The
     * search hint animation shows again when no student is left.
     */
    @Override
    public void onStudentRemovedClicked(int position, JsonObject studentObject) {
        try {
            selectedStudents.remove(position);
            selectedStudentAdapter.notifyDataSetChanged();
            if (selectedStudents.size() > 0) {
                userGifLayout.setVisibility(View.GONE);
            } else {
                userGifLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
