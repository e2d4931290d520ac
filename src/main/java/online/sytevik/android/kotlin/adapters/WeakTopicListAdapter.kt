/*
 * Shows one vertical list that mixes subject headers with weak-topic rows, all taken from a single
 * JsonArray. An element that has a "header" key renders only its subject, while any other element
 * renders a title, a thumbnail and a button. The button label depends on the on-demand flag in
 * BMPrefs, but either way a tap sends topic_id, title and slug to the WeakTopicItemClickListener.
 * Headers and rows share one layout and one view type and switch visibility between them, so every
 * bind has to set both sections.
 */
package online.sytevik.android.kotlin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import online.sytevik.android.databinding.ListItemWeakTopicBinding
import online.sytevik.android.helper.BMPrefs

class WeakTopicListAdapter(context: Context, list: JsonArray, selectTopicListener: WeakTopicItemClickListener): RecyclerView.Adapter<WeakTopicListAdapter.WeakTopicViewHolder>() {
    private lateinit var context: Context
    private var list: JsonArray = JsonArray()
    private var topicItemClickListener: WeakTopicItemClickListener? = null
    private lateinit var bmPrefs: BMPrefs

    class WeakTopicViewHolder(val binding: ListItemWeakTopicBinding):RecyclerView.ViewHolder(binding.root)

    interface WeakTopicItemClickListener {
        fun onTopicClick(id: Int, subject: String?, topicName: String?, slug: String?)
    }

    init {
        try {
            this.topicItemClickListener = selectTopicListener
            this.list = list
            this.context = context
            this.bmPrefs = BMPrefs(context)
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size()
    }

    override fun onBindViewHolder(holder: WeakTopicViewHolder, position: Int) {
        try {
            holder.binding.apply {
                val gsonObject: JsonObject? = list.get(position)?.asJsonObject
                // Only the presence of the "header" key matters; its value is never read.
                if (gsonObject != null && gsonObject.has("header")) {
                    rlContent.visibility = View.GONE
                    tvHeader.visibility = View.VISIBLE
                    tvHeader.text = gsonObject.get("subject").asString
                } else {
                    rlContent.visibility = View.VISIBLE
                    tvHeader.visibility = View.GONE
                    var topicName = gsonObject?.get("title")?.asString
                    tvTopicName.text = topicName
                    // Only the label changes with this flag; the click handler below is identical
                    // in both cases.
                    if (bmPrefs.isOndemandOpen) {
                        tvStarttest.text = "Start Test"
                    } else {
                        tvStarttest.text = "Learn Again"
                    }
                    // Thumbnail paths may contain backslashes; turn them into URL separators
                    var imgPath = "https://storage.googleapis.com/sytevik_v3/"+gsonObject?.get("thumbnail")?.asString?.replace(Regex("\\\\"), "/")
                    // fit() resizes the image to the ImageView's laid-out size.
                    Picasso.with(context).load(imgPath).fit().into(imgTopicThumbnail)
                    // The tag holds this row's object, so the handler reads the data last bound to
                    // this view.
                    tvStarttest.tag = gsonObject
                    tvStarttest.setOnClickListener {
                        try {
                            val obj = it.tag as JsonObject
                            topicItemClickListener?.onTopicClick(obj.get("topic_id").asInt, topicName, obj.get("title").asString, obj.get("slug").asString)
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeakTopicViewHolder {
        val binding = ListItemWeakTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeakTopicViewHolder(binding)
    }
}
