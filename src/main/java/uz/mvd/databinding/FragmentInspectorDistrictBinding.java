/*
 * Holds typed references to the fragment_inspector_district layout: four text fields, a call icon,
 * an included toolbar, a Google Maps MapView, a PulsatorLayout, a button and a RatingBar. inflate
 * builds the tree and passes it to bind. bind checks ten IDs in field order and throws
 * NullPointerException naming the first absent one. Otherwise it returns an instance in which the
 * toolbar is wrapped in its own LayoutToolbarBinding.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import uz.mvd.R;

public final class FragmentInspectorDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the name starts with et, this field and the three after it are typed TextView, so the
   * matching views must be TextView or a subclass.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etLastName;

  @NonNull
  public final TextView etOrganizationPhoneNumber;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  /**
   * The binding only holds the MapView. Nothing here forwards the lifecycle calls that the MapView
   * API expects its owner to make.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RatingBar rateInspector;

  /**
   * This is private, so the only way to get an instance is bind, which has already checked every
   * argument for null.
   */
  private FragmentInspectorDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAddress, @NonNull TextView etLastName,
      @NonNull TextView etOrganizationPhoneNumber, @NonNull TextView etPhoneNumber,
      @NonNull ImageView ivCall, @NonNull LayoutToolbarBinding llToolbar, @NonNull MapView mapView,
      @NonNull PulsatorLayout pulsator, @NonNull Button rateBtn,
      @NonNull RatingBar rateInspector) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etLastName = etLastName;
    this.etOrganizationPhoneNumber = etOrganizationPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCall = ivCall;
    this.llToolbar = llToolbar;
    this.mapView = mapView;
    this.pulsator = pulsator;
    this.rateBtn = rateBtn;
    this.rateInspector = rateInspector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectorDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectorDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned root is the inflated view. parent, if given, only
    // contributes layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_inspector_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectorDistrictBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextView etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etOrganizationPhoneNumber;
      TextView etOrganizationPhoneNumber = rootView.findViewById(id);
      if (etOrganizationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextView etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar container is found as a plain View and wrapped here, before the later IDs are
      // checked. A missing map_view or any later view still throws after this nested binding has
      // been made.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // The ID is map_view, not mapView, so a missing view is reported as id/map_view.
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = rootView.findViewById(id);
      if (pulsator == null) {
        break missingId;
      }

      // Resource names here use underscores, so failures are reported as id/rate_btn or
      // id/rate_inspector, not by the field names.
      id = R.id.rate_btn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.rate_inspector;
      RatingBar rateInspector = rootView.findViewById(id);
      if (rateInspector == null) {
        break missingId;
      }

      return new FragmentInspectorDistrictBinding((LinearLayout) rootView, etAddress, etLastName,
          etOrganizationPhoneNumber, etPhoneNumber, ivCall, binding_llToolbar, mapView, pulsator,
          rateBtn, rateInspector);
    }
    // The int ID is turned into its package:type/entry name. For example, with etPhoneNumber
    // absent, three checks pass and the message ends in id/etPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
