package com.quavolio.modules.base.repositories;

import dagger.internal.Factory;

public final class LoginModelRepository_Factory implements Factory<LoginModelRepository> {
  @Override
  public LoginModelRepository get() {
    return newInstance();
  }

  public static LoginModelRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginModelRepository newInstance() {
    return new LoginModelRepository();
  }

  private static final class InstanceHolder {
    private static final LoginModelRepository_Factory INSTANCE = new LoginModelRepository_Factory();
  }
}
