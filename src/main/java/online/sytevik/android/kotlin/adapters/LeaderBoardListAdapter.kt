/*
 * Fills leaderboard rows with rank, name, profile picture and score from a JSONArray. When the
 * array is null, the list is empty. BMPrefs is created once in the constructor, and on each bind
 * the row's student_id is compared with the stored user ID. A match uses semi-bold type and any
 * other row uses regular type, with both fonts taken from SplashActivity. Missing text fields fall
 * back to empty strings through optString.
 */
package online.sytevik.android.kotlin.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import online.sytevik.android.R
import online.sytevik.android.activities.SplashActivity
import online.sytevik.android.databinding.ListItemLeaderboardBinding
import online.sytevik.android.helper.BMPrefs

import org.json.JSONArray

class LeaderBoardListAdapter(private val activity: Activity, private val myResult: JSONArray?) :
    RecyclerView.Adapter<LeaderBoardListAdapter.LeaderBoardViewHolder>() {
    private var bmPrefs: BMPrefs

    init {
        bmPrefs = BMPrefs(activity)
    }

    override fun getItemCount(): Int {
        return myResult?.length() ?: 0
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        try {
            val binding = holder.binding
            val jsonObject = myResult?.getJSONObject(position)
            binding.tvRank.text = jsonObject?.optString("rank", "")
            binding.tvName.text = jsonObject?.optString("real_name", "")
            Picasso.with(activity)
                .load(jsonObject?.optString("profile_picture", "")?.takeIf { it.isNotBlank() })
                .fit()
                .placeholder(R.drawable.user_circle_solid)
                .error(R.drawable.user_circle_solid)
                .into(binding.imgProfilePic)
            binding.tvMarks.text = jsonObject?.optString("score", "")
            // Highlight the current user's own row
            if (jsonObject?.optInt("student_id", 0) == bmPrefs.getID()) {
                binding.tvRank.typeface = SplashActivity.tf_openSans_semi_bold
                binding.tvName.typeface = SplashActivity.tf_openSans_semi_bold
                binding.tvMarks.typeface = SplashActivity.tf_openSans_semi_bold
            } else {
                binding.tvRank.typeface = SplashActivity.tf_openSans_regular
                binding.tvName.typeface = SplashActivity.tf_openSans_regular
                binding.tvMarks.typeface = SplashActivity.tf_openSans_regular
            }
            // The score colour is set again on every bind from the textColor resource, so recycled
            // rows always show the same colour.
            binding.tvMarks.setTextColor(activity.resources.getColor(R.color.textColor, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        val binding = ListItemLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardViewHolder(binding)
    }

    class LeaderBoardViewHolder(val binding: ListItemLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
