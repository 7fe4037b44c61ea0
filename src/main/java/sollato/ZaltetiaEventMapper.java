package sollato;

import java.util.Objects;

import zaltetia.ZaltetiaStatus;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto;
import events.EtollPushEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as both filter (test) and mapper (apply). The constructor's kind picks which mapping
 * apply performs.
 */
public final class ZaltetiaEventMapper implements io.reactivex.functions.Predicate, io.reactivex.functions.Function {
    public final int kind;
    public final ZaltetiaController manager;

    public ZaltetiaEventMapper(ZaltetiaController zaltetiaController, int kind) {
        this.kind = kind;
        this.manager = zaltetiaController;
    }

    @Override
    public boolean test(Object obj) {
        ZaltetiaController controller = this.manager;
        EtollPushEvent event = (EtollPushEvent) obj;
        Objects.requireNonNull(controller);
        // Only Down and Up events pass here, so the UNKNOWN and zero-time branches in apply are
        // reached only if apply runs without this filter.
        return (event instanceof EtollPushEvent.ZaltetiaAlertRevoked) || (event instanceof EtollPushEvent.ZaltetiaAlertRised);
    }

    // Kind 1 turns push events into ZaltetiaData, every other kind maps state DTOs.
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                ZaltetiaStatus status;
                ZaltetiaController controller = this.manager;
                EtollPushEvent event = (EtollPushEvent) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                Objects.requireNonNull(controller.alertMapper);
                boolean revoked = event instanceof EtollPushEvent.ZaltetiaAlertRevoked;
                long sentTime;
                if (revoked) {
                    sentTime = ((EtollPushEvent.ZaltetiaAlertRevoked) event).getSentTime();
                } else if (event instanceof EtollPushEvent.ZaltetiaAlertRised) {
                    sentTime = ((EtollPushEvent.ZaltetiaAlertRised) event).getSentTime();
                } else {
                    sentTime = 0L;
                }
                ZaltetiaData zaltetiaData = new ZaltetiaData();
                // The long sent time is narrowed to int and wraps outside int range, so 3000000000
                // becomes -1294967296.
                zaltetiaData.setAmount((int) sentTime);
                if (revoked) {
                    status = ZaltetiaStatus.DOWN;
                } else if (event instanceof EtollPushEvent.ZaltetiaAlertRised) {
                    status = ZaltetiaStatus.UP;
                } else {
                    status = ZaltetiaStatus.UNKNOWN;
                }
                String name = status.name();
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                zaltetiaData.setName(name);
                // time takes the same sent time without narrowing.
                zaltetiaData.setTime(sentTime);
                return zaltetiaData;
            }
            default: {
                ZaltetiaController controller = this.manager;
                ZaltetiaStateDto it = (ZaltetiaStateDto) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Any kind other than 1 expects an ZaltetiaStateDto, so a push event here fails the
                // cast.
                return controller.stateMapper.map(it);
            }
        }
    }
}
