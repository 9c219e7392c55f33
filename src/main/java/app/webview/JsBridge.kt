package app.webview

/** A screen that hosts a web page and its script interface; the web view clients call back into it. */
interface JsBridge

/** The web page host under the name the web view clients take. */
typealias WebHost = JsBridge
