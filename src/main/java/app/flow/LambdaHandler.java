package app.flow;

import C5.v_2;

import app.account.BaseActivity;
import app.account.EmailCodeFragment;
import app.account.LoginFragment;
import app.account.NetworkAwareActivity;
import app.account.PasswordFragment;
import app.account.RecoveryModeProvider;
import app.auth2.BaseViewModel;
import app.auth2.MainViewModel;
import app.auth2.NavigateToAction;
import app.auth2.RouterViewModel;
import app.auth3.CategoryWithStream;
import app.auth3.ChooseItem;
import app.databinding.SearchBarBaseBinding;
import app.di.AppModule;
import app.di.CoreModule;
import app.di.DataModule;
import app.di.DomainModule;
import app.di.FeatureModule;
import app.di.PresentationModule;
import app.di.ServiceModule;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.LoadingDialog;
import app.dialog.MessageDialogFragment;
import app.dialog.SearchDialogFragment;
import app.dialog.SelectionListFragment;
import app.pictures.PictureListFragment;

import app.coroutine.E_2;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import h4.l0_2;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.syrolio.box.R;
import org.syrolio.box.TeviboxApplication;
import org.syrolio.box.presentation.screen.LoginActivity;

import y5.Z_2;
import y5.f0_2;

/**
 * A one-argument callback whose body is chosen by kind. target is the object the body acts on, and
 * each case casts it to its own type.
 */
public final class LambdaHandler extends p5.k_2 implements o5.l_2 {

    public final int kind;

    public final Object target;

    public LambdaHandler(Object target, int kind) {

        super(1);

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object b(Object obj) {

        switch (kind) {

            case 0: {

                Throwable th = (Throwable) obj;
                f0_2 job = (Z_2) target;

                // The throwable is ignored. The job is cancelled only while a() holds, with an
                // abort exception carrying the job itself.
                if (job.a()) {
                    job.u(new FlowAbortException(job));
                }

                return c5.l_2.a;
            }

            case 1:

                ((G5.h) target).b();

                return c5.l_2.a;

            case 2: {

                o6.a_2 module = (o6.a_2) obj;

                p5.j_2.f(module, "$this$module");

                v_2 definition = new v_2((Context) target, 1);

                k6.d_2 singleton = k6.d_2.Singleton;

                p5.e contextClass = p5.r_2.a(Context.class);
                q6.b_2 qualifier = r6.a_2.e;
                k6.b_2 beanDefinition = new k6.b_2(qualifier, contextClass, null, definition, singleton);
                m6.d_2 factory = I1.a_2.r(beanDefinition, module, Q5.d_2.l(contextClass, null, qualifier), false);

                // The factory goes into module.b only when module.a is set.
                if (module.a) {
                    module.b.add(factory);
                }

                p5.e applicationClass = p5.r_2.a(Application.class);
                // The same bean is also registered under Application. A lookup by either Context
                // or Application then reaches one singleton built from target.
                beanDefinition.f = d5.i_2.Z((Collection) beanDefinition.f, applicationClass);
                module.a(Q5.d_2.l(applicationClass, null, qualifier), factory, true);

                return c5.l_2.a;
            }

            case 3: {

                Throwable th = (Throwable) obj;
                E_2 dataStore = (E_2) target;

                // A null throwable means normal completion. Only a failure is passed to f.
                if (th != null) {
                    dataStore.f.d(new a0.i_2(th));
                }

                Object lock = E_2.j;

                // The entry keyed by the file's absolute path is removed while holding E_2.j.
                synchronized (lock) {
                    E_2.i.remove(dataStore.d().getAbsolutePath());
                }

                return c5.l_2.a;
            }

            case 4: {

                h6.a_2 koin = (h6.a_2) obj;
                p5.j_2.f(koin, "koin");

                c6.a_2 scopeComponent = (c6.a_2) target;

                // The scope id comes from the component, and the qualifier is the component's
                // class.
                String scopeId = l0_2.k(scopeComponent);
                p5.e componentClass = p5.r_2.a(scopeComponent.getClass());
                q6.c_2 qualifier = new q6.c_2(componentClass);

                p5.j_2.f(scopeId, "scopeId");

                com.bumptech.glide.c_2 logger = koin.c;

                n6.a_2 debug = n6.a_2.DEBUG;

                if (logger.s(debug)) {

                    // The message is built only when DEBUG logging is enabled.
                    String message = "|- create scope - id:'" + scopeId + "' q:" + qualifier;

                    if (n6.a_2.NONE.compareTo(debug) <= 0) {
                        logger.t(debug, message);
                    }
                }

                r6.a_2 registry = koin.a;

                registry.getClass();

                // Checks run in order: an undeclared qualifier first, then a duplicate id. Both
                // throw C0.t_2 before anything is registered.
                if (!registry.b.contains(qualifier)) {

                    String message = "Scope '" + qualifier + "' doesn't exist. Please declare it in a module.";

                    p5.j_2.f(message, "s");

                    throw new C0.t_2(message);
                }

                ConcurrentHashMap scopesById = registry.c;

                if (scopesById.containsKey(scopeId)) {

                    String message = "Scope with id '" + scopeId + "' is already created";

                    p5.j_2.f(message, "s");

                    throw new C0.t_2(message);
                }

                h6.a_2 scopeKoin = registry.a;
                s6.a_2 scope = new s6.a_2(qualifier, scopeId, false, scopeKoin);

                s6.a_2[] linkedScopes = {registry.d};

                Collection scopeLinks = scope.e;

                p5.j_2.f(scopeLinks, "<this>");

                // The new scope is linked to registry.d before it becomes visible in scopesById.
                scopeLinks.addAll((Collection) d5.h.K(linkedScopes));

                scopesById.put(scopeId, scope);

                return scope;
            }

            case 5:

                // A collection that contains itself prints a placeholder instead of recursing
                // forever.
                return obj == (d5.c_2) target ? "(this Collection)" : String.valueOf(obj);

            case 6: {

                Boolean bool = (Boolean) obj;
                p5.j_2.c(bool);
                boolean booleanValue = bool;

                PictureListFragment fragment = (PictureListFragment) target;

                // true stores and opens a new dialog. false closes any stored dialog and clears
                // the field, so repeated false calls do nothing more.
                if (booleanValue) {
                    (fragment.progressDialog = new LoadingDialog(fragment.n0())).open();
                } else {

                    LoadingDialog dialog = fragment.progressDialog;

                    if (dialog != null) {
                        dialog.close();
                    }

                    fragment.progressDialog = null;
                }

                return c5.l_2.a;
            }

            case 7: {

                String str;
                Editable text;
                ConfirmationDialogFragment it = (ConfirmationDialogFragment) obj;
                p5.j_2.f(it, "it");

                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) target;

                EditText editText = searchDialogFragment.searchField;

                // A missing field or missing text is treated as an empty query.
                if (editText == null || (text = editText.getText()) == null || (str = text.toString()) == null)

                    str = "";

                // Queries under 4 characters are not sent: "abc" stays in the field and goes to
                // a3.f_2.o, while "abcd" reaches the listener.
                if (str.length() != 0 && str.length() >= 4) {
                    ((o5.p_2) searchDialogFragment.listener).j(searchDialogFragment, str);
                } else {

                    EditText searchField = searchDialogFragment.searchField;

                    if (searchField != null) {
                        a3.f_2.o(searchField);
                    }
                }

                return c5.l_2.a;
            }

            case 8: {

                ChooseItem it = (ChooseItem) obj;
                p5.j_2.f(it, "it");
                ((SelectionListFragment) target).adapterSource = it;

                return c5.l_2.a;
            }

            case 9:

                p5.j_2.f((ConfirmationDialogFragment) obj, "it");
                ((MessageDialogFragment) target).t0(false, false);

                return c5.l_2.a;

            case 10: {

                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseActivity baseActivity = (BaseActivity) target;

                if (booleanValue) {
                    baseActivity.getClass();
                } else {
                    baseActivity.getClass();
                }

                return c5.l_2.a;
            }

            case 11: {

                boolean booleanValue = ((Boolean) obj).booleanValue();
                EmailCodeFragment emailCodeFragment = (EmailCodeFragment) target;

                if (booleanValue) {
                    emailCodeFragment.showLoading();
                } else {
                    emailCodeFragment.hideLoading();
                }

                return c5.l_2.a;
            }

            case 12:

                p5.j_2.f((ConfirmationDialogFragment) obj, "it");
                ((NetworkAwareActivity) target).finish();

                return c5.l_2.a;

            case 13: {

                p5.j_2.f((ConfirmationDialogFragment) obj, "it");

                RouterViewModel routerViewModel = (RouterViewModel) ((LoginActivity) target).getViewModel();

                routerViewModel.getClass();

                // Navigation runs in the view model's scope, not on this callback.
                BaseViewModel.launchInScope(routerViewModel, new NavigateToAction(routerViewModel, null));

                return c5.l_2.a;
            }

            case 14: {

                c5.l_2 it = (c5.l_2) obj;
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                PasswordFragment passwordFragment = (PasswordFragment) target;

                String message = passwordFragment.getString(R.string.error_email_sent);

                p5.j_2.e(message, "getString(...)");
                messageDialogFragment.message2 = message;

                // The email-sent message is shown in the child fragment manager, with a
                // RecoveryModeProvider handling dismissal.
                messageDialogFragment.dismissListener = new RecoveryModeProvider(passwordFragment, 0);
                FragmentManager childFragmentManager = passwordFragment.getChildFragmentManager();
                p5.j_2.e(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 2);

                return c5.l_2.a;
            }

            case 15: {

                String it = (String) obj;
                androidx.databinding.k_2 binding = ((LoginFragment) target).binding;

                // binding must be set before this runs. It is cast to the search bar binding to
                // fill queryInput.
                p5.j_2.c(binding);
                ((SearchBarBaseBinding) binding).queryInput.setText(it);

                return c5.l_2.a;
            }

            case 16: {

                CategoryWithStream categoryWithStream = (CategoryWithStream) obj;
                p5.j_2.f(categoryWithStream, "it");
                MainViewModel.dispatchStream((MainViewModel) target, categoryWithStream);
                return c5.l_2.a;
            }

            case 17: {

                h6.b_2 startKoin = (h6.b_2) obj;
                p5.j_2.f(startKoin, "$this$startKoin");

                a6.a_2 androidLogger = new a6.a_2(0);

                h6.a_2 koin = startKoin.a;
                koin.getClass();
                // The Android logger is installed first, so the INFO line below already goes
                // through it.
                koin.c = androidLogger;

                TeviboxApplication application = (TeviboxApplication) target;
                p5.j_2.f(application, "androidContext");

                com.bumptech.glide.c_2 logger = koin.c;
                n6.a_2 info = n6.a_2.INFO;

                if (logger.s(info)) {

                    com.bumptech.glide.c_2 currentLogger = koin.c;

                    currentLogger.getClass();

                    if (n6.a_2.NONE.compareTo(info) <= 0) {
                        currentLogger.t(info, "[init] declare Android Context");
                    }
                }

                // Registers the application as the Android Context in its own module.
                LambdaHandler contextDeclaration = new LambdaHandler(application, 2);
                o6.a_2 contextModule = new o6.a_2(false);
                // The context module is built by running kind 2 on an empty module before loading.
                contextDeclaration.b(contextModule);
                koin.a(a.a_2.o(contextModule), true);

                // Modules load in a fixed order: app, then core, data, domain, presentation and
                // service, then feature.
                o6.a_2 appModule = AppModule.module;
                p5.j_2.f(appModule, "modules");
                startKoin.a(a.a_2.o(appModule));

                startKoin.a(d5.h.R(new o6.a_2[]{CoreModule.module, DataModule.module, DomainModule.module, PresentationModule.module, ServiceModule.module}));

                o6.a_2 featureModule = FeatureModule.module;
                p5.j_2.f(featureModule, "modules");
                startKoin.a(a.a_2.o(featureModule));

                return c5.l_2.a;
            }

            case 18: {

                String value = (String) obj;

                p5.j_2.f(value, "value");

                ((p5.q_2) target).v = value;

                return c5.l_2.a;
            }

            default: {

                t5.c_2 it = (t5.c_2) obj;

                p5.j_2.f(it, "it");

                // target is the pattern string, matched against the incoming value by w5.e.b0.
                String pattern = ((String) target);

                return w5.e.b0(pattern, it);
            }
        }
    }
}
