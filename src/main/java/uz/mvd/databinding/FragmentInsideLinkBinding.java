/*
 * Binds the fragment_inside_link layout: a LinearLayout root holding an included toolbar and a
 * WebView. bind finds the toolbar container and hands it to LayoutToolbarBinding.bind, then finds
 * the WebView. It throws NullPointerException naming the first ID not found.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentInsideLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the toolbar's own binding rather than a raw View, so its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final WebView webview;

  private FragmentInsideLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsideLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsideLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only sets layout params. When asked, the root is attached by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_inside_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsideLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, before the webview check. A
      // missing webview therefore still leaves this nested binding already built when the method
      // throws.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level view to be a LinearLayout.
      return new FragmentInsideLinkBinding((LinearLayout) rootView, binding_llToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
