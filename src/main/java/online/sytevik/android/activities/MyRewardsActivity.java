/*
 * Shows the signed-in user's profile header and a rewards screen loaded from account/getrewards.
 * The reply's "status" array fills a two-column grid, and its "rewards" array fills a vertical
 * list whose adapter calls onRewardClick with one badge object and its group and child positions.
 * onRewardClick builds a bottom-sheet dialog for that badge, using its claimed and complete flags
 * and optional video keys to decide what to show. Its claim button calls callClaimRewardMethod,
 * whose success reply unlocks the dialog's video controls and marks the badge claimed inside
 * jsonArrayRewards. Both steps share the view fields and that array, so getData and onRewardClick
 * must have run before a claim reply arrives.
 */
package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import online.sytevik.android.R;
import online.sytevik.android.adapters.MyRewardsAdapter;
import online.sytevik.android.adapters.MyRewardsStatusAdapter;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Implements the rewards adapter's listener so a tap on a badge row opens the badge dialog in this
 * activity.
 */
public class MyRewardsActivity extends BaseActivity implements MyRewardsAdapter.MyRewardsListener {

    // Declare Variables
    private DrawerLayout drawer;
    TextView nameText;
    TextView emailText;
    TextView subscriptionText;
    RoundedImageView profileImage;
    TextView noDataText;
    TextView pageTitle;
    private RecyclerView rv_rewards_status_data;
    private RecyclerView rv_my_rewards;
    private BMPrefs bmPrefs;
    private MyRewardsAdapter myRewardsAdapter;
    private MyRewardsStatusAdapter myRewardsStatusAdapter;
    /**
     * Replaced on every badge tap; the close listeners read this field when clicked, so they
     * dismiss the most recently built dialog.
     */
    private Dialog dialog_reward;
    /**
     * thumbImage, youtubeLayout, lockLayout and playImage are views inside the latest dialog, kept
     * as fields so the claim reply can unlock them after the dialog is built.
     */
    ImageView thumbImage;
    RelativeLayout youtubeLayout;
    RelativeLayout lockLayout;
    ImageView playImage;

    /**
     * Claim button of the latest dialog; its label is switched to "Claimed" by a successful claim
     * reply.
     */
    TextView claimText;

    /**
     * videoId and videoLink are fields, not locals, so the click listeners can read them. They are
     * cleared each time a badge is opened, before its own keys are read.
     */
    String videoId="";
    String videoLink="";

    /**
     * Set by getData and handed to the rewards adapter; callClaimRewardMethod writes claimed=true
     * into one of its badge objects.
     */
    private JsonArray jsonArrayRewards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any setup failure is only logged, leaving the screen with whatever was set before the
        // exception.
        try {
            setContentView(R.layout.activity_my_rewards);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);

            // Find Side Navigation View by id
            drawer = findViewById(R.id.drawer_layout);

            // Page Title
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("My Rewards");

            // Find Views by id
            nameText = findViewById(R.id.tv_name);
            emailText = findViewById(R.id.tv_email);
            subscriptionText = findViewById(R.id.tv_subscription);
            profileImage = findViewById(R.id.iv_profile);
            rv_rewards_status_data = findViewById(R.id.rv_rewards_status_data);
            rv_my_rewards = findViewById(R.id.rv_my_rewards);
            noDataText = findViewById(R.id.tv_no_data_found);


            // Set username
            nameText.setText(bmPrefs.getUsername());

            // set email id
            emailText.setText(bmPrefs.getEmail());

            // Set Subscription
            subscriptionText.setText(bmPrefs.getBaseBatchName());

            // Set picture
            String path = bmPrefs.getProfilePicture();
            // An empty path, or one naming the default user.svg image, shows the bundled icon
            // instead of a network load.
            if (path.contains("user.svg") || path.isEmpty()) {
                profileImage.setImageResource(R.drawable.user_circle_solid);
            } else {
                // Picasso loads asynchronously; the placeholder and error drawables are the same
                // icon, so a failed load looks like no picture.
                Picasso.with(this)
                        .load(path)
                        .fit()
                        .placeholder(R.drawable.user_circle_solid)
                        .error(R.drawable.user_circle_solid)
                        .into(profileImage);
            }

            DividerItemDecoration itemDecorationHorizontal = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            itemDecorationHorizontal.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration itemDecorationVertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            // Status entries are laid out two per row.
            rv_rewards_status_data.setLayoutManager(new GridLayoutManager(this, 2));
            rv_rewards_status_data.setHasFixedSize(false);

            // Set Layout Manager
            rv_my_rewards.setLayoutManager(new LinearLayoutManager(this));
            rv_my_rewards.setHasFixedSize(false);

            // Called last so both layout managers exist before the reply attaches adapters.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog, then requests account/getrewards; the callback runs later and fills
     * both lists.
     */
    private void getData() {
        try {
            ProgressDialog progress=new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            HashMap<String, Object> params= new HashMap<>();
            String url = "account/getrewards";
            NetworkClientVolley.get(MyRewardsActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object response) {
                    try {
                        // Dismissed first so the spinner closes on success, failure and on a
                        // malformed reply alike.
                        progress.dismiss();
                        // false means success in this client's callback; the reply is expected to
                        // hold a data object with "status" and "rewards" arrays, and a parse
                        // failure is only logged.
                        if (!status) {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject jsonObjectData = baseModel.data.getAsJsonObject();
                            JsonArray jsonArrayStatus = jsonObjectData.getAsJsonArray("status");
                             // Kept in a field so a later claim reply can update the same badge
                             // objects.
                             jsonArrayRewards = jsonObjectData.getAsJsonArray("rewards");
                            myRewardsStatusAdapter = new MyRewardsStatusAdapter(MyRewardsActivity.this, jsonArrayStatus);
                            rv_rewards_status_data.setAdapter(myRewardsStatusAdapter);

                            // Set Adapter for RecyclerView
                            myRewardsAdapter = new MyRewardsAdapter(MyRewardsActivity.this, jsonArrayRewards,MyRewardsActivity.this);
                            rv_my_rewards.setAdapter(myRewardsAdapter);
                        } else {
                            // On failure the server's message is not read; a fixed toast is shown
                            // instead.
                            Toast.makeText(MyRewardsActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes an open start drawer, then an open end drawer, and only leaves the
            // screen when neither is open.
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardClick(String rewardId,int groupPosition,int childPosition, JsonObject jobj) {
        try {
            dialog_reward = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog_reward.setContentView(R.layout.dialog_my_rewards);
            dialog_reward.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside taps do not close it, so closing goes through the close icon or text, which
            // also stop the confetti.
            dialog_reward.setCanceledOnTouchOutside(false);
            thumbImage = dialog_reward.findViewById(R.id.iv_thumb);
            playImage=dialog_reward.findViewById(R.id.iv_play);
            youtubeLayout=dialog_reward.findViewById(R.id.rl_youtube);
            lockLayout=dialog_reward.findViewById(R.id.rl_lock_drawable);
            ScrollView mainLayout = dialog_reward.findViewById(R.id.rl_main);
            RelativeLayout rewardLayout = dialog_reward.findViewById(R.id.rl_reward);

            ImageView closeImage = dialog_reward.findViewById(R.id.iv_close);
            TextView closeText = dialog_reward.findViewById(R.id.tv_close);
            ImageView rewardImage = dialog_reward.findViewById(R.id.iv_reward);

            KonfettiView viewKonfetti = dialog_reward.findViewById(R.id.viewKonfetti);

            // The flip animation starts while the badge image is still loading.
            rewardImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_flip));
            // Get Text Views by id
            TextView titleText = dialog_reward.findViewById(R.id.tv_title);
            TextView nameText = dialog_reward.findViewById(R.id.tv_name);
            TextView receiveText = dialog_reward.findViewById(R.id.tv_receive);
            claimText = dialog_reward.findViewById(R.id.tv_claim);


            nameText.setText(jobj.get("badge").getAsString());
            // For example, claimed true with condition "7 day streak" gives "Achieved 7 day
            // streak"; unclaimed gives "Achieving 7 day streak".
            titleText.setText((jobj.get("claimed").getAsBoolean() ? "Achieved " : "Achieving ") + jobj.get("condition").getAsString());

            if (jobj.has("reward")) {
                receiveText.setVisibility(View.VISIBLE);
                // Concatenating the Spanned from Html.fromHtml with a String keeps only its text,
                // so tags are dropped along with their styling.
                receiveText.setText("Receive : \n" + Html.fromHtml(jobj.get("reward").getAsString()));
            } else {
                receiveText.setVisibility(View.GONE);
            }

            // Cleared per badge so a badge without its own video has empty values.
            videoId="";
            videoLink="";
            // A key that is absent or holds a JSON null counts as no value.
            if(jobj.has("youtube_id")||jobj.has("other_link")) {
                if((!jobj.has("youtube_id")||jobj.get("youtube_id").isJsonNull())&&(!jobj.has("other_link")||jobj.get("other_link").isJsonNull())){
                    youtubeLayout.setVisibility(View.GONE);
                }else{

                    // getAsString() on a JSON null throws, so a key holding a JSON null is
                    // skipped.
                    if(jobj.has("youtube_id") && !jobj.get("youtube_id").isJsonNull())
                        videoId=jobj.get("youtube_id").getAsString();

                    if(jobj.has("other_link") && !jobj.get("other_link").isJsonNull())
                        videoLink=jobj.get("other_link").getAsString();

                    // The media area stays hidden when both strings are empty.
                    if(videoId.isEmpty() && videoLink.isEmpty()){
                        youtubeLayout.setVisibility(View.GONE);
                    }else {
                        youtubeLayout.setVisibility(View.VISIBLE);
                        // A claimed badge shows the play icon; an unclaimed one shows the lock
                        // overlay instead, and tapping the lock explains why.
                        if (jobj.get("claimed").getAsBoolean()) {
                            lockLayout.setVisibility(View.GONE);
                            playImage.setVisibility(View.VISIBLE);
                        } else {
                            lockLayout.setVisibility(View.VISIBLE);
                            playImage.setVisibility(View.GONE);
                            lockLayout.setOnClickListener(view -> Toast.makeText(MyRewardsActivity.this, "You have to claim the reward to play video", Toast.LENGTH_SHORT).show());
                        }
                        // Without video_thumb, thumbImage keeps whatever the dialog layout gives
                        // it.
                        if (jobj.has("video_thumb")) {
                            String videoThumb = jobj.get("video_thumb").getAsString();
                            Picasso.with(this)
                                    .load("https://media.example/rewards_v3/" + videoThumb)
                                    .fit()
                                    .placeholder(R.drawable.button_gradient_blue)
                                    .error(R.drawable.button_gradient_blue)
                                    .into(thumbImage);
                        }
                    }
                }


            }else {
                youtubeLayout.setVisibility(View.GONE);
            }

            // The lock's visibility is checked at click time, so after a successful claim hides
            // it, play works without reopening the dialog.
            playImage.setOnClickListener(view->{
                if(lockLayout.getVisibility()==View.VISIBLE){
                    Toast.makeText(MyRewardsActivity.this, "You have to claim the reward to play video", Toast.LENGTH_SHORT).show();
                }else {
                    // The ExoPlayer screen is used only when the preferred player is "CDN" (any
                    // case) and a direct link exists. Otherwise the YouTube id goes to
                    // BirthdayVideoActivity, even when it is empty because only other_link was
                    // given.
                    if (bmPrefs.getVideoPlayer().equalsIgnoreCase("CDN") && !videoLink.isEmpty()) {

                        Intent exit_intent = new Intent(MyRewardsActivity.this, ExoplayerActivity.class);
                        exit_intent.putExtra("video_link", videoLink);
                        exit_intent.putExtra("isExplanationVideo", true);
                        startActivity(exit_intent);

                    } else {

                        Intent birthday_intent = new Intent(MyRewardsActivity.this, BirthdayVideoActivity.class);
                        birthday_intent.putExtra("birthday_video", videoId);
                        startActivity(birthday_intent);
                    }
                }
            });

            // Tapping the thumbnail behaves exactly like tapping the play icon.
            thumbImage.setOnClickListener(view->{
                if(lockLayout.getVisibility()==View.VISIBLE){
                    Toast.makeText(MyRewardsActivity.this, "You have to claim the reward to play video", Toast.LENGTH_SHORT).show();
                }else {
                    // Like the play button, the CDN player is used only when there is a direct
                    // link; otherwise it falls back to the YouTube id player.
                    if (bmPrefs.getVideoPlayer().equalsIgnoreCase("CDN") && !videoLink.isEmpty()) {

                        Intent exit_intent = new Intent(MyRewardsActivity.this, ExoplayerActivity.class);
                        exit_intent.putExtra("video_link", videoLink);
                        exit_intent.putExtra("isExplanationVideo", true);
                        startActivity(exit_intent);

                    } else {

                        Intent birthday_intent = new Intent(MyRewardsActivity.this, BirthdayVideoActivity.class);
                        birthday_intent.putExtra("birthday_video", videoId);
                        startActivity(birthday_intent);
                    }
                }
            });

            // A claimed badge gets a disabled "Claimed" label; an unclaimed one gets an active
            // "Claim Reward" button.
            if(jobj.get("claimed").getAsBoolean()){
                claimText.setText("Claimed");
                claimText.setEnabled(false);
                claimText.setClickable(false);

            }else {
                claimText.setText("Claim Reward");
                claimText.setEnabled(true);
                claimText.setClickable(true);
            }


            // The claim button is visible only for complete badges, so a claim can be sent only
            // for a badge that is complete and not yet claimed. Complete badges also get the gold
            // styling and confetti; the rest are grey.
            if (jobj.get("complete").getAsBoolean()) {
                mainLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_gold));
                claimText.setVisibility(View.VISIBLE);
                rewardLayout.setBackground(getResources().getDrawable(R.drawable.reward_bg));
                Drawable heartDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_heart);
                Shape.DrawableShape drawableShape = new Shape.DrawableShape(heartDrawable, true);

                // Colored squares, circles and hearts are emitted for 4 seconds and fade within 2
                // seconds each, from just above the top edge. The dialog is not laid out yet, so
                // getWidth() returns 0 and the x range is 200 to 650.
                viewKonfetti.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 3f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape)
                        .addSizes(new Size(12, 5f))
                        .setPosition(200f, Float.valueOf(viewKonfetti.getWidth() + 650F), -50f, Float.valueOf(-50f))
                        .streamFor(80, 4000L);
            } else {
                mainLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_gray));
                claimText.setVisibility(View.GONE);
                rewardLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_gray));

            }

            // The badge image URL is the media base path followed by the badge's "thumbnail"
            // value.
            Picasso.with(this)
                    .load("https://media.example/rewards_v3/" + jobj.get("thumbnail").getAsString())
                    .placeholder(R.drawable.ic_attendance_unmarked_gray)
                    .error(R.drawable.ic_attendance_unmarked_gray)
                    .into(rewardImage);

            // Closing stops any confetti still streaming; the close text below does the same.
            closeImage.setOnClickListener(view -> {
                try {
                    dialog_reward.dismiss();
                    if (viewKonfetti.isActive())
                        viewKonfetti.stopGracefully();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            closeText.setOnClickListener(view -> {
                try {
                    dialog_reward.dismiss();
                    if (viewKonfetti.isActive())
                        viewKonfetti.stopGracefully();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The "code" value is read at click time; if it is missing, the exception is logged
            // and no request is sent.
            claimText.setOnClickListener(view->{
                try {
                    callClaimRewardMethod(rewardId,groupPosition,childPosition,jobj.get("code").getAsString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            // Shown only after every step above has succeeded.
            dialog_reward.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET account/claimreward/{rewardId}/{code}. Both values go into the path unencoded through
     * %s. Only a successful reply unlocks the UI and marks the cached badge claimed.
     */
    private void callClaimRewardMethod(String rewardId,int groupPosition,int childPosition,String code) {
        try {
            ProgressDialog progress=new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            HashMap<String, Object> params= new HashMap<>();
            // For example, rewardId "12" and code "A1" give "account/claimreward/12/A1".
            String url = String.format("account/claimreward/%s/%s",rewardId,code);
            NetworkClientVolley.get(MyRewardsActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object response) {
                    try {
                        progress.dismiss();
                        if (response != null) {
                            // A message from the server is toasted whenever present, on every
                            // outcome.
                            JSONObject resp =new JSONObject(response.toString());
                            if (resp.has("message") && !resp.isNull("message"))
                                Toast.makeText(MyRewardsActivity.this, resp.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                        // In this client's callback, status == true means failure.
                        if (status) return;

                        // Updates the views of the most recently built dialog through the fields
                        // set in onRewardClick.
                        playImage.setVisibility(View.VISIBLE);
                        lockLayout.setVisibility(View.GONE);

                        claimText.setText("Claimed");

                        // Follows rewards[groupPosition].badges[childPosition]; for example, 1 and
                        // 0 select the first badge of the second group. An out-of-range position
                        // throws after the views above were already updated, and the exception is
                        // only logged.
                        jsonArrayRewards.get(groupPosition).getAsJsonObject().get("badges").getAsJsonArray().get(childPosition).getAsJsonObject().addProperty("claimed",true);

                        Log.d("rewards",jsonArrayRewards.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
