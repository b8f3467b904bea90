/*
 * Holds typed references to the views of the fragment_home3 layout: the twelve children that
 * FragmentHome2Binding binds, plus a PulsatorLayout from the pulsator4droid library, thirteen in
 * all. Callers go through inflate, which always ends in bind, or call bind on a view they inflated
 * themselves. bind checks each ID in turn, throws NullPointerException naming the first missing
 * one, and otherwise builds an instance with every field filled.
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

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import uz.mvd.R;

public final class FragmentHome3Binding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the incoming view to LinearLayout, so the
   * layout's top-level element must be one.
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

  /**
   * This is typed as the library's PulsatorLayout, so the view carrying the pulsator ID must be
   * that class or a subclass.
   */
  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView tvDistrict;

  /**
   * Only bind calls this, once all thirteen lookups have succeeded, so no field is ever null.
   */
  private FragmentHome3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout controlChild,
      @NonNull LinearLayout file, @NonNull LinearLayout help, @NonNull ImageView ivLogout,
      @NonNull ImageView ivSos, @NonNull LinearLayout llIIV, @NonNull LinearLayout llInspectors,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llMap, @NonNull LinearLayout llMyDistrict,
      @NonNull LinearLayout llWanted, @NonNull PulsatorLayout pulsator,
      @NonNull TextView tvDistrict) {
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
    this.pulsator = pulsator;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true. parent still provides layout
    // params, and the manual addView below keeps the return value the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a check breaks, id is exactly the ID that was not
    // found.
    int id;
    // Each null check breaks out of this block to the throw below. Reaching the return means every
    // required view exists in the tree under rootView.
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

      // A view with this ID but another View type throws ClassCastException on this assignment
      // instead of taking the missing-ID path.
      id = R.id.pulsator;
      PulsatorLayout pulsator = rootView.findViewById(id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      return new FragmentHome3Binding((LinearLayout) rootView, controlChild, file, help, ivLogout,
          ivSos, llIIV, llInspectors, llLink, llMap, llMyDistrict, llWanted, pulsator, tvDistrict);
    }
    // The int ID is turned back into a readable name. For example, if only pulsator is absent, the
    // eleven earlier checks pass and the message ends in id/pulsator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
