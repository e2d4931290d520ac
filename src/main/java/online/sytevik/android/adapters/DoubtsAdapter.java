/*
 * Shows a list of DoubtsModel items as rows with the doubt id, text, status tag, date, image
 * marker and subject icon. Text flagged as LaTeX goes to a MathView set up with config; other text
 * is parsed as HTML into a plain TextView. Tapping a row opens SingleDoubtActivity for the model
 * stored in the row's tag. Tapping the tag of an Unpaid doubt reports a re-ask through
 * DoubtListener once the BMPrefs checks pass.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.activities.BaseActivity;
import online.sytevik.android.activities.SingleDoubtActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.DoubtsModel;

public class DoubtsAdapter extends RecyclerView.Adapter<DoubtsAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<DoubtsModel> mList;
    DoubtListener listener;
    BMPrefs prefs;

    /**
     * The list is held by reference and is not copied.
     */
    public DoubtsAdapter(Activity activity,ArrayList<DoubtsModel> doubtsModelList, DoubtListener listener) {
        try{
            this.activity = activity;
            mList = doubtsModelList;
            this.listener = listener;
            this.prefs = new BMPrefs(activity);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gets the numeric id of the doubt to ask again; it is called only from the tag of an Unpaid
     * doubt.
     */
    public interface DoubtListener {
        void onReAskDoubtClicked(int doubtID);
    }

    private String getGrayColoredString(String st){
        String html="<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/"+ "fonts/" + "OpenSans-SemiBold.ttf" + "\")\n" +
                "}body{font-family: MyFont; font-size: small; color: #333;}</style></head><body>"+st+"</body></html>";
        return html;
    }

    /**
     * Passed to the MathView before each setText, so MathJax renders at 80% scale and breaks long
     * lines automatically.
     */
    public String config = "MathJax.Hub.Config({ \"HTML-CSS\": {scale:80,linebreaks: {automatic: true}} });";

    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            holder.txtDoubtId.setText("Doubt ID: "+mList.get(position).getDoubtId());

            // Each branch sets the visibility of both views, because a recycled holder may have
            // shown the other kind of text.
            if(mList.get(position).isHasLatex()){
                holder.mathView.setVisibility(View.VISIBLE);
                holder.plainTextView.setVisibility(View.GONE);


                holder.mathView.config( config );
                holder.mathView.setText(mList.get(position).getDoubtText());


            }else{
                holder.mathView.setVisibility(View.GONE);
                holder.plainTextView.setVisibility(View.VISIBLE);

                holder.plainTextView.setText(Html.fromHtml(mList.get(position).getDoubtText()));
            }

            // The raw status is shown first, and the switch below replaces this text for Unpaid
            // and Refunded. For any status outside the four cases, the tag keeps the visibility
            // and background the recycled holder last had.
            holder.txtStatusTag.setText(""+mList.get(position).getStatus());

            holder.txtDateToDisplay.setText(""+mList.get(position).getDateToDisplay());


            if (mList.get(position).isDoubtImage())
                holder.txtImgTag.setVisibility(View.VISIBLE);
            else
                holder.txtImgTag.setVisibility(View.GONE);

            // A switch on a null status throws, and the outer catch then leaves the subject icon
            // and the row click unset for this bind.
            switch (mList.get(position).getStatus()){
                case "Asked":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_gold));
                    break;
                case "Answered":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
                    break;

                case "Unpaid":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setText("Re-Ask this Doubt?");
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_blue));
                    // The listener stays on the view after the holder is recycled. The label check
                    // below keeps it from acting on a row that no longer shows the re-ask text.
                    holder.txtStatusTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try{
                                if(holder.txtStatusTag.getText().toString().equalsIgnoreCase("Re-Ask this Doubt?")){
                                    // A re-ask needs doubts enabled in prefs and a non-empty
                                    // subscription type; otherwise a toast or the coming-soon
                                    // dialog is shown and the listener is not called.
                                    if(prefs.getIsDoubtsOpen()){
                                        if(!prefs.getBmSubscriptionType().equalsIgnoreCase("")){
                                            listener.onReAskDoubtClicked(mList.get(position).getDoubtId());
                                        }else{
                                            Toast.makeText(activity, "You have to purchase a Package to Ask Doubts",Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        BaseActivity.showComingSoonDialog(activity,"doubts");
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    break;

                case "Refunded":
                    holder.txtStatusTag.setVisibility(View.VISIBLE);
                    holder.txtStatusTag.setText("Declined");
                    holder.txtStatusTag.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
                    break;
            }

            // Subjects outside the three cases get the generic icon, and a null subject throws.
            switch (mList.get(position).getSubject()){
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
            }

            // The model is stored in the tag so that the click reads the item bound at click time
            // rather than a captured position.
            holder.itemView.setTag(mList.get(position));
            holder.itemView.setOnClickListener(v -> {
                try{
                    Intent intent = new Intent(activity, SingleDoubtActivity.class);
                    // Sends the doubt's id and status to SingleDoubtActivity as the doubt_id and
                    // status extras.
                    intent.putExtra("doubt_id", ((DoubtsModel) holder.itemView.getTag()).getDoubtId());
                    intent.putExtra("status", ((DoubtsModel) holder.itemView.getTag()).getStatus());
                    activity.startActivity(intent);
                }catch(Exception e){
                    e.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.doubt_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDoubtId, txtImgTag, txtStatusTag,txtDateToDisplay;
        MathView mathView;
        TextView plainTextView;
        private ImageView iv_subject_logo;

        public ViewHolder(@NonNull View v) {
            super(v);
            try {
                txtDoubtId = v.findViewById(R.id.txtDoubtId);
                mathView = v.findViewById(R.id.txtDoubtText);
                plainTextView = v.findViewById(R.id.txtDoubtText_text);
                txtImgTag = v.findViewById(R.id.txtImgTag);
                txtStatusTag = v.findViewById(R.id.txtStatusTag);
                txtDateToDisplay = v.findViewById(R.id.txtDateToDisplay);
                iv_subject_logo = v.findViewById(R.id.iv_subject_logo);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
