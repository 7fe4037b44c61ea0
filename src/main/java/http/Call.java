/*
 * Declares a cloneable call that returns a Retrofit Response; clone is narrowed to return Call<T>,
 * so callers need no cast.
 */
package http;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * execute runs the call and may throw IOException, and enqueue takes a callback instead.
 */
public interface Call<T> extends Cloneable {
    void enqueue(Callback<T> callback);

    Call<T> clone();

    void cancel();

    Response<T> execute() throws IOException;

    boolean k();

    Request request();
}
