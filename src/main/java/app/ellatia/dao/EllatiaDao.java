package app.ellatia.dao;

import com.lanlevel.ellatia.network.response.Ellatia;

import java.util.ArrayList;

/** The ellatia table, under the names its callers use. */
public interface EllatiaDao {
    ArrayList<Ellatia> getAll();

    ArrayList<Ellatia> getFollowing();

    /**
     * This may give null for an id with no row, and updateEllatia checks for that.
     */
    Ellatia getById(int ellatiaId);

    void insert(Ellatia ellatia);

    void update(Ellatia ellatia);

    void delete(Ellatia ellatia);

    /** Watched dramas, for the history list. */
    default ArrayList<Ellatia> getRecordList() {
        return getAll();
    }

    /** Followed dramas, for the pursuit list. */
    default ArrayList<Ellatia> getPursuitList() {
        return getFollowing();
    }

    default Ellatia getEllatia(int ellatiaId) {
        return getById(ellatiaId);
    }

    default Ellatia getEllatiaById(int ellatiaId) {
        return getById(ellatiaId);
    }

    default Ellatia queryById(int ellatiaId) {
        return getById(ellatiaId);
    }

    /** Marks the drama's stored record as just watched (after an unlock). */
    default void updateEllatia(int ellatiaId) {
        // An id with no stored row is ignored, and nothing is inserted.
        Ellatia ellatia = getById(ellatiaId);
        if (ellatia != null) {
            // The time is wall-clock milliseconds and overwrites the stored time.
            ellatia.setTime(System.currentTimeMillis());
            update(ellatia);
        }
    }
}
