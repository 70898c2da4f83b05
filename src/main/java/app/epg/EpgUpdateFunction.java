/*
 * Kotlin lambda that serves two callbacks of the EPG list fragment, chosen by kind. Kind 0
 * receives the selected stream. It shows or hides the archive button and wires its click. When the
 * stream actually changes, it clears the program list, starts a load job in the view model, shows
 * the channel name and hides the current-program panel. Any other kind receives the loaded program
 * list, which it groups into day sections for the list decoration and hands to the adapter; it
 * then marks the first program if it is airing and fills and shows the current-program panel. Both
 * paths read the fragment's binding through checkNotNull, which throws on null, so calls must only
 * arrive while the fragment's view exists.
 */
package app.epg;

import viewmodel.EpgListViewModel;
import app.account.flow.LoadEpgJob;
import app.auth2.BaseViewModel;
import app.auth3.Epg;
import app.auth3.Stream;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.AbstractButtonListBinding;
import kotlin.jvm.functions.Function1;
import listing.Section;
import listing.SectionDecoration;
import app.list.ActionClickListener;
import timber.log.Timber;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.schedule.TimeRangeAdapter;
import app.util.DateFormatter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.menu.epg.EpgListFragment;

public final class EpgUpdateFunction extends Lambda implements Function1 {

    /**
     * Fragment whose binding, stream field, adapter and itemDecoration lazies are read and written
     * by both kinds.
     */
    public final EpgListFragment fragment;
    /**
     * 0 selects the stream handler; any other value selects the program-list handler.
     */
    public final int kind;

    public EpgUpdateFunction(EpgListFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Returned for every kind, since the function's result is Kotlin's Unit.
        Unit unit = Unit.INSTANCE;
        EpgListFragment epgListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The stream may be null, and the visibility and reload checks below handle that
                // case.
                Stream stream = (Stream) obj;
                ViewDataBinding binding = epgListFragment.binding;
                Intrinsics.checkNotNull(binding);
                View archiveButton = ((AbstractButtonListBinding) binding).epgButton;
                Intrinsics.checkNotNullExpressionValue(archiveButton, "epgButton");
                // The button is shown only for a non-null stream with
                // dvrStatus set.
                final int visibility = stream != null && stream.dvrStatus ? View.VISIBLE : View.GONE;
                archiveButton.setVisibility(visibility);
                if (stream != null) {
                    ViewDataBinding binding2 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    AbstractButtonListBinding buttonListBinding = (AbstractButtonListBinding) binding2;
                    // A new listener is set for each non-null stream, and it replaces the one that
                    // was on the button before.
                    final ActionClickListener archiveClickListener = new ActionClickListener(stream, 9, epgListFragment);
                    buttonListBinding.epgButton.setOnClickListener(archiveClickListener);
                }
                // Only a change to another stream reloads, so selecting the same stream again, or
                // none, leaves the list untouched.
                if (stream != null && !Intrinsics.areEqual(epgListFragment.stream, stream)) {
                    // The stream is stored before the reload, so the next call compares against
                    // the new stream.
                    epgListFragment.stream = stream;
                    Intrinsics.checkNotNull(stream);
                    TimeRangeAdapter programAdapter = (TimeRangeAdapter) epgListFragment.adapter.getValue();
                    // The previous channel's programs are cleared before the new load is started.
                    programAdapter.items.clear();
                    programAdapter.notifyDataSetChanged();

                    EpgListViewModel viewModel = (EpgListViewModel) epgListFragment.getViewModel();

                    viewModel.getClass();
                    final LoadEpgJob job = new LoadEpgJob(viewModel, stream.id, null);
                    BaseViewModel.launchInScope(viewModel, job);

                    ViewDataBinding binding3 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    TextView channelName = ((AbstractButtonListBinding) binding3).channelTextView;
                    Intrinsics.checkNotNullExpressionValue(channelName, "channelTextView");
                    channelName.setText(stream.name);
                    ViewDataBinding binding4 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    View programPanel = ((AbstractButtonListBinding) binding4).currentProgramConstraintLayout;
                    Intrinsics.checkNotNullExpressionValue(programPanel, "currentProgramConstraintLayout");
                    // The panel stays hidden until the program-list kind gets a non-empty list and
                    // shows it again.
                    programPanel.setVisibility(View.GONE);
                }
                break;
            default:
                // The value is a list of Epg; a null list throws here.
                List epgs = (List) obj;
                Intrinsics.checkNotNull(epgs);

                ArrayList sections = new ArrayList();
                final Epg firstEpg = (Epg) CollectionsKt.firstOrNull(epgs);

                String previousDate;
                if (firstEpg != null) {
                    // The start is in seconds, so multiplying by 1000 gives milliseconds, the same
                    // conversion as TimeUnit.SECONDS.toMillis below. An empty list leaves
                    // previousDate null, the loop never runs, and no sections are made.
                    previousDate = DateFormatter.format("dd.MM", firstEpg.start * 1000);
                } else {
                    previousDate = null;
                }
                // Collect index ranges of consecutive programs sharing the same day
                int index = 0;
                int groupStart = 0;
                for (Object object : epgs) {
                    int nextIndex = index + 1;
                    // The index can only be negative after int overflow, and that is the only case
                    // that throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Epg program = (Epg) object;
                    final String date = DateFormatter.format("dd.MM", program.start * 1000);
                    // A day change closes the open group before this program, and the last element
                    // then closes the group it is in, with the end set to the list size. Ends are
                    // exclusive. For example, days A,A,B,B,B give (A,0,2) and (B,2,5), and A,A,B
                    // gives (A,0,2) and (B,2,3).
                    if (!Intrinsics.areEqual(previousDate, date)) {
                        Intrinsics.checkNotNull(previousDate);
                        sections.add(new Section(previousDate, groupStart, index));
                        previousDate = date;
                        groupStart = index;
                    }
                    if (index == epgs.size() - 1) {
                        Intrinsics.checkNotNull(previousDate);
                        sections.add(new Section(previousDate, groupStart, epgs.size()));
                    }
                    index = nextIndex;
                }

                Timber.Forest logger = Timber.Forest;
                sections.toString();
                Object[] objArr = new Object[0];
                logger.getClass();
                Timber.Forest.d("", objArr);

                // The decoration keeps its own sections list, so the list is cleared and refilled
                // in place instead of being replaced.
                SectionDecoration decoration = (SectionDecoration) epgListFragment.itemDecoration.getValue();
                decoration.getClass();
                ArrayList decorationSections = decoration.sections;
                decorationSections.clear();
                decorationSections.addAll(sections);

                Lazy adapterLazy = epgListFragment.adapter;
                TimeRangeAdapter programAdapter = (TimeRangeAdapter) adapterLazy.getValue();
                programAdapter.setItems(epgs);

                // This is the same first element as above. An empty list makes it null, so the
                // whole current-program panel update is skipped and the panel keeps its previous
                // state.
                final Epg epg = (Epg) CollectionsKt.getOrNull(epgs, 0);

                if (epg != null) {
                    // Epg start and stop are in seconds, while currentTimeMillis is in
                    // milliseconds, so both bounds are converted first.
                    long currentTime = System.currentTimeMillis();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    long start = epg.start;
                    final long startTime = timeUnit.toMillis(start);

                    long stop = epg.stop;
                    final long stopTime = timeUnit.toMillis(stop);

                    String title = epg.title;

                    // Highlight the first program when it is currently airing
                    if (startTime <= currentTime && currentTime <= stopTime) {
                        // Items are matched by title, start and stop, not by identity. For each
                        // match, the mark moves to epg itself and the matching position is
                        // refreshed. Both bounds are inclusive, so a program whose stop equals the
                        // current time still counts as airing.
                        TimeRangeAdapter currentAdapter = (TimeRangeAdapter) adapterLazy.getValue();
                        int position = 0;
                        for (Object object : currentAdapter.items) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Epg item = (Epg) object;
                            if (Intrinsics.areEqual(title, item.title) && start == item.start && stop == item.stop) {
                                // The earlier current item is unmarked first, so this path leaves
                                // only the new one selected.
                                final Epg previousCurrent = currentAdapter.currentItem;
                                if (previousCurrent != null) {
                                    previousCurrent.selected = false;
                                }
                                epg.selected = true;
                                currentAdapter.currentItem = epg;
                                currentAdapter.refreshItem(position);
                            }
                            position = nextPosition;
                        }
                    }

                    ViewDataBinding binding5 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    View programPanel = ((AbstractButtonListBinding) binding5).currentProgramConstraintLayout;
                    Intrinsics.checkNotNullExpressionValue(programPanel, "currentProgramConstraintLayout");

                    // The panel is shown and the list is scrolled to position 0, so the first
                    // program, the one described in the panel, is in view.
                    programPanel.setVisibility(View.VISIBLE);
                    ViewDataBinding binding6 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((AbstractButtonListBinding) binding6).buttonRecyclerView.getRecyclerView().scrollToPosition(0);

                    ViewDataBinding binding7 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    TextView timeText = ((AbstractButtonListBinding) binding7).timeTextView;
                    Intrinsics.checkNotNullExpressionValue(timeText, "timeTextView");
                    String startText = DateFormatter.format("HH:mm", startTime);
                    String stopText = DateFormatter.format("HH:mm", stopTime);
                    // The start and stop times, each formatted as HH:mm, fill the two arguments of
                    // the program-time string resource.
                    timeText.setText(epgListFragment.getString(R.string.format_program_time, new Object[]{startText, stopText}));

                    ViewDataBinding binding8 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    TextView programTitle = ((AbstractButtonListBinding) binding8).programTextView;
                    Intrinsics.checkNotNullExpressionValue(programTitle, "programTextView");
                    programTitle.setText(title);
                    programTitle.setSelected(true);

                    ViewDataBinding binding9 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    View descriptionView = ((AbstractButtonListBinding) binding9).descriptionTextView;
                    Intrinsics.checkNotNullExpressionValue(descriptionView, "descriptionTextView");
                    String description = epg.description;
                    // An empty description hides the view; otherwise it is shown.
                    final boolean isEmpty = description.length() <= 0;
                    final int descriptionVisibility = isEmpty ? View.GONE : View.VISIBLE;
                    descriptionView.setVisibility(descriptionVisibility);
                    ViewDataBinding binding10 = epgListFragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    TextView descriptionText = ((AbstractButtonListBinding) binding10).descriptionTextView;
                    Intrinsics.checkNotNullExpressionValue(descriptionText, "descriptionTextView");
                    descriptionText.setText(description);
                }
                break;
        }
        return unit;
    }
}
