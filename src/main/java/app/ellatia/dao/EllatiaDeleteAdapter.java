package app.ellatia.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.ellatia.network.response.Ellatia;

/**
 * Deletes a Ellatia row by key only; every other field of the object is ignored.
 */
public final class EllatiaDeleteAdapter extends EntityDeletionOrUpdateAdapter<Ellatia> {
   public EllatiaDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Ellatia ellatia) {
      // Binds the single WHERE placeholder; a key of 0 matches no row unless one is stored with
      // key 0.
      statement.bindLong(1, ellatia.getKey());
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `ellatia` WHERE `key` = ?";
   }
}
