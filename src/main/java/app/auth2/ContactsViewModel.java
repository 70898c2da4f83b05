/*
 * Holds a repository, a Router and an initially empty contacts LiveData; the constructor rejects
 * null arguments before storing them, and nothing in this class loads or posts data.
 */
package app.auth2;

import app.auth.AuthServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import com.github.terrakok.cicerone.Router;

public final class ContactsViewModel extends BaseViewModel {
    public final AuthServiceHolder contactsRepository;
    public final MutableLiveData contacts = new MutableLiveData();
    public final Router router;

    public ContactsViewModel(AuthServiceHolder contactsRepository, Router router) {
        super();
        Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
        Intrinsics.checkNotNullParameter(router, "router");
        this.contactsRepository = contactsRepository;
        this.router = router;
    }
}
