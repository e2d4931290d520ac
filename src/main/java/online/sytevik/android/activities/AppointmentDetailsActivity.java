/*
 * Shows one appointment, fetched from the server by the id passed in the launching intent's
 * extras. onCreate looks up every view and then calls getData, which shows a progress dialog and
 * posts the id. On a successful reply it parses the envelope with Gson and fills the id, date,
 * reason, notes, counsellor name and picture. Notes are hidden when null, and the counsellor name
 * falls back to a placeholder string.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

public class AppointmentDetailsActivity extends BaseActivity {

    private DrawerLayout drawer;
    TextView tvPageTitle, tvApptId, tvReason, tvApptDate, tvCounsellor, tvNotes;
    LinearLayout notesLayout;
    View notesDivider;
    ImageView ivCounsellor;
    private BMPrefs bmPrefs;

    private void getData(){
        try{
            final ProgressDialog progressDialog= new ProgressDialog(AppointmentDetailsActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params= new HashMap<>();
            // If the intent has no extras bundle this throws, and the outer catch only prints it,
            // so no request is sent.
            params.put("appointment_id", getIntent().getExtras().getString("id"));
            NetworkClientVolley.post(AppointmentDetailsActivity.this, "appointments/getappointment", params, (hasError, response) -> {
                try{
                    progressDialog.dismiss();
                    if(hasError){
                        Toast.makeText(AppointmentDetailsActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The data field is read as a JSON object of appointment fields; a missing
                        // key makes get return null and the next call throw, which the inner catch
                        // prints, leaving later views unfilled.
                        BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                        JsonObject object = baseModel.data.getAsJsonObject();
                        tvApptId.setText(getResources().getString(R.string.id_hash) + object.get("id").getAsString());
                        SimpleDateFormat sdf= new SimpleDateFormat("dd/MM/yyyy, HH:mm a");
                        // request_date is treated as seconds and multiplied by 1000 for Date's
                        // milliseconds, so 60 becomes 60000 ms, one minute after the epoch; it is
                        // formatted in the device's default time zone.
                        String dt = sdf.format(new Date(object.get("request_date").getAsLong() * 1000L));
                        tvApptDate.setText(dt);
                        tvReason.setText(object.get("reason").getAsString());
                        if(object.get("notes").isJsonNull()) {
                            notesLayout.setVisibility(View.GONE);
                            notesDivider.setVisibility(View.GONE);
                        } else {
                            notesLayout.setVisibility(View.VISIBLE);
                            notesDivider.setVisibility(View.VISIBLE);
                            // The notes are parsed as HTML, so tags render as formatting instead
                            // of appearing as text.
                            tvNotes.setText(Html.fromHtml(object.get("notes").getAsString()));
                        }
                        // With a null picture nothing is loaded and the image view keeps its
                        // layout default; otherwise the file name is appended to a fixed base
                        // path, and the same drawable shows while loading and on error.
                        if (!object.get("user_pic").isJsonNull()) {
                            Picasso.with(this).load("https://storage.example/app_files/" + object.get("user_pic").getAsString())
                                    .placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(ivCounsellor);
                        }
                        if(object.get("user_name").isJsonNull()){
                            tvCounsellor.setText(R.string.yet_to_be_assigned);
                        }
                        else {
                            tvCounsellor.setText(object.get("user_name").getAsString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try{
            // The start drawer is checked before the end one, so one press closes at most one
            // drawer; back leaves the activity only when both are closed.
            if(drawer.isDrawerOpen(GravityCompat.START)){
                drawer.closeDrawer(GravityCompat.START);
            }else if(drawer.isDrawerOpen(GravityCompat.END)){
                drawer.closeDrawer(GravityCompat.END);
            }else{
                super.onBackPressed();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            setContentView(R.layout.activity_appointment_details);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            drawer= findViewById(R.id.drawer_layout);
            tvPageTitle= findViewById(R.id.tv_page_title);
            tvPageTitle.setText(R.string.appointment_detail);

            tvApptId = findViewById(R.id.tv_appt_id);
            tvApptDate = findViewById(R.id.tv_appt_date);
            tvReason = findViewById(R.id.tv_reason);
            tvCounsellor = findViewById(R.id.tv_counsellor);
            ivCounsellor = findViewById(R.id.iv_counsellor);
            tvNotes = findViewById(R.id.tv_notes);
            notesLayout = findViewById(R.id.ll_notes);
            notesDivider = findViewById(R.id.view2);

            // getData is called last because its callback writes into the views looked up above.
            getData();

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
