/*
 * Turns one Ellatia into an INSERT into the ellatia table. createQuery gives the SQL with 18
 * placeholders, and bind fills them from the object's getters in the same column order before Room
 * runs the statement. Nullable fields are bound as SQL NULL when null, and primitive fields are
 * bound directly.
 */
package app.ellatia.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.ellatia.network.response.Ellatia;

/**
 * Builds and binds the INSERT statement for one Ellatia; placeholder numbers follow the column
 * list in createQuery.
 */
public final class EllatiaInsertAdapter extends EntityInsertionAdapter<Ellatia> {
   public EllatiaInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Ellatia ellatia) {
      // Slot 1 feeds nullif(?, 0) in createQuery, so a key of 0 is written as NULL, while any
      // other key, such as 7, is written as 7.
      statement.bindLong(1, ellatia.getKey());
      if (ellatia.getAliasName() == null) {
         // Each nullable getter is checked before binding, and bindNull stores a NULL instead of
         // passing a Java null to bindString.
         statement.bindNull(2);
      } else {
         statement.bindString(2, ellatia.getAliasName());
      }

      if (ellatia.getCoverUrl() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, ellatia.getCoverUrl());
      }

      if (ellatia.getEpisodeTotal() == null) {
         statement.bindNull(4);
      } else {
         // episodeTotal and isEnd are Integer values, unboxed only after the null check. bindLong
         // widens the int, so 12 is stored as 12.
         statement.bindLong(4, ellatia.getEpisodeTotal().intValue());
      }

      statement.bindLong(5, ellatia.getFollowers());
      statement.bindLong(6, ellatia.getId());
      if (ellatia.getInfo() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, ellatia.getInfo());
      }

      if (ellatia.isEnd() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, ellatia.isEnd().intValue());
      }

      statement.bindLong(9, ellatia.isFollowing());
      if (ellatia.getLeadingRoles() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, ellatia.getLeadingRoles());
      }

      if (ellatia.getName() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, ellatia.getName());
      }

      if (ellatia.getTags() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, ellatia.getTags());
      }

      statement.bindLong(13, ellatia.getUnlockedEpisodeIndex());
      if (ellatia.getWatchingEpisodeCoverUrl() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, ellatia.getWatchingEpisodeCoverUrl());
      }

      statement.bindLong(15, ellatia.getWatchingEpisodeIndex());
      if (ellatia.getWatchingEpisodeVideoUrl() == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, ellatia.getWatchingEpisodeVideoUrl());
      }

      // Slots 17 and 18 close the list with lockedEpisodeIndex and time. Adding a column means
      // adding a placeholder in createQuery and a bind at the matching number here.
      statement.bindLong(17, ellatia.getLockedEpisodeIndex());
      statement.bindLong(18, ellatia.getTime());
   }

   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint conflict, such as a repeated value in a unique column, fail
      // the statement and throw instead of replacing the existing row.
      return "INSERT OR ABORT INTO `ellatia` (`key`,`aliasName`,`coverUrl`,`episodeTotal`,`followers`,`id`,`info`,`isEnd`,`isFollowing`,`leadingRoles`,`name`,`tags`,`unlockedEpisodeIndex`,`watchingEpisodeCoverUrl`,`watchingEpisodeIndex`,`watchingEpisodeVideoUrl`,`lockedEpisodeIndex`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
