/*
 * Definition lambda that builds a DriverSync wrapped around the Repository registered under the
 * string qualifier driverRepository. Because the lookup uses that qualifier, an unqualified
 * Repository definition does not satisfy it.
 */
package app.di2;

import driver.DriverSync;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import repository.Repository;

public final class DriverRepositoryDefinition extends Lambda implements Function2 {
    public static final DriverRepositoryDefinition INSTANCE = new DriverRepositoryDefinition();

    public DriverRepositoryDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("driverRepository", "name");
        // A StringQualifier built directly compares equal to one made by named with the same text,
        // so both forms find the same definition.
        StringQualifier driverRepositoryQualifier = new StringQualifier("driverRepository");
        Repository repository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), driverRepositoryQualifier, null);
        // The object returned is the DriverSync wrapper, not the Repository itself, so a lookup
        // for DriverSync by type is what reaches this result.
        return new DriverSync(repository);
    }
}
