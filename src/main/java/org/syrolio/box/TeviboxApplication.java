package org.syrolio.box;

import android.app.Application;

import component.ContainerComponent;

import core.ContainerApplication;

import errors.AlreadyStartedException;

import app.flow.LambdaHandler;

import global.GlobalContainer;

public final class TeviboxApplication extends Application implements ContainerComponent {
    @Override
    public final void onCreate() {
        super.onCreate();
        LambdaHandler declaration = new LambdaHandler(this, 17);
        // Only one container may be started per process.
        synchronized (GlobalContainer.lock) {
            ContainerApplication application = new ContainerApplication();
            // The check and the assignment share one lock, so two concurrent starts cannot both
            // install a container.
            if (GlobalContainer.current != null) {
                throw new AlreadyStartedException("A Koin Application has already been started");
            }
            // The container is registered before the declaration runs, so code inside the
            // declaration already sees it as current.
            GlobalContainer.current = application.container;
            declaration.invoke(application);
        }
    }
}
