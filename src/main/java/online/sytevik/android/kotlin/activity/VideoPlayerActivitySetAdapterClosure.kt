/*
 * Implements the video adapter's click listener with three empty callbacks, so hashtag, item and
 * username clicks are accepted and then ignored.
 */
package online.sytevik.android.kotlin.activity

import android.view.View
import online.sytevik.android.models.TestimonialModel
import online.sytevik.android.videoPlayer.VideoPlayerAdapter

class VideoPlayerActivitySetAdapterClosure : VideoPlayerAdapter.OnItemClickListener {
    override fun onHashTagClick(text: String?) {
    }

    override fun onItemClick(positon: Int, item: TestimonialModel?, view: View?) {
    }

    override fun onUserNameClick(user_id: String?) {
    }

}
