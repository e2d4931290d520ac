/*
 * Single callback receiving a nullable Gson JsonObject and a nullable string.
 */
package online.sytevik.android.interfaces

import com.google.gson.JsonObject

interface OnDpsClickListener {
   fun onDpsClick(jsonObject: JsonObject?, tick_visibility: String?)
}
