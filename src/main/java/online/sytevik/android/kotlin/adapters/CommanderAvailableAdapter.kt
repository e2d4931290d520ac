/*
 * Shows commanders as selectable cards and reports taps by list index. setData takes the caller's
 * list, and onBindViewHolder paints each card from that list: it picks the selected or plain
 * bordered background from isSelected and fills in the commander name. A tap passes the bound
 * position to the listener given through setListener. With no listener set, taps do nothing.
 */
package online.sytevik.android.kotlin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import online.sytevik.android.R
import online.sytevik.android.databinding.ListItemCommandersBinding
import online.sytevik.android.kotlin.interfaces.CommanderAvailableTimeSlotsListener
import online.sytevik.android.kotlin.models.AvailableTimeSlotsModel
import online.sytevik.android.kotlin.viewholders.CommanderAvailableViewHolder

class CommanderAvailableAdapter() :
    RecyclerView.Adapter<CommanderAvailableViewHolder>() {

    private var dataList: ArrayList<AvailableTimeSlotsModel> =
        ArrayList()
    /**
     * This stays null until setListener is called, and the safe call in the click handler then
     * skips the callback.
     */
    private var commanderAvailableTimeSlotsListener: CommanderAvailableTimeSlotsListener? = null

    /**
     * setData does not notify the RecyclerView itself, so the rows redraw only after the caller
     * triggers a refresh.
     */
    fun setData(datList: ArrayList<AvailableTimeSlotsModel>) {
        // Clears the list the adapter held before the swap, unless it is the same list; the
        // caller's list is then kept by reference, so later changes to it show up here.
        if (dataList !== datList) dataList.clear()
        dataList = datList
    }

    fun setListener(commanderAvailableTimeSlotsListener: CommanderAvailableTimeSlotsListener) {
        this.commanderAvailableTimeSlotsListener = commanderAvailableTimeSlotsListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommanderAvailableViewHolder {
        val binding = ListItemCommandersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommanderAvailableViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both branches of the if set a background, so a recycled view never keeps the highlight of
     * the row it showed before.
     */
    override fun onBindViewHolder(holder: CommanderAvailableViewHolder, position: Int) {

        try {

            // Selection comes only from the model, so highlighting another commander means
            // changing isSelected and rebinding.
            if (dataList[position].isSelected) {
                holder.binding.rootView.background =
                    ResourcesCompat.getDrawable(
                        holder.binding.rootView.context.resources,
                        R.drawable.border_with_shadow_selected,
                        null
                    )
            } else {
                holder.binding.rootView.background =
                    ResourcesCompat.getDrawable(
                        holder.binding.rootView.context.resources,
                        R.drawable.border_with_shadow,
                        null
                    )
            }


            holder.binding.tvCommanderName.text = dataList[position].commander_name

            holder.binding.rootView.setOnClickListener {
                // The callback gets the position captured at bind time, so it matches the list
                // only while that item stays at the same place.
                commanderAvailableTimeSlotsListener?.onCommanderChange(position)
            }

        } catch (e: Exception) {
            // A failure while binding is only logged, and the row keeps whatever it showed before.
            e.printStackTrace()
        }
    }
}
