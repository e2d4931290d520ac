/*
 * RecyclerView holder that exposes the support history item binding, whose root is the item view.
 */
package online.sytevik.android.kotlin.viewholders

import androidx.recyclerview.widget.RecyclerView
import online.sytevik.android.databinding.ListItemSupportHistoryBinding

class SupportHistoryViewHolder(
    val binding: ListItemSupportHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)
