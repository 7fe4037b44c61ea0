package http;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * execute runs the call and may throw IOException, and enqueue takes a callback instead.
 */
public interface b_2<T> extends Cloneable {
    void enqueue(Callback<T> callback);

    b_2<T> clone();

    void cancel();

    Response<T> execute() throws IOException;

    boolean k();

    Request request();
}
