/*
 * Serializable data class with image URL and name, both defaulting empty.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

data class ToppersModel(var imageUrl: String = "", var name: String = ""): Serializable
{

}
