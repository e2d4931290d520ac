/*
 * Serializable record of a scheduled call within a time slot; string fields default to empty
 * rather than null.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

class CallsModel : Serializable
{
    var call_id: Int = 0
    var scheduletimestamp: Int = 0
    var timeslot_id: Int = 0
    var student_name: String = ""
    var profile_picture: String = ""
    var student_contact: String = ""
    var scheduled_on: String = ""
}
