/*
 * Shows a device-options list backed by DeviceSetupViewModel, along with an EpgViewModel taken
 * from the activity's ViewModelStore. onViewCreated launches LoadDeviceOptionsAction through
 * launchWithLoading, and showLoading and hideLoading switch between the progress view and the
 * list. Each getDeviceOptions emission builds a fresh ItemAdapter whose click callback handles
 * three item types. A value item opens a selection dialog that stores the chosen device type and
 * recreates the activity. A switch item stores the codec flag and replays the current stream, and
 * a clear-cache item deletes the cache directory and ends the process.
 */
package app.account;

import org.syrolio.box.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.auth2.BaseViewModel;
import app.auth2.DeviceSetupViewModel;
import app.auth2.LoadDeviceOptionsAction;
import app.auth3.ChooseItem;
import app.auth3.Stream;
import app.databinding.ListProgressBaseBinding;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.DefaultDialogFragment;
import app.dialog.ObserverAdapter;
import app.dialog.SelectionListFragment;
import app.epg.EpgViewModel;
import app.list.ItemAdapter;
import app.settings.SettingsEditor;
import app.settings.ClearCacheItem;
import app.settings.SettingsItem;
import app.settings.SettingsSwitchItem;
import app.settings.SettingsValueItem;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SettingsFragment extends BaseBindingFragment {
   /**
    * Activity-scoped EpgViewModel, resolved on the first getValue. All three producers call
    * requireActivity, so reading it before the fragment is attached throws. Because it lives in
    * the activity's store, any fragment asking that store for EpgViewModel gets the same instance.
    */
   public final ViewModelLazy sharedViewModel$delegate;

   public SettingsFragment() {
      super(R.layout.fragment_settings);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
      Function0 storeProducer = new Function0() {
         public Object invoke() {
            return SettingsFragment.this.requireActivity().getViewModelStore();
         }
      };
      Function0 extrasProducer = new Function0() {
         public Object invoke() {
            return SettingsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
         }
      };
      Function0 factoryProducer = new Function0() {
         public Object invoke() {
            return SettingsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
         }
      };
      // ViewModelLazy takes the store producer before the factory producer, and the extras
      // producer last.
      this.sharedViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      DeviceSetupViewModel viewModel = (DeviceSetupViewModel)this.getViewModel();
      // Loading starts on every view creation, so the options are loaded again each time the view
      // is recreated, for example on return from the back stack.
      BaseViewModel.launchWithLoading(viewModel, new LoadDeviceOptionsAction(viewModel, null));
   }

   @Override
   public KClass getViewModelClass() {
      return Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class);
   }

   @Override
   public void hideLoading() {
      ListProgressBaseBinding binding = (ListProgressBaseBinding) this.getBinding();
      Intrinsics.checkNotNull(binding);
      View settingsProgress = binding.settingsProgress;
      Intrinsics.checkNotNullExpressionValue(settingsProgress, "settingsProgress");
      // showContent and showLoading keep exactly one of the
      // progress view and the list visible.
      settingsProgress.setVisibility(View.GONE);
      ListProgressBaseBinding binding2 = (ListProgressBaseBinding) this.getBinding();
      Intrinsics.checkNotNull(binding2);
      View settingsRecyclerView = binding2.settingsRecyclerView;
      Intrinsics.checkNotNullExpressionValue(settingsRecyclerView, "settingsRecyclerView");
      // After this call only the list is visible. showLoading sets the opposite pair.
      settingsRecyclerView.setVisibility(View.VISIBLE);
   }

   @Override
   public void observeViewModel() {
      // Each emission replaces the whole adapter instead of updating the old one. Observation is
      // tied to the view lifecycle, so no emission reaches a destroyed binding.
      LiveData deviceOptions = ((DeviceSetupViewModel) this.getViewModel()).getDeviceOptions();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      deviceOptions.observe(owner, new ObserverAdapter(5, new Function1() {
         void invoke(List items) {
            ItemAdapter adapter = new ItemAdapter(new Function1() {
               void invoke(SettingsItem item) {
                  Intrinsics.checkNotNullParameter(item, "item");
                  if(item instanceof SettingsValueItem) {
                     SelectionListFragment dialog = new SelectionListFragment(2, SettingsFragment.this.getString(R.string.dialog_title_device_options));
                     // The dialog opens with the item's current index and its list of choices.
                     dialog.selectedIndex = ((SettingsValueItem)item).getSelectedIndex();
                     dialog.items = ((SettingsValueItem)item).getItems();
                     String okText = SettingsFragment.this.getString(R.string.button_label_ok);
                     Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                     dialog.confirmText = okText;
                     dialog.confirmListener = new Function1() {
                        Unit invoke(ConfirmationDialogFragment confirmationDialog) {
                           Intrinsics.checkNotNullParameter(confirmationDialog, "gradientDialog");
                           SelectionListFragment dialog = (SelectionListFragment)confirmationDialog;
                           ChooseItem selected = (ChooseItem) dialog.selection;
                           // With nothing selected, the stored device type falls back to 0.
                           int typeId = 0;
                           if(selected != null) {
                              typeId = selected.getId();
                           }

                           DeviceSetupViewModel viewModel = (DeviceSetupViewModel)SettingsFragment.this.getViewModel();
                           SharedPreferences preferences = viewModel.getSettingsManager().preferences;
                           SharedPreferences.Editor editor = preferences.edit();
                           new SettingsEditor(editor).getEditor().putInt("TYPE_DEVICE_KEY", typeId);
                           // apply() updates the in-memory preferences at once and writes to disk
                           // in the background, so the activity recreated next reads the new
                           // value.
                           editor.apply();
                           SettingsFragment.this.requireActivity().recreate();
                           // The dialog is dismissed after recreate() is requested. The activity
                           // is rebuilt later, not inside this call.
                           dialog.dismiss();
                           return Unit.INSTANCE;
                        }

                        public Object invoke(Object p1) {
                           return this.invoke(((ConfirmationDialogFragment)p1));
                        }
                     };

                     FragmentManager fragmentManager = SettingsFragment.this.getChildFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                     dialog.show(fragmentManager);
                  } else if(item instanceof SettingsSwitchItem) {
                     DeviceSetupViewModel viewModel = (DeviceSetupViewModel)SettingsFragment.this.getViewModel();
                     // The item's checked value is stored as it is, before the current stream is
                     // looked up.
                     boolean enabled = ((SettingsSwitchItem)item).checked;
                     SharedPreferences preferences = viewModel.getSettingsManager().preferences;
                     SharedPreferences.Editor editor = preferences.edit();
                     new SettingsEditor(editor).getEditor().putBoolean("USE_FFMPEG_CODECS_KEY", enabled);
                     editor.apply();
                     // The channel in the shared streamLive, if it holds one, is played again so
                     // that the new codec choice takes effect. With no value, only the stored flag
                     // changes.
                     Stream stream = (Stream)((EpgViewModel)SettingsFragment.this.sharedViewModel$delegate.getValue()).getStreamLive().getValue();
                     if(stream != null) {
                        ((EpgViewModel)SettingsFragment.this.sharedViewModel$delegate.getValue()).playStream(stream);
                     }
                  } else if(item instanceof ClearCacheItem) {
                     // The dialog title, message and button labels are literal strings, not
                     // resources.
                     DefaultDialogFragment clearCacheDialog = new DefaultDialogFragment("Clear cache?", "Are you sure you want to clear cache?");
                     clearCacheDialog.confirmText = "Clear and exit";
                     clearCacheDialog.confirmListener = new Function1() {
                        void invoke(ConfirmationDialogFragment it) {
                           Intrinsics.checkNotNullParameter(it, "it");
                           Context context = SettingsFragment.this.requireContext();

                           try {
                              File file = context.getCacheDir();
                              // The cache directory is deleted only if getCacheDir gives a
                              // directory. Any exception is printed and dropped, so the process
                              // still exits.
                              if(file != null && file.isDirectory()) {
                                 FilesKt.deleteRecursively(file);
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                           }

                           // System.exit(0) ends the process, so the dialog is never dismissed and
                           // nothing after this runs. The throw is reached only if exit returns.
                           System.exit(0);
                           throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                        }

                        public Object invoke(Object p1) {
                           this.invoke(((ConfirmationDialogFragment)p1));
                           return Unit.INSTANCE;
                        }
                     };

                     // The cancel button is labelled "Back" and uses the shared dismissFirst
                     // action.
                     Function1 cancelListener = DismissDialogLambda.dismissFirst;
                     clearCacheDialog.cancelText = "Back";
                     clearCacheDialog.cancelAction = cancelListener;
                     FragmentManager fragmentManager = SettingsFragment.this.getChildFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                     clearCacheDialog.show(fragmentManager);
                  }

               }

               public Object invoke(Object p1) {
                  this.invoke(((SettingsItem)p1));
                  return Unit.INSTANCE;
               }
            }, 2);
            // A null list emission throws here, before the adapter is attached.
            Intrinsics.checkNotNull(items);
            adapter.setItems(items);
            ListProgressBaseBinding binding = (ListProgressBaseBinding) SettingsFragment.this.getBinding();
            Intrinsics.checkNotNull(binding);
            // Setting the adapter replaces the one from any earlier emission.
            binding.settingsRecyclerView.setAdapter(adapter);
         }

         public Object invoke(Object p1) {
            this.invoke(((List)p1));
            return Unit.INSTANCE;
         }
      }));
   }

   @Override
   public void showLoading() {
      ListProgressBaseBinding binding = (ListProgressBaseBinding) this.getBinding();
      Intrinsics.checkNotNull(binding);
      View settingsProgress = binding.settingsProgress;
      Intrinsics.checkNotNullExpressionValue(settingsProgress, "settingsProgress");
      // Shows the progress view and hides the list. This is the opposite of hideLoading.
      settingsProgress.setVisibility(View.VISIBLE);
      ListProgressBaseBinding binding2 = (ListProgressBaseBinding) this.getBinding();
      Intrinsics.checkNotNull(binding2);
      View settingsRecyclerView = binding2.settingsRecyclerView;
      Intrinsics.checkNotNullExpressionValue(settingsRecyclerView, "settingsRecyclerView");
      settingsRecyclerView.setVisibility(View.GONE);
   }
}
