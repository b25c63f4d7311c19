/*
 * Declares the email step of finishing a registration. The email is set synchronously, then read
 * back or checked as Singles. Account creation emits RegistrationResult values, a type nested in
 * FinishEmailRegistrationInteractor, over an Observable, and saving to disk is a Completable.
 */
package com.quavolio.android.clean.domain.interactors;

import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain;
import com.quavolio.android.clean.domain.interactors.impl.FinishEmailRegistrationInteractor.RegistrationResult;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface IFinishRegistrationEmailInteractor {
    void updateEmail(String email);

    Single<LanguageNativeDomain> getSelectedLanguage();

    Single<LanguageNativeDomain> updateSelectedLanguage();

    Observable<RegistrationResult> createNewAccount();

    Single<Boolean> checkEmail();

    Single<String> getEmail();

    Completable saveCurrentExternalRegistrationInfoToDisk();
}
