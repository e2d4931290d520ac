/*
 * Callbacks for continue-watching items that hand back the item's JSON, plus position for more.
 */
package online.sytevik.android.kotlin.interfaces

import org.json.JSONObject

interface ContinueWatchingClickListener
{
    fun onContinueWatchingVideoClicked(jsonObject: JSONObject)
    fun onContinueWatchingMoreClicked(position: Int, jsonObject: JSONObject)
}
