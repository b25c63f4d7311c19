/*
 * Builds PersonalPlanViewModel instances from a Context provider. get() takes a Context from the
 * provider on every call and passes it to newInstance, which runs the view model's constructor.
 * create only wraps the provider and keeps no view model.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalPlanViewModel_Factory implements Factory<PersonalPlanViewModel> {
  private final Provider<Context> contextProvider;

  public PersonalPlanViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalPlanViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PersonalPlanViewModel_Factory create(Provider<Context> contextProvider) {
    return new PersonalPlanViewModel_Factory(contextProvider);
  }

  public static PersonalPlanViewModel newInstance(Context context) {
    return new PersonalPlanViewModel(context);
  }
}
