package data.event;

import java.util.ArrayList;

import app.report.model.EventRecord;

/** The events table; find is the name AnalyticsManage uses for findByEventIdAndParams. */
public interface EventDao {
    ArrayList getAll();

    EventRecord findByEventIdAndParams(String eventId, String params);

    void delete();

    void insert(EventRecord eventRecord);

    void update(EventRecord eventRecord);

    /**
     * The same lookup under a second name, so implementers only write findByEventIdAndParams.
     */
    default EventRecord find(String eventId, String params) {
        return findByEventIdAndParams(eventId, params);
    }
}
