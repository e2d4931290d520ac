/*
 * Shows a list of partly watched videos. Each row has titles, a thumbnail, a progress bar measured
 * in minutes, a formatted time-left label and either a play badge or a lock badge. Rows are read
 * directly from the JSONArray passed in. The user's subscription tier is read once, at
 * construction, and compared with each row's exclusive field during binding. Taps on the thumbnail
 * card and on the more button are passed to the ContinueWatchingClickListener with that row's
 * JSONObject. A parsing error during binding is printed, and the row keeps whatever fields were
 * set before the error.
 */
package online.sytevik.android.kotlin.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import online.sytevik.android.databinding.ListItemContinueWatchingBinding
import online.sytevik.android.helper.BMPrefs
import online.sytevik.android.kotlin.interfaces.ContinueWatchingClickListener

import org.json.JSONArray
import org.json.JSONObject

class ContinueWatchingVideoAdapter(
    activity: Activity,
    private var jsonArray: JSONArray,
    continueWatchingClickListener: ContinueWatchingClickListener
) : RecyclerView.Adapter<ContinueWatchingVideoAdapter.ViewHolder>() {

    private val continueWatchingClickListener: ContinueWatchingClickListener
    var subscriptionType = ""
    var bmPrefs: BMPrefs? = null

    /**
     * The tier is read only once. If BMPrefs throws, the error is printed, subscriptionType stays
     * at its default, and bmPrefs may stay null, so every later lock check compares against that
     * default.
     */
    init {
        this.jsonArray = jsonArray
        this.continueWatchingClickListener = continueWatchingClickListener
        try {
            bmPrefs = BMPrefs(activity)
            subscriptionType = bmPrefs!!.bmSubscriptionType ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val binding: ListItemContinueWatchingBinding = holder.binding
            // Every field below uses getString. A missing key throws, and binding stops at that
            // point.
            val jsonObject = jsonArray.getJSONObject(position)
            binding.txtVideoTitle.maxLines = 1
            binding.txtVideoTopicName.maxLines = 2
            val topicName = jsonObject.getString("topic_name")
            val videoTitle = jsonObject.getString("name")
            binding.txtVideoTopicName.text = topicName
            binding.txtVideoTitle.text = videoTitle
            val thumbnail = jsonObject.getString("thumbnail")
            Picasso.with(binding.imgThumbnail.context)
                .load(thumbnail)
                .into(binding.imgThumbnail)
            // The progress bar counts whole minutes through integer division. A total of 3725 s
            // and a watched time of 1800 s give a max of 62 and a progress of 30, so less than a
            // minute of progress shows as 0.
            var totalDuration = jsonObject.getString("total_duration").toInt()
            totalDuration = totalDuration / 60
            var watchDuration = jsonObject.getString("watched_duration").toInt()
            watchDuration = watchDuration / 60
            binding.progress.max = totalDuration
            binding.progress.progress = watchDuration
            // The remaining time is taken from the raw second values, not the rounded minutes, so
            // the label keeps its seconds. For example, 5525 s total minus 1800 s watched leaves
            // 3725 s.
            val durationInSeconds = (jsonObject.getString("total_duration").toInt()
                    - jsonObject.getString("watched_duration").toInt())
            val hours = durationInSeconds / 3600
            val minutes = durationInSeconds % 3600 / 60
            val seconds = durationInSeconds % 60
            val stringBuilder = StringBuilder()
            // For 3725 s this gives 1 hour, 2 minutes and 5 seconds, which builds "1h", a space,
            // "02m" zero-padded because an hour is shown, a space, then "05s". The result is "1h
            // 02m 05s Left". For 45 s nothing pads, so the label is "45s Left". Zero seconds are
            // dropped only when hours or minutes are shown.
            stringBuilder.append(if (hours > 0) hours.toString() + "h" else "")
                .append(if (hours > 0) " " else "")
                .append(
                    (if (minutes in 1..9 && hours > 0) "0" else "") +
                            if (minutes > 0) "" +
                                    if (hours > 0 && seconds == 0) minutes.toString() else minutes
                                        .toString() + "m"
                            else ""
                )
                .append(if (minutes > 0) " " else "")
                .append(
                    if (seconds == 0 && (hours > 0 || minutes > 0)) ""
                    else (if (seconds < 10 && (hours > 0 || minutes > 0)) "0" else "") +
                            """$seconds""" + "s"
                )
                .append(" Left")
            holder.binding.txtVideoPendingDuration.text = stringBuilder.toString()
            // Both click lambdas capture this bind's jsonObject and position. The more-button
            // callback therefore reports the index the row had when it was bound.
            binding.cardVideoThumbnail.setOnClickListener {
                try {
                    continueWatchingClickListener.onContinueWatchingVideoClicked(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.ivMore.setOnClickListener {
                try {
                    continueWatchingClickListener.onContinueWatchingMoreClicked(position, jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val exclusive = jsonObject.getString("exclusive")
            // Locked when the video's tier is not covered by the user's subscription
            val isLocked = (exclusive.equals("prime", ignoreCase = true)
                    && !subscriptionType.equals("prime", ignoreCase = true)
                    || exclusive.equals("regular", ignoreCase = true)
                    && !subscriptionType.equals("regular", ignoreCase = true)
                    || (exclusive.equals("basic", ignoreCase = true)
                    && !subscriptionType.equals("basic", ignoreCase = true)
                    && !subscriptionType.equals("regular", ignoreCase = true)
                    && !subscriptionType.equals("prime", ignoreCase = true)))
            // An exclusive value that is none of the three tiers leaves the row unlocked. A basic
            // video opens for basic, regular or prime subscribers, while prime and regular videos
            // each need that same tier. Both badges are set on every bind, so a recycled row never
            // keeps the previous row's badge.
            binding.ivPlayThumb.visibility = if (!isLocked) View.VISIBLE else View.GONE
            binding.rlLockDrawable.visibility = if (isLocked) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemContinueWatchingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    /**
     * The holder keeps the inflated binding so that binding a row reaches its views without
     * looking them up again.
     */
    inner class ViewHolder(binding: ListItemContinueWatchingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ListItemContinueWatchingBinding

        init {
            this.binding = binding
        }
    }
}
