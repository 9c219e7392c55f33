package callback

/** The update callback under the name MainActivity imports. */
typealias UpdateCallback = app.download.listener.UpdateCallback
