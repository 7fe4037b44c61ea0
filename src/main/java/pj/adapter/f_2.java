package pj.adapter;

import ba.j_2;
import ba.p_2;
import ba.q_2;

import java.lang.reflect.Type;

import q9.h_2;

public final class f_2<R> implements oj.c_2<R, Object> {
  public final Type a;
  public final boolean b;
  public final boolean c;
  public final boolean d;
  public final boolean e;
  public final boolean f;
  public final boolean g;

  public f_2(Type a, h_2 option, boolean isAsync,
      boolean b, boolean c, boolean d, boolean e, boolean f, boolean g) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override public Type a() {
    return a;
  }

  // Wraps the call in the stream type selected by the flags.
  @Override public Object b(oj.b_2<R> call) {
    q9.e_2 source = new b_2<>(call);

    // b takes precedence over c, so at most one of the two source wrappers is applied.
    if (b) {
      source = new e_2<>(source);
    } else if (c) {
      source = new pj.a_2<>(source);
    }

    // Only the first set flag among d, e, f and g picks the returned type; with none set the
    // possibly wrapped source is returned as is.
    if (d) {
      aa.b_2 wrapped = new aa.b_2<>(source);
      return new aa.c_2<>(wrapped);
    }
    if (e) {
      return new q_2<>(source, null);
    }
    if (f) {
      return new p_2<>(source);
    }
    if (g) {
      return new j_2<>(source);
    }
    return source;
  }
}
