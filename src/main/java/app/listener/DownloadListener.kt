package app.listener

/** The download listener under the name ForcedDownloadManager imports. */
typealias DownloadListener = app.download.listener.DownloadListener
