/*
 * A plain holder for the Context given at construction; with no methods declared, scripts see the
 * "android" object but can call nothing on it.
 */
package online.sytevik.android.activities;

import android.content.Context;

/**
 * WebViewAppInterface
 *
 * Purpose:
 * object added to the app's web views (questions, explanations, videos) with
 * addJavascriptInterface(..., "android"), so page scripts can reach the app. The pages the app
 * loads call no method on it, so it declares none.
 *
 */

public class WebViewAppInterface {

    /** The screen that shows the web view. */
    private final Context mContext;

    public WebViewAppInterface(Context context) {
        this.mContext = context;
    }
}
