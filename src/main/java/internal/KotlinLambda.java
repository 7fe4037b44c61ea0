package internal;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class KotlinLambda<R> extends Lambda<R> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
