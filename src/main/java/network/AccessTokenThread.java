/*
 * Fetches a URL's whole response body on a background thread and passes it as text to a Handler,
 * which delivers it on its own looper. The caller builds the thread with a handler and a URL, then
 * calls start().
 */
package network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A thread that GETs the token URL and hands the body to its handler as message 1, "result". */
public class AccessTokenThread extends Thread {

    private final Handler handler;
    private final String url;

    public AccessTokenThread(Handler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at the end of the stream, and each pass copies just the n bytes
            // read, so a short last chunk adds no leftover buffer bytes.
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            Message message = handler.obtainMessage(1);
            Bundle data = new Bundle();
            data.putString("result", body.toString("UTF-8"));
            message.setData(data);
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
