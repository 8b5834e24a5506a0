/*
 * Holds typed references to the views of R.layout.activity_webpage: a loading ImageView, a
 * ProgressBar and a WebView under a ConstraintLayout root. bind requires all three ids and throws
 * naming the first absent one. inflate inflates the layout and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up last, after iconLoading and progressBar are found, so a layout missing several of
     * these views reports iconLoading first.
     */
    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loadingIcon,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_webpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.progressBar is absent, the loading icon is found, id equals
        // R.id.progressBar at the throw, and the WebView lookup never runs.
        missingId: {
            id = R.id.iconLoading;
            ImageView loadingIcon = rootView.findViewById(id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new WebPageBinding((ConstraintLayout) rootView, loadingIcon, progressBar,
                    webView);
        }
        // The message carries the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
