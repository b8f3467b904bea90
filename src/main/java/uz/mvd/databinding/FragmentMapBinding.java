/*
 * Gives typed access to the fragment_map views: from and to text fields, a region spinner, a radio
 * group with three radio buttons, a count text, a floating action button, a MapView and a toolbar.
 * inflate creates the FrameLayout root unattached, adds it to the parent only on request, then
 * calls bind. bind runs eleven checked lookups and either returns the binding or throws with the
 * resource name of the first missing id.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.mvd.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final FloatingActionButton fabStatistic;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  /**
   * The binding only stores this reference; nothing in this class makes any lifecycle call on the
   * map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioButton rbCrime;

  @NonNull
  public final RadioButton rbMamuriy;

  /**
   * The three radio buttons and rgType are each fetched from the root independently, so bind does
   * not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbYTH;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppCompatSpinner spRegions;

  @NonNull
  public final TextView tvCount;

  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull EditText etFrom,
      @NonNull EditText etTo, @NonNull FloatingActionButton fabStatistic,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull MapView mapView,
      @NonNull RadioButton rbCrime, @NonNull RadioButton rbMamuriy, @NonNull RadioButton rbYTH,
      @NonNull RadioGroup rgType, @NonNull AppCompatSpinner spRegions, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.fabStatistic = fabStatistic;
    this.llToolbar = llToolbar;
    this.mapView = mapView;
    this.rbCrime = rbCrime;
    this.rbMamuriy = rbMamuriy;
    this.rbYTH = rbYTH;
    this.rgType = rgType;
    this.spRegions = spRegions;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks follow alphabetical field order, starting with etFrom and etTo, and the first
      // failure ends the block.
      id = R.id.etFrom;
      EditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = rootView.findViewById(id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.fabStatistic;
      FloatingActionButton fabStatistic = rootView.findViewById(id);
      if (fabStatistic == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rbCrime;
      // The radio buttons are checked before their group. If the whole radio group were absent
      // from the layout, the message would name rbCrime rather than rgType.
      RadioButton rbCrime = rootView.findViewById(id);
      if (rbCrime == null) {
        break missingId;
      }

      id = R.id.rbMamuriy;
      RadioButton rbMamuriy = rootView.findViewById(id);
      if (rbMamuriy == null) {
        break missingId;
      }

      id = R.id.rbYTH;
      RadioButton rbYTH = rootView.findViewById(id);
      if (rbYTH == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.spRegions;
      AppCompatSpinner spRegions = rootView.findViewById(id);
      if (spRegions == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all eleven lookups pass.
      return new FragmentMapBinding((FrameLayout) rootView, etFrom, etTo, fabStatistic,
          binding_llToolbar, mapView, rbCrime, rbMamuriy, rbYTH, rgType, spRegions, tvCount);
    }
    // For example, if only tvCount is missing, id equals R.id.tvCount here and its resource name
    // ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
