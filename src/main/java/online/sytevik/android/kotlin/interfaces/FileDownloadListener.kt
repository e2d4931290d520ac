/*
 * Single callback signalling that a file download finished successfully.
 */
package online.sytevik.android.kotlin.interfaces

interface FileDownloadListener
{
    fun onFileDownloadSuccess()
}
