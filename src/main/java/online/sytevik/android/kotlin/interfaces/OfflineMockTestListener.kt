/*
 * Callbacks for offline mock test actions: viewing results, downloading a test file, opening
 * toppers.
 */
package online.sytevik.android.kotlin.interfaces

import com.google.gson.JsonObject

interface OfflineMockTestListener
{
    fun onCheckResultClick(jsonObject: JsonObject)

    fun onMockTestDownloadClick(fileId: String, fileName: String)

    fun onTopperListClick(jsonObject: JsonObject)
}
