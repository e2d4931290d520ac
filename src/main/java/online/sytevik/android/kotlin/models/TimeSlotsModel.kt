/*
 * Serializable pairing of a date string with that day's slots.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

class TimeSlotsModel : Serializable
{
    var date: String = ""
    var slots = ArrayList<SlotsModel>()
}
