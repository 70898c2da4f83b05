/*
 * Turns an inflated view tree into the generated binding object for each layout this module owns,
 * and turns a layout tag back into a layout id. A static SparseIntArray, filled once when the
 * class loads, converts a layout resource id into a case number. getDataBinder(View, int) switches
 * on that number and checks the root view's tag against the expected string. It then gathers child
 * views with mapBindings, constructs the binding, clears the consumed tags, attaches the binding
 * to the root and invalidates it. Layouts missing from the table yield null, which leaves them to
 * the two mappers returned by collectDependencies, while getLayoutId resolves tags through
 * LayoutIdMap.
 */
package org.syrolio.box;

import app.binding.LayoutIdMap;
import app.databinding.ActivateSubscriptionBindingImpl;
import app.databinding.ButtonListBinding;
import app.databinding.ContentDetailBinding;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.DialogContentBindingImpl;
import app.databinding.DialogHeaderBindingImpl;
import databinding.DialogSubscriptionManagerBinding;
import databinding.DialogToastBinding;
import databinding.DialogUpdateAppBinding;
import app.databinding.DualInputBinding;
import app.databinding.EditBinding;
import app.databinding.FocusBinding;
import databinding.FragmentCategoryListBinding;
import app.databinding.FragmentPairBinding;
import app.databinding.GroupRecyclerBinding;
import app.databinding.GroupRecyclerListBinding;
import app.databinding.ImageTilesBinding;
import app.databinding.IncludeStubBinding;
import app.databinding.ItemActionBindingImpl;
import app.databinding.ItemChoiceBindingImpl;
import app.databinding.ItemContentBindingImpl;
import app.databinding.ItemContentViewBindingImpl;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ItemListBindingImpl;
import app.databinding.ItemSectionBindingImpl;
import app.databinding.ItemSwitchBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ListProgressBinding;
import app.databinding.LoginFormBinding;
import app.databinding.OneTextPanelBinding;
import app.databinding.PlainBinding;
import app.databinding.PlayerFragmentBinding;
import app.databinding.PlayerFrameBinding;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerProgressBinding;
import app.databinding.SearchBarBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.TwoTextPanelBinding;
import app.databinding.VariantGroupBinding;
import databinding.ViewActivateSubscriptionBinding;
import databinding.ViewEndSubscriptionBinding;
import databinding.ViewFeedbackDialogBinding;
import databinding.ViewLockChannelBinding;
import databinding.ViewRenewSubscriptionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import util.StringUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.syrolio.box.presentation.widget.FocusControlConstraintLayout;
import org.syrolio.box.presentation.widget.ImageWithTextLayout;
import org.syrolio.box.presentation.widget.MaskEditText;
import org.syrolio.box.presentation.widget.MyStyledPlayerView;

/**
 * Maps this module's layout resource ids to their bindings. getDataBinder picks a case by layout id and then
 * checks the view's tag against the exact string for that one layout. A view from a different
 * layout, passed in with this id, therefore fails with IllegalArgumentException before any of its
 * children are cast.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> case index used when creating the binding
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(46);

    static {
        // Values run from 1 to 46 with no gaps and no 0, because 0 is what get returns for a
        // missing key. The initial capacity of 46 equals the number of entries. Each value is a
        // case label in getDataBinder, so a new layout needs both a put here and a matching case. A put with
        // no case falls to the default and returns null.
        layoutIdLookup.put(R.layout.activity_device_type_select, 1);
        // SparseIntArray keeps its keys sorted and searches them by binary search, so the order of
        // these puts has no effect on lookups. Numbering them in put order keeps each value easy
        // to match with its case label below.
        layoutIdLookup.put(R.layout.activity_login, 2);
        layoutIdLookup.put(R.layout.activity_main, 3);
        layoutIdLookup.put(R.layout.activity_playback, 4);
        layoutIdLookup.put(R.layout.activity_splash, 5);
        layoutIdLookup.put(R.layout.dialog_activate_subscription, 6);
        layoutIdLookup.put(R.layout.dialog_end_subscription, 7);
        layoutIdLookup.put(R.layout.dialog_gradient_border, 8);
        layoutIdLookup.put(R.layout.dialog_linear_progress, 9);
        layoutIdLookup.put(R.layout.dialog_playback, 10);
        layoutIdLookup.put(R.layout.dialog_question, 11);
        layoutIdLookup.put(R.layout.dialog_renew_subscription, 12);
        layoutIdLookup.put(R.layout.dialog_subscription_manager, 13);
        layoutIdLookup.put(R.layout.dialog_toast, 14);
        layoutIdLookup.put(R.layout.dialog_update_app, 15);
        // Each key is an R.layout constant. If two constants ever resolved to the same id, the
        // later put would overwrite the earlier value, and only the second layout's case could be
        // selected.
        layoutIdLookup.put(R.layout.fragment_category_list, 16);
        layoutIdLookup.put(R.layout.fragment_channel_list, 17);
        layoutIdLookup.put(R.layout.fragment_epg_list, 18);
        layoutIdLookup.put(R.layout.fragment_favorite_container, 19);
        layoutIdLookup.put(R.layout.fragment_forgot_password, 20);
        layoutIdLookup.put(R.layout.fragment_menu2, 21);
        layoutIdLookup.put(R.layout.fragment_mobile_channel_list, 22);
        layoutIdLookup.put(R.layout.fragment_mobile_epg_list, 23);
        layoutIdLookup.put(R.layout.fragment_my_account_container, 24);
        layoutIdLookup.put(R.layout.fragment_my_account_menu, 25);
        layoutIdLookup.put(R.layout.fragment_player, 26);
        layoutIdLookup.put(R.layout.fragment_setting_password, 27);
        layoutIdLookup.put(R.layout.fragment_settings, 28);
        layoutIdLookup.put(R.layout.fragment_sign_in, 29);
        layoutIdLookup.put(R.layout.fragment_sign_up, 30);
        // The 2 in fragment_tv_program_selector2 and in fragment_menu2 is part of the layout name.
        // The tag strings checked in cases 21 and 31 carry it as well, before the _0 suffix.
        layoutIdLookup.put(R.layout.fragment_tv_program_selector2, 31);
        layoutIdLookup.put(R.layout.layout_channel_categories_item, 32);
        layoutIdLookup.put(R.layout.layout_channel_drv_item, 33);
        layoutIdLookup.put(R.layout.layout_channel_epgs_item, 34);
        layoutIdLookup.put(R.layout.layout_channel_item, 35);
        layoutIdLookup.put(R.layout.layout_choose_item, 36);
        layoutIdLookup.put(R.layout.layout_menu_item, 37);
        layoutIdLookup.put(R.layout.layout_settings_button, 38);
        layoutIdLookup.put(R.layout.layout_settings_drop_down_list, 39);
        layoutIdLookup.put(R.layout.layout_settings_switch, 40);
        layoutIdLookup.put(R.layout.view_activate_subscription, 41);
        layoutIdLookup.put(R.layout.view_end_subscription, 42);
        layoutIdLookup.put(R.layout.view_feedback_dialog, 43);
        layoutIdLookup.put(R.layout.view_lock_channel, 44);
        layoutIdLookup.put(R.layout.view_renew_subscription, 45);
        // 46 is the highest value and the last case label. A further layout would take 47, and its
        // case would compare the tag against the string layout/<name>_0 in the same way as the
        // others.
        layoutIdLookup.put(R.layout.view_size_change, 46);
    }

    /**
     * Supplies the other mappers that a caller can consult for layout ids this class does not
     * know.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList dependencies = new ArrayList(2);
        // getDataBinder returns null for any layout not listed in layoutIdLookup, which leaves such layouts to
        // other mappers such as these two.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // New mapper instances are created on each call. This class keeps no reference to them, so
        // each caller receives its own pair.
        dependencies.add(new com.javavirys.core.DataBinderMapperImpl());
        // The list is raw. It holds the base adapters mapper at index 0 and the core package's
        // mapper at index 1.
        return dependencies;
    }

    /**
     * Builds the binding for a single root view, with three outcomes: null when layoutId is absent
     * from layoutIdLookup, an exception when the root's tag is missing or wrong, or a new binding
     * attached to its root and fully invalidated. For example, R.layout.dialog_toast looks up 14,
     * so the tag must equal layout/dialog_toast_0 and a DialogToastBinding is returned.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // For an id that was never put, get returns 0 rather than throwing, so an id belonging to
        // another module yields 0 here.
        int bindingIndex = layoutIdLookup.get(layoutId);
        // The lookup runs before the view is touched. A tagless view passed with a foreign layout
        // id therefore returns null here instead of reaching the throw below.
        if (bindingIndex <= 0) {
            return null;
        }
        // Only the plain tag is read. Keyed tags, such as the one stored under R.id.dataBinding,
        // are kept apart from it and take no part in this check.
        Object tag = view.getTag();
        if (tag == null) {
            // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
            // IllegalArgumentException in its case, so the two failures differ in exception type
            // as well as message.
            throw new RuntimeException("view must have a tag");
        }
        // Each case either returns a binding or throws, so no case falls through into the next
        // one. Most cases follow the same shape: compare the tag, map the children, cast each
        // slot, construct, set dirtyFlags, clear consumed plain tags, attach the binding and
        // invalidate.
        switch (bindingIndex) {
            case 1:
                // equals is called on the literal, so a tag that is not a String, or a String
                // naming another layout, compares false and leads to the throw after the if block.
                if ("layout/activity_device_type_select_0".equals(tag)) {
                    // Every case keeps the count passed to mapBindings one above the highest index it reads
                    // back. Here that is 6, for boundViews[0] through boundViews[5]. Keep the two
                    // in step when a layout gains or loses bound views.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, ImageTilesBinding.VIEW_IDS);
                    // Each cast checks the element's class at runtime, so a layout whose slot 3 is
                    // no longer an ImageWithTextLayout fails here with ClassCastException. A slot
                    // that mapBindings left null passes any cast, so an absent view is not
                    // detected at this point.
                    ImageWithTextLayout tile3 = (ImageWithTextLayout) boundViews[3];
                    ImageWithTextLayout tile4 = (ImageWithTextLayout) boundViews[4];
                    Flow flow5 = (Flow) boundViews[5];
                    ImageWithTextLayout tile2 = (ImageWithTextLayout) boundViews[2];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text1 = (TextView) boundViews[1];
                    // Arguments follow the constructor's parameter order, not slot order: the
                    // tiles come from slots 3, 4 and 2, then the root layout from slot 0. The
                    // three tiles share a type, so a swapped pair would still compile and would
                    // bind the wrong view.
                    ImageTilesBinding binding = new ImageTilesBinding(null, view, tile3, tile4, tile2, layout0);
                    // -1L has all 64 bits set, so every flag reads as dirty before the first invalidateAll()
                    // call.
                    binding.dirtyFlags = -1L;
                    // Clearing the plain tag has a lasting effect. getDataBinder throws "view must have a tag"
                    // for any view whose getTag() is null, so a view cleared here is rejected by getDataBinder
                    // afterwards.
                    binding.tileContainer.setTag(null);
                    // setRootTag records this binding on the root view, so it can later be
                    // retrieved from that view.
                    binding.setRootTag(view);
                    // invalidateAll runs last, after construction, the dirty-flag reset and tag
                    // clearing, so the pass it requests starts from a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                // Reached when a tag is present but is not layout/activity_device_type_select_0.
                // StringUtils.prefixed receives the received tag together with this layout's text,
                // and its result becomes the exception message.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for activity_device_type_select is invalid. Received: "));
            case 2:
                if ("layout/activity_login_0".equals(tag)) {
                    // Count 3 covers slot 0, the root, plus the image in slot 1 and the fragment
                    // container in slot 2.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, PlainBinding.VIEW_IDS);
                    ImageView image1 = (ImageView) boundViews[1];
                    FragmentContainerView container2 = (FragmentContainerView) boundViews[2];
                    // PlainBinding is built from the root view and the integer 0 alone. The casts
                    // above still confirm that slots 1 and 2 hold an ImageView and a
                    // FragmentContainerView.
                    PlainBinding binding = new PlainBinding(null, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Only a tag of exactly layout/activity_login_0 avoids this throw. A tag for
                // another layout, or one with a different numeric suffix, ends here.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for activity_login is invalid. Received: "));
            case 3:
                if ("layout/activity_main_0".equals(tag)) {
                    // With no id table and a count of 1, only the root is collected, and indexing
                    // the returned array at 0 picks it out directly. The root must be a
                    // FrameLayout for the cast to succeed.
                    FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                    // VariantGroupBinding also serves view_size_change. The last argument is 0
                    // here and 1 there. container holds whichever view was passed in: a FrameLayout
                    // here and a RecyclerView there. Each case casts container to the type it
                    // passed.
                    VariantGroupBinding binding = new VariantGroupBinding(null, view, frame0, 0);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) binding.container).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Because VariantGroupBinding is shared with case 46, only the tag string keeps an
                // activity_main view from being built as a view_size_change binding here.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for activity_main is invalid. Received: "));
            case 4:
                if ("layout/activity_playback_0".equals(tag)) {
                    // Slot 0 is the root FrameLayout, slot 1 the media3 PlayerView and slot 2 the
                    // circular progress indicator.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, PlayerFrameBinding.VIEW_IDS);
                    PlayerView player1 = (PlayerView) boundViews[1];
                    CircularProgressIndicator indicator2 = (CircularProgressIndicator) boundViews[2];
                    FrameLayout frame0 = (FrameLayout) boundViews[0];
                    // Every slot this case maps is passed to the constructor, in the order player,
                    // indicator, root frame.
                    PlayerFrameBinding binding = new PlayerFrameBinding(null, view, player1, indicator2, frame0);
                    binding.dirtyFlags = -1L;
                    binding.frameContainer.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The failure leaves the view untouched, because mapBindings runs only after the
                // tag matches.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for activity_playback is invalid. Received: "));
            case 5:
                if ("layout/activity_splash_0".equals(tag)) {
                    // The splash layout is bound through ItemContentViewBindingImpl, whose id
                    // table supplies the ids that mapBindings resolves for this view tree.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ItemContentViewBindingImpl.VIEW_IDS);
                    TextView text4 = (TextView) boundViews[4];
                    AnimatedGradientTextView gradientText2 = (AnimatedGradientTextView) boundViews[2];
                    ImageView image1 = (ImageView) boundViews[1];
                    FrameLayout frame0 = (FrameLayout) boundViews[0];
                    TextView text3 = (TextView) boundViews[3];
                    // Constructor order is slots 4, 1, 0 and 3. The gradient text in slot 2 is
                    // type-checked by its cast as an AnimatedGradientTextView but is not among the
                    // arguments.
                    ItemContentViewBindingImpl binding = new ItemContentViewBindingImpl(null, view, text4, image1, frame0, text3);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    // Like fragment_menu2, the layout_channel, layout_choose, layout_menu and
                    // layout_settings items, and view_size_change, this case stores the binding
                    // under R.id.dataBinding itself instead of calling setRootTag(view). A keyed tag is
                    // stored apart from the plain tag, so it does not undo the setTag(null) above,
                    // and getTag() stays null.
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll follows the keyed setTag, so the binding is already reachable
                    // from the root when the first rebind is requested.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for activity_splash is invalid. Received: "));
            case 6:
                if ("layout/dialog_activate_subscription_0".equals(tag)) {
                    // This is the only case that passes an included-layouts table to mapBindings. Index 2
                    // holds a ProgressButtonBinding rather than a View, so the cast there must
                    // follow the include, not a widget class.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 6, ActivateSubscriptionBindingImpl.INCLUDED_LAYOUTS, ActivateSubscriptionBindingImpl.VIEW_IDS);
                    // MaskEditText is a widget class of this module. A plain EditText in slot 5
                    // would fail this cast.
                    MaskEditText edit5 = (MaskEditText) boundViews[5];
                    ProgressButtonBinding form2 = (ProgressButtonBinding) boundViews[2];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text3 = (TextView) boundViews[3];
                    // The constructor takes the mask input, the included ProgressButtonBinding and
                    // the two texts from slots 4 and 3. The root and the ScrollView in slot 1 are
                    // reached only through boundViews when their tags are cleared below.
                    ActivateSubscriptionBindingImpl binding = new ActivateSubscriptionBindingImpl(null, view, edit5, form2, text4, text3);
                    binding.dirtyFlags = -1L;
                    // Link the included layout's binding back to its container
                    ViewDataBinding included = binding.activateSubscriptionInclude;
                    // activateSubscriptionInclude can be null, and the back-link is set only when it is
                    // present.
                    if (included != null) {
                        // mContainingBinding is a ViewDataBinding field. When it is set, the
                        // library routes a rebind request from the included binding up to this
                        // outer binding.
                        included.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((ScrollView) boundViews[1]).setTag(null);
                    // The included binding is linked before setRootTag(view) and invalidateAll() run on the outer
                    // binding, so the link is already in place by then.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // An exception from this line leaves no binding behind. Nothing is mapped or
                // linked until the tag has matched.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_activate_subscription is invalid. Received: "));
            case 7:
                if ("layout/dialog_end_subscription_0".equals(tag)) {
                    // Four slots: root, one text and two buttons.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ItemSectionBindingImpl.VIEW_IDS);
                    TextView text1 = (TextView) boundViews[1];
                    Button button3 = (Button) boundViews[3];
                    Button button2 = (Button) boundViews[2];
                    // ItemSectionBindingImpl is built from the root and 0. The casts above still
                    // verify the text in slot 1 and the buttons in slots 2 and 3.
                    ItemSectionBindingImpl binding = new ItemSectionBindingImpl(null, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_end_subscription is invalid. Received: "));
            case 8:
                if ("layout/dialog_gradient_border_0".equals(tag)) {
                    // Seven slots. Slot 6 is a Flow, a ConstraintLayout helper, and slot 3 is a
                    // FrameLayout nested inside the root.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, DialogButtonsBindingImpl.VIEW_IDS);
                    Button button5 = (Button) boundViews[5];
                    Button button4 = (Button) boundViews[4];
                    FrameLayout frame3 = (FrameLayout) boundViews[3];
                    Flow flow6 = (Flow) boundViews[6];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    // Arguments run in descending slot order 5, 4, 3, 2, 1. Two Buttons and two
                    // TextViews share types, so swapping either pair would compile and bind the
                    // wrong view.
                    DialogButtonsBindingImpl dialogButtonsBindingImpl = new DialogButtonsBindingImpl(null, view, button5, button4, frame3, text2, text1);
                    dialogButtonsBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogButtonsBindingImpl.setRootTag(view);
                    dialogButtonsBindingImpl.invalidateAll();
                    return dialogButtonsBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_gradient_border is invalid. Received: "));
            case 9:
                if ("layout/dialog_linear_progress_0".equals(tag)) {
                    // Four slots: root, message text, linear progress indicator and a button.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ProgressDialogBindingImpl.VIEW_IDS);
                    Button button3 = (Button) boundViews[3];
                    LinearProgressIndicator indicator2 = (LinearProgressIndicator) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    // All three children go to the constructor. The setTag calls below then reach
                    // two of them through fields of the binding rather than through these locals.
                    ProgressDialogBindingImpl progressDialogBindingImpl = new ProgressDialogBindingImpl(null, view, button3, indicator2, text1);
                    progressDialogBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // Besides the root, the progress indicator and the message text also have
                    // their plain tags cleared. After that, getDataBinder would reject either of them for a
                    // missing tag.
                    progressDialogBindingImpl.progressIndicator.setTag(null);
                    progressDialogBindingImpl.messageView.setTag(null);
                    progressDialogBindingImpl.setRootTag(view);
                    progressDialogBindingImpl.invalidateAll();
                    return progressDialogBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_linear_progress is invalid. Received: "));
            case 10:
                if ("layout/dialog_playback_0".equals(tag)) {
                    // Two slots. Slot 1 must be the recyclerviewstub VerticalRecyclerView, not the
                    // androidx RecyclerView that other cases cast to.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, RecyclerListBindingImpl.VIEW_IDS);
                    VerticalRecyclerView recycler1 = (VerticalRecyclerView) boundViews[1];
                    // The recycler from slot 1 is the only child argument.
                    RecyclerListBindingImpl recyclerListBindingImpl = new RecyclerListBindingImpl(null, view, recycler1);
                    recyclerListBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    recyclerListBindingImpl.setRootTag(view);
                    recyclerListBindingImpl.invalidateAll();
                    return recyclerListBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_playback is invalid. Received: "));
            case 11:
                if ("layout/dialog_question_0".equals(tag)) {
                    // Five slots: two texts, then two buttons at slots 3 and 4.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, DialogContentBindingImpl.VIEW_IDS);
                    Button button4 = (Button) boundViews[4];
                    Button button3 = (Button) boundViews[3];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    // Built from the root and 0 like several dialog cases. The button and text
                    // casts above confirm the layout's structure.
                    DialogContentBindingImpl dialogContentBindingImpl = new DialogContentBindingImpl(null, view, 0);
                    dialogContentBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogContentBindingImpl.setRootTag(view);
                    dialogContentBindingImpl.invalidateAll();
                    return dialogContentBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_question is invalid. Received: "));
            case 12:
                if ("layout/dialog_renew_subscription_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, DialogHeaderBindingImpl.VIEW_IDS);
                    // Slot 2 must be this module's MaskEditText, as in
                    // dialog_activate_subscription and view_renew_subscription.
                    MaskEditText edit2 = (MaskEditText) boundViews[2];
                    Button button3 = (Button) boundViews[3];
                    TextView text1 = (TextView) boundViews[1];
                    // DialogHeaderBindingImpl receives none of the three children. Only the root's
                    // plain tag is cleared below.
                    DialogHeaderBindingImpl dialogHeaderBindingImpl = new DialogHeaderBindingImpl(null, view, 0);
                    dialogHeaderBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogHeaderBindingImpl.setRootTag(view);
                    dialogHeaderBindingImpl.invalidateAll();
                    return dialogHeaderBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_renew_subscription is invalid. Received: "));
            case 13:
                if ("layout/dialog_subscription_manager_0".equals(tag)) {
                    // Nine slots: spinners at 3 and 5, texts at 1, 2 and 4, a button at 6 and
                    // progress bars at 7 and 8.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, DialogSubscriptionManagerBinding.VIEW_IDS);
                    AppCompatSpinner spinner3 = (AppCompatSpinner) boundViews[3];
                    AppCompatSpinner spinner5 = (AppCompatSpinner) boundViews[5];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text4 = (TextView) boundViews[4];
                    ProgressBar progress8 = (ProgressBar) boundViews[8];
                    TextView text1 = (TextView) boundViews[1];
                    Button button6 = (Button) boundViews[6];
                    ProgressBar progress7 = (ProgressBar) boundViews[7];
                    // Only the two spinners and the button from slot 6 are passed. The two
                    // progress bars are checked by their casts alone.
                    DialogSubscriptionManagerBinding dialogSubscriptionManagerBinding = new DialogSubscriptionManagerBinding(null, view, spinner3, spinner5, button6);
                    dialogSubscriptionManagerBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogSubscriptionManagerBinding.setRootTag(view);
                    dialogSubscriptionManagerBinding.invalidateAll();
                    return dialogSubscriptionManagerBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_subscription_manager is invalid. Received: "));
            case 14:
                if ("layout/dialog_toast_0".equals(tag)) {
                    // Two slots: the root and a single text.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, DialogToastBinding.VIEW_IDS);
                    TextView text1 = (TextView) boundViews[1];
                    DialogToastBinding dialogToastBinding = new DialogToastBinding(null, view, 0);
                    dialogToastBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogToastBinding.setRootTag(view);
                    dialogToastBinding.invalidateAll();
                    return dialogToastBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_toast is invalid. Received: "));
            case 15:
                if ("layout/dialog_update_app_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, DialogUpdateAppBinding.VIEW_IDS);
                    TextView text4 = (TextView) boundViews[4];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    TextView text3 = (TextView) boundViews[3];
                    Button button5 = (Button) boundViews[5];
                    // Built from the root and 0. The four texts and the button cast above remain
                    // reachable only through the view tree.
                    DialogUpdateAppBinding dialogUpdateAppBinding = new DialogUpdateAppBinding(null, view, 0);
                    dialogUpdateAppBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dialogUpdateAppBinding.setRootTag(view);
                    dialogUpdateAppBinding.invalidateAll();
                    return dialogUpdateAppBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for dialog_update_app is invalid. Received: "));
            case 16:
                if ("layout/fragment_category_list_0".equals(tag)) {
                    // Three slots: a VerticalRecyclerView at 1 and a ProgressBar at 2.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, FragmentCategoryListBinding.VIEW_IDS);
                    ProgressBar progress2 = (ProgressBar) boundViews[2];
                    VerticalRecyclerView recycler1 = (VerticalRecyclerView) boundViews[1];
                    // The progress bar from slot 2 precedes the recycler from slot 1 in the
                    // argument list.
                    FragmentCategoryListBinding fragmentCategoryListBinding = new FragmentCategoryListBinding(null, view, progress2, recycler1);
                    fragmentCategoryListBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    fragmentCategoryListBinding.setRootTag(view);
                    fragmentCategoryListBinding.invalidateAll();
                    return fragmentCategoryListBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_category_list is invalid. Received: "));
            case 17:
                if ("layout/fragment_channel_list_0".equals(tag)) {
                    // The view-id table passed to mapBindings
                    // always belongs to the class being constructed in the same case, and a new
                    // case should keep that pairing.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, RecyclerProgressBinding.VIEW_IDS);
                    ProgressBar progress3 = (ProgressBar) boundViews[3];
                    VerticalRecyclerView recycler1 = (VerticalRecyclerView) boundViews[1];
                    TextView text2 = (TextView) boundViews[2];
                    // All three children are passed, in slot order 3, 1, 2.
                    RecyclerProgressBinding recyclerProgressBinding = new RecyclerProgressBinding(null, view, progress3, recycler1, text2);
                    recyclerProgressBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    recyclerProgressBinding.setRootTag(view);
                    recyclerProgressBinding.invalidateAll();
                    return recyclerProgressBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_channel_list is invalid. Received: "));
            case 18:
                if ("layout/fragment_epg_list_0".equals(tag)) {
                    // Eleven slots, 0 to 10. Slot 1 is a nested ConstraintLayout, separate from
                    // the root ConstraintLayout in slot 0.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, ButtonListBinding.VIEW_IDS);
                    TextView text2 = (TextView) boundViews[2];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    TextView text7 = (TextView) boundViews[7];
                    Button button8 = (Button) boundViews[8];
                    ProgressBar progress10 = (ProgressBar) boundViews[10];
                    VerticalRecyclerView recycler9 = (VerticalRecyclerView) boundViews[9];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    // Seven of the ten child slots are passed, in the order 2, 1, 7, 8, 9, 6, 4.
                    // The texts in slots 3 and 5 and the progress bar in slot 10 are checked by
                    // their casts only.
                    ButtonListBinding buttonListBinding = new ButtonListBinding(null, view, text2, layout1, text7, button8, recycler9, text6, text4);
                    buttonListBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    buttonListBinding.setRootTag(view);
                    buttonListBinding.invalidateAll();
                    return buttonListBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_epg_list is invalid. Received: "));
            case 19:
                if ("layout/fragment_favorite_container_0".equals(tag)) {
                    // Two slots: the root and a FragmentContainerView at 1.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, IncludeStubBinding.VIEW_IDS);
                    FragmentContainerView container1 = (FragmentContainerView) boundViews[1];
                    // IncludeStubBinding is built from the root and 0. The fragment container is
                    // located through the view tree rather than through a field set here.
                    IncludeStubBinding includeStubBinding = new IncludeStubBinding(null, view, 0);
                    includeStubBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    includeStubBinding.setRootTag(view);
                    includeStubBinding.invalidateAll();
                    return includeStubBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_favorite_container is invalid. Received: "));
            case 20:
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    // Slots 1 to 3 are Guidelines, which position other children inside a
                    // ConstraintLayout. Their casts still confirm the layout's structure.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, EditBinding.VIEW_IDS);
                    EditText edit6 = (EditText) boundViews[6];
                    Flow flow10 = (Flow) boundViews[10];
                    Button button8 = (Button) boundViews[8];
                    EditText edit7 = (EditText) boundViews[7];
                    Button button9 = (Button) boundViews[9];
                    Guideline guideline1 = (Guideline) boundViews[1];
                    Guideline guideline2 = (Guideline) boundViews[2];
                    Guideline guideline3 = (Guideline) boundViews[3];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    // The two EditTexts and two Buttons alternate in the argument order: slots 6,
                    // 8, 7, 9.
                    EditBinding editBinding = new EditBinding(null, view, edit6, button8, edit7, button9);
                    editBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    editBinding.setRootTag(view);
                    editBinding.invalidateAll();
                    return editBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_forgot_password is invalid. Received: "));
            case 21:
                if ("layout/fragment_menu2_0".equals(tag)) {
                    // Fifteen slots. Only fragment_my_account_container, with 22, maps more in
                    // this method.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 15, null, FocusBinding.VIEW_IDS);
                    View view4 = (View) boundViews[4];
                    ImageView image3 = (ImageView) boundViews[3];
                    FragmentContainerView container9 = (FragmentContainerView) boundViews[9];
                    FragmentContainerView container10 = (FragmentContainerView) boundViews[10];
                    View view11 = (View) boundViews[11];
                    View view12 = (View) boundViews[12];
                    View view1 = (View) boundViews[1];
                    // The root in slot 0 is this module's FocusControlConstraintLayout, so a
                    // layout with a plain ConstraintLayout root fails this cast.
                    FocusControlConstraintLayout layout0 = (FocusControlConstraintLayout) boundViews[0];
                    Flow flow2 = (Flow) boundViews[2];
                    View view8 = (View) boundViews[8];
                    CardView card13 = (CardView) boundViews[13];
                    EditText edit14 = (EditText) boundViews[14];
                    ImageView image7 = (ImageView) boundViews[7];
                    View view6 = (View) boundViews[6];
                    ImageView image5 = (ImageView) boundViews[5];
                    // The argument list jumps from slot 12 to slot 1 and then to the root in slot
                    // 0, so each position has to be matched to the constructor's parameters rather
                    // than to slot numbers.
                    FocusBinding focusBinding = new FocusBinding(null, view, view4, image3, container10, view11, view12, view1, layout0, view8, card13,
                            edit14, image7, view6, image5);
                    focusBinding.dirtyFlags = -1L;
                    // Only focusLayout has its plain tag cleared in this case.
                    focusBinding.focusLayout.setTag(null);
                    // As in the other keyed-tag cases, the binding is stored under
                    // R.id.dataBinding directly, and setRootTag(view) is not called.
                    view.setTag(R.id.dataBinding, focusBinding);
                    focusBinding.invalidateAll();
                    return focusBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_menu2 is invalid. Received: "));
            case 22:
                if ("layout/fragment_mobile_channel_list_0".equals(tag)) {
                    // Slot 1 here is the androidx RecyclerView, while fragment_channel_list uses
                    // VerticalRecyclerView in the same slot.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, GroupRecyclerBinding.VIEW_IDS);
                    ProgressBar progress4 = (ProgressBar) boundViews[4];
                    RecyclerView recycler1 = (RecyclerView) boundViews[1];
                    TextView text3 = (TextView) boundViews[3];
                    EditText edit2 = (EditText) boundViews[2];
                    // The recycler passed here becomes groupView, whose tag is cleared together
                    // with the root's.
                    GroupRecyclerBinding groupRecyclerBinding = new GroupRecyclerBinding(null, view, recycler1);
                    groupRecyclerBinding.dirtyFlags = -1L;
                    ((RecyclerView) groupRecyclerBinding.groupView).setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // setRootTag runs after both plain tags are cleared.
                    groupRecyclerBinding.setRootTag(view);
                    groupRecyclerBinding.invalidateAll();
                    return groupRecyclerBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_mobile_channel_list is invalid. Received: "));
            case 23:
                if ("layout/fragment_mobile_epg_list_0".equals(tag)) {
                    // Ten slots, with the recycler at 1, a nested ConstraintLayout at 2 and a
                    // progress bar at 9.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, GroupRecyclerListBinding.VIEW_IDS);
                    TextView text3 = (TextView) boundViews[3];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    TextView text8 = (TextView) boundViews[8];
                    ProgressBar progress9 = (ProgressBar) boundViews[9];
                    RecyclerView recycler1 = (RecyclerView) boundViews[1];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text5 = (TextView) boundViews[5];
                    // As with fragment_mobile_channel_list, the recycler is the only child
                    // argument, and groupView's plain tag is cleared before the root's.
                    GroupRecyclerListBinding groupRecyclerListBinding = new GroupRecyclerListBinding(null, view, recycler1);
                    groupRecyclerListBinding.dirtyFlags = -1L;
                    ((RecyclerView) groupRecyclerListBinding.groupView).setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    groupRecyclerListBinding.setRootTag(view);
                    groupRecyclerListBinding.invalidateAll();
                    return groupRecyclerListBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_mobile_epg_list is invalid. Received: "));
            case 24:
                if ("layout/fragment_my_account_container_0".equals(tag)) {
                    // Twenty-two slots, the largest count in this mapper. Slot 0 is a ScrollView,
                    // so the root cast below differs from those of most neighbouring cases.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 22, null, ContentDetailBinding.VIEW_IDS);
                    TextView text3 = (TextView) boundViews[3];
                    TextView text16 = (TextView) boundViews[16];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text9 = (TextView) boundViews[9];
                    TextView text18 = (TextView) boundViews[18];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text8 = (TextView) boundViews[8];
                    TextView text4 = (TextView) boundViews[4];
                    Button button14 = (Button) boundViews[14];
                    ProgressBar progress21 = (ProgressBar) boundViews[21];
                    ImageView image11 = (ImageView) boundViews[11];
                    TextView text10 = (TextView) boundViews[10];
                    Button button12 = (Button) boundViews[12];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text15 = (TextView) boundViews[15];
                    TextView text17 = (TextView) boundViews[17];
                    Button button13 = (Button) boundViews[13];
                    Button button19 = (Button) boundViews[19];
                    ProgressBar progress20 = (ProgressBar) boundViews[20];
                    // Fifteen of the 21 child slots are passed, starting 3, 16, 1, 7, 9, 18, 14,
                    // 21. Many share the TextView or Button type, so an argument placed one
                    // position off would still compile.
                    ContentDetailBinding contentDetailBinding = new ContentDetailBinding(null, view, text3, text16, layout1, text7, text9, text18, button14, progress21, image11,
                            text10, button12, text5, button13, button19, progress20);
                    contentDetailBinding.dirtyFlags = -1L;
                    ((ScrollView) boundViews[0]).setTag(null);
                    contentDetailBinding.setRootTag(view);
                    contentDetailBinding.invalidateAll();
                    return contentDetailBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_my_account_container is invalid. Received: "));
            case 25:
                if ("layout/fragment_my_account_menu_0".equals(tag)) {
                    // RecyclerListBinding here and RecyclerListBindingImpl in dialog_playback are
                    // distinct classes, each with its own VIEW_IDS table.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, RecyclerListBinding.VIEW_IDS);
                    ProgressBar progress2 = (ProgressBar) boundViews[2];
                    RecyclerView recycler1 = (RecyclerView) boundViews[1];
                    // The recycler from slot 1 is the only child argument. The progress bar in
                    // slot 2 is checked by its cast.
                    RecyclerListBinding recyclerListBinding = new RecyclerListBinding(null, view, recycler1);
                    recyclerListBinding.dirtyFlags = -1L;
                    ((RecyclerView) recyclerListBinding.groupView).setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    recyclerListBinding.setRootTag(view);
                    recyclerListBinding.invalidateAll();
                    return recyclerListBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_my_account_menu is invalid. Received: "));
            case 26:
                if ("layout/fragment_player_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, PlayerFragmentBinding.VIEW_IDS);
                    FragmentContainerView container5 = (FragmentContainerView) boundViews[5];
                    // Slot 1 must be this module's MyStyledPlayerView, while activity_playback
                    // expects the media3 PlayerView. The two player layouts are not
                    // interchangeable.
                    MyStyledPlayerView player1 = (MyStyledPlayerView) boundViews[1];
                    CircularProgressIndicator indicator3 = (CircularProgressIndicator) boundViews[3];
                    View view4 = (View) boundViews[4];
                    TextView text2 = (TextView) boundViews[2];
                    // Every child slot, 1 to 5, is passed, in the order 5, 1, 3, 4, 2.
                    PlayerFragmentBinding playerFragmentBinding = new PlayerFragmentBinding(null, view, container5, player1, indicator3, view4, text2);
                    playerFragmentBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    playerFragmentBinding.setRootTag(view);
                    playerFragmentBinding.invalidateAll();
                    return playerFragmentBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_player is invalid. Received: "));
            case 27:
                if ("layout/fragment_setting_password_0".equals(tag)) {
                    // Nine slots, with Guidelines at 1 and 2, input fields at 5 and 6, a button at
                    // 7 and a Flow at 8.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, LoginFormBinding.VIEW_IDS);
                    Flow flow8 = (Flow) boundViews[8];
                    Button button7 = (Button) boundViews[7];
                    EditText edit6 = (EditText) boundViews[6];
                    Guideline guideline1 = (Guideline) boundViews[1];
                    Guideline guideline2 = (Guideline) boundViews[2];
                    EditText edit5 = (EditText) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text3 = (TextView) boundViews[3];
                    // The button from slot 7 comes first, followed by the edits from slots 6 and
                    // 5.
                    LoginFormBinding loginFormBinding = new LoginFormBinding(null, view, button7, edit6, edit5);
                    loginFormBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    loginFormBinding.setRootTag(view);
                    loginFormBinding.invalidateAll();
                    return loginFormBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_setting_password is invalid. Received: "));
            case 28:
                if ("layout/fragment_settings_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ListProgressBinding.VIEW_IDS);
                    ProgressBar progress2 = (ProgressBar) boundViews[2];
                    RecyclerView recycler1 = (RecyclerView) boundViews[1];
                    // Both children are passed, the progress bar from slot 2 before the recycler
                    // from slot 1.
                    ListProgressBinding listProgressBinding = new ListProgressBinding(null, view, progress2, recycler1);
                    listProgressBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // Along with the root, the recycler's plain tag is cleared, so getDataBinder would reject
                    // it afterwards.
                    listProgressBinding.settingsRecyclerView.setTag(null);
                    listProgressBinding.setRootTag(view);
                    listProgressBinding.invalidateAll();
                    return listProgressBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_settings is invalid. Received: "));
            case 29:
                if ("layout/fragment_sign_in_0".equals(tag)) {
                    // fragment_sign_in is built by SearchBarBinding from the view alone. None of
                    // the steps the other cases take here run in this method: mapBindings, the dirtyFlags
                    // reset, tag clearing, setRootTag(view) and invalidateAll().
                    return new SearchBarBinding(view);
                }
                // The tag check is still applied here, so a mismatched view fails even though no
                // mapping would follow.
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_sign_in is invalid. Received: "));
            case 30:
                if ("layout/fragment_sign_up_0".equals(tag)) {
                    // This case has the same eleven-slot shape and slot types as
                    // fragment_forgot_password, but uses a different binding class and id table.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, DualInputBinding.VIEW_IDS);
                    EditText edit6 = (EditText) boundViews[6];
                    Flow flow10 = (Flow) boundViews[10];
                    Button button8 = (Button) boundViews[8];
                    EditText edit7 = (EditText) boundViews[7];
                    Button button9 = (Button) boundViews[9];
                    Guideline guideline1 = (Guideline) boundViews[1];
                    Guideline guideline2 = (Guideline) boundViews[2];
                    Guideline guideline3 = (Guideline) boundViews[3];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    // Arguments alternate input and button as in case 20: slots 6, 8, 7, 9.
                    DualInputBinding dualInputBinding = new DualInputBinding(null, view, edit6, button8, edit7, button9);
                    dualInputBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dualInputBinding.setRootTag(view);
                    dualInputBinding.invalidateAll();
                    return dualInputBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_sign_up is invalid. Received: "));
            case 31:
                if ("layout/fragment_tv_program_selector2_0".equals(tag)) {
                    // Five slots: fragment containers at 1 and 4, with an image at 2 and a plain
                    // View at 3.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, FragmentPairBinding.VIEW_IDS);
                    FragmentContainerView container1 = (FragmentContainerView) boundViews[1];
                    FragmentContainerView container4 = (FragmentContainerView) boundViews[4];
                    ImageView image2 = (ImageView) boundViews[2];
                    View view3 = (View) boundViews[3];
                    // Every child slot is passed, in the order 1, 4, 2, 3.
                    FragmentPairBinding fragmentPairBinding = new FragmentPairBinding(null, view, container1, container4, image2, view3);
                    fragmentPairBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    fragmentPairBinding.setRootTag(view);
                    fragmentPairBinding.invalidateAll();
                    return fragmentPairBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for fragment_tv_program_selector2 is invalid. Received: "));
            case 32:
                if ("layout/layout_channel_categories_item_0".equals(tag)) {
                    // The list-item cases 32 to 40 each pass slot 0, the root, to their
                    // constructor, and none calls setRootTag.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, OneTextPanelBinding.VIEW_IDS);
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text1 = (TextView) boundViews[1];
                    OneTextPanelBinding oneTextPanelBinding = new OneTextPanelBinding(null, view, layout0, text1);
                    oneTextPanelBinding.dirtyFlags = -1L;
                    oneTextPanelBinding.panelLayout.setTag(null);
                    // The keyed tag is written on view, the argument, while the plain tag cleared
                    // above belongs to panelLayout.
                    view.setTag(R.id.dataBinding, oneTextPanelBinding);
                    oneTextPanelBinding.invalidateAll();
                    return oneTextPanelBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_channel_categories_item is invalid. Received: "));
            case 33:
                if ("layout/layout_channel_drv_item_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, TwoTextPanelBinding.VIEW_IDS);
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text1 = (TextView) boundViews[1];
                    // The arguments are the root, then slots 2 and 1. The text in slot 3 is
                    // checked by its cast.
                    TwoTextPanelBinding twoTextPanelBinding = new TwoTextPanelBinding(null, view, layout0, text2, text1);
                    twoTextPanelBinding.dirtyFlags = -1L;
                    twoTextPanelBinding.panelLayout.setTag(null);
                    view.setTag(R.id.dataBinding, twoTextPanelBinding);
                    twoTextPanelBinding.invalidateAll();
                    return twoTextPanelBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_channel_drv_item is invalid. Received: "));
            case 34:
                if ("layout/layout_channel_epgs_item_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ItemContentBindingImpl.VIEW_IDS);
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text1 = (TextView) boundViews[1];
                    // All three texts are passed, in slot order 2, 3, 1.
                    ItemContentBindingImpl itemContentBindingImpl = new ItemContentBindingImpl(null, view, layout0, text2, text3, text1);
                    itemContentBindingImpl.dirtyFlags = -1L;
                    itemContentBindingImpl.panelLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemContentBindingImpl);
                    itemContentBindingImpl.invalidateAll();
                    return itemContentBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_channel_epgs_item is invalid. Received: "));
            case 35:
                if ("layout/layout_channel_item_0".equals(tag)) {
                    // Eight slots: ImageViews at 2, 3, 5 and 7 and TextViews at 1, 4 and 6, around
                    // the root.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, ItemHeaderBindingImpl.VIEW_IDS);
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    ImageView image7 = (ImageView) boundViews[7];
                    TextView text6 = (TextView) boundViews[6];
                    ImageView image3 = (ImageView) boundViews[3];
                    ImageView image2 = (ImageView) boundViews[2];
                    ImageView image5 = (ImageView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text1 = (TextView) boundViews[1];
                    // All seven children are passed after the root, in the order 7, 6, 3, 2, 5, 4,
                    // 1.
                    ItemHeaderBindingImpl itemHeaderBindingImpl = new ItemHeaderBindingImpl(null, view, layout0, image7, text6, image3, image2, image5, text4, text1);
                    itemHeaderBindingImpl.dirtyFlags = -1L;
                    itemHeaderBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemHeaderBindingImpl);
                    itemHeaderBindingImpl.invalidateAll();
                    return itemHeaderBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_channel_item is invalid. Received: "));
            case 36:
                if ("layout/layout_choose_item_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ItemChoiceBindingImpl.VIEW_IDS);
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text1 = (TextView) boundViews[1];
                    RadioButton radio2 = (RadioButton) boundViews[2];
                    // The root, the text from slot 1 and the RadioButton from slot 2 are passed.
                    ItemChoiceBindingImpl itemChoiceBindingImpl = new ItemChoiceBindingImpl(null, view, layout0, text1, radio2);
                    itemChoiceBindingImpl.dirtyFlags = -1L;
                    itemChoiceBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemChoiceBindingImpl);
                    itemChoiceBindingImpl.invalidateAll();
                    return itemChoiceBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_choose_item is invalid. Received: "));
            case 37:
                if ("layout/layout_menu_item_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ItemListBindingImpl.VIEW_IDS);
                    ImageView image1 = (ImageView) boundViews[1];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    // Only the root is passed. The cast of groupView back to ConstraintLayout on
                    // the next line matches that root.
                    ItemListBindingImpl itemListBindingImpl = new ItemListBindingImpl(null, view, layout0);
                    itemListBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) itemListBindingImpl.groupView).setTag(null);
                    view.setTag(R.id.dataBinding, itemListBindingImpl);
                    itemListBindingImpl.invalidateAll();
                    return itemListBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_menu_item is invalid. Received: "));
            case 38:
                if ("layout/layout_settings_button_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ItemActionBindingImpl.VIEW_IDS);
                    Button button1 = (Button) boundViews[1];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    // The button from slot 1 comes before the root in the argument list.
                    ItemActionBindingImpl itemActionBindingImpl = new ItemActionBindingImpl(null, view, button1, layout0);
                    itemActionBindingImpl.dirtyFlags = -1L;
                    itemActionBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemActionBindingImpl);
                    itemActionBindingImpl.invalidateAll();
                    return itemActionBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_settings_button is invalid. Received: "));
            case 39:
                if ("layout/layout_settings_drop_down_list_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ItemTextBindingImpl.VIEW_IDS);
                    ImageView image1 = (ImageView) boundViews[1];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    // The image in slot 1 is checked by its cast. The root and the texts from
                    // slots 2 and 3 are passed.
                    ItemTextBindingImpl itemTextBindingImpl = new ItemTextBindingImpl(null, view, layout0, text2, text3);
                    itemTextBindingImpl.dirtyFlags = -1L;
                    itemTextBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemTextBindingImpl);
                    itemTextBindingImpl.invalidateAll();
                    return itemTextBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_settings_drop_down_list is invalid. Received: "));
            case 40:
                if ("layout/layout_settings_switch_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ItemSwitchBindingImpl.VIEW_IDS);
                    ImageView image1 = (ImageView) boundViews[1];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    // Slot 3 must be the appcompat SwitchCompat. A framework Switch is a different
                    // class and would fail this cast.
                    SwitchCompat toggle3 = (SwitchCompat) boundViews[3];
                    ItemSwitchBindingImpl itemSwitchBindingImpl = new ItemSwitchBindingImpl(null, view, layout0, text2, toggle3);
                    itemSwitchBindingImpl.dirtyFlags = -1L;
                    itemSwitchBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, itemSwitchBindingImpl);
                    itemSwitchBindingImpl.invalidateAll();
                    return itemSwitchBindingImpl;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for layout_settings_switch is invalid. Received: "));
            case 41:
                if ("layout/view_activate_subscription_0".equals(tag)) {
                    // Seven slots: three buttons, a text, an image and a circular progress
                    // indicator.
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ViewActivateSubscriptionBinding.VIEW_IDS);
                    Button button4 = (Button) boundViews[4];
                    TextView text1 = (TextView) boundViews[1];
                    Button button5 = (Button) boundViews[5];
                    ImageView image2 = (ImageView) boundViews[2];
                    Button button3 = (Button) boundViews[3];
                    CircularProgressIndicator indicator6 = (CircularProgressIndicator) boundViews[6];
                    // All six children are passed, in the order 4, 1, 5, 2, 3, 6.
                    ViewActivateSubscriptionBinding viewActivateSubscriptionBinding = new ViewActivateSubscriptionBinding(null, view, button4, text1, button5, image2, button3, indicator6);
                    viewActivateSubscriptionBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    viewActivateSubscriptionBinding.setRootTag(view);
                    viewActivateSubscriptionBinding.invalidateAll();
                    return viewActivateSubscriptionBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_activate_subscription is invalid. Received: "));
            case 42:
                if ("layout/view_end_subscription_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ViewEndSubscriptionBinding.VIEW_IDS);
                    ImageView image1 = (ImageView) boundViews[1];
                    // Built from the root and 0. The image in slot 1 is checked by its cast.
                    ViewEndSubscriptionBinding viewEndSubscriptionBinding = new ViewEndSubscriptionBinding(null, view, 0);
                    viewEndSubscriptionBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    viewEndSubscriptionBinding.setRootTag(view);
                    viewEndSubscriptionBinding.invalidateAll();
                    return viewEndSubscriptionBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_end_subscription is invalid. Received: "));
            case 43:
                if ("layout/view_feedback_dialog_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ViewFeedbackDialogBinding.VIEW_IDS);
                    // Slot 1 is an androidx RecyclerView, and only the root's plain tag is cleared
                    // below.
                    RecyclerView recycler1 = (RecyclerView) boundViews[1];
                    ViewFeedbackDialogBinding viewFeedbackDialogBinding = new ViewFeedbackDialogBinding(null, view, 0);
                    viewFeedbackDialogBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    viewFeedbackDialogBinding.setRootTag(view);
                    viewFeedbackDialogBinding.invalidateAll();
                    return viewFeedbackDialogBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_feedback_dialog is invalid. Received: "));
            case 44:
                if ("layout/view_lock_channel_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ViewLockChannelBinding.VIEW_IDS);
                    // Slot 1 is a plain EditText here, while view_renew_subscription expects a
                    // MaskEditText in its slot 1.
                    EditText edit1 = (EditText) boundViews[1];
                    ViewLockChannelBinding viewLockChannelBinding = new ViewLockChannelBinding(null, view, 0);
                    viewLockChannelBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    viewLockChannelBinding.setRootTag(view);
                    viewLockChannelBinding.invalidateAll();
                    return viewLockChannelBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_lock_channel is invalid. Received: "));
            case 45:
                if ("layout/view_renew_subscription_0".equals(tag)) {
                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewRenewSubscriptionBinding.VIEW_IDS);
                    // The root in slot 0 is a ConstraintLayout, as the root cast below requires.
                    MaskEditText edit1 = (MaskEditText) boundViews[1];
                    ImageView image2 = (ImageView) boundViews[2];
                    ViewRenewSubscriptionBinding viewRenewSubscriptionBinding = new ViewRenewSubscriptionBinding(null, view, 0);
                    viewRenewSubscriptionBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    viewRenewSubscriptionBinding.setRootTag(view);
                    viewRenewSubscriptionBinding.invalidateAll();
                    return viewRenewSubscriptionBinding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_renew_subscription is invalid. Received: "));
            case 46:
                if ("layout/view_size_change_0".equals(tag)) {
                    RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                    // Same class as activity_main, with 1 as the last argument. container holds the
                    // RecyclerView passed in, so the cast that follows matches it.
                    VariantGroupBinding binding = new VariantGroupBinding(null, view, recycler0, 1);
                    binding.dirtyFlags = -1L;
                    ((RecyclerView) binding.container).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll runs after the keyed tag is set, as in the other keyed-tag
                    // cases.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.prefixed(tag, "The tag for view_size_change is invalid. Received: "));
            // Values 1 to 46 each have a label, so only a value added to layoutIdLookup without a
            // case reaches this branch.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant, which inspects only views[0]. It returns null for an empty array, for an
     * unknown layout, or when the first view carries a tag, and throws when a known layout's first
     * view has none. For example, R.layout.dialog_toast with a tagless first view throws, while
     * the same id with a tagged first view returns null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Checking the length first keeps views[0] below from throwing
        // ArrayIndexOutOfBoundsException. A null array is not checked, so reading its length
        // throws NullPointerException.
        if (views.length == 0) {
            return null;
        }
        // The || short-circuits, so an unknown layout returns null without the first view's tag
        // being read.
        if (layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a tag string back to a layout id through LayoutIdMap.layoutIds, and returns 0 when
     * there is no match. This 0 is the same value that layoutIdLookup.get returns for an absent
     * key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // Because || stops at the first true operand, the map lookup runs only for a non-null tag.
        // A value in the map that is not an Integer would fail the cast with ClassCastException.
        if (tag == null || (layoutId = (Integer) LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        // layoutId is non-null here, so the unboxing cannot throw NullPointerException.
        return layoutId.intValue();
    }
}
