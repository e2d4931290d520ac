/*
 * Callback contract for slot taps and commander switches in a nested list.
 */
package online.sytevik.android.kotlin.interfaces

interface CommanderAvailableTimeSlotsListener
{
    fun onTimeSlotClicked(parentPosition: Int, position: Int, timeslotId: Int)
    fun onCommanderChange(position: Int)
}
