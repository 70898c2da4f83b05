package org.syrolio.box;

import android.app.Application;

import app.flow.LambdaHandler;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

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
            // The container is registered before the declaration runs, so code inside the
            // declaration already sees it as current. Registering a second one throws
            // KoinAppAlreadyStartedException; the lock keeps two starts from both passing.
            GlobalContext.INSTANCE.startKoin(application);
            declaration.invoke(application);
        }
    }
}
