package http;

import java.io.IOException;

/**
 * g runs the call and may throw IOException, and H takes a callback instead.
 */
public interface b_2<T> extends Cloneable {
    void H(d_2<T> callback);

    b_2<T> n_3();

    void cancel();

    y_2<T> g() throws IOException;

    boolean k();

    be.c0_2 i();
}
