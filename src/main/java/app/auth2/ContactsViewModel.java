package app.auth2;

import app.deviceauth.AuthServiceHolder;
import p5.Intrinsics;

public final class ContactsViewModel extends BaseViewModel {
    public final AuthServiceHolder contactsRepository;
    public final androidx.lifecycle.z_2 contactsLiveData = new androidx.lifecycle.z_2();
    public final z2.h router;

    /**
     * This constructor takes the repository first and the router second, unlike the router-first
     * view models.
     */
    public ContactsViewModel(AuthServiceHolder contactsRepository, z2.h router) {
        super();
        Intrinsics.f(contactsRepository, "contactsRepository");
        Intrinsics.f(router, "router");
        this.contactsRepository = contactsRepository;
        this.router = router;
    }
}
