/*
 * Binds the fragment_splash layout: a ConstraintLayout root with a TextView and a PulsatorLayout
 * from the pulsator4droid library. bind looks both up by id and hands them to the private
 * constructor.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import uz.mvd.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final PulsatorLayout pulsator;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull PulsatorLayout pulsator) {
    this.rootView = rootView;
    this.appName = appName;
    this.pulsator = pulsator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root that bind
    // casts. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is app_name while the field is appName; renaming the id in the layout means
      // changing this R.id reference.
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = rootView.findViewById(id);
      if (pulsator == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, appName, pulsator);
    }
    // Uses whichever id was last assigned, e.g. id/pulsator when the TextView exists but the
    // pulsator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
