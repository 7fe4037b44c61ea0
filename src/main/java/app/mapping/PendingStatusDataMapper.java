/*
 * Turns a StatusUpdate into a new PendingStatusData for storage by copying the task id and saving
 * the status enum as its constant name. There is no reverse mapping here, and a null update,
 * status or task id makes the call throw.
 */
package app.mapping;

import status.StatusUpdate;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.PendingStatusData;

import mappers.Mapper;

public final class PendingStatusDataMapper extends Mapper<StatusUpdate, PendingStatusData> {
    @Override
    public PendingStatusData map(StatusUpdate pending) {
        Intrinsics.checkNotNullParameter(pending, "from");
        PendingStatusData pendingStatusData = new PendingStatusData();
        String name = pending.status.name();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        pendingStatusData.setStatus(name);
        String taskId = pending.taskId;
        Intrinsics.checkNotNullParameter(taskId, "<set-?>");
        pendingStatusData.setTaskId(taskId);
        return pendingStatusData;
    }

}
