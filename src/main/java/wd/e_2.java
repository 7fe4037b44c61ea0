package wd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/** A merged helper class under its short name: h is Koin's getViewModel for a fragment. */
public final class e_2 {

    private e_2() {
    }

    /** The fragment's view model of the given class, kept in the fragment's ViewModelStore. */
    public static <T extends ViewModel> T h(Fragment fragment, KClass<T> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return FragmentExtKt.getViewModel(fragment, qualifier, null, () -> ViewModelOwner.Companion.from(fragment, fragment), clazz, parameters);
    }
}
