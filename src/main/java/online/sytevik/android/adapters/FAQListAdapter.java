/*
 * Lists FAQ entries as expandable rows. The question and answer are parsed as HTML, and the answer
 * card shows only when the item's answer_visible flag is set. The flag lives on each FaqsModel, so
 * the expanded state follows the data rather than a recycled holder. A question tap flips the flag
 * and calls notifyDataSetChanged, which lets onBindViewHolder redraw the rows from their flags.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.FaqsModel;

public class FAQListAdapter extends RecyclerView.Adapter<FAQListAdapter.ViewHolder> {
    private Context context;
    ArrayList<FaqsModel> faqs;
    BMPrefs prefs;

    public FAQListAdapter(Context context, ArrayList<FaqsModel> faqs) {
        try{
            this.faqs = faqs;
            this.context = context;
            this.prefs = new BMPrefs(context);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return faqs!=null?faqs.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try{
            holder.questionText.setText(Html.fromHtml(faqs.get(position).getQuestion()));
            holder.answerText.setText(Html.fromHtml(faqs.get(position).getAnswer()));
            // Expanded rows show the up arrow and collapsed rows the down arrow. Both branches set
            // the card and the icon so that recycled holders are reset.
            if(faqs.get(position).getAnswer_visible()){
                holder.answerCard.setVisibility(View.VISIBLE);
                holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow_grey));
            }else{
                holder.answerCard.setVisibility(View.GONE);
                holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow_grey));
            }


            holder.questionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The arrow set here is replaced when the rebind triggered below redraws
                        // this row from the flag.
                        if(faqs.get(position).getAnswer_visible()){
                            faqs.get(position).setAnswer_visible(false);
                            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow_grey));
                        }else{
                            faqs.get(position).setAnswer_visible(true);
                            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow_grey));
                        }
                        // Rebinds every row, not just this one, so the bind above updates the
                        // card's visibility to match the new flag.
                        notifyDataSetChanged();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.faq_item_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Holds the question and answer cards, their texts and the arrow icon of one FAQ row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout questionCard;
        RelativeLayout answerCard;
        TextView questionText,answerText;
        ImageView arrowIcon;

        public ViewHolder(View v) {
            super(v);
            try {
                questionCard = (RelativeLayout) v.findViewById(R.id.card_que);
                answerCard = (RelativeLayout) v.findViewById(R.id.card_ans);
                questionText = (TextView) v.findViewById(R.id.quetion);
                answerText = (TextView) v.findViewById(R.id.answer);
                arrowIcon = (ImageView) v.findViewById(R.id.iv_downarrow);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
