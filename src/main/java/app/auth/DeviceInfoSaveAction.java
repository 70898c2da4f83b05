/*
 * Suspend lambda that takes a DeviceInformation and stores it on the holder's TokenStore. invoke
 * builds a fresh copy through create, runs its body at once and returns Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.syrolio.box.core.entity.DeviceInformation;

public final class DeviceInfoSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, which create sets on the new instance before the body runs.
     */
    public Object information;
    public final DeviceRepositoryHolder holder;

    public DeviceInfoSaveAction(DeviceRepositoryHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceInfoSaveAction action = new DeviceInfoSaveAction(this.holder, continuation);
        action.information = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to DeviceInformation, so an argument of any other type throws
        // ClassCastException here.
        DeviceInfoSaveAction action = (DeviceInfoSaveAction) create((DeviceInformation) obj, (Continuation<?>) obj2);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, before anything is stored.
        ResultKt.throwOnFailure(obj);
        this.holder.tokenStore.deviceInformation = (DeviceInformation) this.information;
        return Unit.INSTANCE;
    }
}
