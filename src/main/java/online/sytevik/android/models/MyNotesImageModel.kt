package online.sytevik.android.models

import android.net.Uri
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; imageUri must serialize too.
 */
class MyNotesImageModel(
    var download_link: String?,
    var imageName: String?,
    var imageUri: Uri?,
    var isOffline: Boolean
) :
        Serializable{

}
