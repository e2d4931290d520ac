/*
 * Shows a fixed strip of six learning-analysis cards that need no data source. Each position from
 * 0 to 5 is mapped in onBindViewHolder to its own background drawable, two-line label and icon.
 * getItemCount fixes the count at 6, and getItemViewType gives every position its own view type.
 * The nested holder looks up the card views once per inflation so each bind only sets them.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.R;

public class LearningAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate the card layout and to resolve the background and icon drawables during
     * binding.
     */
    private final Activity activity;

    public LearningAnalysisAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_learning_analysis_card, parent, false);

        return new LearningAnalysisHolder(view);
    }


    /**
     * Returning the position makes each of the six cards a separate view type, so RecyclerView
     * pools holders per type and a holder made for card 3 is only ever rebound at position 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each branch sets all three views for one position; the "\n" in every label splits it
        // onto two lines inside the card.
        try {
            if (position == 0) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getResources().getDrawable(R.drawable.videowatched_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("Video \nWatched");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.video_watched));

            } else if (position == 1) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getDrawable(R.drawable.docsviewd_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("Docs \nViewed");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.docs_viewed));

            } else if (position == 2) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getDrawable(R.drawable.testattempted_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("Test \nAttempted");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.test_attempted));

            } else if (position == 3) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getDrawable(R.drawable.dpssolved_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("DPS \nSolved");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.dps_solved));
            } else if (position == 4) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getDrawable(R.drawable.doubtsraised_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("Doubt \nRaised");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.doubt_raised));
            } else if (position == 5) {
                ((LearningAnalysisHolder) holder).cardBackground.setBackground(activity.getDrawable(R.drawable.dfinteraction_card_bg));
                ((LearningAnalysisHolder) holder).nameText.setText("D. Forum \nInteraction");
                ((LearningAnalysisHolder) holder).imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.df_interaction));
            }

        } catch (Exception e) {
            // A failed bind, for example a view the holder did not find, is logged and the card
            // keeps whatever the inflated layout shows.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Hard-coded to match the six branches in onBindViewHolder, so positions never go beyond
        // 5.
        return 6;
    }

    class LearningAnalysisHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cardBackground;
        TextView countText;
        TextView nameText;
        ImageView imageView;

        public LearningAnalysisHolder(View view) {
            super(view);
            // findViewById returns null for an id missing from the layout rather than throwing, so
            // such a gap only surfaces later as an exception inside the bind's try block.
            try {
                cardBackground = view.findViewById(R.id.card_bg);
                countText = view.findViewById(R.id.txtCount);
                nameText = view.findViewById(R.id.txtName);
                imageView = view.findViewById(R.id.image);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
