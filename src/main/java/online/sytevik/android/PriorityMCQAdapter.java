/*
 * Styles each subject card by its case-insensitive title (Physics, Chemistry or Biology) with
 * matching colours and an animated GIF, and wires its start button. A click checks the
 * subscription type read once when the adapter is built. A permitted subscription leads to the
 * per-subject count chosen by title: a zero count shows a bottom dialog, and any other count
 * launches the test screen with that subject. Any other subscription only shows a toast.
 * Exceptions from binding, clicks, navigation or the dialog are printed and swallowed rather than
 * propagated.
 */
package online.sytevik.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.List;

import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.models.PriorityMCQSubjectModel;

import pl.droidsonroids.gif.GifImageView;

class PriorityMCQAdapter extends PriorityMCQLoopAdapter<PriorityMCQSubjectModel> {

    private final Context context;
    BMPrefs prefs;
    /**
     * Holds the value read in the constructor, so a subscription change saved after this adapter
     * exists is not seen until a new adapter is created.
     */
    String subscriptionType = "";

    PriorityMCQAdapter(Context context, List<PriorityMCQSubjectModel> list) {
        super(list);
        this.context = context;
        prefs = new BMPrefs(context);
        subscriptionType = prefs.getBmSubscriptionType();
    }

    @Override
    protected void onBindView(ViewHolder holder, PriorityMCQSubjectModel item, int position) {
        // A failure on any step below leaves the card partly styled, with no click listener if it
        // happens before that is set.
        try {
            CardView cardview = (CardView) holder.getView(R.id.cardview);
            TextView tv_start = (TextView) holder.getView(R.id.tv_start);
            TextView tv_subject = (TextView) holder.getView(R.id.tv_subject);
            TextView tv_subtext = (TextView) holder.getView(R.id.tv_subtext);
            GifImageView gifImageView = (GifImageView) holder.getView(R.id.gif);

            tv_subject.setText(item.getTitle());

            // Titles match case-insensitively, so "PHYSICS" gets the same styling. A title outside
            // the three subjects gets no colours or GIF here.
            if (item.getTitle().equalsIgnoreCase("Physics")) {
                cardview.setCardBackgroundColor(context.getResources().getColor(R.color.physics_bg_light));
                tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_dark_blue));
                tv_subtext.setTextColor(context.getResources().getColor(R.color.physics));
                tv_subject.setTextColor(context.getResources().getColor(R.color.physics));

                Glide
                        .with(context)
                        .asGif()
                        .load(R.drawable.priority_mcq_physics)
                        .into(gifImageView);

            } else if (item.getTitle().equalsIgnoreCase("Chemistry")) {
                cardview.setCardBackgroundColor(context.getResources().getColor(R.color.chemistry_bg_light));
                tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_orange));
                tv_subtext.setTextColor(context.getResources().getColor(R.color.chemistry));
                tv_subject.setTextColor(context.getResources().getColor(R.color.chemistry));
                Glide
                        .with(context)
                        .asGif()
                        .load(R.drawable.priority_mcq_chemistry)
                        .into(gifImageView);

            } else if (item.getTitle().equalsIgnoreCase("Biology")) {
                cardview.setCardBackgroundColor(context.getResources().getColor(R.color.biology_bg_light));
                tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_green));
                tv_subtext.setTextColor(context.getResources().getColor(R.color.biology));
                tv_subject.setTextColor(context.getResources().getColor(R.color.biology));
                Glide
                        .with(context)
                        .asGif()
                        .load(R.drawable.priority_mcq_biology)
                        .into(gifImageView);
            }

            // A new listener is set on every bind, replacing whatever the view held, so the click
            // always acts on the item bound last.
            tv_start.setOnClickListener(v -> {
                try {
                    // Only "prime" or "regular", in any letter case, may start a test. Every other
                    // value falls to the toast.
                    if (subscriptionType.equalsIgnoreCase("prime") || subscriptionType.equalsIgnoreCase("regular")) {
                        if (item.getTitle().equalsIgnoreCase("Biology")) {
                            // Each subject checks its own counter. For example, Biology with a B
                            // count of 0 opens the dialog, while a count of 3 opens the test. Any
                            // nonzero value, negatives included, opens the test.
                            if (item.getB_count() == 0) {
                                showCongratsDialog(item);
                            } else {
                                openTestPage(item.getTitle());
                            }
                        } else if (item.getTitle().equalsIgnoreCase("Physics")) {
                            if (item.getP_count() == 0) {
                                showCongratsDialog(item);
                            } else {
                                openTestPage(item.getTitle());
                            }
                        } else if (item.getTitle().equalsIgnoreCase("Chemistry")) {
                            if (item.getC_count() == 0) {
                                showCongratsDialog(item);
                            } else {
                                openTestPage(item.getTitle());
                            }
                        }
                    } else {
                        Toast.makeText(context, "You must buy a Package to solve Priority MCQs", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the test screen from the adapter's context. That screen receives a type of 10 under
     * "t_type" and the card title under "subject".
     */
    private void openTestPage(String title) {
        try {
            Intent intent = new Intent(context, DpsTestActivity.class);
            intent.putExtra("t_type", 10);
            intent.putExtra("subject", title);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCongratsDialog(PriorityMCQSubjectModel item) {
        try {
            // The item is not read here. The dialog shows a fixed layout.
            Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_priority_mcq_no_question);
            // Alters the window's attribute object in place before show, so the animation applies
            // when the dialog appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
