/*
 * Holds typed references to the views of the fragment_home layout, whose top-level view is a
 * FrameLayout. inflate builds the view tree and passes it to bind. bind looks up eleven child IDs
 * in order, stops at the first one that is missing and throws with its name. The root field is not
 * looked up: it is taken from the bound view itself.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so this layout needs a FrameLayout at the top.
   * Any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final LinearLayout llIIV;

  @NonNull
  public final LinearLayout llInspectors;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMyDistrict;

  @NonNull
  public final LinearLayout llSos;

  @NonNull
  public final LinearLayout llWanted;

  /**
   * This is the same object as rootView, because bind assigns it by casting rootView rather than
   * by calling findViewById. It therefore can never be reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvUser;

  /**
   * This is private and reached only from bind, after all eleven lookups have returned non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSos,
      @NonNull LinearLayout llIIV, @NonNull LinearLayout llInspectors, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llMyDistrict, @NonNull LinearLayout llSos,
      @NonNull LinearLayout llWanted, @NonNull FrameLayout root, @NonNull TextView tvLogout,
      @NonNull TextView tvRegion, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivSos = ivSos;
    this.llIIV = llIIV;
    this.llInspectors = llInspectors;
    this.llLink = llLink;
    this.llMap = llMap;
    this.llMyDistrict = llMyDistrict;
    this.llSos = llSos;
    this.llWanted = llWanted;
    this.root = root;
    this.tvLogout = tvLogout;
    this.tvRegion = tvRegion;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. The optional attach happens
    // below, and the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.ivSos;
      ImageView ivSos = rootView.findViewById(id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.llIIV;
      LinearLayout llIIV = rootView.findViewById(id);
      if (llIIV == null) {
        break missingId;
      }

      id = R.id.llInspectors;
      LinearLayout llInspectors = rootView.findViewById(id);
      if (llInspectors == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llMyDistrict;
      LinearLayout llMyDistrict = rootView.findViewById(id);
      if (llMyDistrict == null) {
        break missingId;
      }

      id = R.id.llSos;
      LinearLayout llSos = rootView.findViewById(id);
      if (llSos == null) {
        break missingId;
      }

      id = R.id.llWanted;
      LinearLayout llWanted = rootView.findViewById(id);
      if (llWanted == null) {
        break missingId;
      }

      // This sits between the llWanted and tvLogout checks but cannot break. An ID that is missing
      // later still leaves this cast done, and the object goes unused once the method throws.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, ivSos, llIIV, llInspectors, llLink,
          llMap, llMyDistrict, llSos, llWanted, root, tvLogout, tvRegion, tvUser);
    }
    // For example, with tvRegion and tvUser both absent, the tvRegion check breaks first and the
    // message ends in id/tvRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
