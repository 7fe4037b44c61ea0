package sollato;

import java.util.Objects;

import zaltetia.ZaltetiaStatus;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto;
import push.ZaltetiaPushEvent;

/**
 * Serves as both filter (e) and mapper (a). The constructor's kind picks which mapping a performs.
 */
public final class ZaltetiaEventMapper implements u9.e_2, u9.d_2 {
    public final int kind;
    public final ZaltetiaController manager;

    public ZaltetiaEventMapper(ZaltetiaController zaltetiaController, int kind) {
        this.kind = kind;
        this.manager = zaltetiaController;
    }

    @Override
    public boolean e(Object obj) {
        ZaltetiaController controller = this.manager;
        ZaltetiaPushEvent event = (ZaltetiaPushEvent) obj;
        Objects.requireNonNull(controller);
        // Only Down and Up events pass here, so the UNKNOWN and zero-amount branches in a are
        // reached only if a runs without this filter.
        return (event instanceof ZaltetiaPushEvent.Down) || (event instanceof ZaltetiaPushEvent.Up);
    }

    // Kind 1 turns push events into ZaltetiaData, every other kind maps state DTOs.
    @Override
    public Object a(Object obj) {
        switch (this.kind) {
            case 1: {
                ZaltetiaStatus status;
                ZaltetiaController controller = this.manager;
                ZaltetiaPushEvent event = (ZaltetiaPushEvent) obj;
                ji.a_2.f(controller, "this$0");
                ji.a_2.f(event, "it");
                Objects.requireNonNull(controller.alertMapper);
                boolean z = event instanceof ZaltetiaPushEvent.Down;
                long amount;
                if (z) {
                    amount = ((ZaltetiaPushEvent.Down) event).amount;
                } else if (event instanceof ZaltetiaPushEvent.Up) {
                    amount = ((ZaltetiaPushEvent.Up) event).amount;
                } else {
                    amount = 0L;
                }
                ZaltetiaData zaltetiaData = new ZaltetiaData();
                // The long amount is narrowed to int and wraps outside int range, so 3000000000
                // becomes -1294967296.
                zaltetiaData.amount = (int) amount;
                if (z) {
                    status = ZaltetiaStatus.DOWN;
                } else if (event instanceof ZaltetiaPushEvent.Up) {
                    status = ZaltetiaStatus.UP;
                } else {
                    status = ZaltetiaStatus.UNKNOWN;
                }
                String name = status.name();
                ji.a_2.f(name, "<set-?>");
                zaltetiaData.name = name;
                // time takes the same amount without narrowing, not a clock value.
                zaltetiaData.time = amount;
                return zaltetiaData;
            }
            default: {
                ZaltetiaController controller = this.manager;
                ZaltetiaStateDto it = (ZaltetiaStateDto) obj;
                ji.a_2.f(controller, "this$0");
                ji.a_2.f(it, "it");
                // Any kind other than 1 expects an ZaltetiaStateDto, so a push event here fails the
                // cast.
                return controller.stateMapper.map(it);
            }
        }
    }
}
