/*
 * Implements the empty WordRemoteKeyDao by holding the database reference only. With no queries to
 * run, it needs no type converters.
 */
package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordRemoteKeyDao_Impl implements WordRemoteKeyDao {
  private final RoomDatabase __db;

  public WordRemoteKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
