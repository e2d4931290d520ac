/*
 * RecyclerView holder wrapping the commanders list-item binding, whose root becomes the item view.
 */
package online.sytevik.android.kotlin.viewholders

import androidx.recyclerview.widget.RecyclerView
import online.sytevik.android.databinding.ListItemCommandersBinding

class CommanderAvailableViewHolder(
    val binding: ListItemCommandersBinding
) :RecyclerView.ViewHolder(binding.root)
