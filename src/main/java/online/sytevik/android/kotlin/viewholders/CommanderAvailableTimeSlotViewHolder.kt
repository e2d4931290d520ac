/*
 * RecyclerView holder that keeps the date list-item binding so an adapter can fill its views.
 */
package online.sytevik.android.kotlin.viewholders

import androidx.recyclerview.widget.RecyclerView
import online.sytevik.android.databinding.ListItemCommanderTimeslotDateBinding

class CommanderAvailableTimeSlotViewHolder(
    val binding: ListItemCommanderTimeslotDateBinding,
) : RecyclerView.ViewHolder(binding.root)
