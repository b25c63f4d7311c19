package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyWidgetStatisticsDao_Impl implements StudyWidgetStatisticsDao {
  private final RoomDatabase __db;

  public StudyWidgetStatisticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
