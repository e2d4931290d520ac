// Stands in for MathView (io.github.kexanie.library:MathView):
// a small replacement, because no registry serves the library.
// A WebView that shows the HTML it is given. MathJax is not bundled, so config does nothing and
// TeX in the text is shown as written.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Has no setEngine, so KaTeX cannot be chosen as in the library.
 */
public class MathView extends WebView {

    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the MathJax configuration script (e.g. "MathJax.Hub.Config({...});"); without MathJax
     * there is nothing to configure.
     */
    public void config(String config) {
    }

    /**
     * Shows the HTML in this view; assets resolve against file:///android_asset/.
     */
    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);
    }

    /**
     * The HTML last given to setText, unchanged.
     */
    public String getText() {
        return text;
    }
}
