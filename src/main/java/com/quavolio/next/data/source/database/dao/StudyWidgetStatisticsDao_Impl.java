/*
 * Implements StudyWidgetStatisticsDao on a RoomDatabase. insert runs a prebuilt INSERT OR REPLACE
 * adapter that binds the eight entity fields as a suspending write. observeStatistics returns a
 * Flow that re-reads the first study_widget_statistics row whenever that table changes, emitting
 * an entity or null. The six count columns are narrowed to int on read, while the two date columns
 * keep their full long value.
 */
package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.next.data.source.database.entity.StudyWidgetStatisticsEntity;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyWidgetStatisticsDao_Impl implements StudyWidgetStatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<StudyWidgetStatisticsEntity> __insertAdapterOfStudyWidgetStatisticsEntity;

  public StudyWidgetStatisticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and reused by every insert call.
    this.__insertAdapterOfStudyWidgetStatisticsEntity = new EntityInsertAdapter<StudyWidgetStatisticsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes placeholders 1 to 8. bind must fill them in the same sequence, so
        // a new column needs changes in both places.
        return "INSERT OR REPLACE INTO `study_widget_statistics` (`id`,`words_learned_count`,`words_learned_today_count`,`words_repeat_count`,`words_total_count`,`words_goal`,`date_update_words_learned_today`,`date_showing_goal_animation`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final StudyWidgetStatisticsEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWordsLearnedCount());
        statement.bindLong(3, entity.getWordsLearnedTodayCount());
        statement.bindLong(4, entity.getWordsRepeatCount());
        statement.bindLong(5, entity.getWordsTotalCount());
        statement.bindLong(6, entity.getWordsGoal());
        // The two date fields are bound as full longs, just like the counts. Only on read do the
        // counts lose their upper bits.
        statement.bindLong(7, entity.getDateUpdateWordsLearnedToday());
        statement.bindLong(8, entity.getDateShowingGoalAnimation());
      }
    };
  }

  @Override
  public Object insert(final StudyWidgetStatisticsEntity statistics,
      final Continuation<? super Unit> $completion) {
    // The false and true flags run the write on a writable connection inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfStudyWidgetStatisticsEntity.insert(_connection, statistics);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<StudyWidgetStatisticsEntity> observeStatistics() {
    final String _sql = "SELECT * FROM study_widget_statistics LIMIT 1";
    // Naming study_widget_statistics makes the Flow re-query and emit again after each write to
    // that table, including insert above.
    return FlowUtil.createFlow(__db, false, new String[] {"study_widget_statistics"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWordsLearnedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "words_learned_count");
        final int _columnIndexOfWordsLearnedTodayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "words_learned_today_count");
        final int _columnIndexOfWordsRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "words_repeat_count");
        final int _columnIndexOfWordsTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "words_total_count");
        final int _columnIndexOfWordsGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "words_goal");
        final int _columnIndexOfDateUpdateWordsLearnedToday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_update_words_learned_today");
        final int _columnIndexOfDateShowingGoalAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_showing_goal_animation");
        final StudyWidgetStatisticsEntity _result;
        // step returning false means an empty table, so the Flow emits null. Otherwise the first
        // six values go through an int cast, which keeps only the low 32 bits, while
        // date_update_words_learned_today and date_showing_goal_animation are passed through as
        // longs unchanged.
        if (_stmt.step()) {
          _result = new StudyWidgetStatisticsEntity(
              (int) (_stmt.getLong(_columnIndexOfId)),
              (int) (_stmt.getLong(_columnIndexOfWordsLearnedCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsLearnedTodayCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsRepeatCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsTotalCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsGoal)),
              _stmt.getLong(_columnIndexOfDateUpdateWordsLearnedToday),
              _stmt.getLong(_columnIndexOfDateShowingGoalAnimation));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are integers, so no converters are needed.
    return Collections.emptyList();
  }
}
