/*
 * Holds typed references to the views of the fragment_home2 layout, so callers read fields instead
 * of doing their own lookups. Both inflate methods end in bind, and bind also accepts a view that
 * was inflated elsewhere. bind looks up twelve child views by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. Otherwise it returns an
 * instance whose final fields are set once.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * This is the top-level view, reached only through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlChild;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final ImageView ivLogout;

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
  public final LinearLayout llWanted;

  @NonNull
  public final TextView tvDistrict;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout controlChild,
      @NonNull LinearLayout file, @NonNull LinearLayout help, @NonNull ImageView ivLogout,
      @NonNull ImageView ivSos, @NonNull LinearLayout llIIV, @NonNull LinearLayout llInspectors,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llMap, @NonNull LinearLayout llMyDistrict,
      @NonNull LinearLayout llWanted, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.controlChild = controlChild;
    this.file = file;
    this.help = help;
    this.ivLogout = ivLogout;
    this.ivSos = ivSos;
    this.llIIV = llIIV;
    this.llInspectors = llInspectors;
    this.llLink = llLink;
    this.llMap = llMap;
    this.llMyDistrict = llMyDistrict;
    this.llWanted = llWanted;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params, and
    // attaches by hand below. This keeps the result equal to the inflated root rather than the
    // parent that LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw. Views
    // are checked in field order, and each findViewById result is cast to its field's type on
    // assignment.
    missingId: {
      id = R.id.control_child;
      LinearLayout controlChild = rootView.findViewById(id);
      if (controlChild == null) {
        break missingId;
      }

      id = R.id.file;
      LinearLayout file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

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

      id = R.id.llWanted;
      LinearLayout llWanted = rootView.findViewById(id);
      if (llWanted == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      return new FragmentHome2Binding((LinearLayout) rootView, controlChild, file, help, ivLogout,
          ivSos, llIIV, llInspectors, llLink, llMap, llMyDistrict, llWanted, tvDistrict);
    }
    // getResourceName turns the int ID back into its package:type/entry name. For example, with
    // both llMap and tvDistrict absent, the llMap check breaks first, so the message ends in
    // id/llMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
