/*
 * Serializable model of one commander with their time slots grouped by date, plus a selection
 * flag.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

class AvailableTimeSlotsModel : Serializable
{
    var commander_id: Int = 0
    var commander_name: String? = null
    var commander_profile_pic: String? = null
    var slots = ArrayList<TimeSlotsModel>()
    var isSelected: Boolean = false
}
