/*
 * Binds each element of a Gson JsonArray to a horizontal card that shows a topic's subject and
 * title and offers two actions. Practice is shown only when BMPrefs reports on-demand as open and
 * the batch-code check passes. Tapping Practice hands the topic_id, title and slug to the
 * WeakTopicItemClickListener supplied by the host screen. Learn Again instead starts
 * SingleTopicActivity directly from this adapter. Constructor arguments land in nullable fields,
 * so a null list yields zero items and a null listener makes Practice taps do nothing.
 */
package online.sytevik.android.kotlin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import online.sytevik.android.activities.SingleTopicActivity
import online.sytevik.android.databinding.ListItemReviseWeakTopicsBinding
import online.sytevik.android.helper.BMPrefs

class ReviseWeakTopicsHorizontalAdapter(context: Context?, list: JsonArray?, selectTopicListener: WeakTopicItemClickListener?): RecyclerView.Adapter<ReviseWeakTopicsHorizontalAdapter.ReviseWeakTopicViewHolder>() {
    private var context: Context? = null
    private var list: JsonArray? = null
    private var topicItemClickListener: WeakTopicItemClickListener? = null
    /**
     * Built once in init from the same context and read again on every bind, so Practice
     * visibility follows the preference values current at bind time.
     */
    var bmPrefs: BMPrefs? = null

    class ReviseWeakTopicViewHolder(val binding: ListItemReviseWeakTopicsBinding):RecyclerView.ViewHolder(binding.root)

    interface WeakTopicItemClickListener {
        fun onTopicClick(id: Int, subject: String?, topicName: String?, slug: String?)
    }

    /**
     * Assignments run in order, so if BMPrefs construction throws, the earlier fields are already
     * set and bmPrefs stays null; the bind then takes the hidden-Practice branch because the
     * null-safe check is not true.
     */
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
        // A null list reports zero rows instead of throwing.
        return list?.size() ?: 0
    }

    override fun onBindViewHolder(holder: ReviseWeakTopicViewHolder, position: Int) {
        try {
            holder.binding.apply {
                // An element that is not a JSON object makes asJsonObject throw; the outer catch
                // only logs it, and the rest of this row's binding is skipped.
                val gsonObject: JsonObject? = list?.get(position)?.asJsonObject
                tvHeader.text = gsonObject?.get("subject")?.asString
                cardTopic.visibility = View.VISIBLE
                titleTopic.text = gsonObject?.get("title")?.asString
                if (bmPrefs?.isOndemandOpen == true) {
                    // Practice is not offered to batches whose code contains "ts"
                    if (!bmPrefs?.baseBatchCode?.contains("ts")!!) {
                        btnPractice.visibility = View.VISIBLE
                    } else {
                        btnPractice.visibility = View.INVISIBLE
                    }
                } else {
                    btnPractice.visibility = View.INVISIBLE
                }
                // The row object is kept on the button's tag, so the click handler reads the data
                // that was bound to this view when it was last bound.
                btnPractice.tag = gsonObject
                var topicName = gsonObject?.get("title")?.asString

                // A missing key or a non-integer topic_id throws inside the handler and is only
                // logged, so the tap has no effect.
                btnPractice.setOnClickListener {
                    try {
                        val obj = it.tag as JsonObject
                        topicItemClickListener?.onTopicClick(obj.get("topic_id").asInt, topicName, obj.get("title").asString, obj.get("slug").asString)
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
                btnLearnAgain.tag = gsonObject
                btnLearnAgain.setOnClickListener {
                    try {
                        val obj = it.tag as JsonObject
                        // The extras carry the topic's title and slug, plus the fixed origin
                        // marker "weaktopics", to SingleTopicActivity.
                        val intent = Intent(context, SingleTopicActivity::class.java).apply {
                            putExtra("topicName", obj.get("title").asString)
                            putExtra("slug", obj.get("slug").asString)
                            putExtra("comefrom", "weaktopics")
                        }
                        context?.startActivity(intent)
                    }
                    catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviseWeakTopicViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListItemReviseWeakTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviseWeakTopicViewHolder(binding)
    }
}
