/*
 * Renders support-request history rows from a JsonArray, each showing the date with its time slot,
 * the support type, the status, and an optional query and answer. The status decides which of the
 * edit, cancel and feedback icons appear and which badge background is used. Icon taps forward the
 * row's position and JsonObject to a SupportHistorySlotsListener registered through setListener.
 * setData must run before the RecyclerView asks for the item count, because dataList is lateinit
 * and reading it earlier throws. setData does not notify the adapter, so a caller that replaces
 * the data after attachment has to trigger a refresh itself.
 */
package online.sytevik.android.kotlin.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import online.sytevik.android.R
import online.sytevik.android.databinding.ListItemSupportHistoryBinding
import online.sytevik.android.kotlin.interfaces.SupportHistorySlotsListener
import online.sytevik.android.kotlin.viewholders.SupportHistoryViewHolder

class SupportHistoryAdapter: RecyclerView.Adapter<SupportHistoryViewHolder>() {
    private var supportHistorySlotsListener: SupportHistorySlotsListener? = null
    private lateinit var dataList: JsonArray

    /**
     * Rebuilds the backing array from the given elements, so later additions to or removals from
     * the caller's array do not change this adapter's row count.
     */
    fun setData(datList: JsonArray) {
        dataList = JsonArray()
        dataList.addAll(datList)
    }

    override fun getItemCount(): Int {
        return dataList.size()
    }

    fun setListener(supportHistorySlotsListener: SupportHistorySlotsListener) {
        this.supportHistorySlotsListener = supportHistorySlotsListener
    }

    override fun onBindViewHolder(holder: SupportHistoryViewHolder, position: Int) {
        try {
            val gsonObject: JsonObject = dataList.get(position).asJsonObject
            holder.binding.apply {
                // The date and slot are joined as "date (slot)"; for example, date D and slot S
                // display as "D (S)". A missing key makes get return null, the dereference throws,
                // and the outer catch skips the rest of this row.
                tvDate.text = gsonObject.get("support_date").asString+ " ("+gsonObject.get("time_slot").asString + ")"
                tvSupportType.text = gsonObject.get("support_type").asString
                tvStatus.text = gsonObject.get("status").asString
                // Only an explicit JSON null hides the query line; a non-null value is prefixed
                // with a bold label through Html.fromHtml.
                if (!gsonObject.get("query").isJsonNull) {
                    val text: String? = "<b>" + "Query : " + "</b> " + gsonObject.get("query").asString
                    tvSupportQuery.text = Html.fromHtml(text)
                    tvSupportQuery.visibility = android.view.View.VISIBLE
                } else {
                    tvSupportQuery.visibility = android.view.View.GONE
                }
                // Same rule as the query line, applied to the notes field under an Answer label.
                if (!gsonObject.get("notes").isJsonNull) {
                    val text: String? = "<b>" + "Answer : " + "</b> " + gsonObject.get("notes").asString
                    tvSupportNote.text = Html.fromHtml(text)
                    tvSupportNote.visibility = android.view.View.VISIBLE
                } else {
                    tvSupportNote.visibility = android.view.View.GONE
                }
                // Only the exact lowercase strings pending, cancelled, completed and call missed
                // are matched. For any other status, no branch runs and the icons and badge keep
                // whatever state the recycled view already had.
                if (gsonObject.get("status").asString == "pending") {
                    ivFeedback.visibility = android.view.View.GONE
                    ivCancelSlot.visibility = android.view.View.VISIBLE
                    ivEditSlot.visibility = android.view.View.VISIBLE
                    tvStatus.setBackgroundResource(R.drawable.button_gradient_blue)
                } else if (gsonObject.get("status").asString == "cancelled") {
                    ivFeedback.visibility = android.view.View.GONE
                    ivCancelSlot.visibility = android.view.View.GONE
                    ivEditSlot.visibility = android.view.View.GONE
                    tvStatus.setBackgroundResource(R.drawable.button_gradient_other)
                } else if (gsonObject.get("status").asString == "completed") {
                    ivFeedback.visibility = android.view.View.VISIBLE
                    ivCancelSlot.visibility = android.view.View.GONE
                    ivEditSlot.visibility = android.view.View.GONE
                    tvStatus.setBackgroundResource(R.drawable.button_gradient_green)
                } else if (gsonObject.get("status").asString == "call missed") {
                    ivFeedback.visibility = android.view.View.GONE
                    ivCancelSlot.visibility = android.view.View.GONE
                    ivEditSlot.visibility = android.view.View.GONE
                    tvStatus.setBackgroundResource(R.drawable.button_gradient_other)
                }

                // Listeners are set again on every bind, so each one captures the position and
                // object from the most recent bind of this holder.
                ivEditSlot.setOnClickListener {
                    supportHistorySlotsListener?.onEditSlot(position, gsonObject)
                }
                ivCancelSlot.setOnClickListener {
                    supportHistorySlotsListener?.onDeleteSlot(position, gsonObject)
                }
                ivFeedback.setOnClickListener {
                    supportHistorySlotsListener?.onFeedbackSlot(position, gsonObject)
                }
            }
        }
        catch (e:Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportHistoryViewHolder {
        val binding = ListItemSupportHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupportHistoryViewHolder(binding)
    }
}
