package qualifiers;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * Koin's named(String) as the definitions call it: the parameter check that Kotlin inlined, then
 * the qualifier.
 */
public final class QualifierFactory {
    private QualifierFactory() {
    }

    public static StringQualifier create(String checked, String parameterName, String name) {
        Intrinsics.checkNotNullParameter(checked, parameterName);
        return QualifierKt.named(name);
    }
}
