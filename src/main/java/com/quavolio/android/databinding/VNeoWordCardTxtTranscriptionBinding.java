/*
 * Wraps a layout made of a single TextView and exposes that same view both as the root and as
 * txtTranscription. Inflate builds it, and bind casts the root without looking up any children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VNeoWordCardTxtTranscriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTranscription;

  private VNeoWordCardTxtTranscriptionBinding(@NonNull TextView rootView,
      @NonNull TextView txtTranscription) {
    this.rootView = rootView;
    this.txtTranscription = txtTranscription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VNeoWordCardTxtTranscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNeoWordCardTxtTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_neo_word_card_txt_transcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNeoWordCardTxtTranscriptionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the transcription view, so it is cast rather than searched for. A root of
    // another type throws ClassCastException.
    TextView txtTranscription = (TextView) rootView;

    return new VNeoWordCardTxtTranscriptionBinding((TextView) rootView, txtTranscription);
  }
}
