package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/** Koin's getViewModel for a fragment under the name the rests screen uses (see wd.e_2). */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static <T extends ViewModel> T resolve(Fragment fragment, KClass<T> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return wd.e_2.h(fragment, clazz, qualifier, parameters);
    }
}
