// Stand-in for the B4A Retrofit wrapper over OkHttp: Post sends form fields, Get a query; the reply raises
// <event>_onnext(body), a failure <event>_onerror(message, code), through the main looper.
// https://shop.example goes to the shop.url setting when it is set.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Retrofit {
    private static final OkHttpClient client = new OkHttpClient();
    private BA ba;

    public void Initialize3(BA ba) {
        this.ba = ba;
    }

    private static String address(String url) {
        return url.replace("https://shop.example", System.getProperty("shop.url", "https://shop.example"));
    }

    public void Post(String event, String url, Map<?, ?> fields) {
        FormBody.Builder form = new FormBody.Builder();
        fields.forEach((k, v) -> form.add(String.valueOf(k), String.valueOf(v)));
        send(event, new Request.Builder().url(address(url)).post(form.build()).build());
    }

    public void Get(String event, String url, Map<?, ?> query) {
        HttpUrl.Builder u = HttpUrl.get(address(url)).newBuilder();
        query.forEach((k, v) -> u.addQueryParameter(String.valueOf(k), String.valueOf(v)));
        send(event, new Request.Builder().url(u.build()).build());
    }

    private void send(String event, Request request) {
        String prefix = event.toLowerCase(BA.cul);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                raise(prefix + "_onerror", String.valueOf(e.getMessage()), 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        raise(prefix + "_onnext", new Amir_ResponseBody(r.body().string()));
                    } else {
                        raise(prefix + "_onerror", r.message(), r.code());
                    }
                }
            }
        });
    }

    private void raise(String event, Object... args) {
        ba.raiseEventFromDifferentThread(this, null, 0, event, false, args);
    }
}
