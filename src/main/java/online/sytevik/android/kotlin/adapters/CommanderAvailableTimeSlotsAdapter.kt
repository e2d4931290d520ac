/*
 * Lists dates, each with a row of time-slot chips rebuilt on every bind, and reports chip taps as
 * a date index, a slot index and a slot id. setData copies the given list into a new one, so later
 * changes to the caller's list don't show here, while getItems returns that internal copy.
 * onBindViewHolder clears each date's slot container and adds one chip per slot from getChip.
 * getChip styles the chip by the slot's available value and wires its click to the optional
 * listener.
 */
package online.sytevik.android.kotlin.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import online.sytevik.android.R
import online.sytevik.android.databinding.ItemChipBinding
import online.sytevik.android.databinding.ListItemCommanderTimeslotDateBinding
import online.sytevik.android.kotlin.interfaces.CommanderAvailableTimeSlotsListener
import online.sytevik.android.kotlin.models.SlotsModel
import online.sytevik.android.kotlin.models.TimeSlotsModel
import online.sytevik.android.kotlin.viewholders.CommanderAvailableTimeSlotViewHolder

class CommanderAvailableTimeSlotsAdapter() :
    RecyclerView.Adapter<CommanderAvailableTimeSlotViewHolder>() {

    private var dataList: ArrayList<TimeSlotsModel> =
        ArrayList()
    private var commanderAvailableTimeSlotsListener: CommanderAvailableTimeSlotsListener? = null
    /**
     * This holds only the chip that getChip inflated last; each call overwrites it, so it does not
     * refer to any one row.
     */
    private lateinit var chipBinding : ItemChipBinding
    /**
     * This returns the adapter's own list, so changes made to its models show up on the next
     * rebind.
     */
    fun getItems() = dataList

    fun setData(datList: ArrayList<TimeSlotsModel>) {
        dataList = ArrayList()
        dataList.addAll(datList)
    }

    fun setListener(commanderAvailableTimeSlotsListener: CommanderAvailableTimeSlotsListener) {
        this.commanderAvailableTimeSlotsListener = commanderAvailableTimeSlotsListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommanderAvailableTimeSlotViewHolder {
        val binding = ListItemCommanderTimeslotDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommanderAvailableTimeSlotViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommanderAvailableTimeSlotViewHolder, position: Int) {

        try {

            val timeSlotsModel = dataList[position]



            holder.binding.tvDate.text = timeSlotsModel.date


            // Old chips are removed first so that a recycled holder does not keep the chips of the
            // date it showed before.
            holder.binding.availableSlots.removeAllViews()
            for ((index, value) in timeSlotsModel.slots.withIndex()) {


                // Both the date position and the slot index are passed, so a tap can be traced
                // back to one exact slot.
                holder.binding.availableSlots.addView(getChip(holder.binding.availableSlots.context,position,index,value))

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getChip(context: Context, parentPosition: Int, position: Int, slots: SlotsModel): LinearLayout {

        // Create chip
        chipBinding = ItemChipBinding.inflate(LayoutInflater.from(context))

        // Config chip
        chipBinding.chip.isChecked = slots.isSelected


        // Only available == 1 makes the chip tappable; 0 and every other value disable it.
        chipBinding.chip.isEnabled = slots.available == 1
        // A value of 0 shows an orange "Not available" label and 1 hides the label. Any other
        // value, for example 2, falls to the "Slot full" branch.
        if (slots.available==0){
            chipBinding.availableStatus.text="Not available"
            chipBinding.availableStatus.visibility=View.VISIBLE
            chipBinding.availableStatus.setTextColor(context.getColor(R.color.orange))
            chipBinding.chip.setChipBackgroundColorResource(R.color.lightorange)
            chipBinding.chip.setTextColor(context.getColor(R.color.white))
        }else if (slots.available==1){
            chipBinding.availableStatus.visibility=View.GONE
            chipBinding.chip.setTextColor(context.getColor(R.color.appColorTimeChipTextDisable))
        }else{
            chipBinding.availableStatus.text="Slot full"
            chipBinding.availableStatus.visibility=View.VISIBLE
            chipBinding.availableStatus.setTextColor(context.getColor(R.color.botany))
            chipBinding.chip.setChipBackgroundColorResource(R.color.botany_header)
            chipBinding.chip.setTextColor(context.getColor(R.color.white))
        }

        // This converts 16dp to whole pixels for the screen density, for example 32 px at a
        // density of 2.0.
        val paddingDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16F,
            context.resources.displayMetrics
        ).toInt()
        chipBinding.chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
        // The trim drops leading and trailing characters at or below the space code, which
        // includes tabs and newlines.
        chipBinding.chip.text = slots.title.trim { it <= ' ' }.toString()
        chipBinding.chip.tag = slots.timeslot_id

         chipBinding.chip.setOnClickListener {
            // The indices are fixed when the chip is built. Disabled chips do not fire this
            // listener, and with no listener set a tap does nothing.
            commanderAvailableTimeSlotsListener?.onTimeSlotClicked(parentPosition, position, slots.timeslot_id)

        }

        return chipBinding.root
    }



}
