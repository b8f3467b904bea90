/*
 * Wraps the fragment_about_sector layout, whose root is a ScrollView with a single required
 * TextView, tvContent. inflate creates the view tree and hands it to bind. bind resolves tvContent
 * and makes every instance through the private constructor, so no binding exists without that
 * view.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_about_sector.xml}.
 */
public final class FragmentAboutSectorBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so the only way to get an instance is through bind, after tvContent has passed its
     * null check.
     */
    private FragmentAboutSectorBinding(@NonNull ScrollView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutSectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutSectorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about_sector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutSectorBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tvContent;
            // findViewById searches rootView and all its descendants, so tvContent may sit at any
            // depth below the root.
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new FragmentAboutSectorBinding((ScrollView) rootView, tvContent);
        }
        // When tvContent is absent, the message is "Missing required view with ID: " followed by
        // the resource name getResourceName gives for R.id.tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
