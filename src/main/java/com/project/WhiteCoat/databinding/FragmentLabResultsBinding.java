/*
 * Binds a ConstraintLayout-rooted layout with a RecyclerView and an included segment-control
 * sub-layout. The include is wrapped in its own nested binding. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the RecyclerView first, then the include root,
 * which it hands to the nested bind before building the holder. If either lookup fails, it throws
 * a NullPointerException naming the missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_lab_results (binding class
 * FragmentLabResultsBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentLabResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView labResultRvLabResults;

  /**
   * Holds the nested binding object for the include rather than its root view.
   */
  @NonNull
  public final LayoutSegmentControlBinding labResultSegmentControl;

  private FragmentLabResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView labResultRvLabResults,
      @NonNull LayoutSegmentControlBinding labResultSegmentControl) {
    this.rootView = rootView;
    this.labResultRvLabResults = labResultRvLabResults;
    this.labResultSegmentControl = labResultSegmentControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is always the layout root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_lab_results, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.lab_result_rvLabResults;
      RecyclerView labResultRvLabResults = ViewBindings.findChildViewById(rootView, id);
      if (labResultRvLabResults == null) {
        break missingId;
      }

      id = R.id.lab_result_segmentControl;
      // The include is fetched as a plain View, since only its root is passed on to the nested
      // binding.
      View labResultSegmentControl = ViewBindings.findChildViewById(rootView, id);
      if (labResultSegmentControl == null) {
        break missingId;
      }
      // Runs only after both lookups succeed. Any failure inside the nested bind happens after
      // this method's own checks.
      LayoutSegmentControlBinding binding_labResultSegmentControl = LayoutSegmentControlBinding.bind(labResultSegmentControl);

      return new FragmentLabResultsBinding((ConstraintLayout) rootView, labResultRvLabResults,
          binding_labResultSegmentControl);
    }
    // Example: if the RecyclerView exists but lab_result_segmentControl does not, id holds
    // R.id.lab_result_segmentControl, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
