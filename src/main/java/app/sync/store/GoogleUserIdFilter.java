/*
 * Query filter that narrows a RealmQuery to rows whose googleUserId equals the captured string.
 * DriverRepository.findById passes it to queryFirst, so the first matching DriverData row comes
 * back.
 */
package app.sync.store;

import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleUserIdFilter extends Lambda implements Function1 {
    public final String googleUserId;

    public GoogleUserIdFilter(String googleUserId) {
        super(1);
        this.googleUserId = googleUserId;
    }

    @Override
    public Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "$this$queryFirst");
        realmQuery.equalTo("googleUserId", this.googleUserId);
        return Unit.INSTANCE;
    }
}
