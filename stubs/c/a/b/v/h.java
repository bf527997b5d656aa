// Volley's string request under its generated name: the body decoded with the response's charset.
package c.a.b.v;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

import c.a.b.n;
import c.a.b.p;

public class h extends n<String> {
    public final p.b_2<String> listener;

    public h(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers));
        return Response.success(new String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        listener.a(response);
    }
}
