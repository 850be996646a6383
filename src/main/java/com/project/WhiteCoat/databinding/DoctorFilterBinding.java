/*
 * Holds typed references to the 25 named child views of one doctor_filter layout, so callers need
 * no repeated findViewById calls. An instance comes either from inflate, which builds the tree
 * from R.layout.doctor_filter and then hands it to bind, or from bind alone on a tree inflated
 * elsewhere. bind resolves every id up front and either returns a fully populated instance or
 * throws, so no field of a constructed instance is null. getRoot exposes the top RelativeLayout,
 * the view to place on screen.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DoctorFilterBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor from the lookups in bind, so
   * each one stays tied to a view of this one tree.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final RelativeLayout femaleDrOnlyLayout;

  /**
   * The declared type of each field must match the view in the layout; if the layout's type
   * changes, this field's type must change too, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView iconTickFemaleDrOnly;

  @NonNull
  public final ImageView iconTickLastSeen;

  @NonNull
  public final ImageView iconTickMaleDrOnly;

  @NonNull
  public final ImageView iconTickMostConsulted;

  @NonNull
  public final ImageView iconTickNoOfQueue;

  @NonNull
  public final ImageView iconTickSortAToZ;

  /**
   * A TextView subclass in the layout, such as a Button, still binds to these fields because it is
   * assignable to TextView.
   */
  @NonNull
  public final TextView lblApply;

  @NonNull
  public final TextView lblFemaleDrOnly;

  @NonNull
  public final TextView lblMaleDrOnly;

  @NonNull
  public final TextView lblSortByName;

  @NonNull
  public final TextView lblSortLastSeen;

  @NonNull
  public final TextView lblSortMostConsulted;

  @NonNull
  public final TextView lblSortNoInQueue;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout maleDrOnlyLayout;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout sortAToZLayout;

  @NonNull
  public final RelativeLayout sortLastSeenLayout;

  @NonNull
  public final RelativeLayout sortMostConsultedLayout;

  @NonNull
  public final RelativeLayout sortNoOfQueueLayout;

  /**
   * Private, so bind is the only path to an instance; the constructor stores its arguments
   * unchecked and relies on bind having rejected nulls.
   */
  private DoctorFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout clearLayout,
      @NonNull RelativeLayout femaleDrOnlyLayout, @NonNull ImageView iconTickFemaleDrOnly,
      @NonNull ImageView iconTickLastSeen, @NonNull ImageView iconTickMaleDrOnly,
      @NonNull ImageView iconTickMostConsulted, @NonNull ImageView iconTickNoOfQueue,
      @NonNull ImageView iconTickSortAToZ, @NonNull TextView lblApply,
      @NonNull TextView lblFemaleDrOnly, @NonNull TextView lblMaleDrOnly,
      @NonNull TextView lblSortByName, @NonNull TextView lblSortLastSeen,
      @NonNull TextView lblSortMostConsulted, @NonNull TextView lblSortNoInQueue,
      @NonNull TextView lblTitle, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout maleDrOnlyLayout, @NonNull RelativeLayout menuBarlayout,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout sortAToZLayout,
      @NonNull RelativeLayout sortLastSeenLayout,
      @NonNull RelativeLayout sortMostConsultedLayout,
      @NonNull RelativeLayout sortNoOfQueueLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clearLayout = clearLayout;
    this.femaleDrOnlyLayout = femaleDrOnlyLayout;
    this.iconTickFemaleDrOnly = iconTickFemaleDrOnly;
    this.iconTickLastSeen = iconTickLastSeen;
    this.iconTickMaleDrOnly = iconTickMaleDrOnly;
    this.iconTickMostConsulted = iconTickMostConsulted;
    this.iconTickNoOfQueue = iconTickNoOfQueue;
    this.iconTickSortAToZ = iconTickSortAToZ;
    this.lblApply = lblApply;
    this.lblFemaleDrOnly = lblFemaleDrOnly;
    this.lblMaleDrOnly = lblMaleDrOnly;
    this.lblSortByName = lblSortByName;
    this.lblSortLastSeen = lblSortLastSeen;
    this.lblSortMostConsulted = lblSortMostConsulted;
    this.lblSortNoInQueue = lblSortNoInQueue;
    this.lblTitle = lblTitle;
    this.leftLayout = leftLayout;
    this.maleDrOnlyLayout = maleDrOnlyLayout;
    this.menuBarlayout = menuBarlayout;
    this.rightLayout = rightLayout;
    this.sortAToZLayout = sortAToZLayout;
    this.sortLastSeenLayout = sortLastSeenLayout;
    this.sortMostConsultedLayout = sortMostConsultedLayout;
    this.sortNoOfQueueLayout = sortNoOfQueueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against; use the three-argument form when a parent is available.
   */
  @NonNull
  public static DoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static DoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so the inflater builds layout params from the
    // parent without adding the view; any adding happens below.
    View root = inflater.inflate(R.layout.doctor_filter, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps the returned value as the layout's own
      // root, because the inflater, when it attaches, returns the parent instead.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 25 ids; the order of the lookups below decides which id
   * is named when several are missing.
   */
  @NonNull
  public static DoctorFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the id that failed;
    // on success the block returns from inside and never reaches the reporting code.
    missingId: {
      id = R.id.backLayout;
      // findChildViewById returns null when no view with this id exists under rootView; its
      // generic result is cast to the declared type on assignment.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.clearLayout;
      RelativeLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.femaleDrOnlyLayout;
      RelativeLayout femaleDrOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleDrOnlyLayout == null) {
        break missingId;
      }

      id = R.id.iconTickFemaleDrOnly;
      ImageView iconTickFemaleDrOnly = ViewBindings.findChildViewById(rootView, id);
      if (iconTickFemaleDrOnly == null) {
        break missingId;
      }

      id = R.id.iconTickLastSeen;
      ImageView iconTickLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (iconTickLastSeen == null) {
        break missingId;
      }

      id = R.id.iconTickMaleDrOnly;
      ImageView iconTickMaleDrOnly = ViewBindings.findChildViewById(rootView, id);
      if (iconTickMaleDrOnly == null) {
        break missingId;
      }

      id = R.id.iconTickMostConsulted;
      ImageView iconTickMostConsulted = ViewBindings.findChildViewById(rootView, id);
      if (iconTickMostConsulted == null) {
        break missingId;
      }

      id = R.id.iconTickNoOfQueue;
      ImageView iconTickNoOfQueue = ViewBindings.findChildViewById(rootView, id);
      if (iconTickNoOfQueue == null) {
        break missingId;
      }

      id = R.id.iconTickSortAToZ;
      ImageView iconTickSortAToZ = ViewBindings.findChildViewById(rootView, id);
      if (iconTickSortAToZ == null) {
        break missingId;
      }

      id = R.id.lblApply;
      TextView lblApply = ViewBindings.findChildViewById(rootView, id);
      if (lblApply == null) {
        break missingId;
      }

      id = R.id.lblFemaleDrOnly;
      TextView lblFemaleDrOnly = ViewBindings.findChildViewById(rootView, id);
      if (lblFemaleDrOnly == null) {
        break missingId;
      }

      id = R.id.lblMaleDrOnly;
      TextView lblMaleDrOnly = ViewBindings.findChildViewById(rootView, id);
      if (lblMaleDrOnly == null) {
        break missingId;
      }

      id = R.id.lblSortByName;
      TextView lblSortByName = ViewBindings.findChildViewById(rootView, id);
      if (lblSortByName == null) {
        break missingId;
      }

      id = R.id.lblSortLastSeen;
      TextView lblSortLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (lblSortLastSeen == null) {
        break missingId;
      }

      id = R.id.lblSortMostConsulted;
      TextView lblSortMostConsulted = ViewBindings.findChildViewById(rootView, id);
      if (lblSortMostConsulted == null) {
        break missingId;
      }

      id = R.id.lblSortNoInQueue;
      TextView lblSortNoInQueue = ViewBindings.findChildViewById(rootView, id);
      if (lblSortNoInQueue == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.maleDrOnlyLayout;
      RelativeLayout maleDrOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleDrOnlyLayout == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sortAToZLayout;
      RelativeLayout sortAToZLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortAToZLayout == null) {
        break missingId;
      }

      id = R.id.sortLastSeenLayout;
      RelativeLayout sortLastSeenLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLastSeenLayout == null) {
        break missingId;
      }

      id = R.id.sortMostConsultedLayout;
      RelativeLayout sortMostConsultedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortMostConsultedLayout == null) {
        break missingId;
      }

      id = R.id.sortNoOfQueueLayout;
      RelativeLayout sortNoOfQueueLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortNoOfQueueLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; a tree with another root type
      // that holds every id passes all lookups and then fails here with a ClassCastException.
      return new DoctorFilterBinding((RelativeLayout) rootView, backLayout, clearLayout,
          femaleDrOnlyLayout, iconTickFemaleDrOnly, iconTickLastSeen, iconTickMaleDrOnly,
          iconTickMostConsulted, iconTickNoOfQueue, iconTickSortAToZ, lblApply, lblFemaleDrOnly,
          lblMaleDrOnly, lblSortByName, lblSortLastSeen, lblSortMostConsulted, lblSortNoInQueue,
          lblTitle, leftLayout, maleDrOnlyLayout, menuBarlayout, rightLayout, sortAToZLayout,
          sortLastSeenLayout, sortMostConsultedLayout, sortNoOfQueueLayout);
    }
    // Example: if backLayout and clearLayout are found but femaleDrOnlyLayout is not, id was last
    // set to R.id.femaleDrOnlyLayout, and getResourceName turns it into its package:type/entry
    // name ending in id/femaleDrOnlyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
