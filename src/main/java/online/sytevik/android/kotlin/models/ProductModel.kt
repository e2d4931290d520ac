/*
 * Serializable product record; every field is a nullable string defaulting to empty except mrp,
 * which defaults to "0", so numbers like stock and cost need parsing.
 */
package online.sytevik.android.kotlin.models

import java.io.Serializable

class ProductModel : Serializable
{
    var id: String? = ""
    var type: String? = ""
    var name: String? = ""
    var thumbnail: String? = ""
    var description: String? = ""
    var productDesc: String? = ""
    var stock: String? = ""
    var sizes: String? = ""
    var size_chart_image: String? = ""
    var colors: String? = ""
    var extra: String? = ""
    var mrp: String? = "0"

    var allow_multiple: String? = ""
    var allow_bmcoins: String? = ""
    var cost: String? = ""
}
