package app.room

import androidx.room.RoomDatabase

/**
 * A database whose statements are reported to a query callback before they run (Room keeps its
 * own such wrapper internal, so the hub reports through this one). reportQuery is the report that
 * the wrapper posts to its executor: the SQL with its arguments as an array or as a list.
 */
class QueryInterceptorDatabase(private val queryCallback: RoomDatabase.QueryCallback) {
    companion object {
        @JvmStatic
        fun reportQuery(db: QueryInterceptorDatabase, sql: String, args: Array<Any>) =
            db.queryCallback.onQuery(sql, args.toList())

        @JvmStatic
        fun reportQuery(db: QueryInterceptorDatabase, sql: String, args: List<*>) =
            db.queryCallback.onQuery(sql, args.toList())
    }
}
