/*
 * Koin definition that builds the TaskSyncManager from five scope dependencies plus two mappers it
 * creates itself. Two of the dependencies share the Repository type and are told apart only by the
 * qualifiers "pendingStatusRepository" and "taskRepository". The unqualified lookups resolve to
 * the default binding of their class.
 */
package app.di2;

import app.mapping.PendingStatusDataMapper;
import app.mapping.TaskDataMapper;
import app.sync.tasks.TaskEvents;
import app.sync.tasks.TaskSyncManager;
import app.tasks2.TaskApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import repository.Repository;
import org.koin.core.scope.Scope;
import scheduling.Schedulers;
import kotlin.jvm.internal.Intrinsics;
public final class PendingStatusRepositoryDefinition extends Lambda implements Function2 {
    public static final PendingStatusRepositoryDefinition INSTANCE = new PendingStatusRepositoryDefinition();

    public PendingStatusRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        StringQualifier pendingStatusQualifier = new StringQualifier("pendingStatusRepository");
        // Koin throws if no Repository is registered under this qualifier, so the manager is never
        // built with a missing repository.
        Repository pendingStatusRepository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), pendingStatusQualifier, null);
        TaskEvents taskEvents = (TaskEvents) single.get(Reflection.getOrCreateKotlinClass(TaskEvents.class), null, null);
        StringQualifier taskQualifier = new StringQualifier("taskRepository");
        Repository taskRepository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), taskQualifier, null);
        // TaskApi and Schedulers are looked up by class alone, so whatever default binding the
        // scope holds for each is used.
        TaskApi taskApi = (TaskApi) single.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        // The mappers are constructed directly rather than taken from the scope, so each call gets
        // its own fresh pair.
        PendingStatusDataMapper pendingStatusMapper = new PendingStatusDataMapper();
        TaskDataMapper taskMapper = new TaskDataMapper();
        // Both Repository arguments have the same static type, so the compiler cannot catch a
        // swap. Keep the pending-status repository first and the task repository third, as passed
        // here.
        return new TaskSyncManager(pendingStatusRepository, taskEvents, taskRepository, taskApi, schedulers, pendingStatusMapper, taskMapper);
    }
}
