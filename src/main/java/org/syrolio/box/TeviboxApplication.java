package org.syrolio.box;

import android.app.Application;

import app.flow.LambdaHandler;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class TeviboxApplication extends Application implements KoinComponent {
    @Override
    public Koin getKoin() { return KoinComponent.DefaultImpls.getKoin(this); }

    @Override
    public final void onCreate() {
        super.onCreate();
        LambdaHandler declaration = new LambdaHandler(this, 17);
        // Only one container may be started per process.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication application = KoinApplication.Companion.init();
            // The check and the assignment share one lock, so two concurrent starts cannot both
            // install a container.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            // The container is registered before the declaration runs, so code inside the
            // declaration already sees it as current.
            GlobalContext.INSTANCE.startKoin(application);
            declaration.invoke(application);
        }
    }
}
