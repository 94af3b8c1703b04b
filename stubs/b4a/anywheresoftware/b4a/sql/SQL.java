// Stand-in for the B4A runtime: SQL over android.database.sqlite, and its Cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
	public void Initialize(String dir, String file, boolean createIfNecessary) {
		setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE : SQLiteDatabase.OPEN_READWRITE));
	}

	public void ExecNonQuery(String sql) {
		getObject().execSQL(sql);
	}

	public void ExecNonQuery2(String sql, List args) {
		getObject().execSQL(sql, args.getObject().toArray());
	}

	public Cursor ExecQuery(String sql) {
		return getObject().rawQuery(sql, null);
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
