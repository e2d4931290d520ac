/*
 * Shows store products as cards with a name, a price, an HTML description, an image and either a
 * buy or an out-of-stock button. Data arrives only through setProductData, which adds rows to the
 * internal Gson array and refreshes the whole list. Card taps go to the listener stored by that
 * call. Because getItemViewType returns the position itself, each row has its own view type, and a
 * holder created for one position is never bound to another.
 */
package online.sytevik.android.kotlin.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import online.sytevik.android.databinding.ItemHomepageProductStoreBinding
import online.sytevik.android.kotlin.extensions.setHtmlText
import online.sytevik.android.kotlin.extensions.setImage
import online.sytevik.android.kotlin.interfaces.ProductStoreListener

class HomePageProductStoreAdapter : RecyclerView.Adapter<HomePageProductStoreAdapter.ViewHolder>() {
    /**
     * This field holds only the most recently inflated binding. Binding always goes through each
     * holder's own binding.
     */
    private var binding: ItemHomepageProductStoreBinding? = null
    private var productStoreListener: ProductStoreListener? = null
    private var jsonArray = JsonArray()

    override fun getItemCount(): Int {
        return jsonArray.size()
    }

    fun setProductData(
        jsonArray: JsonArray,
        productStoreListener: ProductStoreListener
    ) {
        this.productStoreListener = productStoreListener
        // Rows are added, not replaced. Calling this twice with the same 3 products gives 6 rows,
        // and the second call's listener replaces the first.
        this.jsonArray.addAll(jsonArray)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val jsonObject: JsonObject = jsonArray.get(position).getAsJsonObject()
            val itemBinding = holder.binding
            itemBinding.tvName.text = jsonObject["name"].asString
            // This shows the MRP as the price by default. The cost branch below overwrites it when
            // a cost exists.
            itemBinding.tvAmount.text = String.format("₹ %s", jsonObject["mrp"].asString)
            itemBinding.tvDescription.setHtmlText(jsonObject["description"].asString)
            itemBinding.imgProduct.setImage(jsonObject["thumbnail"].asString)
            itemBinding.lnlMain.setOnClickListener(View.OnClickListener {
                if (productStoreListener != null) {
                    productStoreListener!!.onProductClicked(jsonObject)
                }
            })
            // Gson's toString returns JSON text, so stock must be a JSON number such as 5. A
            // quoted "5" becomes text with quotes, toInt throws, and the catch leaves the rest of
            // the row unset.
            val stock =
                jsonObject["stock"].toString().toInt()
            holder.binding.btnBuyNow.setVisibility(if (stock > 0) View.VISIBLE else View.GONE)
            holder.binding.btnOutOfStock.setVisibility(if (stock <= 0) View.VISIBLE else View.GONE)
            // With an MRP of 999 and a cost of 799, tvMRP shows "₹ 999" struck through and
            // tvAmount shows "₹ 799". Without a cost, tvMRP is hidden and tvAmount keeps the MRP.
            if (jsonObject.has("cost")) {
                holder.binding.tvMRP.setVisibility(View.VISIBLE)
                holder.binding.tvMRP.text =
                    String.format("₹ %s", jsonObject["mrp"].asString)
                holder.binding.tvAmount.text =
                    String.format("₹ %s", jsonObject["cost"].asString)
                holder.binding.tvMRP.paintFlags =
                    holder.binding.tvMRP.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.binding.tvMRP.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemHomepageProductStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding!!)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row a distinct view type. Holders are created per
     * position instead of being shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(binding: ItemHomepageProductStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemHomepageProductStoreBinding

        init {
            this.binding = binding
        }
    }
}
