/*
 * Definition lambda that builds a TaskDomain from eight scope values: TaskApi, the Repository
 * named taskRepository, Schedulers, DriverSync, PushEvents, TaskEvents, TaskDataMapper and
 * WrapperDataMapper. All are resolved inline as constructor arguments, so the lookups run in that
 * order.
 */
package app.di2;

import driver.DriverSync;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mapping.TaskDataMapper;
import app.mapping.WrapperDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import push.PushEvents;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import app.tasks2.TaskApi;

public final class TaskServiceDefinition extends Lambda implements Function2 {
    public static final TaskServiceDefinition INSTANCE = new TaskServiceDefinition();

    public TaskServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Repository lookup carries a qualifier. TaskApi and TaskEvents are resolved by
        // type alone, just as GalleryServiceDefinition resolves them, so both services receive
        // whatever the scope's unqualified definitions for those types supply. A failed lookup
        // stops construction before the constructor runs.
        return new TaskDomain((TaskApi) single.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), QualifierKt.named("taskRepository"), null), (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null), (DriverSync) single.get(Reflection.getOrCreateKotlinClass(DriverSync.class), null, null), (PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null), (TaskEvents) single.get(Reflection.getOrCreateKotlinClass(TaskEvents.class), null, null), (TaskDataMapper) single.get(Reflection.getOrCreateKotlinClass(TaskDataMapper.class), null, null), (WrapperDataMapper) single.get(Reflection.getOrCreateKotlinClass(WrapperDataMapper.class), null, null));
    }
}
