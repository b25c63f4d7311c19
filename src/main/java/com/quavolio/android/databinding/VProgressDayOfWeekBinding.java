/*
 * Binds the v_progress_day_of_week layout: a LinearLayout root, exposed both as getRoot and as
 * containerProgressDayOfWeek, plus seven AppCompatTextView children. inflate builds the layout and
 * passes its root to bind. bind casts the root, then finds each child by id, and returns the
 * binding only when all seven are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VProgressDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout containerProgressDayOfWeek;

  @NonNull
  public final AppCompatTextView dayFri;

  @NonNull
  public final AppCompatTextView dayMon;

  /**
   * Names such as daySub and dayWen are the ids used for lookup, so renaming a field without
   * renaming the layout id breaks bind.
   */
  @NonNull
  public final AppCompatTextView daySub;

  @NonNull
  public final AppCompatTextView daySun;

  @NonNull
  public final AppCompatTextView dayThu;

  @NonNull
  public final AppCompatTextView dayTue;

  @NonNull
  public final AppCompatTextView dayWen;

  private VProgressDayOfWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProgressDayOfWeek, @NonNull AppCompatTextView dayFri,
      @NonNull AppCompatTextView dayMon, @NonNull AppCompatTextView daySub,
      @NonNull AppCompatTextView daySun, @NonNull AppCompatTextView dayThu,
      @NonNull AppCompatTextView dayTue, @NonNull AppCompatTextView dayWen) {
    this.rootView = rootView;
    this.containerProgressDayOfWeek = containerProgressDayOfWeek;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySub = daySub;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWen = dayWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_day_of_week, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressDayOfWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root takes the container role by a cast, since the child search below never matches
      // the root itself. A non-LinearLayout root fails here before any lookup.
      LinearLayout containerProgressDayOfWeek = (LinearLayout) rootView;

      // Lookups follow field name order (dayFri, dayMon, daySub, daySun, dayThu, dayTue, dayWen),
      // not weekday order. For example, if dayMon and dayFri are both absent, the error names
      // dayFri.
      id = R.id.dayFri;
      AppCompatTextView dayFri = ViewBindings.findChildViewById(rootView, id);
      if (dayFri == null) {
        break missingId;
      }

      id = R.id.dayMon;
      AppCompatTextView dayMon = ViewBindings.findChildViewById(rootView, id);
      if (dayMon == null) {
        break missingId;
      }

      id = R.id.daySub;
      AppCompatTextView daySub = ViewBindings.findChildViewById(rootView, id);
      if (daySub == null) {
        break missingId;
      }

      id = R.id.daySun;
      AppCompatTextView daySun = ViewBindings.findChildViewById(rootView, id);
      if (daySun == null) {
        break missingId;
      }

      id = R.id.dayThu;
      AppCompatTextView dayThu = ViewBindings.findChildViewById(rootView, id);
      if (dayThu == null) {
        break missingId;
      }

      id = R.id.dayTue;
      AppCompatTextView dayTue = ViewBindings.findChildViewById(rootView, id);
      if (dayTue == null) {
        break missingId;
      }

      id = R.id.dayWen;
      AppCompatTextView dayWen = ViewBindings.findChildViewById(rootView, id);
      if (dayWen == null) {
        break missingId;
      }

      // rootView and containerProgressDayOfWeek receive the same LinearLayout.
      return new VProgressDayOfWeekBinding((LinearLayout) rootView, containerProgressDayOfWeek,
          dayFri, dayMon, daySub, daySun, dayThu, dayTue, dayWen);
    }
    // The reported name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
