/*
 * Shows the battalion commands fetched from the server, using the commander or the member endpoint
 * depending on the role stored in BMPrefs. The list is reloaded from onResume, so it refreshes on
 * first display and again after returning from the add, edit, detail or problem screens. Taps on
 * list rows arrive through the adapter's CommanderCommandsListener callbacks and open other
 * activities with the command's fields as extras. The bottom-sheet dialog offers edit and delete,
 * and a successful delete reloads the list through getData.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BattalionCommandsAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class BattalionCommandsActivity extends BaseActivity implements View.OnClickListener, BattalionCommandsAdapter.CommanderCommandsListener {

    /**
     * Holds the command list; its layout manager is set once in onCreate, and getData replaces its
     * adapter on each successful load.
     */
    private RecyclerView rv_battalion_command;
    private DrawerLayout drawer;
    TextView pageTitle,noDataText;
    LinearLayout mainLayout;
    TextView giveCommandButton;
    /**
     * Read for the commander flag when choosing the endpoint, the empty-list message and which
     * buttons are shown.
     */
    BMPrefs prefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while inflating or binding views is only printed, so the activity stays open
        // with whatever fields were already assigned.
        try {
            setContentView(R.layout.activity_battailon_command);

            setUpNavigation(this);

            prefs = new BMPrefs(BattalionCommandsActivity.this);

            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.battalion_commands);
            mainLayout = findViewById(R.id.ll_main);
            giveCommandButton = findViewById(R.id.btnGiveCommand);
            giveCommandButton.setOnClickListener(this);
            rv_battalion_command = findViewById(R.id.rv_battalion_command);
            noDataText = findViewById(R.id.tv_no_data_found);

            rv_battalion_command.setLayoutManager(new LinearLayoutManager(BattalionCommandsActivity.this, RecyclerView.VERTICAL, false));
            rv_battalion_command.setHasFixedSize(false);

            // The give-command button stays visible only when the user is a commander and the
            // availability value is non-zero; a commander whose value is 0 does not see it.
            if(!prefs.getIsCommander() || prefs.getIsCommanderAvailable() == 0) {
                giveCommandButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Issues a GET, then either fills the list with a new adapter or shows the empty-state
     * message; on an error response it shows the server's "message" as a toast when one is
     * present.
     */
    private void getData()
    {
        try{
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            Map<String, String> params = new HashMap<>();

            // The role flag selects the endpoint, e.g. a commander reads
            // "battalion/commands/commander" and anyone else reads "battalion/commands/user".
            NetworkClientVolley.get(this, prefs.getIsCommander() ? "battalion/commands/commander" : "battalion/commands/user", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try{
                        // Dismissed before any parsing, so the progress dialog closes even if the
                        // response fails to parse.
                        progress.dismiss();
                        if (error) {
                            if(response != null){
                                JSONObject resObj = new JSONObject(response.toString());
                                if(resObj.has("message") && !resObj.isNull("message"))
                                    Toast.makeText(BattalionCommandsActivity.this, resObj.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The payload's "data" must be a JSON array; otherwise getAsJsonArray
                            // throws, the catch below prints it, and the screen keeps its previous
                            // state.
                            BaseModel resModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            JsonArray commandsArray = resModel.data.getAsJsonArray();
                            if (commandsArray.size() > 0) {
                                noDataText.setVisibility(View.GONE);
                                rv_battalion_command.setVisibility(View.VISIBLE);
                                // This activity is passed as the listener, so row taps come back
                                // to onCommanderCommandsItemClicked and onRaiseProblemClicked.
                                BattalionCommandsAdapter battalionCommandsAdapter = new BattalionCommandsAdapter(BattalionCommandsActivity.this, commandsArray, BattalionCommandsActivity.this);
                                rv_battalion_command.setAdapter(battalionCommandsAdapter);
                                // Removes the bordered background, which the empty branch sets,
                                // once there are rows to show.
                                mainLayout.setBackground(null);
                            } else {
                                rv_battalion_command.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                // Commanders see the "no commands sent" text, and other users see
                                // the "no commands" text.
                                if (prefs.getIsCommander())
                                    noDataText.setText(R.string.no_commands_sent);
                                else
                                    noDataText.setText(R.string.no_commands);
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.round_border));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet that shows one command's type, content, optional thumbnail and
     * optional students, with close, edit and delete actions.
     */
    private void showBattalionCommandDialog(JsonObject command, int position){
        try{
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_battalion_command_commander);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            LinearLayout llStudents = dialog.findViewById(R.id.ll_students);
            LinearLayout llButtons = dialog.findViewById(R.id.ll_buttons);

            // INVISIBLE rather than GONE hides the edit and delete buttons for non-commanders but
            // keeps their space in the layout.
            if(!prefs.getIsCommander())
                llButtons.setVisibility(View.INVISIBLE);

            OpenSansRegularTextView btnDelete = dialog.findViewById(R.id.btn_delete);
            OpenSansRegularTextView btnEdit = dialog.findViewById(R.id.btn_edit);
            TextView tvType = dialog.findViewById(R.id.tv_type);
            TextView tvStudents = dialog.findViewById(R.id.tv_students);
            TextView tvCommand = dialog.findViewById(R.id.tv_command);
            ImageView ivCommand = dialog.findViewById(R.id.iv_command);
            ImageView ivClose = dialog.findViewById(R.id.iv_close);

            // Binding failures are caught here so that the click listeners below are still
            // attached and the sheet is still shown.
            try{
                tvType.setText(command.get("type").getAsString());
                tvCommand.setText(command.get("content").getAsString());
                // The thumbnail value is a path that is appended to the media bucket base URL
                // before loading.
                if(command.has("thumbnail"))
                    Picasso.with(this).load("https://storage.googleapis.com/media_bucket_v3/"+command.get("thumbnail").getAsString()).into(ivCommand);

                // The students row is shown only when the command carries a "students" key.
                if(command.has("students")){
                    llStudents.setVisibility(View.VISIBLE);
                    tvStudents.setText(command.get("students").getAsString());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Edit passes the command's fields as string extras to AddCommandActivity.
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialog.dismiss();

                        Intent intent = new Intent(BattalionCommandsActivity.this, AddCommandActivity.class);
                        intent.putExtra("command_id", command.get("command_id").getAsString());
                        intent.putExtra("type", command.get("type").getAsString());
                        intent.putExtra("content", command.get("content").getAsString());
                        // Unlike the detail path, "students" is read here without a has check; if
                        // it is absent the exception is caught and printed after the sheet has
                        // already closed, and no screen opens.
                        intent.putExtra("students", command.get("students").getAsString());
                        String thumbnail = "";
                        if(command.has("thumbnail")){
                            thumbnail = command.get("thumbnail").getAsString();
                            intent.putExtra("thumbnail", thumbnail);
                        }
                        startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialog.dismiss();
                        // command_id is read as an int here because deleteCommand builds the path
                        // from an int.
                        deleteCommand(command.get("command_id").getAsInt(), position);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialog.dismiss();
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Sends a DELETE for the command id and, on success, refetches the whole list rather than
     * editing the current adapter.
     */
    private void deleteCommand(int id, int position)
    {
        try {
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();

            HashMap<String, String> params = new HashMap<>();

            NetworkClientVolley.delete(BattalionCommandsActivity.this, "battalion/commands/"+id, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try{
                        progress.dismiss();
                        if (error) {
                            if(response != null){
                                JSONObject resObj = new JSONObject(response.toString());
                                if(resObj.has("message") && !resObj.isNull("message"))
                                    Toast.makeText(BattalionCommandsActivity.this, resObj.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            getData();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back closes an open start drawer first, then an open end drawer, and leaves the activity
     * only when neither is open.
     */
    @Override
    public void onBackPressed() {
        try{
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }else{
                super.onBackPressed();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // Compares by identity because giveCommandButton is the only view registered with this
            // listener.
            if (v == giveCommandButton) {
                Intent i = new Intent(BattalionCommandsActivity.this, AddCommandActivity.class);
                startActivity(i);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCommanderCommandsItemClicked(JsonObject command, int position) {
        try{
            Intent intent = new Intent(BattalionCommandsActivity.this, SingleBattalionCommandActivity.class);
            intent.putExtra("command_id", command.get("command_id").getAsInt());
            intent.putExtra("type", command.get("type").getAsString());
            intent.putExtra("content", command.get("content").getAsString());

            // "batch" is added only when it is present and not JSON null, so the detail screen has
            // to handle a missing extra.
            if (command.has("batch") && (!command.get("batch").isJsonNull()) ) {
              intent.putExtra("batch", command.get("batch").getAsString());
            }

            if(command.has("students"))
                intent.putExtra("students", command.get("students").getAsString());

            if(command.has("thumbnail")){
                String commandThumbnail = command.get("thumbnail").getAsString();
                intent.putExtra("thumbnail", commandThumbnail);
            }


            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRaiseProblemClicked(JsonObject command, int position) {
        try {
            Intent i = new Intent(getApplicationContext(), RaiseProblemActivity.class);
            // Here command_id is passed as a string, unlike the int extra sent to the detail
            // screen.
            i.putExtra("command_id", command.get("command_id").getAsString());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getData runs on every resume, including the first one after onCreate, so onCreate itself
     * does not load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
