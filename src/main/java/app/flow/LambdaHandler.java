/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: kind, set at
 * construction, selects the branch in invoke, and target is the value the callback captured. Some
 * branches control coroutines by cancelling a job or releasing a semaphore. Some set up Koin by
 * declaring the Android Context, creating a scope for a lifecycle owner or starting the
 * application's modules. Others react to UI events on fragments, dialogs and view models, and a
 * few are small helpers for text and references. Kind 17 builds a kind 2 instance itself to
 * declare the context module while starting Koin.
 */
package app.flow;

import app.definition.DefinitionFactory;

import app.account.BaseActivity;
import app.account.BaseFragment;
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


import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.ViewUtils;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Semaphore;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.syrolio.box.R;
import org.syrolio.box.TeviboxApplication;
import org.syrolio.box.presentation.screen.LoginActivity;


/**
 * The kind and target of an instance must fit together, and the argument must fit the branch, or
 * invoke fails with ClassCastException.
 */
public final class LambdaHandler extends Lambda implements Function1 {

    /**
     * Fixed for the life of the instance; kinds without their own case fall to the substring
     * branch at the end.
     */
    public final int kind;

    public final Object target;

    /**
     * super(1) gives the lambda arity one, matching Function1.
     */
    public LambdaHandler(Object target, int kind) {

        super(1);

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {

        switch (kind) {

            case 0: {

                Throwable cause = (Throwable) argument;
                // The argument is only cast and never read; only the captured job is acted on.
                Job job = (CompletableJob) target;

                // The throwable is ignored. The job is cancelled only while isActive() holds, with an
                // abort exception carrying the job itself.
                if (job.isActive()) {
                    // Because FlowAbortException is a CancellationException, the job is cancelled
                    // in the normal way and not marked as failed.
                    job.cancel(new FlowAbortException(job));
                }

                return Unit.INSTANCE;
            }

            // Releases one permit on the captured semaphore whatever the argument is.
            case 1:

                ((Semaphore) target).release();

                return Unit.INSTANCE;

            case 2: {

                // Declares target as a singleton for Context inside the given module.
                Module module = (Module) argument;

                Intrinsics.checkNotNullParameter(module, "$this$module");

                // Every resolution returns the captured object itself, so each lookup yields the
                // same instance.
                Function2 definition = (scope, params) -> target;

                Kind singleton = Kind.Singleton;

                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                // Using the root scope qualifier places the definition in Koin's root scope, not
                // in a named scope.
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, contextClass, null, definition, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory = DefinitionFactory.registerSingle(beanDefinition, module, BeanDefinitionKt.indexKey(contextClass, null, qualifier), false);

                // The factory goes into module.getEagerInstances() only when module.get_createdAtStart() is set.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(factory);
                }

                // The same factory is also stored under the Application key, and Application is
                // added to the secondary types, so asking for either Context or Application
                // resolves the one instance.
                KClass applicationClass = Reflection.getOrCreateKotlinClass(Application.class);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), applicationClass));
                module.saveMapping(BeanDefinitionKt.indexKey(applicationClass, null, qualifier), factory);

                return Unit.INSTANCE;
            }

            case 4: {

                Koin koin = (Koin) argument;
                Intrinsics.checkNotNullParameter(koin, "koin");

                // The target is the component that owns the new scope and serves as its source
                // object.
                LifecycleOwner scopeComponent = (LifecycleOwner) target;

                // The id comes from the component and the qualifier from its runtime class, so two
                // different instances of one class share a qualifier but get separate scopes.
                String scopeId = KoinScopeComponentKt.getScopeId(scopeComponent);
                KClass componentClass = Reflection.getOrCreateKotlinClass(scopeComponent.getClass());
                TypeQualifier qualifier = new TypeQualifier(componentClass);

                Intrinsics.checkNotNullParameter(scopeId, "scopeId");

                Logger logger = koin.getLogger();

                Level debug = Level.DEBUG;

                if (logger.isAt(debug)) {

                    String message = "|- create scope - id:'" + scopeId + "' q:" + qualifier;

                    if (Level.NONE.compareTo(debug) <= 0) {
                        logger.log(debug, message);
                    }
                }

                ScopeRegistry registry = koin.getScopeRegistry();

                // getClass is called only so that a null registry throws NullPointerException
                // here.
                registry.getClass();

                // An undeclared qualifier throws NoScopeDefFoundException and a duplicate id
                // ScopeAlreadyCreatedException, before anything is registered.
                return registry.createScope(scopeId, qualifier, scopeComponent);
            }

            case 5:

                // An element that is the collection itself prints as a placeholder, so a
                // collection containing itself does not recurse into its own toString.
                return argument == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);

            case 6: {

                Boolean show = (Boolean) argument;
                // A null Boolean throws here instead of failing later during unboxing.
                Intrinsics.checkNotNull(show);
                boolean loading = show;

                PictureListFragment fragment = (PictureListFragment) target;

                // Each true builds and shows a new LoadingDialog and replaces any stored one
                // without hiding it first.
                if (loading) {
                    (fragment.progressDialog = new LoadingDialog(fragment.requireActivity())).showProgress();
                } else {

                    LoadingDialog dialog = fragment.progressDialog;

                    if (dialog != null) {
                        dialog.hideProgress();
                    }

                    // Clearing the reference makes a second false in a row skip the hide call,
                    // since dialog is then null.
                    fragment.progressDialog = null;
                }

                return Unit.INSTANCE;
            }

            case 7: {

                String query;
                Editable text;
                // Runs when the confirm button of the search dialog is pressed; the argument is
                // only null-checked.
                ConfirmationDialogFragment it = (ConfirmationDialogFragment) argument;
                Intrinsics.checkNotNullParameter(it, "it");

                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) target;

                EditText editText = searchDialogFragment.searchField;

                // A missing field, missing text or null string leaves the query empty, which then
                // takes the keyboard branch below.
                if (editText == null || (text = editText.getText()) == null || (query = text.toString()) == null)

                    query = "";

                // Queries under 4 characters are not sent: "abc" stays in the field and goes to
                // the keyboard, while "abcd" reaches the listener.
                if (query.length() != 0 && query.length() >= 4) {
                    ((Function2) searchDialogFragment.listener).invoke(searchDialogFragment, query);
                } else {

                    EditText searchField = searchDialogFragment.searchField;

                    if (searchField != null) {
                        ViewUtils.showKeyboard(searchField);
                    }
                }

                return Unit.INSTANCE;
            }

            case 8: {

                ChooseItem it = (ChooseItem) argument;
                Intrinsics.checkNotNullParameter(it, "it");
                ((SelectionListFragment) target).selection = it;

                return Unit.INSTANCE;
            }

            case 9:

                // On confirmation the message dialog closes itself.
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) argument, "it");
                ((MessageDialogFragment) target).dismiss();

                return Unit.INSTANCE;

            case 10: {

                boolean value = ((Boolean) argument).booleanValue();
                BaseActivity baseActivity = (BaseActivity) target;

                if (value) {
                    baseActivity.getClass();
                } else {
                    baseActivity.getClass();
                }

                return Unit.INSTANCE;
            }

            case 11: {

                boolean loading = ((Boolean) argument).booleanValue();
                BaseFragment fragment = (BaseFragment) target;

                if (loading) {
                    // true shows and false hides the fragment's loading indicator, so the calls
                    // must arrive in matching pairs.
                    fragment.showLoading();
                } else {
                    fragment.hideLoading();
                }

                return Unit.INSTANCE;
            }

            case 12:

                // Confirming the dialog closes the whole activity.
                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) argument, "it");
                ((NetworkAwareActivity) target).finish();

                return Unit.INSTANCE;

            case 13: {

                Intrinsics.checkNotNullParameter((ConfirmationDialogFragment) argument, "it");

                // The activity's view model is cast to RouterViewModel, so this kind only works
                // when LoginActivity holds that type.
                RouterViewModel routerViewModel = (RouterViewModel) ((LoginActivity) target).getViewModel();

                routerViewModel.getClass();

                // Navigation runs as a coroutine in the view model's scope, so it can outlive this
                // click callback.
                BaseViewModel.launchInScope(routerViewModel, new NavigateToAction(routerViewModel, null));

                return Unit.INSTANCE;
            }

            case 14: {

                // The Unit argument is only an event signal; its value is never used.
                Unit it = (Unit) argument;
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                PasswordFragment passwordFragment = (PasswordFragment) target;

                // The text shown is the email-sent error string from resources.
                String message = passwordFragment.getString(R.string.error_email_sent);

                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                messageDialogFragment.messageText = message;

                // The password-set message is shown in the child fragment manager, with a
                // RecoveryModeProvider handling dismissal.
                messageDialogFragment.dismissListener = new RecoveryModeProvider(passwordFragment, 0);
                // The dialog is attached to the child fragment manager, so it is tied to the
                // password fragment and not to the activity.
                FragmentManager childFragmentManager = passwordFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                messageDialogFragment.showDialog(childFragmentManager, 2);

                return Unit.INSTANCE;
            }

            case 15: {

                String it = (String) argument;
                ViewDataBinding binding = ((LoginFragment) target).binding;

                // binding must be set before this runs. It is cast to the search bar binding to
                // fill accountEditText.
                Intrinsics.checkNotNull(binding);
                ((SearchBarBaseBinding) binding).accountEditText.setText(it);

                return Unit.INSTANCE;
            }

            case 16: {

                CategoryWithStream categoryWithStream = (CategoryWithStream) argument;
                Intrinsics.checkNotNullParameter(categoryWithStream, "it");
                // Forwards the tapped category and its stream to the view model, which handles
                // them itself.
                MainViewModel.dispatchStream((MainViewModel) target, categoryWithStream);
                return Unit.INSTANCE;
            }

            case 17: {

                // Configures a Koin application being started: logging, the Android Context, then
                // the application modules.
                KoinApplication startKoin = (KoinApplication) argument;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");

                AndroidLogger androidLogger = new AndroidLogger();

                Koin koin = startKoin.getKoin();
                koin.getClass();
                // The Android logger is installed first, so the info message below and later Koin
                // logs use it.
                koin.setupLogger(androidLogger);

                TeviboxApplication application = (TeviboxApplication) target;
                Intrinsics.checkNotNullParameter(application, "androidContext");

                Logger logger = koin.getLogger();
                Level info = Level.INFO;

                if (logger.isAt(info)) {

                    Logger currentLogger = koin.getLogger();

                    currentLogger.getClass();

                    if (Level.NONE.compareTo(info) <= 0) {
                        currentLogger.log(info, "[init] declare Android Context");
                    }
                }

                // Registers the application as the Android Context in its own module.
                LambdaHandler contextDeclaration = new LambdaHandler(application, 2);
                // The module is created with createdAtStart false, so kind 2 does not add its
                // factory to the eager instances.
                Module contextModule = new Module(false);
                contextDeclaration.invoke(contextModule);
                // The context module is loaded into Koin before any application module is listed.
                koin.loadModules(CollectionsKt.listOf(contextModule), true);

                Module appModule = AppModule.module;
                Intrinsics.checkNotNullParameter(appModule, "modules");
                // Modules are added in three calls: the app module, then core, data, domain,
                // presentation and service, then the feature module.
                startKoin.modules(CollectionsKt.listOf(appModule));

                startKoin.modules(ArraysKt.toList(new Module[]{CoreModule.module, DataModule.module, DomainModule.module, PresentationModule.module, ServiceModule.module}));

                Module featureModule = FeatureModule.module;
                Intrinsics.checkNotNullParameter(featureModule, "modules");
                startKoin.modules(CollectionsKt.listOf(featureModule));

                return Unit.INSTANCE;
            }

            case 18: {

                String value = (String) argument;

                Intrinsics.checkNotNullParameter(value, "value");

                ((Ref.ObjectRef) target).element = value;

                return Unit.INSTANCE;
            }

            default: {

                // The range is inclusive at both ends.
                IntRange it = (IntRange) argument;

                Intrinsics.checkNotNullParameter(it, "it");

                // target is the text; the part of it that the range covers is returned.
                String text = ((String) target);

                // For example, text "abcdef" with range 1..3 returns "bcd".
                return StringsKt.substring(text, it);
            }
        }
    }
}
