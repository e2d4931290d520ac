/*
 * Serializable data class with two string fields that both default to empty strings.
 */
package online.sytevik.android.models

import java.io.Serializable

data class ToppersModel(
    var imageUrl: String = "",
    var name: String = ""
) : Serializable
