/*
 * Serializable hour slot holding its booked calls; available defaults to 1 and selection to false.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

class SlotsModel : Serializable
{
    var timeslot_id: Int = 0
    var slot_hour: Int = 0
    var title: String = ""
    var available: Int = 1
    var calls: MutableList<CallsModel> = ArrayList()
    var isSelected: Boolean = false
}
