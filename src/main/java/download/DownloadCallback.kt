package download

/** The update callback under the name SettingActivity imports. */
typealias DownloadCallback = app.download.listener.UpdateCallback
