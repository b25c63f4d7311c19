/*
 * Implements the training DAO with no queries: it keeps the RoomDatabase it is given and declares
 * that it needs no type converters.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordTrainingStatDao_Impl extends WordTrainingStatDao {
  private final RoomDatabase __db;

  public WordTrainingStatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
