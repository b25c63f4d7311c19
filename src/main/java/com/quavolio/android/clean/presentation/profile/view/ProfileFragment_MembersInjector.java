/*
 * Sets ProfileFragment's profilePresenter field on Dagger's behalf. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectProfilePresenter. Other
 * code can also call injectProfilePresenter directly with a presenter of its own. Nothing else in
 * the fragment is touched.
 */
package com.quavolio.android.clean.presentation.profile.view;

import com.quavolio.android.clean.presentation.profile.presenter.ProfilePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new ProfileFragment_MembersInjector(profilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.android.clean.presentation.profile.view.ProfileFragment.profilePresenter")
  public static void injectProfilePresenter(ProfileFragment instance,
      ProfilePresenter profilePresenter) {
    // Writes the field directly, so ProfileFragment must keep profilePresenter non-private for
    // this class to reach it.
    instance.profilePresenter = profilePresenter;
  }
}
