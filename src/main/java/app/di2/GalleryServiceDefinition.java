/*
 * Definition lambda that builds an AttachmentUploader from six scope values: ItemHolder, the
 * Repository named galleryRepository, GalleryDataMapper, TaskApi, Schedulers and TaskEvents. Each
 * value is resolved into a local, one at a time, before the constructor call.
 */
package app.di2;

import app.item.AttachmentUploader;
import app.item.ItemHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mapping.GalleryDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;
import app.sync.tasks.TaskEvents;
import app.tasks2.TaskApi;

public final class GalleryServiceDefinition extends Lambda implements Function2 {
    public static final GalleryServiceDefinition INSTANCE = new GalleryServiceDefinition();

    public GalleryServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The helper null-checks the receiver and parameters, then looks up ItemHolder with no
        // qualifier, so the checks still run before the first lookup.
        ItemHolder itemHolder = (ItemHolder) DefinitionHelper.resolve(single, "$this$single", (DefinitionParameters) parameters, "it", ItemHolder.class, null, null);
        StringQualifier galleryQualifier = QualifierKt.named("galleryRepository");
        // Only this lookup carries a qualifier; the other five use each type's unqualified
        // definition.
        Repository repository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), galleryQualifier, null);
        GalleryDataMapper galleryDataMapper = (GalleryDataMapper) single.get(Reflection.getOrCreateKotlinClass(GalleryDataMapper.class), null, null);
        TaskApi taskApi = (TaskApi) single.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        TaskEvents taskEvents = (TaskEvents) single.get(Reflection.getOrCreateKotlinClass(TaskEvents.class), null, null);
        // Constructor order differs from fetch order: TaskApi and TaskEvents come before the
        // mapper, and Schedulers comes last.
        return new AttachmentUploader(itemHolder, repository, taskApi, taskEvents, galleryDataMapper, schedulers);
    }
}
