// The download library's http client: a GET of the request's url with the settings' timeouts and user agent,
// from a given byte on.
package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;
import com.downloader.request.DownloadRequest;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient {

    public HttpURLConnection open(DownloadRequest request, long fromByte) throws IOException {
        ComponentHolder settings = ComponentHolder.getInstance();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setReadTimeout(settings.readTimeout);
        connection.setConnectTimeout(settings.connectTimeout);
        if (settings.userAgent != null) {
            connection.setRequestProperty("User-Agent", settings.userAgent);
        }
        if (fromByte > 0) {
            connection.setRequestProperty("Range", "bytes=" + fromByte + "-");
        }
        connection.connect();
        return connection;
    }
}
