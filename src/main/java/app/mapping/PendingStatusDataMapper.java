package app.mapping;

import pending.PendingStatus;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.PendingStatusData;

import mappers.Mapper;

public final class PendingStatusDataMapper extends Mapper<PendingStatus, PendingStatusData> {
    @Override
    public PendingStatusData map(PendingStatus pending) {
        Intrinsics.checkNotNullParameter(pending, "from");
        PendingStatusData pendingStatusData = new PendingStatusData();
        String name = pending.state.name();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        pendingStatusData.setState(name);
        String description = pending.description;
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        pendingStatusData.setDescription(description);
        return pendingStatusData;
    }

}
