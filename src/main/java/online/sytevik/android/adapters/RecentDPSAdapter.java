/*
 * Binds a Gson array of DPS entries to recycled card views, showing each entry's number, title and
 * subject icon, and a lock state that compares the entry's exclusive tier with the subscription
 * type read once in the constructor. When the continue preference is on, it also reads the user's
 * saved progress for that entry from DBHelper and shows a progress bar, attempted count, accuracy,
 * speed and a suggestion line. Taps on an unlocked card reach the DPSItemClickListener with a
 * finished flag taken from the tick icon's visibility. Taps on a locked card show a toast naming
 * the package the entry needs. The continue button starts DpsTestActivity for a result whenever
 * its label contains Continue.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.customview.HorizontalProgressView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.DBHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentDPSAdapter extends RecyclerView.Adapter<RecentDPSAdapter.ViewHolder> {
   private final JsonArray jArrDps;
   private final Activity activity;
   DPSItemClickListener clickListener;
   /**
    * Starts empty and stays empty if reading prefs fails. With an empty type, entries whose
    * exclusive value is basic, regular or prime are locked, while an unrecognised non-empty value
    * falls to the unlocked branch.
    */
   String subscriptionType = "";
   BMPrefs prefs;
   DBHelper dbHelper;

   public RecentDPSAdapter(Activity activity, JsonArray jArrDps, DPSItemClickListener clickListener) {
      this.jArrDps = jArrDps;
      this.clickListener = clickListener;
      this.activity = activity;
      // If BMPrefs or DBHelper construction throws, the fields after the failing call stay null,
      // and each later bind fails inside its own catch.
      try {
         prefs = new BMPrefs(activity);
         subscriptionType = prefs.getBmSubscriptionType();
         dbHelper = new DBHelper(activity);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dps_slider_item, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
      try {
         // Every step below runs inside one try, so any exception stops the rest of this bind and
         // leaves the recycled views showing whatever the previous item set.
         final JsonObject item = jArrDps.get(position).getAsJsonObject();

         // Missing keys are skipped, so a recycled holder keeps the number, title or icon of the
         // item it showed before.
         if (item.has("dps_number")) {
            holder.txt_dps_no.setText("DPS No. " + item.get("dps_number").getAsString());
         }
         if (item.has("title")) {
            holder.txt_dps_title.setText(item.get("title").getAsString());
         }
         if (item.has("subject")) {
            // The match is exact and case-sensitive, so for example physics in lower case gets the
            // generic icon.
            switch (item.get("subject").getAsString()) {
               case "Physics":
                  holder.iv_subject_logo.setImageResource(R.drawable.ic_physics_icon);
                  break;
               case "Chemistry":
                  holder.iv_subject_logo.setImageResource(R.drawable.ic_chemistry_icon);
                  break;
               case "Biology":
                  holder.iv_subject_logo.setImageResource(R.drawable.ic_biology_icon);
                  break;
               default:
                  holder.iv_subject_logo.setImageResource(R.drawable.ic_other_icon);
                  break;
            }
         }
         // The exclusive key is read without a has check, so an item lacking it ends the bind in
         // the outer catch before any listeners are set. Example: exclusive basic with
         // subscription regular fails every lock clause and stays unlocked, while exclusive
         // regular with subscription basic is locked.
         if(item.get("exclusive").getAsString().equalsIgnoreCase("") || subscriptionType.equalsIgnoreCase("prime")) {
            holder.rootLayout.setBackgroundResource(R.drawable.recent_dps_card_background);
            holder.rl_lock_drawable.setVisibility(View.GONE);

         }  else if((item.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime"))
               || (item.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular"))
               || (item.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))
                  ) {
            holder.rootLayout.setBackgroundResource(R.drawable.disable_background);
            holder.rl_lock_drawable.setVisibility(View.VISIBLE);
         } else {
            holder.rootLayout.setBackgroundResource(R.drawable.recent_dps_card_background);
            holder.rl_lock_drawable.setVisibility(View.GONE);
         }

         // A new listener is set on each bind so that it captures the current item and holder
         // instead of the ones from a recycled position.
         holder.tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // The label test comes before the lock test, so a card whose label reads
                  // Continue opens the test even if its lock overlay is visible.
                  if(holder.tv_continue.getText().toString().contains("Continue")){
                     Intent in = new Intent(activity, DpsTestActivity.class);
                     in.putExtra("t_type", 3);
                     in.putExtra("id", item.get("id").getAsString());
                     in.putExtra("subject", item.get("subject").getAsString());
                     // Resumes at the question number stored for this user id and entry id.
                     in.putExtra("que_no", dbHelper.getDPSQueNumber(String.valueOf(prefs.getID()), item.get("id").getAsString()));
                     // The result returns to the hosting activity under request code 200.
                     activity.startActivityForResult(in, 200);
                     return;
                  }
                  JsonObject jItem = (JsonObject) v.getTag();
                  if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                     String message = "You need to Be Subscribed / be a Prime Subscriber to view this DPS";
                     if (jItem.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                        message = "You must buy a Basic Package to view this DPS";
                     }
                     if (jItem.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                        message = "You must buy a Regular Package to view this DPS";
                     }
                     if (jItem.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                        message = "You must buy a Prime Package to view this DPS";
                     }
                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                  } else {
                     if (holder.tickIcon.getVisibility() == View.VISIBLE) {
                        clickListener.onDPSItemClick(item.get("id").getAsString(), item.get("subject").getAsString(), "y");
                     } else {
                        clickListener.onDPSItemClick(item.get("id").getAsString(), item.get("subject").getAsString(), "n");
                     }

                  }
               } catch (Exception e) {
                  try {
                     e.printStackTrace();
                  } catch (Exception e2) {
                     e2.printStackTrace();
                  }

               }
            }
         });

         // The item is stored as the row's tag so the row's click handler reads back the item
         // bound to this holder.
         holder.itemView.setTag(item);
         holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  JsonObject item = (JsonObject) v.getTag();
                  // The lock overlay's visibility, set earlier in this bind, decides the branch.
                  // The three checks below run in order, so the last matching tier sets the
                  // message, and any other tier keeps the generic one.
                  if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {
                     String message = "You need to Be Subscribed / be a Prime Subscriber to view this DPS";
                     if (item.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                        message = "You must buy a Basic Package to view this DPS";
                     }
                     if (item.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                        message = "You must buy a Regular Package to view this DPS";
                     }
                     if (item.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                        message = "You must buy a Prime Package to view this DPS";
                     }
                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                  } else {
                     // The tick is made visible only when the entry is fully attempted and marked
                     // finished, so the listener gets y for finished entries and n otherwise.
                     if (holder.tickIcon.getVisibility() == View.VISIBLE) {
                        clickListener.onDPSItemClick(item.get("id").getAsString(), item.get("subject").getAsString(), "y");
                     } else {
                        clickListener.onDPSItemClick(item.get("id").getAsString(), item.get("subject").getAsString(), "n");
                     }

                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         });

         // With continue tracking off, the else branch at the end hides every progress and stats
         // view.
         if(prefs.getIsDPSContinueON()) {
            String dps_json = dbHelper.getDPSJSON(String.valueOf(prefs.getID()), item.get("id").getAsString());
            JSONArray jArr = new JSONArray();
            // An empty stored JSON leaves the question array empty, so its length is zero.
            if(!dps_json.equalsIgnoreCase("")) {
               JSONObject jobject = new JSONObject(dps_json);
               jArr = jobject.getJSONArray("questions");
            }

            // A stored question number of -1 is treated as never opened, and all progress views
            // are hidden.
            if (dbHelper.getDPSQueNumber(String.valueOf(prefs.getID()), item.get("id").getAsString()) == -1) {
               holder.mProgressView80.setVisibility(View.INVISIBLE);
               holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
               holder.tickIcon.setVisibility(View.INVISIBLE);
               Log.d("last open que no. 3", "0");

               visbilityToggle(holder, View.INVISIBLE, 0);
            } else {
               // Uses integer math, so 3 attempted of 10 questions gives 300 / 10 = 30. A
               // zero-length question array throws ArithmeticException here, and control jumps to
               // the outer catch.
               int per = (dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString()) * 100) / jArr.length();
               Log.d("last open que no. 3", "" + per);
               int attempted = dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString());
               String strAttempted = attempted + "/" + jArr.length();
               holder.text_quesoutoftotal.setText(strAttempted);

               if (per > 0) {
                  holder.mProgressView80.setProgress(per);
                  holder.mProgressView80.runProgressAnim(1000);
                  holder.mProgressView80.setVisibility(View.VISIBLE);
                  holder.text_quesoutoftotal.setVisibility(View.VISIBLE);

                  // The division happens in integers before the value is widened to float. For
                  // example, 7 correct of 9 attempted gives 700 / 9 = 77, shown as 77.0%. At 50 or
                  // above the text uses the biology colour; below 50 it uses red.
                  float accuracy = (dbHelper.getDPSCorrectQue(String.valueOf(prefs.getID()), item.get("id").getAsString()) * 100) / dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString());
                  holder.tv_accuracy.setText(accuracy + "%");
                  if (accuracy >= 50) {
                     holder.tv_accuracy.setTextColor(activity.getResources().getColor(R.color.biology));
                  } else {
                     holder.tv_accuracy.setTextColor(activity.getResources().getColor(R.color.red));
                  }

                  // The total timer is divided by 1000, then by the attempted count. For example,
                  // a total of 450000 gives 450, and 450 over 9 attempts gives 50.0, shown as
                  // 50.00 Sec/Que.
                  float speedSec = (float) (dbHelper.getDPSQuestionTotalTimer(String.valueOf(prefs.getID()), item.get("id").getAsString()) / 1000)/dbHelper.getDPSAttemptedQue(String.valueOf(prefs.getID()), item.get("id").getAsString());
                  if (speedSec < 60) {
                     holder.tv_speed.setText(String.format("%.2f", speedSec) + " Sec/Que");
                     holder.tv_speed.setTextColor(activity.getResources().getColor(R.color.biology));
                  } else {
                     // The fraction is dropped before the split. For example, 150.7 becomes 150,
                     // which gives 30 seconds and 2 minutes, shown as 02:30 Min/Que.
                     int minutes = (int) speedSec;
                     int seconds = minutes % 60;
                     minutes /= 60;
                     String min = String.format("%02d:%02d", minutes, seconds);
                     holder.tv_speed.setText(min + " Min/Que");
                     holder.tv_speed.setTextColor(activity.getResources().getColor(R.color.red));
                  }
                  // View.VISIBLE is 0, so this call selects the Continue label and the
                  // finish-your-task suggestion, and per above zero shows the stats.
                  visbilityToggle(holder, View.VISIBLE, per);

               } else {
                  holder.mProgressView80.setVisibility(View.INVISIBLE);
                  holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                  holder.tickIcon.setVisibility(View.INVISIBLE);
                  visbilityToggle(holder, View.INVISIBLE, 0);
               }
               // Both conditions must hold. The Start label and the practice-again suggestion set
               // here replace those set by visbilityToggle, while the accuracy and speed shown
               // above stay visible.
               if (attempted == jArr.length() && dbHelper.getDPSFinished(String.valueOf(prefs.getID()), item.get("id").getAsString()) == 1) {
                  holder.tickIcon.setVisibility(View.VISIBLE);
                  holder.mProgressView80.setVisibility(View.GONE);
                  holder.text_quesoutoftotal.setVisibility(View.GONE);
                  holder.tv_continue.setText("Start >");
                  holder.text_suggestion.setText("\uD83D\uDE00 You are working hard and remember that consistency always wins. \n" +
                          "You can practice this DPS again.");
               } else {
                  // A partly attempted entry that is not finished keeps the Continue label, so a
                  // tap on the button resumes it through DpsTestActivity.
                  if (per > 0) {
                     holder.tickIcon.setVisibility(View.GONE);
                     holder.mProgressView80.setVisibility(View.VISIBLE);
                     holder.text_quesoutoftotal.setVisibility(View.VISIBLE);

                     holder.tv_continue.setText("Continue >");
                     holder.text_suggestion.setText("\uD83D\uDE00 Hi commando, you should finish your task, it’s your duty. ");
                  } else {
                     // Reached when the computed percentage is zero, for example 0 attempted or
                     // fewer attempts than 100 divided by the question count. The card is shown as
                     // not started.
                     holder.mProgressView80.setVisibility(View.INVISIBLE);
                     holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
                     holder.tickIcon.setVisibility(View.INVISIBLE);
                     visbilityToggle(holder, View.INVISIBLE, 0);
                  }

               }

            }
         }


         else {
            // Passing View.INVISIBLE, which is not 0, selects the Start label, and per 0 hides the
            // stats.
            holder.mProgressView80.setVisibility(View.INVISIBLE);
            holder.text_quesoutoftotal.setVisibility(View.INVISIBLE);
            holder.tickIcon.setVisibility(View.INVISIBLE);
            visbilityToggle(holder, View.INVISIBLE, 0);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The parameter named INVISIBLE actually carries a visibility constant: 0 (View.VISIBLE)
    * chooses the Continue label and suggestion, and any other value chooses Start. Independently,
    * per above zero shows the accuracy and speed views and anything else sets them GONE.
    */
   private void visbilityToggle(ViewHolder holder, int INVISIBLE, int per) {
      if (per > 0) {
         holder.text_accuracy.setVisibility(View.VISIBLE);
         holder.tv_accuracy.setVisibility(View.VISIBLE);
         holder.text_speed.setVisibility(View.VISIBLE);
         holder.tv_speed.setVisibility(View.VISIBLE);
      } else {
         holder.text_accuracy.setVisibility(View.GONE);
         holder.tv_accuracy.setVisibility(View.GONE);
         holder.text_speed.setVisibility(View.GONE);
         holder.tv_speed.setVisibility(View.GONE);
      }

      if (INVISIBLE == 0) {
         holder.text_suggestion.setText("\uD83D\uDE00 Hi commando, you should finish your task, it’s your duty. ");
         holder.tv_continue.setText("Continue >");
      } else {
         holder.text_suggestion.setText("\uD83D\uDE00 Dear commando, \n" +
                 "Let’s solve DPS because it’s a part of commando training.");
         holder.tv_continue.setText("Start >");
      }
   }

   @Override
   public int getItemCount() {
      // One card per element of the array passed in, and the count is read live on each call.
      return jArrDps.size();
   }

   /**
    * Caches the card's child views once per inflated layout so that binding needs no further
    * lookups.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
      private TextView txt_dps_no ;
      private TextView txt_dps_title ;
      private ImageView iv_subject_logo ;
      private RelativeLayout rl_lock_drawable;
      private HorizontalProgressView mProgressView80;
      private TextView text_accuracy, tv_accuracy, text_speed, tv_speed, text_suggestion, tv_continue, text_quesoutoftotal;
      ImageView tickIcon;
      ConstraintLayout rootLayout;
      CardView cardView;
      View horizontalDivider;

      public ViewHolder(View itemView) {
         super(itemView);
         // A lookup failure is only logged, and the remaining fields stay null.
         try {
            rootLayout = itemView.findViewById(R.id.rl_view);
            cardView = itemView.findViewById(R.id.card_view);
            txt_dps_no = itemView.findViewById(R.id.txt_dps_no);
            txt_dps_title = itemView.findViewById(R.id.txt_dps_title);
            iv_subject_logo = itemView.findViewById(R.id.iv_subject_logo);
            rl_lock_drawable = itemView.findViewById(R.id.rl_lock_drawable);
            mProgressView80 = itemView.findViewById(R.id.progress80);
            text_accuracy = itemView.findViewById(R.id.text_accuracy);
            tv_accuracy = itemView.findViewById(R.id.tv_accuracy);
            text_speed = itemView.findViewById(R.id.text_speed);
            tv_speed = itemView.findViewById(R.id.tv_speed);
            text_suggestion = itemView.findViewById(R.id.text_suggestion);
            tv_continue = itemView.findViewById(R.id.tv_continue);
            text_quesoutoftotal = itemView.findViewById(R.id.text_quesoutoftotal);
            tickIcon = itemView.findViewById(R.id.iv_tick);
            horizontalDivider = itemView.findViewById(R.id.view_horizontal);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * isFinished is passed as y when the card's tick icon is visible and n otherwise.
    */
   public interface DPSItemClickListener {
      void onDPSItemClick(String id, String subject, String isFinished);
   }
}
