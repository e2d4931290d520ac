/*
 * Shows web content passed as the "head" and "urlData" arguments in a full-screen dialog.
 * onCreateView reads the arguments and sets up the WebView with JavaScript, DOM storage and an
 * "android" JavaScript bridge. It installs a client that drives the progress bar, sends link taps
 * to outside apps and closes the dialog when the main frame fails to load, and it loads the
 * content only when a network is available. In night mode, set in BMPrefs, the background turns
 * grey and the body text is set white again after each page finishes. onStart stretches the window
 * to the full screen, and onPause and onResume keep the host's soft keyboard hidden.
 */
package online.sytevik.android.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import online.sytevik.android.R;
import online.sytevik.android.activities.WebViewAppInterface;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkHelper;

public class WebViewDialogFragment extends DialogFragment {
    private View rootView;
    private TextView txtHead;
    private ImageView imgClose;
    /**
     * Filled only from the arguments in onCreateView; both stay null when no "urlData" argument
     * was given.
     */
    private String head, urlData;
    private WebView webView;
    private ProgressBar loading_progress;
    private BMPrefs bmPrefs;

    /**
     * Appends an android=1 flag to the query. "page" becomes "page?android=1", and "page?id=5"
     * becomes "page?id=5&android=1". A null URL does nothing.
     */
    private void loadWebView(String mUrl) {
        try {
            if (mUrl != null) {
                if (mUrl.contains("?")) {
                    Log.d("webviewurl", "" + mUrl + "&android=1");
                    webView.loadUrl(mUrl + "&android=1");
                } else {
                    Log.d("webviewurl", "" + mUrl + "?android=1");
                    webView.loadUrl(mUrl + "?android=1");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static WebViewDialogFragment newInstamce() {
        return new WebViewDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try{
            // Runs after the dialog and its window exist, so the window can take the
            // DialogAnimation style. A missing dialog or window is caught and logged.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        try {
            // The title feature has to be requested before the dialog gets its content view.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            rootView = inflater.inflate(R.layout.dialog_webview, container, false);
            Bundle bundle = this.getArguments();
            // The arguments are read only when "urlData" is present, so a "head" given alone is
            // ignored.
            if (bundle != null && bundle.containsKey("urlData")) {
                head = bundle.getString("head");
                urlData = bundle.getString("urlData");
            }
            bmPrefs = new BMPrefs(getActivity());

            webView = (WebView) rootView.findViewById(R.id.webView);
            txtHead = (TextView) rootView.findViewById(R.id.txtHead);
            imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
            if (head != null) {
                txtHead.setText("" + head);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            loading_progress = (ProgressBar) rootView.findViewById(R.id.loading_progress);
            // Lets page scripts call methods of WebViewAppInterface through the global object
            // "android".
            webView.addJavascriptInterface(new WebViewAppInterface(getActivity()), "android");
            webView.setWebChromeClient(new WebChromeClient());

            // This early script may run before any page body exists, so onPageFinished runs it
            // again once a page has loaded.
            if (bmPrefs.getNightMode()) {
                webView.setBackgroundColor(getActivity().getResources().getColor(R.color.cardBackGrey));
                webView.evaluateJavascript("document.body.style.color=\"white\";", null);
            }

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        loading_progress.setVisibility(View.GONE);
                        if (bmPrefs.getNightMode()) {
                            webView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    try {
                        loading_progress.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);

                    try {
                        // Only a main-frame failure closes the dialog. Failed images, scripts or
                        // frames inside a page leave it open.
                        if (request.isForMainFrame()) {
                            loading_progress.setVisibility(View.GONE);
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String request) {
                    // Links are opened outside the dialog
                    Uri webpage = Uri.parse(request);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                    // Returning true stops the WebView from navigating itself, so the dialog keeps
                    // the page it already shows.
                    return true;
                }
            });

            if (urlData != null) {
                // Without a network nothing is loaded; a short toast is shown and the dialog stays
                // open, empty.
                if (NetworkHelper.isNetworkAvailable(getActivity())) {
                    webView.loadData(urlData, "text/html; charset=UTF-8", null);
                    webView.loadUrl(urlData);
                } else {
                    Toast.makeText(getActivity(), "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null if an exception is thrown before inflation finishes.
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Applied on both pause and resume, so the host activity's keyboard stays hidden
            // before and after the dialog is in front.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // getDialog returns null when the fragment is embedded as a plain fragment rather than
            // shown as a dialog, so sizing is skipped.
            if (getDialog() == null) {
                return;
            }
            // MATCH_PARENT in both dimensions makes the dialog window fill the screen instead of
            // wrapping its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setLayout(width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
