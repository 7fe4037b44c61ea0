package di;

import app.sync.store.GalleryRepository;

/**
 * Provider for GalleryRepository, labelled factory. Every call of i returns a new repository built
 * without the arguments.
 */
public final class FactoryGalleryRepositoryProvider extends gb.i_2 implements fb.p_2 {
    public static final FactoryGalleryRepositoryProvider INSTANCE = new FactoryGalleryRepositoryProvider();
    
    public FactoryGalleryRepositoryProvider() {
        super(2);
    }
    
    @Override
    public Object i(Object receiver, Object args) {
        jf.a_2 scope = (jf.a_2) receiver;
        hf.a_2 varargValues = (hf.a_2) args;
        ji.a_2.f(scope, "$this$factory");
        ji.a_2.f(varargValues, "it");
        return new GalleryRepository();
    }
 }
