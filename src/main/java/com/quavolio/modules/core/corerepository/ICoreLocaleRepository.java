/*
 * Java contract giving a login button configuration as a single RxJava value.
 */
package com.quavolio.modules.core.corerepository;

import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig;

import io.reactivex.Single;

public interface ICoreLocaleRepository {
    Single<LoginButtonConfig> getLocalizationConfigForLogin();
}
