package di;

import app.sync.store.TaskRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provider for TaskRepository. Every call of i builds a new instance, and nothing from the
 * arguments reaches it.
 */
public final class SingletonTaskRepositoryProvider extends gb.i_2 implements fb.p_2 {
    public static final SingletonTaskRepositoryProvider INSTANCE = new SingletonTaskRepositoryProvider();
    
    public SingletonTaskRepositoryProvider() {
        super(2);
    }
    
    @Override
    public Object i(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters varargValues = (DefinitionParameters) args;
        ji.a_2.f(scope, "$this$single");
        ji.a_2.f(varargValues, "it");
        return new TaskRepository();
    }
 }
