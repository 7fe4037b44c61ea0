/*
 * Definition lambda that creates a GalleryDataMapper with its no-argument constructor; it reads
 * nothing from the scope, and the scope and parameters are only null-checked.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.GalleryDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GalleryDataMapperDefinition extends Lambda implements Function2 {
    public static final GalleryDataMapperDefinition INSTANCE = new GalleryDataMapperDefinition();

    public GalleryDataMapperDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no dependencies to resolve, this definition cannot fail on a missing definition.
        return new GalleryDataMapper();
    }
}
