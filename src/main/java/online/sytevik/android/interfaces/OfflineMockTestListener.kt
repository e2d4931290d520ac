/*
 * Three callbacks: one receives a file id and name, two receive a Gson JsonObject.
 */
package online.sytevik.android.interfaces

import com.google.gson.JsonObject

interface OfflineMockTestListener {

    fun onMockTestDownloadClick(fileId : String, fileName : String)

    fun onCheckResultClick(jsonObject: JsonObject)

    fun onTopperListClick(jsonObject: JsonObject)
}
