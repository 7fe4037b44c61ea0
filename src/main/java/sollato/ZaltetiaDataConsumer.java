/*
 * Callback that stores each received ZaltetiaData in the controller's repository and then calls
 * subscribe, so every saved item triggers a fresh state fetch and adds one more subscription.
 */
package sollato;

import pl.brarevo.trucker.data.model.ZaltetiaData;
import repository.Repository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZaltetiaDataConsumer extends Lambda implements Function1 {
    public final ZaltetiaController manager;

    public ZaltetiaDataConsumer(ZaltetiaController zaltetiaController) {
        super(1);
        this.manager = zaltetiaController;
    }

    @Override
    public Object invoke(Object obj) {
        ZaltetiaData zaltetiaData = (ZaltetiaData) obj;
        Repository<ZaltetiaData> zaltetiaRepository = this.manager.zaltetiaRepository;
        // Throws on a null item, before anything is saved.
        Intrinsics.checkNotNullExpressionValue(zaltetiaData, "it");
        zaltetiaRepository.save(zaltetiaData);
        this.manager.subscribe();
        return Unit.INSTANCE;
    }
}
