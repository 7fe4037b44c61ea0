/*
 * A Retrofit call adapter that turns a Call into an RxJava stream chosen by flags fixed at
 * construction. adapt starts from a CallExecuteObservable on the call and may wrap it as a Result
 * or body stream. It then returns it as a Flowable with latest-value backpressure, a Single, a
 * Maybe, a Completable or the Observable itself.
 */
package pj.adapter;

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableSingleMaybe;
import io.reactivex.internal.operators.observable.ObservableSingleSingle;

import java.lang.reflect.Type;

import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RxJava2CallAdapter<R> implements CallAdapter<R, Object> {
  /**
   * Returned by responseType(): the type that Retrofit's converter decodes the body into.
   */
  public final Type responseType;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  public RxJava2CallAdapter(Type responseType, Scheduler scheduler, boolean isAsync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
    this.responseType = responseType;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override public Type responseType() {
    return responseType;
  }

  // Wraps the call in the stream type selected by the flags.
  @Override public Object adapt(Call<R> call) {
    Observable source = new CallExecuteObservable<>(call);

    // isResult takes precedence over isBody, so at most one of the two source wrappers is applied.
    if (isResult) {
      source = new ResultObservable<>(source);
    } else if (isBody) {
      source = new BodyObservable<>(source);
    }

    // Only the first set flag among isFlowable, isSingle, isMaybe and isCompletable picks the returned
    // type; with none set the possibly wrapped source is returned as is.
    if (isFlowable) {
      FlowableFromObservable wrapped = new FlowableFromObservable<>(source);
      // onBackpressureLatest keeps only the newest item while the subscriber has not requested
      // more.
      return new FlowableOnBackpressureLatest<>(wrapped);
    }
    if (isSingle) {
      // With a null default, an empty source ends in NoSuchElementException and a second item ends
      // in IllegalArgumentException.
      return new ObservableSingleSingle<>(source, null);
    }
    if (isMaybe) {
      // An empty source completes the Maybe without a value; a second item ends it with an
      // IllegalArgumentException.
      return new ObservableSingleMaybe<>(source);
    }
    if (isCompletable) {
      // Items are dropped and only completion or error is passed on.
      return new ObservableIgnoreElementsCompletable<>(source);
    }
    return source;
  }
}
