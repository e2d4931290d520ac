/*
 * Callbacks for edit, delete and feedback actions on a support history slot, each with its list
 * position and JSON.
 */
package online.sytevik.android.kotlin.interfaces

import com.google.gson.JsonObject

interface SupportHistorySlotsListener
{
    fun onEditSlot(position: Int, supportHistoryModel: JsonObject)
    fun onDeleteSlot(position: Int, supportHistoryModel: JsonObject)
    fun onFeedbackSlot(position: Int, supportHistoryModel: JsonObject)
}
