/*
 * Reads and writes rows of the ellatia table through Room, with every method using the one
 * RoomDatabase passed to the constructor. The constructor builds one insert, one update and one
 * delete adapter on that database. insert, update and delete each wrap a single adapter call in a
 * transaction that commits only if the call returns. getAll, getFollowing and getById each acquire
 * a pooled query, run it, resolve every column index by name before reading rows, build Ellatia
 * objects from the row values, and then close the cursor and release the query. The three readers
 * share the same column-to-constructor mapping, so a schema change has to be made in all of them.
 */
package app.ellatia.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanlevel.ellatia.network.response.Ellatia;

import java.util.ArrayList;

/**
 * Room data-access object for the ellatia table, with each read mapping every column of a row into
 * one Ellatia and each write running inside its own transaction.
 */
public final class EllatiaDaoImpl implements EllatiaDao {
   /**
    * The database that every query and transaction here runs against. The three adapters are built
    * on this same instance, so the writes they make run inside the transactions opened on it.
    */
   public final RoomDatabase __db;
   /**
    * Each adapter holds one kind of write statement for the ellatia table. They are created once,
    * in the constructor, and the same adapter object serves every later delete, insert or update
    * call.
    */
   public final EllatiaDeleteAdapter __deletionAdapterOfEllatia;
   public final EllatiaInsertAdapter __insertionAdapterOfEllatia;
   public final EllatiaUpdateAdapter __updateAdapterOfEllatia;

   /**
    * Builds all three adapters on the same database up front, so a write never creates an adapter
    * per call.
    */
   public EllatiaDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfEllatia = new EllatiaInsertAdapter(database);
      this.__deletionAdapterOfEllatia = new EllatiaDeleteAdapter(database);
      this.__updateAdapterOfEllatia = new EllatiaUpdateAdapter(database);
   }

   @Override
   public void delete(Ellatia ellatia) {
      // Room's guard against running this blocking call from within a suspending, coroutine-based
      // transaction. Every method here runs this check before touching the database.
      this.__db.assertNotSuspendingTransaction();
      // Opens a transaction so the delete commits whole or not at all. When this is nested inside
      // an outer transaction, nothing is committed until the outer one ends successfully.
      this.__db.beginTransaction();

      try {
         // Rows are matched by key alone, so a Ellatia whose key is not stored deletes nothing and
         // raises no error.
         this.__deletionAdapterOfEllatia.handle(ellatia);
         // Reached only if handle returned without throwing. An exception skips this line, and
         // endTransaction in the finally block then rolls the delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public final ArrayList<Ellatia> getAll() {
      // No arguments are bound, hence the count of 0. The query object comes from Room's pool and
      // goes back to it through release in the finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ellatia", 0);
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is used as returned rather than copied first, and null means no
      // cancellation signal. Rows are read while this cursor stays open.
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      ArrayList<Ellatia> playlets;
      try {
         // Indexes are looked up by column name once, before the loop. A column missing from the
         // result throws here rather than partway through a row, and the finally block still
         // closes the cursor.
         int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
         int aliasNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aliasName");
         int coverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
         int episodeTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTotal");
         int followersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "followers");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int infoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "info");
         int isEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isEnd");
         int isFollowingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFollowing");
         int leadingRolesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leadingRoles");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
         int unlockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedEpisodeIndex");
         int watchingEpisodeCoverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeCoverUrl");
         int watchingEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeIndex");
         int watchingEpisodeVideoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeVideoUrl");
         int lockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockedEpisodeIndex");
         int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         // getCount only sizes the list. An empty table gives an empty list, never null.
         playlets = new ArrayList<>(cursor.getCount());

         // moveToNext starts before the first row, so the loop visits each row once. For example,
         // three rows give three Ellatia objects, in whatever order SQLite returns them, since no
         // ORDER BY fixes it.
         while(cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            String aliasName;
            // Text columns and the Integer columns episodeTotal and isEnd are checked with isNull
            // first, so a stored NULL reaches the Ellatia as null.
            if (cursor.isNull(aliasNameColumn)) {
               aliasName = null;
            } else {
               aliasName = cursor.getString(aliasNameColumn);
            }

            String coverUrl;
            if (cursor.isNull(coverUrlColumn)) {
               coverUrl = null;
            } else {
               coverUrl = cursor.getString(coverUrlColumn);
            }

            Integer episodeTotal;
            if (cursor.isNull(episodeTotalColumn)) {
               episodeTotal = null;
            } else {
               episodeTotal = cursor.getInt(episodeTotalColumn);
            }

            // followers, id, isFollowing, unlockedEpisodeIndex, watchingEpisodeIndex,
            // lockedEpisodeIndex and time are read with no isNull check. They feed primitive
            // constructor arguments and are never null.
            int followers = cursor.getInt(followersColumn);
            int id = cursor.getInt(idColumn);
            String info;
            if (cursor.isNull(infoColumn)) {
               info = null;
            } else {
               info = cursor.getString(infoColumn);
            }

            Integer isEnd;
            if (cursor.isNull(isEndColumn)) {
               isEnd = null;
            } else {
               isEnd = cursor.getInt(isEndColumn);
            }

            int isFollowing = cursor.getInt(isFollowingColumn);
            String leadingRoles;
            if (cursor.isNull(leadingRolesColumn)) {
               leadingRoles = null;
            } else {
               leadingRoles = cursor.getString(leadingRolesColumn);
            }

            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String tags;
            if (cursor.isNull(tagsColumn)) {
               tags = null;
            } else {
               tags = cursor.getString(tagsColumn);
            }

            int unlockedEpisodeIndex = cursor.getInt(unlockedEpisodeIndexColumn);
            String watchingEpisodeCoverUrl;
            if (cursor.isNull(watchingEpisodeCoverUrlColumn)) {
               watchingEpisodeCoverUrl = null;
            } else {
               watchingEpisodeCoverUrl = cursor.getString(watchingEpisodeCoverUrlColumn);
            }

            int watchingEpisodeIndex = cursor.getInt(watchingEpisodeIndexColumn);
            String watchingEpisodeVideoUrl;
            if (cursor.isNull(watchingEpisodeVideoUrlColumn)) {
               watchingEpisodeVideoUrl = null;
            } else {
               watchingEpisodeVideoUrl = cursor.getString(watchingEpisodeVideoUrlColumn);
            }

            // Constructor argument order must match the Ellatia constructor exactly;
            // lockedEpisodeIndex and time are read inline as the last two.
            playlets.add(new Ellatia(key, aliasName, coverUrl, episodeTotal, followers, id, info, isEnd, isFollowing, leadingRoles, name, tags, unlockedEpisodeIndex, watchingEpisodeCoverUrl, watchingEpisodeIndex, watchingEpisodeVideoUrl, cursor.getInt(lockedEpisodeIndexColumn), cursor.getLong(timeColumn)));
         }
      } finally {
         // Runs even when the mapping throws, so the cursor is closed and the pooled query
         // returned on every path.
         cursor.close();
         query.release();
      }

      // The list is new on each call and is not tied to the database, so callers can change it
      // freely.
      return playlets;
   }

   @Override
   public final ArrayList<Ellatia> getFollowing() {
      // Only rows whose isFollowing is exactly 1 match; 0 or any other value, such as 2, is left
      // out. The column lookup and row mapping below are the same as in getAll, so a column change
      // must be repeated in each reader.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ellatia WHERE isFollowing=1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      ArrayList<Ellatia> playlets;
      try {
         int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
         int aliasNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aliasName");
         int coverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
         int episodeTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTotal");
         int followersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "followers");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int infoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "info");
         int isEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isEnd");
         int isFollowingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFollowing");
         int leadingRolesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leadingRoles");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
         int unlockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedEpisodeIndex");
         int watchingEpisodeCoverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeCoverUrl");
         int watchingEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeIndex");
         int watchingEpisodeVideoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeVideoUrl");
         int lockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockedEpisodeIndex");
         int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         // Sized by the filtered row count, so with no followed rows the result is an empty list.
         playlets = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            String aliasName;
            if (cursor.isNull(aliasNameColumn)) {
               aliasName = null;
            } else {
               aliasName = cursor.getString(aliasNameColumn);
            }

            String coverUrl;
            if (cursor.isNull(coverUrlColumn)) {
               coverUrl = null;
            } else {
               coverUrl = cursor.getString(coverUrlColumn);
            }

            Integer episodeTotal;
            if (cursor.isNull(episodeTotalColumn)) {
               episodeTotal = null;
            } else {
               episodeTotal = cursor.getInt(episodeTotalColumn);
            }

            int followers = cursor.getInt(followersColumn);
            int id = cursor.getInt(idColumn);
            String info;
            if (cursor.isNull(infoColumn)) {
               info = null;
            } else {
               info = cursor.getString(infoColumn);
            }

            Integer isEnd;
            if (cursor.isNull(isEndColumn)) {
               isEnd = null;
            } else {
               isEnd = cursor.getInt(isEndColumn);
            }

            int isFollowing = cursor.getInt(isFollowingColumn);
            String leadingRoles;
            if (cursor.isNull(leadingRolesColumn)) {
               leadingRoles = null;
            } else {
               leadingRoles = cursor.getString(leadingRolesColumn);
            }

            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String tags;
            if (cursor.isNull(tagsColumn)) {
               tags = null;
            } else {
               tags = cursor.getString(tagsColumn);
            }

            int unlockedEpisodeIndex = cursor.getInt(unlockedEpisodeIndexColumn);
            String watchingEpisodeCoverUrl;
            if (cursor.isNull(watchingEpisodeCoverUrlColumn)) {
               watchingEpisodeCoverUrl = null;
            } else {
               watchingEpisodeCoverUrl = cursor.getString(watchingEpisodeCoverUrlColumn);
            }

            int watchingEpisodeIndex = cursor.getInt(watchingEpisodeIndexColumn);
            String watchingEpisodeVideoUrl;
            if (cursor.isNull(watchingEpisodeVideoUrlColumn)) {
               watchingEpisodeVideoUrl = null;
            } else {
               watchingEpisodeVideoUrl = cursor.getString(watchingEpisodeVideoUrlColumn);
            }

            playlets.add(new Ellatia(key, aliasName, coverUrl, episodeTotal, followers, id, info, isEnd, isFollowing, leadingRoles, name, tags, unlockedEpisodeIndex, watchingEpisodeCoverUrl, watchingEpisodeIndex, watchingEpisodeVideoUrl, cursor.getInt(lockedEpisodeIndexColumn), cursor.getLong(timeColumn)));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return playlets;
   }

   @Override
   public final Ellatia getById(int ellatiaId) {
      // One placeholder, hence the count of 1. The lookup matches the id column, not key.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ellatia WHERE id=?", 1);
      // Placeholders are numbered from 1, so getById(42) binds 42 and the query reads id=42.
      query.bindLong(1, ellatiaId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      Ellatia ellatia;
      try {
         int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
         int aliasNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aliasName");
         int coverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
         int episodeTotalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTotal");
         int followersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "followers");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int infoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "info");
         int isEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isEnd");
         int isFollowingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFollowing");
         int leadingRolesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leadingRoles");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
         int unlockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedEpisodeIndex");
         int watchingEpisodeCoverUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeCoverUrl");
         int watchingEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeIndex");
         int watchingEpisodeVideoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchingEpisodeVideoUrl");
         int lockedEpisodeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockedEpisodeIndex");
         int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         // Only the first row is mapped. If several rows share the id, the rest are ignored, and
         // with no ORDER BY, SQLite decides which one comes first.
         if (cursor.moveToFirst()) {
            long key = cursor.getLong(keyColumn);
            String aliasName;
            if (cursor.isNull(aliasNameColumn)) {
               aliasName = null;
            } else {
               aliasName = cursor.getString(aliasNameColumn);
            }

            String coverUrl;
            if (cursor.isNull(coverUrlColumn)) {
               coverUrl = null;
            } else {
               coverUrl = cursor.getString(coverUrlColumn);
            }

            Integer episodeTotal;
            if (cursor.isNull(episodeTotalColumn)) {
               episodeTotal = null;
            } else {
               episodeTotal = cursor.getInt(episodeTotalColumn);
            }

            int followers = cursor.getInt(followersColumn);
            int id = cursor.getInt(idColumn);
            String info;
            if (cursor.isNull(infoColumn)) {
               info = null;
            } else {
               info = cursor.getString(infoColumn);
            }

            Integer isEnd;
            if (cursor.isNull(isEndColumn)) {
               isEnd = null;
            } else {
               isEnd = cursor.getInt(isEndColumn);
            }

            int isFollowing = cursor.getInt(isFollowingColumn);
            String leadingRoles;
            if (cursor.isNull(leadingRolesColumn)) {
               leadingRoles = null;
            } else {
               leadingRoles = cursor.getString(leadingRolesColumn);
            }

            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String tags;
            if (cursor.isNull(tagsColumn)) {
               tags = null;
            } else {
               tags = cursor.getString(tagsColumn);
            }

            int unlockedEpisodeIndex = cursor.getInt(unlockedEpisodeIndexColumn);
            String watchingEpisodeCoverUrl;
            if (cursor.isNull(watchingEpisodeCoverUrlColumn)) {
               watchingEpisodeCoverUrl = null;
            } else {
               watchingEpisodeCoverUrl = cursor.getString(watchingEpisodeCoverUrlColumn);
            }

            int watchingEpisodeIndex = cursor.getInt(watchingEpisodeIndexColumn);
            String watchingEpisodeVideoUrl;
            if (cursor.isNull(watchingEpisodeVideoUrlColumn)) {
               watchingEpisodeVideoUrl = null;
            } else {
               watchingEpisodeVideoUrl = cursor.getString(watchingEpisodeVideoUrlColumn);
            }

            ellatia = new Ellatia(key, aliasName, coverUrl, episodeTotal, followers, id, info, isEnd, isFollowing, leadingRoles, name, tags, unlockedEpisodeIndex, watchingEpisodeCoverUrl, watchingEpisodeIndex, watchingEpisodeVideoUrl, cursor.getInt(lockedEpisodeIndexColumn), cursor.getLong(timeColumn));
         } else {
            // No row with that id gives null, not an exception, so callers must check the result.
            ellatia = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return ellatia;
   }

   @Override
   public void insert(Ellatia ellatia) {
      this.__db.assertNotSuspendingTransaction();
      // Uses the same transaction pattern as delete: the insert commits only if the adapter
      // returns normally.
      this.__db.beginTransaction();

      try {
         // An INSERT OR ABORT conflict throws out of here. That skips setTransactionSuccessful, so
         // endTransaction rolls the insert back.
         this.__insertionAdapterOfEllatia.insert(ellatia);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void update(Ellatia ellatia) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Update matches on key; a Ellatia with an unknown key changes no rows and reports no
         // error.
         this.__updateAdapterOfEllatia.handle(ellatia);
         // The transaction is marked successful even when the update matched no row. Only an
         // exception from the adapter, such as an UPDATE OR ABORT conflict, rolls it back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
}
