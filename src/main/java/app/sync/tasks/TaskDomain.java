package app.sync.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.events2.Dismissable;
import app.mapping.TaskDataMapper;
import app.mapping.WrapperDataMapper;
import app.tasks2.TaskApi;
import common.Extensions;
import common.Mappers;
import scheduling.Schedulers;
import driver.DriverSync;
import items.ItemSelector;
import push.PushEvents;
import repository.Repository;
import selectors.NoteSelector;
import selectors.TaskSelector;
import threading.Threading;
import pl.brarevo.trucker.data.model.TaskData;
import pl.brarevo.trucker.model.task.Task;

/**
 * Owns compositeDisposable: every subscription started here is added to it, and onCleared acts on
 * it before disposing the repository.
 */
public final class TaskDomain implements Dismissable {
    public final TaskApi api;
    public final Repository<TaskData> taskRepository;
    public final Schedulers schedulers;
    public final DriverSync driverAccount;
    public final PushEvents pushEvents;
    public final TaskEvents taskEvents;
    public final TaskDataMapper taskDataMapper;
    public final WrapperDataMapper noteMapper;
    public s9.a_2 compositeDisposable;

    public TaskDomain(
            TaskApi api,
            Repository<TaskData> taskRepository,
            Schedulers schedulers,
            DriverSync driverAccount,
            PushEvents pushEvents,
            TaskEvents taskEvents,
            TaskDataMapper taskDataMapper,
            WrapperDataMapper noteMapper) {
        ji.a_2.f(api, "api");
        ji.a_2.f(taskRepository, "taskRepository");
        ji.a_2.f(schedulers, "schedulers");
        ji.a_2.f(driverAccount, "driverAccount");
        ji.a_2.f(pushEvents, "pushEvents");
        ji.a_2.f(taskEvents, "taskEvents");
        ji.a_2.f(taskDataMapper, "taskDataMapper");
        ji.a_2.f(noteMapper, "noteMapper");
        this.api = api;
        this.taskRepository = taskRepository;
        this.schedulers = schedulers;
        this.driverAccount = driverAccount;
        this.pushEvents = pushEvents;
        this.taskEvents = taskEvents;
        this.taskDataMapper = taskDataMapper;
        this.noteMapper = noteMapper;
        this.compositeDisposable = new s9.a_2(0);
    }

    // Reports every task whose status is "unknown" or "sent" as received.
    public static final void loadTaskAttachments(TaskDomain domain, List<Task> list) {
        // A null domain throws NullPointerException before any work, and a null list throws when
        // it is iterated.
        Objects.requireNonNull(domain);
        Collection destination = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Task task = (Task) element;
            boolean matches;
            // Only these two exact status strings qualify. An empty list or no match sends no
            // request at all.
            if (!ji.a_2.b(task.getStatus(), "unknown") && !ji.a_2.b(task.getStatus(), "sent")) {
                matches = false;
            } else {
                matches = true;
            }
            if (matches) {
                destination.add(element);
            }
        }
        List<Task> listTasksToLoad = (List) destination;

        // Each matching task gets its own markReceived request. A failure is reported with that
        // task, so one failed request leaves the others running.
        for (Task task : listTasksToLoad) {
            io.reactivex.disposables.Disposable subscription = ia.b_2.b(
                Threading.applyCompletableSchedulers(domain.api.markReceived(task.getId()), domain.schedulers),
                new TaskReceivedFailure(domain, task),
                new TaskUpdateSimple(domain)
            );
            s9.a_2 compositeDisposable = domain.compositeDisposable;
            ji.a_2.g(compositeDisposable, "compositeDisposable");
            // The request joins the domain's shared container, which is what onCleared acts on.
            compositeDisposable.b(subscription);
        }
    }

    @Override
    public void dismiss() {
        // Subscribes three push event streams, each with its own error logger, and adds all three
        // to the shared container. Calling this twice subscribes every stream twice.
        io.reactivex.disposables.Disposable subscription = ia.b_2.c(
            Threading.applySchedulers(this.pushEvents.source.f(TaskSelector.INSTANCE).h(NoteSelector.INSTANCE_2), this.schedulers),
            RemoteErrorLogger.INSTANCE,
            null,
            new TaskDeleteSubscriber(this),
            2
        );
        Extensions.addTo(subscription, "$this$addTo", this.compositeDisposable, "compositeDisposable", subscription);

        q9.e_2 rd = this.pushEvents.source.f(Mappers.INSTANCE_2).h(TaskSelector.INSTANCE_2);
        io.reactivex.disposables.Disposable subscription2 = ia.b_2.c(
            Threading.applySchedulers(rd, this.schedulers),
            TaskErrorLogger.INSTANCE,
            null,
            new TaskRemovedHandler(this),
            2
        );
        Extensions.addTo(subscription2, "$this$addTo", this.compositeDisposable, "compositeDisposable", subscription2);

        // Groups the events into one-minute windows and flattens them again.
        q9.e_2 visit = this.pushEvents.source.f(NoteSelector.INSTANCE).h(ItemSelector.INSTANCE);
        TimeUnit unit = TimeUnit.MINUTES;
        io.reactivex.Scheduler scheduler = ja.a_2.a;
        // The same buffer size is checked here and reused for the windowing and flattening stages
        // below.
        int flowableQueueSize = q9.c_2.a;
        w9.b_2.a(flowableQueueSize, "bufferSize");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Objects.requireNonNull(unit, "unit is null");
        ba.u_2 visiting = new ba.u_2<>(visit, 1L, 1L, unit, scheduler, Long.MAX_VALUE, flowableQueueSize, false);
        Mappers threadMapper = Mappers.INSTANCE;
        w9.b_2.a(Integer.MAX_VALUE, "maxConcurrency");
        w9.b_2.a(flowableQueueSize, "bufferSize");
        q9.e_2 flowableProcessed;
        // A source that can hand back its value directly skips the general path. A null value
        // there yields ba.e_2.n instead of a mapped result.
        if ((Object) visiting instanceof x9.b_2) {
            Object value = ((x9.b_2) (Object) visiting).call();
            flowableProcessed = value == null ? ba.e_2.n : new ba.o_2<>(value, threadMapper);
        } else {
            flowableProcessed = new ba.g_2<>(visiting, threadMapper, false, Integer.MAX_VALUE, flowableQueueSize);
        }

        io.reactivex.disposables.Disposable subscription3 = ia.b_2.c(
            Threading.applySchedulers(flowableProcessed, this.schedulers),
            SyncErrorLogger.INSTANCE,
            null,
            new TaskSubscriber(this),
            2
        );
        Extensions.addTo(subscription3, "$this$addTo", this.compositeDisposable, "compositeDisposable", subscription3);
    }

    public final void publishTasks() {
        Iterable list = this.taskRepository.getAll();
        // Tasks are mapped one by one in the order the repository returns them.
        Iterable collectionTasks = (Iterable) new ArrayList(ua.j_2.E(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Collection) collectionTasks).add(this.taskDataMapper.toTask((TaskData) it.next()));
        }
        ka.a_2<List<Task>> behaviorSubject = this.taskEvents.tasks;
        // With no tasks subject, nothing is published and the mapped list is dropped.
        if (behaviorSubject != null) {
            behaviorSubject.e((List) collectionTasks);
        }
    }

    @Override
    public void onCleared() {
        // The subscription container is handled before the repository is disposed.
        this.compositeDisposable.c();
        this.taskRepository.dispose();
    }
}
