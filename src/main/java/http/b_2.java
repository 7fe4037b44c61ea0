package http;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * g runs the call and may throw IOException, and H takes a callback instead.
 */
public interface b_2<T> extends Cloneable {
    void H(Callback<T> callback);

    b_2<T> n_3();

    void cancel();

    Response<T> g() throws IOException;

    boolean k();

    Request i();
}
