/*
 * Lists help categories from a JSON array of plain strings, giving each row a readable title and
 * icon picked from a fixed set of category keys, and opens the questions screen for the tapped
 * category. onCreateViewHolder inflates a row and its ViewHolder looks up the title and icon views
 * once. onBindViewHolder then maps the key to title and icon and attaches a click handler. The
 * activity passed in is used both to inflate rows and to start the next screen.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import online.sytevik.android.R;
import online.sytevik.android.activities.HelpQuestionsActivity;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {


    /**
     * Help category keys as JSON strings, one per row.
     */
    private final JsonArray myResult;

    /**
     * Used both as the inflation context and as the starter of the questions screen.
     */
    private final Activity activity;


    public HelpAdapter(Activity activity, JsonArray jsonArray) {
        this.activity = activity;
        this.myResult = jsonArray;
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows instead of throwing.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // getAsString throws for an element that is not a JSON string; the outer catch only
            // logs it, so that row gets no click handler on this bind.
            final String category = myResult.get(position).getAsString();

            // Keys match ignoring case, so "Login-Signup" and "login-signup" get the same title
            // and icon; a key outside these thirteen sets neither view on this bind.
            if(category.equalsIgnoreCase("login-signup")){
                holder.tv_name.setText("Login & Signup");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_login_signup);
            }else if(category.equalsIgnoreCase("subscription")){
                holder.tv_name.setText("Subscription");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_subscription);
            }else if(category.equalsIgnoreCase("topics-videos")){
                holder.tv_name.setText("Topics & Videos");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_topic_videos);
            }else if(category.equalsIgnoreCase("downloads-dps")){
                holder.tv_name.setText("Downloads & DPS");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_downloads);
            }else if(category.equalsIgnoreCase("test-platform")){
                holder.tv_name.setText("Testing Platform");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_testing_platform);
            }else if(category.equalsIgnoreCase("my-account")){
                holder.tv_name.setText("My Account");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_my_account);
            }else if(category.equalsIgnoreCase("sytevik-prime")){
                holder.tv_name.setText("Studyhub Prime");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_prime);
            }else if(category.equalsIgnoreCase("ondemand-tests")){
                holder.tv_name.setText("On Demand Tests");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_on_demand_test);
            }else if(category.equalsIgnoreCase("sytevik-coins")){
                holder.tv_name.setText("Studyhub Coins");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_coins);
            }else if(category.equalsIgnoreCase("doubts-platform")){
                holder.tv_name.setText("Doubts Platform");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_doubts);
            }else if(category.equalsIgnoreCase("discussions-forum")){
                holder.tv_name.setText("Discussion Forum");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_discussion_forum);
            }else if(category.equalsIgnoreCase("products-orders")){
                holder.tv_name.setText("Products & Orders");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_products);
            }else if(category.equalsIgnoreCase("miscellaneous")){
                holder.tv_name.setText("Miscellaneous");
                holder.categoryIcon.setImageResource(R.drawable.ic_help_miscellaneous);
            }

            // The listener captures the raw key rather than the position, so it sends the key this
            // row was bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(activity, HelpQuestionsActivity.class);
                        // The next screen gets the raw key as category and the displayed title as
                        // title; the title is read from the text view at tap time, not recomputed
                        // from the key.
                        intent.putExtra("category", category);
                        intent.putExtra("title", holder.tv_name.getText().toString());
                        activity.startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's root parameters are applied.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_help, parent, false);

        return new ViewHolder(v);
    }


    /**
     * Caches the row's title and icon views so binding needs no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        ImageView categoryIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            // A failed lookup is only logged and leaves the field null for later binds.
            try {

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                categoryIcon = itemView.findViewById(R.id.iv_category);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
