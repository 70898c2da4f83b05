package app.auth;

import c5.Unit;
import g5.Continuation;
import h4.l0_2;
import i5.SuspendLambda;
import app.function.Function2;
import org.syrolio.box.core.entity.DeviceInformation;

/**
 * Stores each emitted DeviceInformation on the token store, replacing the previous one.
 */
public final class DeviceInfoSaveAction extends SuspendLambda implements Function2 {
    public Object information;
    public final DeviceRepositoryHolder holder;

    public DeviceInfoSaveAction(DeviceRepositoryHolder deviceRepositoryHolder, Continuation<? super DeviceInfoSaveAction> continuation) {
        super(2, continuation);
        this.holder = deviceRepositoryHolder;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // A new instance per value, so information belongs to a single emission.
        DeviceInfoSaveAction deviceInfoSaveAction = new DeviceInfoSaveAction(this.holder, continuation);
        deviceInfoSaveAction.information = obj;
        return deviceInfoSaveAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceInfoSaveAction deviceInfoSaveAction = (DeviceInfoSaveAction) a((Continuation<?>) obj2, (DeviceInformation) obj);
        // Runs the body directly and always returns Unit.
        deviceInfoSaveAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l0_2.v(obj);
        this.holder.tokenStore.deviceInformation = (DeviceInformation) this.information;
        return Unit.INSTANCE;
    }
}
