/*
 * Serializable image record whose Uri field is transient, so writeObject appends the Uri as a
 * string after the default fields, and readObject reads that string back and parses it, keeping
 * null as null.
 */
package online.sytevik.android.models

import android.net.Uri
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class MyNotesImageModel(
    var download_link: String?,
    var imageName: String?,
    @field:Transient var imageUri: Uri?,
    var isOffline: Boolean
) :
        Serializable{

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(imageUri?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        imageUri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }

}
