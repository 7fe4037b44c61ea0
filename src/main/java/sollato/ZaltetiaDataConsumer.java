package sollato;

import fb.l_2;
import gb.i_2;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import repository.Repository;
import ta.o_2;

public final class ZaltetiaDataConsumer extends i_2 implements l_2 {
    public final ZaltetiaController manager;

    public ZaltetiaDataConsumer(ZaltetiaController zaltetiaController) {
        super(1);
        this.manager = zaltetiaController;
    }

    @Override
    public Object k(Object obj) {
        ZaltetiaData zaltetiaData = (ZaltetiaData) obj;
        Repository<ZaltetiaData> zaltetiaRepository = this.manager.zaltetiaRepository;
        ji.a_2.e(zaltetiaData, "it");
        zaltetiaRepository.save(zaltetiaData);
        // Each push saves its data first, then calls subscribe, which starts another state fetch
        // and adds another subscription.
        this.manager.subscribe();
        return o_2.a;
    }
}
