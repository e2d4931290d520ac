/*
 * Callback delivering the clicked product as a Gson JsonObject.
 */
package online.sytevik.android.kotlin.interfaces

import com.google.gson.JsonObject

interface ProductStoreListener
{
    fun onProductClicked(jsonObject: JsonObject)
}
