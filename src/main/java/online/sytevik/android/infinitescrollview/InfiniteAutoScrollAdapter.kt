package online.sytevik.android.infinitescrollview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import online.sytevik.android.R
import online.sytevik.android.kotlin.models.ToppersModel

// The definition of the Adapter class for our custom view.
class InfiniteAutoScrollAdapter(
    private val context: Context,
    private val evenLayoutResId: Int
) : RecyclerView.Adapter<InfiniteAutoScrollAdapter.InfiniteAutoScrollViewHolder>() {

    /**
     * Holds the real items; adapter positions map onto it by modulo.
     */
    private var links: ArrayList<ToppersModel> = ArrayList<ToppersModel>()

    fun notifyData(links: List<ToppersModel>) {
        // Clearing first means a second call replaces the items instead of appending.
        this.links.clear()
        this.links.addAll(links);
        notifyDataSetChanged()
    }

    // ViewHolder holding the image and name views of one item.
    class InfiniteAutoScrollViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.infiniteScrollImage)!!
        val tv_name: TextView = view.findViewById(R.id.tv_name)!!
    }

    /**
     * onCreateViewHolder method defines the ViewHolder we declare.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): InfiniteAutoScrollViewHolder {
        // Every item uses the same layout.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(evenLayoutResId, viewGroup, false)
        return InfiniteAutoScrollViewHolder(view)
    }

    /**
     * onBindViewHolder method initializes all the View components of our
     * custom item we declare through adapters.
     */
    override fun onBindViewHolder(holder: InfiniteAutoScrollViewHolder, position: Int) {
        //Check if the link list is not empty.
        if (links.size != 0) {
            //Setting the image in the imageView of the ViewHolder using Glide library.
            Glide.with(context)
                .load(links[position % links.size].imageUrl)
                .placeholder(R.drawable.user_circle_solid)
                .error(R.drawable.user_circle_solid)
                .into(holder.imageView)
             // Position 7 with 3 items shows item 1, so the list repeats endlessly.
             holder.tv_name.text = links[position % links.size].name
        }
    }

    /**
     * getItemCount method we set the loop size to practically
     * endless by using Integer.MAX_VALUE; positions wrap
     * around the list.
     *
     * @returns Integer.MAX_VALUE.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
