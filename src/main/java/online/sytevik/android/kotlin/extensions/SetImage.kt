/*
 * Extension helpers for view setup: loading remote images through Glide, attaching vertical or
 * horizontal linear layout managers, and rendering HTML into text views.
 */
package online.sytevik.android.kotlin.extensions

import android.content.Context
import android.os.Build
import android.text.Html
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

fun AppCompatImageView.setImage(url: String)
{
    // The url is appended to a fixed storage prefix, so callers pass a relative path.
    Glide.with(this)
            .load("https://storage.googleapis.com/example-bucket/".plus(url))
            .into(this)
}

fun RecyclerView.setLinearLayoutManager(context: Context)
{
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.setLinearLayoutManagerHorizontal(context: Context)
{
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun AppCompatTextView.setHtmlText(htmlText: String)
{
    // API 24 and up take the mode flag; older versions only offer the deprecated overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    {
        text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else
    {
        @Suppress("DEPRECATION")
        text = Html.fromHtml(htmlText)
    }
}
