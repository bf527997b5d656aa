// The download layer's http client: a GET of the request's url with the settings' timeouts and user agent,
// from a given byte on.
package c.b.m;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    public HttpURLConnection open(c.b.o.a_2 request, long fromByte) throws IOException {
        c.b.n.a_2 settings = c.b.n.a_2.f;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
        connection.setReadTimeout(settings.a);
        connection.setConnectTimeout(settings.b);
        if (settings.c != null) {
            connection.setRequestProperty("User-Agent", settings.c);
        }
        if (fromByte > 0) {
            connection.setRequestProperty("Range", "bytes=" + fromByte + "-");
        }
        connection.connect();
        return connection;
    }
}
