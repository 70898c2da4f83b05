package org.syrolio.box.presentation.screen.menu.account;

import navigation.QueueRequest;
import navigation.QueueRequests;

import android.os.Bundle;

import queue.QueueConfig;

import app.account.BaseActivity;

import internal.ClassReference;
import internal.Reflection;

import app.auth2.ContactsViewModel;

import routing.RouterAction;

/**
 * Activity that opens and immediately posts one queue request to the router from onCreate.
 */
public final class SettingsActivity extends BaseActivity {


    public SettingsActivity() {
        super(2131623966);
    }
    @Override
    public final ClassReference getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast relies on getViewModelClass returning ContactsViewModel.
        ContactsViewModel contactsViewModel = (ContactsViewModel) getViewModel();
        QueueRequest queueRequest = QueueRequests.create(new QueueConfig(8));
       contactsViewModel.router.execute(new RouterAction(queueRequest));
    }

}
