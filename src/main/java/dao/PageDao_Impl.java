/*
 * Runs the two languages queries against the RoomDatabase it is given. insert writes one
 * LanguageItem inside a transaction through a reusable insertion adapter, and getAll reads every
 * row back through a cursor. Columns are looked up by name, so their order in the table does not
 * matter.
 */
package dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.language.LanguageItem;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PageDao's implementation in the form Room's annotation processor generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDao_Impl implements PageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageItem> __insertionAdapterOfLanguageItem;

  public PageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageItem = new EntityInsertionAdapter<LanguageItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an index of 0 into NULL, so AUTOINCREMENT assigns a new key. Any other
        // index replaces that row; for example, index 3 overwrites row 3.
        return "INSERT OR REPLACE INTO `languages` (`index`,`label`,`code`,`selected`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageItem entity) {
        // Parameters are bound in the statement's column order. Label and code may be null, and
        // selected is stored as 1 or 0.
        statement.bindLong(1, entity.index);
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLabel());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        final int _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.position);
      }
    };
  }

  @Override
  public long insert(final LanguageItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new or replaced row. If binding or the insert throws, the
      // transaction ends without being marked successful and is rolled back.
      final long _result = __insertionAdapterOfLanguageItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LanguageItem> getAll() {
    final String _sql = "SELECT * FROM languages";
    // Taken from Room's statement pool with no arguments and returned to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, instead of silently reading a wrong index.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized from the cursor's row count; an empty table gives an empty list.
      final List<LanguageItem> _result = new ArrayList<LanguageItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageItem _item;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any non-zero stored value counts as selected.
        _tmpSelected = _tmp != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new LanguageItem(_tmpIndex,_tmpLabel,_tmpCode,_tmpSelected,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both are freed even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
